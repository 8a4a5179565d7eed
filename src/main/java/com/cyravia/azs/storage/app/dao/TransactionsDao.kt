/*
 * Room access to the transactions table: lists are upserted, and reads return one card's rows
 * newest first, or only its latest row.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StorageTransaction
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface TransactionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(transactions: List<StorageTransaction>)

    @Query("SELECT * from transactions WHERE card_number = :cardNumber ORDER BY date DESC")
    fun getByCard(cardNumber: String) : Single<MutableList<StorageTransaction>>

    /**
     * Same ordering as getByCard with LIMIT 1; Maybe completes empty when the card has no rows.
     */
    @Query("SELECT * from transactions WHERE card_number = :cardNumber ORDER BY date DESC LIMIT 1")
    fun getLastOrder(cardNumber: String) : Maybe<StorageTransaction>

    @Query("DELETE from transactions")
    fun deleteAll()
}
