/*
 * Binds an incoming file message in a ChatKit message list. It runs the base text-message binding
 * first, then fills in the file's display name and a time-only label from the message's creation
 * time.
 */
package com.cyravia.azs.ui.adapters

import android.view.View
import android.widget.TextView

import com.cyravia.azs.R
import com.cyravia.azs.data.models.Message
import com.cyravia.azs.utils.fileDisplayName
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter

class IncomingFileMessageViewHolder(itemView: View) : MessageHolders.IncomingTextMessageViewHolder<Message>(itemView) {
    private val fileName: TextView = itemView.findViewById(R.id.fileName)
    private val tvTime: TextView = itemView.findViewById(R.id.time)

    override fun onBind(message: Message) {
        super.onBind(message)
        // A null file name gives null text, so the TextView shows nothing.
        fileName.text = message.messageFileName?.fileDisplayName()
        tvTime.text = DateFormatter.format(message.createdAt, DateFormatter.Template.TIME)
    }
}
