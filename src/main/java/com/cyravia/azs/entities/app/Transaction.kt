/*
 * Holds one entry from the list of operations: the good, quantity, price, sum, bonus, date and
 * station. The station address, number and coordinates default to empty strings, and the monthly
 * totals default to zero. All of these can be set after the entry is created.
 */
package com.cyravia.azs.entities.app

/**
 * Класс для хранения одной записи из списка операций
 */
class Transaction(val id: String, val goodName: String, val cardNumber: String, val count: Double,
                  val price: Double, val sum: Double, val bonus: Double, val date: Long,
                  val azsName: String, val type: Int, val evaluate: Int, val transaction: String,
                  val gasstationId: String, val time: String, val dateString: String, val transactionType: Int,
                  var azsAddress: String = "",
                  var azsNumber: String = "",
                  var longitude: String = "",
                  var latitude: String = "",
                  var monthlySum: Double = 0.0,
                  var monthlyBonus: Double = 0.0)
{
    /**
     * Нужно ли ставить оценку по этой операции
     */
    fun needFeedback(): Boolean {
        // Only the value 1 asks for a rating; any other value means no rating is needed.
        return (evaluate == 1)
    }
}
