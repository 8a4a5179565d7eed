/*
 * Converts each storage record to its app-layer counterpart and back through pairs of extension
 * functions: toEntity reads a Storage* value and builds the app entity, and toStorage does the
 * reverse. Every pair copies fields one by one by named argument and does no conversion, so a
 * field added to either class is carried only once it is listed here. Most pairs mirror each other
 * exactly, but the card pair drops and resets the id, and the appeal pair moves showDot outside
 * the Appeal constructor call.
 */
package com.cyravia.azs.storage.app

import com.cyravia.azs.entities.app.Action
import com.cyravia.azs.entities.app.ActionSlide
import com.cyravia.azs.entities.app.Appeal
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.Card
import com.cyravia.azs.entities.app.FeedbackAnswer
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.entities.app.PartnerService
import com.cyravia.azs.entities.app.PartnerSlide
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.entities.app.Service
import com.cyravia.azs.entities.app.Transaction
import com.cyravia.azs.storage.app.entities.StorageAction
import com.cyravia.azs.storage.app.entities.StorageActionSlide
import com.cyravia.azs.storage.app.entities.StorageAppeal
import com.cyravia.azs.storage.app.entities.StorageAzs
import com.cyravia.azs.storage.app.entities.StorageCard
import com.cyravia.azs.storage.app.entities.StorageFeedbackAnswer
import com.cyravia.azs.storage.app.entities.StorageFuel
import com.cyravia.azs.storage.app.entities.StoragePartnerService
import com.cyravia.azs.storage.app.entities.StoragePartnerSlide
import com.cyravia.azs.storage.app.entities.StorageRegion
import com.cyravia.azs.storage.app.entities.StorageService
import com.cyravia.azs.storage.app.entities.StorageTransaction

/**
 * Copies all ten partner-service fields unchanged, with no defaults or checks, so a null or empty
 * value in storage reaches the app entity as it is.
 */
fun StoragePartnerService.toEntity(): PartnerService {
    return PartnerService(
        id = this.id,
        description = this.description,
        icon = this.icon,
        name = this.name,
        badge = this.badge,
        badgeColor = this.badgeColor,
        analytics = this.analytics,
        sort = this.sort,
        url = this.url,
        partnerId = this.partnerId
    )
}

/**
 * Lists the same ten fields as the function above, so a round trip through both gives back the
 * same field values.
 */
fun PartnerService.toStorage(): StoragePartnerService {
    return StoragePartnerService(
        id = this.id,
        description = this.description,
        icon = this.icon,
        name = this.name,
        badge = this.badge,
        badgeColor = this.badgeColor,
        analytics = this.analytics,
        sort = this.sort,
        url = this.url,
        partnerId = this.partnerId
    )
}

/**
 * Copies the six slide fields unchanged; platform is passed as stored and is not filtered here.
 */
fun StoragePartnerSlide.toEntity(): PartnerSlide {
    return PartnerSlide(
        id = this.id,
        name = this.name,
        sort = this.sort,
        image = this.image,
        url = this.url,
        platform = this.platform
    )
}

/**
 * Mirrors the function above field for field, so a slide keeps the same id, sort and platform
 * after a round trip.
 */
fun PartnerSlide.toStorage(): StoragePartnerSlide {
    return StoragePartnerSlide(
        id = this.id,
        name = this.name,
        sort = this.sort,
        image = this.image,
        url = this.url,
        platform = this.platform
    )
}

/**
 * Copies all 22 transaction fields as they are and recomputes nothing, so monthlySum and
 * monthlyBonus keep their stored values and dateString is not rebuilt from date or time.
 */
fun StorageTransaction.toEntity(): Transaction {
    return Transaction(
        id = this.id,
        bonus = this.bonus,
        azsName = this.azsName,
        sum = this.sum,
        price = this.price,
        count = this.count,
        goodName = this.goodName,
        date = this.date,
        cardNumber = this.cardNumber,
        type = this.type,
        evaluate = this.evaluate,
        transaction = this.transaction,
        gasstationId = this.gasstationId,
        time = this.time,
        dateString = this.dateString,
        monthlySum = this.monthlySum,
        monthlyBonus = this.monthlyBonus,
        transactionType = this.transactionType,
        azsAddress = this.azsAddress,
        azsNumber = this.azsNumber,
        longitude = this.longitude,
        latitude = this.latitude
    )
}

/**
 * Mirrors the function above over the same 22 fields; any field added to either class must be
 * added to both functions, or it is lost in one direction.
 */
fun Transaction.toStorage(): StorageTransaction {
    return StorageTransaction(
        id = this.id,
        bonus = this.bonus,
        azsName = this.azsName,
        sum = this.sum,
        price = this.price,
        count = this.count,
        goodName = this.goodName,
        date = this.date,
        cardNumber = this.cardNumber,
        type = this.type,
        evaluate = this.evaluate,
        transaction = this.transaction,
        gasstationId = this.gasstationId,
        time = this.time,
        dateString = this.dateString,
        monthlySum = this.monthlySum,
        monthlyBonus = this.monthlyBonus,
        transactionType = this.transactionType,
        azsAddress = this.azsAddress,
        azsNumber = this.azsNumber,
        longitude = this.longitude,
        latitude = this.latitude
    )
}

/**
 * Named arguments make the order irrelevant: id is listed near the end here and first in the
 * reverse function, yet both fill the same parameter.
 */
fun StorageAzs.toEntity(): Azs {
    return Azs(
        address = this.address,
        longitude = this.longitude,
        prices = this.prices,
        rate = this.rate,
        latitude = this.latitude,
        name = this.name,
        region = this.region,
        opti = this.opti,
        servicesIds = this.servicesIds,
        currency = this.currency,
        pricetime = this.pricetime,
        fuelsIds = this.fuelsIds,
        identifier = this.identifier,
        id = this.id,
        azsId = this.azsId,
        auto = this.auto
    )
}

/**
 * Passes prices, servicesIds and fuelsIds straight to the storage record, with no conversion, so
 * their types must match on both sides.
 */
fun Azs.toStorage(): StorageAzs {
    return StorageAzs(
        id = this.id,
        address = this.address,
        longitude = this.longitude,
        prices = this.prices,
        rate = this.rate,
        latitude = this.latitude,
        name = this.name,
        region = this.region,
        opti = this.opti,
        servicesIds = this.servicesIds,
        currency = this.currency,
        pricetime = this.pricetime,
        fuelsIds = this.fuelsIds,
        identifier = this.identifier,
        azsId = this.azsId,
        auto = this.auto
    )
}

/**
 * Copies the five fuel fields, including both color and iconColor and the priority value, without
 * changing them.
 */
fun StorageFuel.toEntity(): Fuel {
    return Fuel(
        id = this.id,
        name = this.name,
        iconColor = this.iconColor,
        color = this.color,
        priority = this.priority
    )
}

/**
 * Mirrors the function above, so a fuel's priority is kept exactly through a round trip.
 */
fun Fuel.toStorage(): StorageFuel {
    return StorageFuel(
        id = this.id,
        name = this.name,
        iconColor = this.iconColor,
        color = this.color,
        priority = this.priority
    )
}

/**
 * Copies the four service fields unchanged.
 */
fun StorageService.toEntity(): Service {
    return Service(
        name = this.name,
        icon = this.icon,
        priority = this.priority,
        id = this.id
    )
}

/**
 * Mirrors the function above field for field.
 */
fun Service.toStorage(): StorageService {
    return StorageService(
        name = this.name,
        icon = this.icon,
        priority = this.priority,
        id = this.id
    )
}

/**
 * Copies mainRegion, name, id and sort unchanged; nothing here picks the main region or sorts
 * regions.
 */
fun StorageRegion.toEntity(): Region {
    return Region(
        mainRegion = this.mainRegion,
        name = this.name,
        id = this.id,
        sort = this.sort
    )
}

/**
 * Mirrors the function above field for field.
 */
fun Region.toStorage(): StorageRegion {
    return StorageRegion(
        mainRegion = this.mainRegion,
        name = this.name,
        id = this.id,
        sort = this.sort
    )
}

/**
 * Copies the two answer fields, text and id.
 */
fun StorageFeedbackAnswer.toEntity(): FeedbackAnswer {
    return FeedbackAnswer(
        text = this.text,
        id = this.id
    )
}

/**
 * Mirrors the function above, so an answer keeps the same id and text.
 */
fun FeedbackAnswer.toStorage(): StorageFeedbackAnswer {
    return StorageFeedbackAnswer(
        text = this.text,
        id = this.id
    )
}

/**
 * StorageCard's id is not passed on, so the app Card holds only status, bonuses, number and the
 * two flags.
 */
fun StorageCard.toEntity(): Card {
    return Card(
        status = this.status,
        bonuses = this.bonuses,
        number = this.number,
        isVirtual = this.isVirtual,
        isActive = this.isActive
    )
}

/**
 * Always writes id = 0L, whatever id the card had when it was read. Card to StorageCard to Card
 * keeps all five fields, but StorageCard with id 7 to Card and back gives a StorageCard with id 0.
 */
fun Card.toStorage(): StorageCard {
    return StorageCard(
        id = 0L,
        status = this.status,
        bonuses = this.bonuses,
        number = this.number,
        isVirtual = this.isVirtual,
        isActive = this.isActive
    )
}

/**
 * Keeps both forms of each active date, such as dateActiveTo and dateActiveToUnix, as stored;
 * neither is derived from the other here.
 */
fun StorageAction.toEntity(): Action {
    return Action(
        name = this.name,
        sort = this.sort,
        mText = this.mText,
        previewPicture = this.previewPicture,
        detailPageUrl = this.detailPageUrl,
        dateActiveTo = this.dateActiveTo,
        dateActiveToUnix = this.dateActiveToUnix,
        previewText = this.previewText,
        dateActiveFrom = this.dateActiveFrom,
        dateActiveFromUnix = this.dateActiveFromUnix,
        id = this.id
    )
}

/**
 * Mirrors the function above over the same eleven fields.
 */
fun Action.toStorage(): StorageAction {
    return StorageAction(
        name = this.name,
        sort = this.sort,
        mText = this.mText,
        previewPicture = this.previewPicture,
        detailPageUrl = this.detailPageUrl,
        dateActiveTo = this.dateActiveTo,
        dateActiveToUnix = this.dateActiveToUnix,
        previewText = this.previewText,
        dateActiveFrom = this.dateActiveFrom,
        dateActiveFromUnix = this.dateActiveFromUnix,
        id = this.id
    )
}

/**
 * Copies the slide fields, including the needCard and needHash flags and partnerId, unchanged.
 */
fun StorageActionSlide.toEntity(): ActionSlide {
    return ActionSlide(
        name = this.name,
        sort = this.sort,
        detailPageUrl = this.detailPageUrl,
        previewPicture = this.previewPicture,
        id = this.id,
        needCard = this.needCard,
        needHash = this.needHash,
        partnerId = this.partnerId
    )
}

/**
 * Mirrors the function above field for field.
 */
fun ActionSlide.toStorage(): StorageActionSlide {
    return StorageActionSlide(
        name = this.name,
        sort = this.sort,
        detailPageUrl = this.detailPageUrl,
        previewPicture = this.previewPicture,
        id = this.id,
        needCard = this.needCard,
        needHash = this.needHash,
        partnerId = this.partnerId
    )
}

/**
 * The Appeal constructor call does not take showDot, so it is set in apply after construction.
 * Inside apply, this is the new Appeal, so the this@toEntity label is needed to read showDot from
 * the StorageAppeal; without it the field would be assigned to itself.
 */
fun StorageAppeal.toEntity(): Appeal {
    return Appeal(
        dateClosed = this.dateClosed,
        status = this.status,
        type = this.type,
        source = this.source,
        dateOpened = this.dateOpened,
        azsNumber = this.azsNumber,
        answer = this.answer,
        description = this.description,
        id = this.id,
        title = this.title
    ).apply { showDot = this@toEntity.showDot }
}

/**
 * Here showDot is a constructor argument of StorageAppeal. No apply block is involved, so
 * this@toStorage is simply the Appeal receiver, and showDot makes a round trip together with the
 * other ten fields.
 */
fun Appeal.toStorage(): StorageAppeal {
    return StorageAppeal(
        dateClosed = this.dateClosed,
        status = this.status,
        type = this.type,
        source = this.source,
        dateOpened = this.dateOpened,
        azsNumber = this.azsNumber,
        answer = this.answer,
        description = this.description,
        id = this.id,
        title = this.title,
        showDot = this@toStorage.showDot
    )
}
