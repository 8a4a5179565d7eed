/*
 * Declares the payment gateway endpoints as a Retrofit interface, each returning the raw response
 * wrapped in an RxJava Single, along with the parameter names and redirect URL used to build
 * requests. The parseIntoOrError transformer turns each raw response into an object of the
 * requested type, or into a SberbankError built from the same body.
 */
package ru.lannevel.azsgo.network.payment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single
import io.reactivex.SingleTransformer

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import ru.lannevel.azsgo.data.api.payment.exceptions.SberbankError
import ru.lannevel.azsgo.data.api.payment.responses.SberbankApiError

interface SberbankService {

  companion object {
    const val AUTO_PAYMENT = "AUTO_PAYMENT"
    const val FORCE_SSL = "FORCE_SSL"

    const val SUCCESS_REDIRECT_HOST = "www.station-operator.example"
    const val PARAM_RETURN_URL = "returnUrl"
    const val PARAM_EMAIL = "email"
    const val PARAM_AMOUNT = "amount"
    const val PARAM_PHONE = "phone"
    const val PARAM_FEATURES = "features"
    const val PARAM_JSON_PARAMS = "jsonParams"

    const val PARAM_CLIENT_ID = "clientId"
    const val PARAM_MERCHANT_ID = "merchant"
    const val PARAM_ORDER_ID = "orderId"
    const val PARAM_ORDER_NUMBER = "orderNumber"

    const val PARAM_BINDING_ID = "bindingId"

    private const val SUCCESS_REDIRECT_PATH = "/company/business/retail/filling-stations/"
    private const val SUCCESS_REDIRECT_PROTOCOL = "https://"
    /**
     * Joined at compile time from protocol, host and path; the host alone is also public.
     */
    const val SUCCESS_REDIRECT_URL = SUCCESS_REDIRECT_PROTOCOL + SUCCESS_REDIRECT_HOST + SUCCESS_REDIRECT_PATH
  }

  // Используется для покупки через привязанную карту
  @POST("paymentOrderBinding.do")
  fun payUsingBinding(): Single<Response<ResponseBody>>

  @GET("registerPreAuth.do")
  fun registerPreAuthOrder(@QueryMap params: Map<String, String>, @Query("orderBundle") orderBundle: String)
      : Single<Response<ResponseBody>>

  // Используется для покупки через GooglePay
  @POST("https://3dsec.sberbank.ru/payment/google/payment.do")
  fun useGooglePay(@Body params: Map<String, Any>): Single<Response<ResponseBody>>
}

fun <O> SberbankService.parseIntoOrError(gson: Gson, type: TypeToken<O>): SingleTransformer<Response<ResponseBody>, O> {
    return SingleTransformer { outerSource ->
        outerSource.map {
            val isError = it.errorBody() != null
            // A response body stream can be read only once, so the text is captured here and
            // reused on the error path. It comes from body() on success, from errorBody() on
            // failure, and is empty if neither exists.
            val body = it.body()?.string() ?: it.errorBody()?.string() ?: ""
            try {
                if (isError) throw RuntimeException("You shall not pass!")
                // A successful HTTP status is not enough: any body containing the text errorCode
                // also goes to the error path.
                if (body.contains("errorCode")) throw RuntimeException("You shall not pass!")
                gson.fromJson<O>(body, type.type)
            } catch (ex: Throwable) {
                ex.printStackTrace()
                // Every failure, including a body that does not parse as O, is rethrown as a
                // SberbankError parsed from the same text.
                throw SberbankError(gson.fromJson<SberbankApiError>(body, SberbankApiErrorToken().type))
            }
        }
    }
}
