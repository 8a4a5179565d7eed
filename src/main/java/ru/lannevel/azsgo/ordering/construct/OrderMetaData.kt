/*
 * Holds a transport order id and a bank order id, each set directly and observed as a stream, plus
 * a call to drop the order info.
 */
package ru.lannevel.azsgo.ordering.construct

import io.reactivex.Flowable

interface OrderMetaData {

    fun setTransportOrderId(orderId: String)

    fun setBankOrderId(orderId: String)

    fun dropOrderInfo()

    val bankOrderId: Flowable<String>

    val transportOrderId: Flowable<String>

}
