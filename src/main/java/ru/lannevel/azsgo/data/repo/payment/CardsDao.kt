/*
 * Room queries over the cards table: storing cards, reading them back, moving the default flag and
 * pruning stale rows.
 */
package ru.lannevel.azsgo.data.repo.payment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe
import io.reactivex.Single
import ru.lannevel.azsgo.data.repo.payment.entities.RepoCard

@Dao
internal interface CardsDao {
    /**
     * IGNORE keeps an existing row with the same bindingId unchanged, so a re-inserted card keeps
     * its is_default flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCards(cards: List<RepoCard>)

    @Query("SELECT * FROM cards")
    fun getBoundCards(): Maybe<List<RepoCard>>

    @Query("SELECT * FROM cards WHERE is_default = 1")
    fun getDefaultPaymentMethod(): Single<RepoCard>

    /**
     * Run this before setAsDefaultPaymentMethod so that only the chosen card ends up with
     * is_default = 1.
     */
    @Query("UPDATE cards SET is_default = 0 WHERE bindingId NOT LIKE :bindingId")
    fun setAllAsNonDefaultExceptFor(bindingId: String)

    @Query("UPDATE cards SET is_default = 1 WHERE bindingId = :bindingId")
    fun setAsDefaultPaymentMethod(bindingId: String)

    @Query("DELETE FROM cards WHERE bindingId = :bindingId")
    fun removeCard(bindingId: String)

    @Query("DELETE FROM cards WHERE cards.bindingId NOT IN(:ids)")
    fun removeOldCards(ids: List<String>)
}
