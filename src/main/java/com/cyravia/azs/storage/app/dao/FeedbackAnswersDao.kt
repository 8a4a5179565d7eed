/*
 * Room access to the feedback_answers table: lists are upserted with REPLACE, so matching primary
 * keys overwrite, reads are unordered, and deleteAll empties it.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StorageFeedbackAnswer
import io.reactivex.Single

@Dao
interface FeedbackAnswersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feedbackAnswers: List<StorageFeedbackAnswer>)

    @Query("SELECT * from feedback_answers")
    fun getAll() : Single<MutableList<StorageFeedbackAnswer>>

    @Query("DELETE from feedback_answers")
    fun deleteAll()
}
