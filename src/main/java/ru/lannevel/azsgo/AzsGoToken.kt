package ru.lannevel.azsgo

/** Токен экосистемы AzsGo */
data class AzsGoToken(
    /** Строка токена */
    val token: String,
    /** Время истечения срока жизни токена */
    val expiresAt: Long
)
