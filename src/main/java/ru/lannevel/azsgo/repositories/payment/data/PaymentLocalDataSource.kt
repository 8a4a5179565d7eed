/*
 * Keeps payment choices on the device. The default payment and bonus identifiers are stored as
 * Gson JSON strings in shared preferences under two separate keys, while loyalty cards come from
 * an in-memory list. Reads fall back to PaymentIdentifier.STUB when the key is absent, when
 * parsing yields null, or when parsing throws. Writes serialize at call time but commit only when
 * the returned Completable is subscribed. The remaining data-source operations throw
 * UnsupportedOperationException as soon as they are called.
 */
package ru.lannevel.azsgo.repositories.payment.data

import android.annotation.SuppressLint
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.ui.android.PaymentIdentifier
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.repositories.payment.model.SberbankResponse

object PaymentLocalDataSource : PaymentDataSource {

    /**
     * Single.just hands out this same list reference, not a snapshot.
     */
    private val cachedLoyalty: MutableList<UiLoyaltyCard> = mutableListOf()
    /**
     * Lazy, so AzsGo.prefs is first read on use rather than when this object initializes.
     */
    private val prefs by lazy { AzsGo.prefs }
    private val gson by lazy { AzsGo.gson }

    /**
     * The keys must stay distinct, or saving one default would overwrite the other.
     */
    private const val DEFAULT_PI = "serialized_dpm"
    private const val DEFAULT_BI = "serialized_dbm"

    override fun getLoyaltyCards(): Single<List<UiLoyaltyCard>> {
        return Single.just(cachedLoyalty)
    }

    override fun getDefaultPaymentIdentifier(): Single<PaymentIdentifier> {
        // The preference is read and parsed when the method is called, not on subscribe, and
        // Single.just wraps that precomputed result.
        val value = prefs.getString(DEFAULT_PI, null)
        return if (value != null) {
            val id = try {
                // Gson returns null for stored JSON such as "null", which maps to STUB just like a
                // missing key.
                gson.fromJson<PaymentIdentifier>(value, object : TypeToken<PaymentIdentifier>() {}.type) ?: PaymentIdentifier.STUB
            } catch (e: Exception) {
                e.printStackTrace()
                PaymentIdentifier.STUB
            }
            Single.just(id)
        } else {
            Single.just(PaymentIdentifier.STUB)
        }
    }

    override fun getDefaultBonusIdentifier(): Single<PaymentIdentifier> {
        val value = prefs.getString(DEFAULT_BI, null)
        return if (value != null) {
            val id = try {
                gson.fromJson<PaymentIdentifier>(value, object : TypeToken<PaymentIdentifier>() {}.type) ?: PaymentIdentifier.STUB
            } catch (e: Exception) {
                e.printStackTrace()
                PaymentIdentifier.STUB
            }
            Single.just(id)
        } else {
            Single.just(PaymentIdentifier.STUB)
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun setDefaultPaymentIdentifier(identifier: PaymentIdentifier): Completable {
        // commit writes synchronously on whichever thread subscribes.
        val serialized = gson.toJson(identifier)
        return Completable.fromCallable { prefs.edit().putString(DEFAULT_PI, serialized).commit() }
    }

    @SuppressLint("ApplySharedPref")
    override fun setDefaultBonusIdentifier(identifier: PaymentIdentifier): Completable {
        val serialized = gson.toJson(identifier)
        return Completable.fromCallable { prefs.edit().putString(DEFAULT_BI, serialized).commit() }
    }

    override fun tellTransport(
        orderId: String,
        paymentOrderId: String,
        bindingId: String,
        bonusNumber: String?
    ): Completable {
        // This throws during the call itself rather than returning Completable.error, so onError
        // handlers never see it.
        throw UnsupportedOperationException("No-op")
    }

    override fun removeCard(card: UiCard): Completable {
        throw UnsupportedOperationException("No-op")
    }

    override fun register(
        transportOrderId: String,
        amount: Int,
        clientId: String,
        feature: String,
        email: String,
        phone: String
    ): Single<SberbankResponse> {
        throw UnsupportedOperationException("No-op")
    }

    override fun confirmBonuses(orderId: String, code: String): Completable {
        throw UnsupportedOperationException("No-op")
    }

    override fun payWithBonuses(orderId: String, cardNum: String): Completable {
        throw UnsupportedOperationException("No-op")
    }

    override fun getBankCards(): Single<List<UiCard>> {
        throw UnsupportedOperationException("No-op")
    }

    override fun notifyTransportAboutPayment(orderId: String): Completable {
        throw UnsupportedOperationException("No-op")
    }
}
