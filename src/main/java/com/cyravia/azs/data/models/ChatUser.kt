/*
 * Exposes a user id, optional name and optional avatar to the chat library as an IUser.
 */
package com.cyravia.azs.data.models

import com.stfalcon.chatkit.commons.models.IUser

data class ChatUser(val userId: String, val userName: String?, val ava: String?) : IUser {
    override fun getId(): String = userId

    override fun getName(): String? = userName

    override fun getAvatar(): String? = ava
}
