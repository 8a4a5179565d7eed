package ru.lannevel.azsgo.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The receipt tab's share button: Custom Tabs sends the shown URL as the intent's data, and it is
 * offered to the apps that can send text.
 */
class ShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val url = intent.dataString ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(send, "Поделиться ссылкой").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
