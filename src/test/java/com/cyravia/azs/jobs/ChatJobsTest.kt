/*
 * Tests the support chat against the test server's chat stub. openChat starts the app, hands it a
 * push token, opens the chat from the More tab and serves time with NotificationVisitorService,
 * after which the newest server dialog is taken as this test's dialog. The visitor's messages go
 * through the chat's MessageInput. The server plays the operator through typing, answer, hold and
 * close, each followed by serve so the app takes the events in before the assertions. Checks
 * compare the dialog's message texts on the server with the texts the screen shows.
 */
package com.cyravia.azs.jobs

import androidx.fragment.app.FragmentActivity
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.ui.fragments.main.ChatFragment
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.stfalcon.chatkit.messages.MessageInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.service.NotificationVisitorService
import stubs.server.Chat
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : ServerTest() {
    /** Starts the app with a push token from Firebase and opens the chat from the More tab. */
    private fun openChat(pushToken: String): Pair<AppHost, Chat.Dialog> {
        val host = AppHost().start()
        host.pushToken(pushToken)
        // The dialog is read from the server only after this serve, once the chat has opened it.
        host.step("tap:tab_settings").step("tap:chat").serve(4000, NotificationVisitorService::class.java)
        // Relies on the dialog just opened being the last one in the server map's order.
        return host to server.chat.dialogs.values.last()
    }

    private fun AppHost.send(text: String) = apply {
        (find("input") as MessageInput).inputEditText.setText(text)
        // The serve after tapping Отправить gives the message time to reach the server before the
        // caller reads the dialog.
        step("tap:Отправить").serve(1000)
    }

    /**
     * Collects the text of each message in the dialog's JSON, skipping messages without a text
     * attribute, such as the photo sent later.
     */
    private fun Chat.Dialog.texts() = messages.mapNotNull { it["attributes"].asJsonObject["text"]?.asJsonObject?.get("text")?.asString }

    @Test
    fun `chat with support - the visitor writes, the operator types and answers, the history comes back, a photo is sent`() {
        val (host, dialog) = openChat("push-chat-1")
        assertEquals("136218", dialog.destination)

        host.send("Не начислились баллы")
        // The dialog holds exactly this one text message.
        assertEquals(listOf("Не начислились баллы"), dialog.texts())

        server.chat.typing(dialog)
        host.serve(3500)
        server.chat.answer(dialog, "Проверим и начислим")
        host.serve(3500)
        assertTrue(host.texts().containsAll(listOf("Не начислились баллы", "Проверим и начислим")))
        // Leaving and reopening the chat reloads its history, which must still hold both messages.
        host.step("back").step("tap:chat").serve(4000)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Не начислились баллы", "Проверим и начислим")))

        // The file's content is the bytes "jpeg", so the upload can be compared with what the
        // server stored.
        val photo = File(host.activity.cacheDir, "check.jpg").apply { writeText("jpeg") }
        val chat = (host.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        // Calls the fragment's image-picker callback directly with a ChosenImage pointing at the
        // file, in place of the picker.
        chat.onImagesChosen(mutableListOf(ChosenImage().apply { originalPath = photo.path }))
        host.serve(2000)
        // The last message carries the uploaded file's url. The part after "/chat/file" is the key
        // the server stored the bytes under.
        val file = dialog.messages.last()["attributes"].asJsonObject["file"].asJsonObject["url"].asString
        assertEquals("jpeg", server.chat.files[file.substringAfter("/chat/file")])

    }

    @Test
    fun `the unread count is cleared when the More tab opens`() {
        val host = AppHost().start()
        // Set after start, so that opening the More tab is what clears it.
        SharedInstances.preferenceManager.unreadMessages = 3
        host.step("tap:tab_settings")
        assertEquals(0, SharedInstances.preferenceManager.unreadMessages)
    }

    @Test
    fun `the operator's hold keeps the dialog, closing it ends the session, and the next message opens it again`() {
        val (host, dialog) = openChat("push-chat-2")
        server.chat.hold(dialog)
        host.serve(3500)
        server.chat.close(dialog)
        host.serve(3500)
        host.send("Вы тут?")
        // After hold and close, the next message still lands in the dialog object the test holds,
        // as its only text.
        assertEquals(listOf("Вы тут?"), dialog.texts())
    }
}
