/*
 * Carries one chat message for the chat library: sender and date are fixed at construction, while
 * the id, text, image and file name are mutable fields set through chainable setters. Only sender
 * and date decide equality and hash code, and messages sort newest first.
 */
package com.cyravia.azs.data.models

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType

import java.util.Date

data class Message(val chatUser: IUser, val date: Date) : IMessage, Comparable<Message>,
    MessageContentType.Image, MessageContentType {
    override fun toString(): String {
        return "Message(date=$date, messageId='$messageId', messageCreatedAt=$messageCreatedAt, messageUser=$messageUser, messageText=$messageText, messageImage=$messageImage, messageFileName=$messageFileName)"
    }

    /**
     * Text, image, file and id are ignored, so two messages from one user at the same date are
     * equal even with different text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        if (chatUser != other.chatUser) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = chatUser.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    var messageId = "5"
    var messageCreatedAt: Date = date
    var messageUser: IUser = chatUser
    var messageText: String? = null
    var messageImage: String? = null
    var messageFileName: String? = null

    /**
     * Sets the text after the primary constructor copies date and user into the mutable fields.
     */
    constructor(chatUser: IUser, text: String, date: Date) : this(chatUser, date) {
        this.messageText = text
    }

    override fun getId(): String = messageId

    override fun getCreatedAt(): Date = messageCreatedAt

    override fun getUser(): IUser? = messageUser

    override fun getText(): String? = messageText

    override fun getImageUrl(): String? = messageImage

    /**
     * True when either a file name or an image has been set, even if text is also present.
     */
    fun isFileOrImageType() = messageFileName != null || messageImage != null

    /**
     * Each setter returns the same instance, so calls can be chained.
     */
    fun setText(text: String): Message {
        messageText = text
        return this
    }

    fun setImage(image: String): Message {
        messageImage = image
        return this
    }

    fun setFile(fileName: String): Message {
        messageFileName = fileName
        return this
    }

    /**
     * Reversed order: if other is at 2000 ms and this at 1000 ms, the result is 1, so later
     * messages sort first.
     */
    override fun compareTo(other: Message) = if (other.createdAt.time > createdAt.time) 1
    else if (other.createdAt.time == createdAt.time) 0 else -1
}
