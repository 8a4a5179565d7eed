/*
 * Binds an outgoing chat message that carries a file, showing the file's display name and the time
 * it was created.
 */
package com.cyravia.azs.ui.adapters

import android.view.View
import android.widget.TextView
import com.cyravia.azs.R
import com.cyravia.azs.data.models.Message
import com.cyravia.azs.utils.fileDisplayName
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter

class OutcomingFileMessageViewHolder(itemView: View) :
    MessageHolders.OutcomingTextMessageViewHolder<Message>(itemView) {
    private val fileName: TextView = itemView.findViewById(R.id.fileName)
    private val tvTime: TextView = itemView.findViewById(R.id.time)

    override fun onBind(message: Message) {
        super.onBind(message)
        // A null messageFileName sets null text, so a recycled view shows no stale name.
        fileName.text = message.messageFileName?.fileDisplayName()
        tvTime.text = DateFormatter.format(message.createdAt, DateFormatter.Template.TIME)
    }
}
