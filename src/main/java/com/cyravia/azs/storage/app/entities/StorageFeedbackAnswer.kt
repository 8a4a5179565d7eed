/*
 * Stores one answer text per row of feedback_answers; Room generates the id.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "feedback_answers")
data class StorageFeedbackAnswer(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val text: String
)
