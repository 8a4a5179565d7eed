/*
 * Room entity for a bound bank card keyed by bindingId, with the issuer stored as one of the
 * INDEX_ constants and a no-argument form used as a placeholder card.
 */
package ru.lannevel.azsgo.data.repo.payment.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cards")
data class RepoCard(
    @ColumnInfo(name = "expiryDate")
    var expiryDate: String,

    @ColumnInfo(name = "maskedPan")
    var numberMasked: String,

    @PrimaryKey
    @ColumnInfo(name = "bindingId")
    var bindingId: String,

    @ColumnInfo(name = "is_default")
    var isDefault: Boolean = false,

    @ColumnInfo(name = "issuer")
    var issuer: Int
) {
    constructor() : this("", "Заглушка", "", false, INDEX_UNKNOWN)

    /**
     * Это карта - заглушка.
     */
    fun isStub(): Boolean {
        // Data-class equality compares all five fields, so any card equal to STUB field by field
        // counts as a stub.
        return this == STUB
    }

    companion object {
        val STUB = RepoCard()

        const val INDEX_MASTERCARD = 0
        const val INDEX_MAESTRO = 1
        const val INDEX_VISA = 2
        const val INDEX_MIR = 3
        const val INDEX_UNION_PAY = 4
        const val INDEX_UNKNOWN = 5
    }
}
