package ru.lannevel.azsgo.network.questions

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface FaqService {

    /**
     * Relative path, resolved against the holder's base url.
     */
    @GET("yio49qZxGWkBxa26")
    fun getFaq(): Single<Response<ResponseBody>>

}
