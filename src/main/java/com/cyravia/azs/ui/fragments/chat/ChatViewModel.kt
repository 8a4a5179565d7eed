/*
 * Drives a chat screen. On start it builds a ChatUser from the device's secure Android ID and the
 * saved card number, creates a ChatInteractor and asks it to load the chat. The interactor reports
 * back through the callback interfaces this class implements: initializing locks the input and
 * raises isLoading, and completion unlocks it and builds or clears the adapter. History and
 * incoming messages are then added to the MessagesListAdapter. Outgoing text and picked media are
 * shown at once with addToStart and then handed to the interactor, and file sends made while
 * loading wait until isLoading drops.
 */
package com.cyravia.azs.ui.fragments.chat

import android.provider.Settings
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.data.models.ChatUser
import com.cyravia.azs.data.models.Message
import com.cyravia.azs.log.Logger
import com.cyravia.azs.openFileWithUrl
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.adapters.IncomingFileMessageViewHolder
import com.cyravia.azs.ui.adapters.OutcomingFileMessageViewHolder
import com.cyravia.azs.ui.fragments.PickerFragment
import com.cyravia.azs.ui.interactors.ChatInteractor
import com.cyravia.azs.ui.interactors.RequestCallback
import com.cyravia.azs.utils.isImageFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import java.util.Date

class ChatViewModel(val fragment: PickerFragment<out ViewDataBinding, out BaseViewModel>,
                    val messagesList: MessagesList,
                    val input: MessageInput)
    : BaseViewModel(fragment.baseActivity),
        MessagesListAdapter.OnLoadMoreListener,
        MessageInput.InputListener,
        ChatInteractor.DataCallback,
        RequestCallback,
        ChatInteractor.ChatInitializerListener {

    var chatInteractor: ChatInteractor? = null
    var messagesAdapter: MessagesListAdapter<Message>? = null
    /**
     * Content-type id registered with MessageHolders in reinitAdapter; contentChecker compares
     * against the same value to route messages to the custom file holders.
     */
    val CONTENT_TYPE_FILE: Byte = 1

    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val isEmptyList: ObservableBoolean = ObservableBoolean(true)

    /**
     * For type CONTENT_TYPE_FILE, only messages with a non-null messageFileName use the file
     * layouts; any other type gets false.
     */
    val contentChecker = object : MessageHolders.ContentChecker<Message> {
        override fun hasContentFor(message: Message, type: Byte): Boolean {
            return when (type) {
                CONTENT_TYPE_FILE -> message.messageFileName != null
                else -> false
            }
        }
    }
    lateinit var chatUser: ChatUser

    /**
     * isEmptyList becomes true only when the adapter holds no items and this page is empty; a null
     * adapter counts as zero items.
     */
    override fun onSuccessHistory(messages: List<Message>) {
        Logger.i(TAG, "onSuccessHistory: ${messages.size}")
        if (messages.isNotEmpty()) {
            messagesAdapter?.addToEnd(messages, false)
        }
        isEmptyList.set((messagesAdapter?.itemCount ?: 0) == 0 && messages.isEmpty())
    }

    /**
     * Each incoming message goes to the start of the list and the list scrolls to it.
     */
    override fun onSuccessMessage(message: Message) {
        Logger.i(TAG, "onSuccessMessage: $message")
        messagesAdapter?.addToStart(message, true)

    }

    override fun onStarted() {
        Logger.i(TAG, "onStarted: ")
    }

    override fun onCompleted() {
        Logger.i(TAG, "onCompleted: ")
    }

    /**
     * On failure, attachments become a no-op and typing is disabled, so the user cannot send into
     * a broken chat; the spinner is cleared before the base class handles the error.
     */
    override fun onFail(error: Throwable) {
        Logger.i(TAG, "onFail: $error")
        error.printStackTrace()
        input.setAttachmentsListener({})
        input.inputEditText.isEnabled = false
        isLoading.set(false)
        super.onFail(error)
    }

    /**
     * While isLoading is true, addFileMessageToAdapter defers file sends instead of sending them.
     */
    override fun onStartInitializing() {
        Logger.i(TAG, "startInitializing: ")
        input.setAttachmentsListener({})
        input.inputEditText.isEnabled = false
        isLoading.set(true)
    }

    /**
     * reinitAdapter runs before isLoading is set to false, so deferred file callbacks fired by
     * that change find an adapter to add to.
     */
    override fun onChatInitialized() {
        Logger.i(TAG, "chatInitialized: ")
        input.inputEditText.isEnabled = true
        input.setAttachmentsListener({ fragment.showMediaDialog() })
        reinitAdapter()
        isLoading.set(false)
    }

    /**
     * The first call builds the adapter with chatUser.userId as the local sender id, which
     * separates outgoing from incoming messages. Later calls only clear the existing messages, so
     * the listeners and the MessagesList binding stay in place.
     */
    private fun reinitAdapter() {
        if (messagesAdapter == null) {
            val holders = MessageHolders()
                    .registerContentType(
                            CONTENT_TYPE_FILE,
                            IncomingFileMessageViewHolder::class.java,
                            R.layout.item_custom_incoming_file_message,
                            OutcomingFileMessageViewHolder::class.java,
                            R.layout.item_custom_outcoming_file_message,
                            contentChecker
                    )

            val userId = chatUser.userId
            // A null URL is passed on as an empty string.
            val loader = ImageLoader { imageView, url, _ -> SharedInstances.imageManager.setImageForImageView(imageView, url ?: "") }
            messagesAdapter = MessagesListAdapter<Message>(userId, holders, loader)
            messagesAdapter?.setLoadMoreListener(this)
            messagesAdapter?.setOnMessageLongClickListener(object : MessagesListAdapter.OnMessageLongClickListener<Message> {
                override fun onMessageLongClick(message: Message) {
                    // On long press, an attachment opens messageImage when imageUrl is set and
                    // messageFileName otherwise; plain text messages are ignored.
                    if (message.isFileOrImageType()) {
                        openFileWithUrl(this@ChatViewModel, if (message.imageUrl != null) message.messageImage else message.messageFileName)
                    }
                }
            })
            messagesList.setAdapter(messagesAdapter)
        } else {
            messagesAdapter?.clear()
            messagesAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Asks for 20 more history items offset by totalItemsCount - 1; for example, with 20 items
     * loaded the request starts at 19.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        Logger.i(TAG, "onLoadMore: page: $page totalItems: $totalItemsCount")
        chatInteractor?.getQueueHistory(totalItemsCount - 1L, 20)
    }

    /**
     * The message is echoed locally before sending, and send errors are only printed, so the
     * echoed message stays in the list. Returning true tells the input to clear its text.
     */
    override fun onSubmit(input: CharSequence?): Boolean {
        messagesAdapter?.addToStart(
                Message(chatUser, input.toString(), Date()), true)

        chatInteractor?.sendTextMessage(input.toString())?.subscribe({}, { it.printStackTrace() })

        SharedInstances.analytics.logEvent(AnalyticsEvent.CHAT_MESSAGE_SENT, AnalyticsParam.CHAT_MESSAGE_SENT_PARAM, input.toString())
        return true
    }

    /**
     * Image and video picks both use originalPath, and getFileOrImageMessage decides from the
     * path, not the picker, whether the message is an image or a file.
     */
    fun onImageChosen(chosenImage: ChosenImage) {
        val filePath: String = chosenImage.originalPath
        val message: Message = getFileOrImageMessage(filePath)
        addFileMessageToAdapter(message, filePath)
    }

    fun onVideoChosen(chosenVideo: ChosenVideo) {
        val filePath: String = chosenVideo.originalPath
        val message: Message = getFileOrImageMessage(filePath)
        addFileMessageToAdapter(message, filePath)
    }

    /**
     * While loading, each call registers its own callback. The first change to not-loading shows
     * and sends that file, and the callback then removes itself, so it runs once.
     */
    fun addFileMessageToAdapter(message: Message, filePath: String) {
        Logger.i(TAG, "loading: ${isLoading.get()}")
        if (isLoading.get()) {
            // Defer sending until the chat has finished loading
            isLoading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    if (!isLoading.get()) {
                        messagesAdapter?.addToStart(message, true)
                        chatInteractor?.sendFile(filePath)?.subscribe({}, { it.printStackTrace() })
                        isLoading.removeOnPropertyChangedCallback(this)
                    }
                }
            })
        } else {
            messagesAdapter?.addToStart(message, true)
            chatInteractor?.sendFile(filePath)?.subscribe({}, { it.printStackTrace() })
        }
    }

    /**
     * Needs chatUser, so it must run after onStart. Paths that isImageFile accepts become image
     * messages; all others become file messages.
     */
    fun getFileOrImageMessage(path: String): Message {
        val message = Message(chatUser, Date())
        val isImage = path.isImageFile()
        Logger.i(TAG, "isImage: $isImage path: $path")
        if (isImage) message.setImage(path) else message.setFile(path)
        return message
    }

    /**
     * The identity is rebuilt on every start, and a missing card number becomes an empty string.
     * This object is passed to the interactor for all three of its listener roles.
     */
    override fun onStart() {
        super.onStart()
        chatUser = ChatUser(Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID),
                SharedInstances.preferenceManager.getSavedCardNumber() ?: "",
                null)
        chatInteractor = ChatInteractor(activity, fragment, this, this, this, chatUser)
        chatInteractor?.loadChat()
    }

    /**
     * After stop, chatInteractor is null, so loading more history and sending become silent no-ops
     * through the safe calls, while the adapter and its messages remain.
     */
    override fun onStop() {
        super.onStop()
        chatInteractor?.onStop()
        chatInteractor = null
    }
}
