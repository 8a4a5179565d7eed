/*
 * Wraps the app database's per-table access objects behind eight storage interfaces. Reads convert
 * each stored row to an app entity with toEntity, and writes convert entities to rows with
 * toStorage. Reads return the access object's own RxJava Single or Maybe. Every write is wrapped
 * in Completable.fromAction, so nothing touches the database until a caller subscribes, and the
 * work runs on whatever scheduler that subscription uses. The replace methods clear a table and
 * then insert the new list within one action, while getAzsesContainer and getAzsById combine the
 * fuel, service and station queries with zip.
 */
package com.cyravia.azs.storage.app

import com.cyravia.azs.entities.app.ActionSlide
import com.cyravia.azs.entities.app.Appeal
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.AzsContainer
import com.cyravia.azs.entities.app.Card
import com.cyravia.azs.entities.app.FeedbackAnswer
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.entities.app.PartnerService
import com.cyravia.azs.entities.app.PartnerSlide
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.entities.app.Service
import com.cyravia.azs.entities.app.Transaction
import com.cyravia.azs.storage.AppDatabase
import com.cyravia.azs.storage.app.interfaces.ActionsStorage
import com.cyravia.azs.storage.app.interfaces.AppealsStorage
import com.cyravia.azs.storage.app.interfaces.AzsesStorage
import com.cyravia.azs.storage.app.interfaces.CardsStorage
import com.cyravia.azs.storage.app.interfaces.FeedbackStorage
import com.cyravia.azs.storage.app.interfaces.PartnerServicesStorage
import com.cyravia.azs.storage.app.interfaces.RegionsStorage
import com.cyravia.azs.storage.app.interfaces.TransactionsStorage
import com.cyravia.azs.entities.app.Action
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared, and it keeps no state beyond the database reference, so every
 * read sees whatever the last completed write left in the tables.
 */
@Singleton
class AppStorageLayer @Inject constructor(
    private val db: AppDatabase
) : PartnerServicesStorage, TransactionsStorage, AzsesStorage, RegionsStorage,
    FeedbackStorage, CardsStorage, ActionsStorage, AppealsStorage {

    override fun getTransactionsByCard(cardNumber: String): Single<List<Transaction>> {
        // Each stored row for the card is converted individually; an empty result stays an empty
        // list rather than an error.
        return db.transactionsDao().getByCard(cardNumber).map { list -> list.map { it.toEntity() } }
    }

    override fun deleteAllTransactions(): Completable {
        // The delete is deferred: calling this method alone does nothing until the returned
        // Completable is subscribed.
        return Completable.fromAction { db.transactionsDao().deleteAll() }
    }

    /**
     * Adds rows without clearing the table first, unlike the replace methods below.
     */
    override fun addTransactions(transactions: List<Transaction>): Completable {
        return Completable.fromAction {
            db.transactionsDao().insert(transactions.map { it.toStorage() })
        }
    }

    override fun getLastOrder(cardNumber: String): Maybe<Transaction> {
        // Yields a Maybe: when the query finds no order it completes empty and the conversion is
        // never run.
        return db.transactionsDao().getLastOrder(cardNumber).map { it.toEntity() }
    }

    override fun getPartnerServices(): Single<List<PartnerService>> {
        return db.partnerServicesDao().getAll().map { list -> list.map { it.toEntity() } }
    }

    override fun replacePartnerServices(partnerServices: List<PartnerService>): Completable {
        return Completable.fromAction {
            // Deleting before inserting means rows absent from the new list do not survive;
            // passing an empty list leaves the table empty.
            db.partnerServicesDao().deleteAll()
            db.partnerServicesDao().insert(partnerServices.map { it.toStorage() })
        }
    }

    override fun getPartnerSlides(): Single<List<PartnerSlide>> {
        return db.partnerSlidesDao().getAll().map { list -> list.map { it.toEntity() } }
    }

    override fun replacePartnerSlides(partnerSlides: List<PartnerSlide>): Completable {
        return Completable.fromAction {
            db.partnerSlidesDao().deleteAll()
            db.partnerSlidesDao().insert(partnerSlides.map { it.toStorage() })
        }
    }

    /**
     * Fuels, services and stations are only ever inserted here, so these three tables are never
     * cleared by this class.
     */
    override fun addFuels(fuels: List<Fuel>): Completable {
        return Completable.fromAction { db.fuelsDao().insert(fuels.map { it.toStorage() }) }
    }

    override fun addServices(services: List<Service>): Completable {
        return Completable.fromAction { db.servicesDao().insert(services.map { it.toStorage() }) }
    }

    override fun addAzses(azses: List<Azs>): Completable {
        return Completable.fromAction { db.azsesDao().insert(azses.map { it.toStorage() }) }
    }

    override fun getAzsesContainer(): Single<AzsContainer> {
        // Zip subscribes to all three queries and builds the container only after each has
        // emitted; an error from any one fails the whole Single. Fuels and services are passed
        // alongside the stations rather than resolved into them, unlike getAzsById.
        return Single.zip(
            db.fuelsDao().getAll().map { list -> list.map { it.toEntity() } },
            db.servicesDao().getAll().map { list -> list.map { it.toEntity() } },
            db.azsesDao().getAll().map { list -> list.map { it.toEntity() } },
            { fuels, services, azses -> AzsContainer(fuels, services, azses) }
        )
    }

    override fun getAllAzses(): Single<List<Azs>> {
        return db.azsesDao().getAll().map { list -> list.map { it.toEntity() } }
    }

    override fun getAzsById(id: Long): Maybe<Azs> {
        // If no station matches the id, the first source completes empty and so does the zipped
        // result, even though the two list sources, turned into Maybe, always emit a list
        // (possibly empty). When the station exists, both full lists are handed to it before it is
        // returned.
        return Maybe.zip(
            db.azsesDao().getById(id).map { it.toEntity() },
            db.fuelsDao().getAll().map { list -> list.map { it.toEntity() } }.toMaybe(),
            db.servicesDao().getAll().map { list -> list.map { it.toEntity() } }.toMaybe(),
            { azs, fuels, services ->
                azs.resolveFuels(fuels)
                azs.resolveServices(services)
                azs
            }
        )
    }

    /**
     * Looks up by the string station identifier and, unlike getAzsById, returns the station
     * without calling either resolve method.
     */
    override fun getAzsByGasstation(azsId: String): Maybe<Azs> {
        return db.azsesDao().getByGasstation(azsId).map { it.toEntity() }
    }

    override fun getRegions(): Single<List<Region>> {
        return db.regionsDao().getAll().map { list -> list.map { it.toEntity() } }
    }

    override fun saveRegions(regions: List<Region>): Completable {
        // Inserts without clearing the table first, so regions already stored are not removed by
        // this call.
        return Completable.fromAction { db.regionsDao().insert(regions.map { it.toStorage() }) }
    }

    override fun replaceFeedbackAnswers(answers: List<FeedbackAnswer>): Completable {
        return Completable.fromAction {
            db.feedbackAnswersDao().deleteAll()
            db.feedbackAnswersDao().insert(answers.map { it.toStorage() })
        }
    }

    override fun getFeedbackAnswers(): Single<List<FeedbackAnswer>> {
        return db.feedbackAnswersDao().getAll().map { list -> list.map { it.toEntity() } }
    }

    override fun getCards(): Single<List<Card>> {
        return db.cardsDao().getAll().map { list -> list.map { it.toEntity() } }
    }

    override fun replaceCards(cards: List<Card>): Completable {
        return Completable.fromAction {
            db.cardsDao().deleteAll()
            db.cardsDao().insert(cards.map { it.toStorage() })
        }
    }

    /**
     * Clears every stored card, leaving an empty table; the same step begins replaceCards.
     */
    override fun deleteCards(): Completable {
        return Completable.fromAction {
            db.cardsDao().deleteAll()
        }
    }

    override fun getActions(): Single<List<Action>> {
        return db.actionsDao().getAll().map { list -> list.map { it.toEntity() } }
    }

    override fun replaceActions(actions: List<Action>): Completable {
        return Completable.fromAction {
            db.actionsDao().deleteAll()
            db.actionsDao().insert(actions.map { it.toStorage() })
        }
    }

    override fun getActionById(id: Long): Maybe<Action> {
        // Completes empty when no action has this id.
        return db.actionsDao().getById(id).map { it.toEntity() }
    }

    override fun replaceActionSlides(actionSlides: List<ActionSlide>): Completable {
        return Completable.fromAction {
            db.actionSlidesDao().deleteAll()
            db.actionSlidesDao().insert(actionSlides.map { it.toStorage() })
        }
    }

    override fun getActionSlides(): Single<List<ActionSlide>> {
        return db.actionSlidesDao().getAll().map { list -> list.map { it.toEntity() } }
    }

    override fun getAppeals(): Single<List<Appeal>> {
        return db.appealsDao().getAll().map { list -> list.map { it.toEntity() } }
    }

    override fun getAppealById(id: String): Maybe<Appeal> {
        // Appeals are keyed by a String id here, not a Long as with actions and stations.
        return db.appealsDao().getById(id).map { it.toEntity() }
    }

    override fun replaceAppeals(appeals: List<Appeal>): Completable {
        return Completable.fromAction {
            db.appealsDao().deleteAll()
            db.appealsDao().insert(appeals.map { it.toStorage() })
        }
    }

    /**
     * Stores one appeal without touching the others, unlike replaceAppeals, which clears the table
     * first.
     */
    override fun saveAppeal(appeal: Appeal): Completable {
        return Completable.fromAction {
            db.appealsDao().insert(appeal.toStorage())
        }
    }

    /**
     * Empties the appeals table; later reads return an empty list until new appeals are saved.
     */
    override fun deleteAppeals(): Completable {
        return Completable.fromAction {
            db.appealsDao().deleteAll()
        }
    }

}
