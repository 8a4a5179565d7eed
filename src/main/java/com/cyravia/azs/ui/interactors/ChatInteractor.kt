/*
 * Connects the app's chat screen to the Livetex SDK through RxJava. loadChat watches the stored
 * regid and, for each value, builds a Livetex instance, initializes it, sets its destination and
 * then loads the first history page, retrying on timeouts or waiting for connectivity. Results go
 * out through RequestCallback, DataCallback and ChatInitializerListener, and live incoming
 * messages go through messageListener. livetexInstance and chatOpened are shared state:
 * initializeLivetex stores the instance, a successful initChat sets chatOpened, and stopChat
 * clears it; sending text and files relies on both. onStop disposes the load chain and drops every
 * callback, so loadChat must run again before the chat is used.
 */
package com.cyravia.azs.ui.interactors

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.cyravia.azs.BuildConfig
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.errors.isConnectivityError
import com.cyravia.azs.api.errors.isLiveTexError
import com.cyravia.azs.api.errors.isTimeoutError
import com.cyravia.azs.core.net.serverUrl
import com.cyravia.azs.data.models.ChatUser
import com.cyravia.azs.data.models.Message
import com.cyravia.azs.log.Logger
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.ui.LifecycleEvent
import com.cyravia.azs.utils.bindUntilFinish
import com.cyravia.azs.utils.connectivitySingle
import com.cyravia.azs.utils.getDateFromTimestamp
import com.cyravia.azs.utils.getMediaTypeForFile
import com.cyravia.azs.utils.isImageFile
import com.cyravia.azs.utils.onErrorIfNotDisposed
import com.cyravia.azs.utils.onNextIfNotDisposed
import com.cyravia.azs.utils.onSuccessIfNotDisposed
import com.cyravia.azs.utils.prepareRequest
import com.cyravia.azs.utils.prepareSchedulers
import com.cyravia.azs.utils.toMultipart
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import livetex.capabilities.Capabilities
import livetex.dialog.DialogAttributes
import livetex.livetex_service.LivetexService
import livetex.queue_service.Destination
import livetex.queue_service.DialogState
import livetex.queue_service.FileMessage
import livetex.queue_service.MessageAttributes
import livetex.queue_service.SendMessageResponse
import livetex.queue_service.TextMessage
import sdk.Livetex
import sdk.data.DataKeeper
import sdk.handler.AHandler
import sdk.handler.IInitHandler
import sdk.handler.INotificationDialogHandler
import sdk.models.LTDialogAttributes
import sdk.models.LTDialogState
import sdk.models.LTEmployee
import sdk.models.LTFileMessage
import sdk.models.LTHoldMessage
import sdk.models.LTSerializableHolder
import sdk.models.LTTextMessage
import sdk.models.LTTypingMessage

/**
 * Holds one chat session for one ChatUser. The callbacks are nullable vars so that onStop can
 * detach the screen, and the lifecycle is copied into a nullable field for the same reason.
 */
class ChatInteractor(private val context: Context,
                     lifecycle: LifecycleProvider<LifecycleEvent>,
                     var requestCallback: RequestCallback?,
                     var dataCallback: DataCallback?,
                     var chatInitializerListener: ChatInitializerListener?,
                     var chatUser: ChatUser) {

    val TAG = "ChatViewModel"

    /**
     * livetexAppId is chosen from BuildConfig.FLAVOR on each read. It is passed to the SDK builder
     * and also used as the key for the saved token, so each app id keeps its own token. For
     * example, the flavor "dev" gives testAppId and any other unlisted flavor gives
     * prodLivetexAppId.
     */
    companion object {
        private var prodLivetexAppId = "LIVETEX_APP_ID"
        var testAppId = "LIVETEX_TEST_APP_ID"

        // The dev and preprod flavors use the test application.
        val livetexAppId: String
            get() =
                when (BuildConfig.FLAVOR) {
                    "dev", "preprod" -> testAppId
                    else -> prodLivetexAppId
                }
    }

    val depId = "136218"

    /**
     * Passed through serverUrl before it reaches addAuthUrl in initializeLivetex.
     */
    var AUTH_URL =
            serverUrl("https://authentication-service-sdk-production-1.livetex.ru")

    var API_KEY =
            "LIVETEX_API_KEY"

    /**
     * Recomputed after every history page. It is true when the page is empty or has the same size
     * as the previous page: with prevHistoryCount 20, a new page of 20 sets it to true, while a
     * page of 15 sets it to false.
     */
    var allHistoryDownloaded: Boolean = false
    /**
     * Size of the last history page, compared against by the next page.
     */
    var prevHistoryCount: Int = 0
    var livetexInstance: Livetex? = null
    /**
     * When false, each incoming text or file message also increments the stored unread counter.
     */
    var chatIsVisible: Boolean = true
    var lifecycle: LifecycleProvider<LifecycleEvent>? = lifecycle

    /**
     * Stays null until the load chain in loadChat emits, so live messages that arrive before that
     * are logged but reach no callback.
     */
    var messageListener: ((Message) -> Unit)? = null
    /**
     * Set to true only by a successful initChat and set to false by stopChat. initChatIfNeed reads
     * it.
     */
    var chatOpened = false

    /**
     * Starts the whole chat setup and keeps its disposable so onStop can cancel it. The chain runs
     * once per emitted regid, and any retry resubscribes from observeRegid. This means the SDK is
     * rebuilt and initialized again, not only the step that failed.
     */
    @SuppressLint("CheckResult")
    fun loadChat() {
        // Resets the shared timeout budget, so each loadChat call gets at most three immediate
        // retries on timeouts.
        requestCounter = 0

        // initializeLivetex calls stopChat first, so a new regid destroys the previous instance
        // before a new one is built.
        loadChatDisposable = SharedInstances.preferenceManager.observeRegid()
                .doOnNext { chatInitializerListener?.onStartInitializing() }
                .flatMapSingle { initializeLivetex(it) }
                .doOnNext { Logger.i(TAG, "livetext initialized: $it chatUser: $chatUser") }
                .flatMapSingle { initChat(it) }
                .doOnNext { Logger.i(TAG, "chat inited: $it chatUser: $chatUser") }
                .doOnNext { chatInitializerListener?.onChatInitialized() }
                .flatMap { getQueueHistoryObservable(0, 20) }
                .retryWhen { flow ->
                    return@retryWhen flow.flatMapSingle { e ->
                        return@flatMapSingle if (e.isTimeoutError() && requestCounter < 3) {
                            // The counter only grows during one loadChat run. Trace: timeouts 1 to
                            // 3 retry at once; on the fourth, requestCounter is 3 and fails the
                            // check, so the error goes to the connectivity and Livetex checks
                            // below.
                            requestCounter++
                            Single.just<Any>(Unit)
                        } else if (e.isConnectivityError() || e.isLiveTexError()) {
                            // Connectivity and Livetex errors have no retry limit. Resubscription
                            // waits until this single emits.
                            context.connectivitySingle()
                        } else {
                            // Any other error ends the chain and reaches onFail.
                            Single.error<Any>(e)
                        }
                    }
                }
                .bind()
                .delay(500, TimeUnit.MILLISECONDS)
                .doAfterTerminate { requestCallback?.onCompleted() }
                .subscribe({
                    // Runs on every emitted history page and replaces the listener each time with
                    // the same routing to onSuccessMessage.
                    messageListener = { message ->
                        Logger.i(TAG, "message: $message")
                        dataCallback?.onSuccessMessage(message)
                    }
                }, {
                    // Terminal errors go to the screen. doAfterTerminate above then also calls
                    // onCompleted.
                    requestCallback?.onFail(it)
                })
    }

    /**
     * Counts immediate timeout retries for loadChat's retryWhen.
     */
    var requestCounter: Int = 0

    private var loadChatDisposable: Disposable? = null

    /**
     * Builds the SDK client inside a Single so that builder exceptions become errors on the
     * stream. It uses the token saved by an earlier successful initChat for the same app id.
     */
    internal fun initializeLivetex(regid: String): Single<Livetex> {
        return Single.create { emitter ->
            val livetexToken = SharedInstances.preferenceManager.getLiveTexToken(livetexAppId)

            // Requests both the queue and chat capabilities from the SDK.
            val capabilities = ArrayList<Capabilities>()
            capabilities.add(Capabilities.QUEUE)
            capabilities.add(Capabilities.CHAT)
            Logger.i(this.javaClass.simpleName ?: "object is null", "lifetex params: auth_url: $AUTH_URL capabilities: $capabilities regid: $regid")
            try {
                // Destroys any earlier instance before replacing it.
                stopChat()
                val livetex = Livetex.Builder(
                        context,
                        API_KEY,
                        livetexAppId
                )
                        .addAuthUrl(AUTH_URL)
                        .addDeviceId(regid)
                        .addToken(livetexToken)
                        .addCapabilities(capabilities)
                        .build()
                Logger.i(TAG, "livetex created: $livetex chatUser: $chatUser")
                livetex.setName(chatUser.userName)
                // Stored before init runs, so that initChatIfNeed can initialize the same instance
                // again later.
                livetexInstance = livetex
                emitter onSuccessIfNotDisposed livetex
            } catch (e: Exception) {
                emitter onErrorIfNotDisposed e
            }
        }
    }

    internal fun setNameForChat(name: String?) {
        livetexInstance?.setName(name)
    }

    /**
     * Wraps the SDK's callback-based init in a Single. The create block is subscribed on the main
     * scheduler, so init is called on that scheduler. On success the destination is set, and the
     * 60-second timeout covers both init and the destination step.
     */
    internal fun initChat(livetex: Livetex): Single<Livetex> {
        val single = Single.create<Livetex> { emitter ->
            livetex.init(object : IInitHandler {
                override fun onSuccess(token: String) {
                    Logger.i(TAG, "livetex onSuccess initialized")
                    // The token saved here is read back by initializeLivetex on the next build.
                    SharedInstances.preferenceManager.saveLivetexToken(livetexAppId, token)
                    // Listeners are attached only after a successful init, so every instance that
                    // initChat initializes gets its own handler.
                    setListenersForLivetext(livetex)

                    chatOpened = true
                    emitter onSuccessIfNotDisposed livetex
                }

                // SDK error strings become plain Throwables here, which then go through loadChat's
                // error checks.
                override fun onError(error: String) {
                    Logger.i(TAG, "livetex result: $error")
                    emitter onErrorIfNotDisposed Throwable(error)
                }
            })
        }
        return single
                .bind()
                .doOnSuccess {
                    Logger.i(TAG, "result from init")
                }
                .subscribeOn(SharedInstances.threadUtils.mainScheduler)
                .flatMap { setDestinationForLivetex(it) }
                .timeout(60, TimeUnit.SECONDS)
                .prepareRequest()
    }

    /**
     * Asks the SDK for destinations and picks the first one, attaching client details as dialog
     * attributes. An empty or null list still succeeds and returns livetex without setting a
     * destination, so initialization does not fail for lack of departments.
     */
    fun setDestinationForLivetex(livetex: Livetex): Single<Livetex> {
        Logger.i(TAG, "setDestination: ")
        return Single.create<Livetex> { emitter ->
            livetex.getDestinations(object : AHandler<ArrayList<Destination>> {
                override fun onResultRecieved(destinations: ArrayList<Destination>?) {
                    Logger.i(TAG, "destinations: $destinations")

                    if ((destinations?.size ?: 0) != 0) {
                        val map = HashMap<String, String>()
                        // The Russian keys are labels shown with the dialog: OS version, app
                        // version, card number and client name.
                        map["ОС и ее версия: "] = Build.VERSION.RELEASE
                        map["Версия приложения: "] = "2.3.3"
                        // The card-number entry is written only when userName is not null. The
                        // client name is always taken from preferences.
                        if (chatUser.userName != null)
                            map["Номер карты: "] = chatUser.userName ?: ""
                        map["Имя клиента: "] = SharedInstances.preferenceManager.getUserName()
                        Logger.i(TAG, "setting department: ${destinations?.get(0)}")

                        livetex.setDestination(destinations?.get(0), LTDialogAttributes(map))
                    }
                    emitter onSuccessIfNotDisposed livetex
                    Logger.i(TAG, "destinationSet: ")
                }

                override fun onError(error: String) {
                    emitter onErrorIfNotDisposed Throwable(error)
                }
            })
        }.bind()
    }

    /**
     * Routes SDK notifications for one instance. Dialog-state changes and errors can stop the
     * chat, and text and file messages are turned into Message objects for messageListener.
     */
    fun setListenersForLivetext(livetex: Livetex?) {
        livetex?.setNotificationDialogHandler(object : INotificationDialogHandler {
            override fun updateDialogState(dialogState: LTDialogState) {
                Logger.d(TAG, "livetex receive update dialog state: $dialogState")

                // A state without an employee is treated as the dialog ending, so the instance is
                // destroyed and chatOpened becomes false.
                if (dialogState.employee == null) {
                    stopChat()
                }
            }

            override fun receiveHoldMessage(holdMessage: LTHoldMessage) {
                Logger.d(TAG, "livetex receive hold message")
            }

            override fun receiveTypingMessage(typingMessage: LTTypingMessage) {
                Logger.d(TAG, "livetex receive typing message")
            }

            // Any listener error also stops the chat. The next send then goes through
            // initChatIfNeed and initializes again.
            override fun onError(error: String) {
                Logger.i(TAG, "livetex receive error in listener: $error")
                stopChat()
            }

            override fun receiveTextMessage(textMessage: LTTextMessage) {
                Logger.d(TAG, "livetex receive text message")
                if (!chatIsVisible) {
                    SharedInstances.preferenceManager.incrementUnreadMessages()
                }
                // The timestamp is the local time of receipt, not a time from the server.
                messageListener?.invoke(Message(
                        getChatUserWithId(textMessage.id),
                        textMessage.text,
                        Date()
                ))
            }

            override fun receiveFileMessage(fileMessage: LTFileMessage) {
                Logger.d(TAG, "livetex receive file message")
                val message = Message(
                        getChatUserWithId(fileMessage.id),
                        fileMessage.text,
                        Date()
                )

                // The file's text is its location. isImageFile decides whether it is shown as an
                // image or as a file attachment.
                if (fileMessage.text.isImageFile())
                    message.setImage(fileMessage.text)
                else
                    message.setFile(fileMessage.text)

                if (!chatIsVisible) {
                    SharedInstances.preferenceManager.incrementUnreadMessages()
                }
                messageListener?.invoke(message)
            }
        })
    }

    /**
     * A non-null sender id gives a consultant user with that id and no third value. A null id
     * means the message is the local user's own, so chatUser is returned. For example, a history
     * entry without a sender is shown as chatUser.
     */
    fun getChatUserWithId(id: String?): ChatUser {
        return id?.let { senderId ->
            ChatUser(senderId, "Онлайн консультант", null)
        } ?: chatUser
    }

    fun confirmQueueMessage(messageId: String) {
        livetexInstance?.confirm(messageId)
    }

    /**
     * Fire-and-forget version used for paging. Errors are only printed, and results still reach
     * dataCallback through the doOnNext below.
     */
    fun getQueueHistory(offset: Long, limit: Long) {
        getQueueHistoryObservable(offset, limit).subscribe({}, { it.printStackTrace() })
    }

    /**
     * Loads one page of history as an observable that emits a single list and then completes.
     * onStarted is called when this method is called, not on subscription. When livetexInstance is
     * null, no request is made and the observable neither emits nor completes.
     */
    fun getQueueHistoryObservable(offset: Long, limit: Long): Observable<List<Message>> {
        Logger.i(TAG, "getHistory: offset: $offset, limit: $limit")
        requestCallback?.onStarted()
        return Observable.create<List<Message>> { emitter ->
            livetexInstance?.getHistory(offset, limit, object : AHandler<LTSerializableHolder> {
                override fun onError(errorMessage: String?) {
                    emitter onErrorIfNotDisposed Throwable(errorMessage)
                }

                override fun onResultRecieved(result: LTSerializableHolder?) {
                    // Unchecked cast of the SDK's payload to the queue service message list.
                    val messages = (result?.serializable as List<livetex.queue_service.Message>?)
                    Logger.i(TAG, "livetex getHistory $result")
                    val list: MutableList<com.cyravia.azs.data.models.Message> = mutableListOf()

                    // Only text and file attributes are converted. Entries with neither are
                    // skipped and do not count toward the page size.
                    messages?.forEach { message ->
                        if (message.attributes.isSetText) {
                            val textMessage = message.attributes.getFieldValue(MessageAttributes._Fields.TEXT) as TextMessage
                            val createdTextMessage = textMessage.getFieldValue(TextMessage._Fields.CREATED) as String?
                            val senderTextMessage = textMessage.getFieldValue(TextMessage._Fields.SENDER) as String?
                            val text = textMessage.getFieldValue(TextMessage._Fields.TEXT) as String

                            val chatMessage = Message(
                                    getChatUserWithId(senderTextMessage),
                                    text, getDateForTimestamp(createdTextMessage))
                            list.add(chatMessage)
                        } else if (message.attributes.isSetFile) {
                            val fileMessage = message.attributes.getFieldValue(MessageAttributes._Fields.FILE) as FileMessage

                            val createdFileMessage = fileMessage.getFieldValue(FileMessage._Fields.CREATED) as String?
                            val senderFileMessage = fileMessage.getFieldValue(FileMessage._Fields.SENDER) as String?
                            val url = fileMessage.getFieldValue(FileMessage._Fields.URL) as String

                            val chatMessage = Message(getChatUserWithId(senderFileMessage), url, getDateForTimestamp(createdFileMessage))
                            if (url.isImageFile())
                                chatMessage.setImage(url)
                            else
                                chatMessage.setFile(url)
                            list.add(chatMessage)
                        }
                    }
                    // Must run before prevHistoryCount is overwritten, because it compares the new
                    // size with the previous one.
                    allHistoryDownloaded = list.isEmpty() || prevHistoryCount == list.size
                    prevHistoryCount = list.size
                    emitter onNextIfNotDisposed list
                    emitter.onComplete()
                }
            })
        }
                .doOnNext {
                    Logger.i(TAG, "got history: $it")
                    dataCallback?.onSuccessHistory(it)
                    requestCallback?.onCompleted()
                }
                .bind()
    }

    /**
     * Null or unparsable timestamps are handled by getDateFromTimestamp.
     */
    fun getDateForTimestamp(date: String?): Date {
        return date.getDateFromTimestamp()
    }


    fun requestDialogByEmployee(id: String, livetexId: String, handler: AHandler<LTDialogState>) {
        val attributes = DialogAttributes()
        val map = HashMap<String, String>()
        map["Livetex ID"] = livetexId
        attributes.visible = map
        val employee = LTEmployee(id, "online", "", "", "")
    }

    /**
     * Delegates to the current instance. When there is no instance the handler is never called.
     */
    fun getDestinations(handler: AHandler<ArrayList<Destination>>) {
        livetexInstance?.getDestinations(handler)
    }

    fun setDestination(destination: Destination, dialogAttrs: LTDialogAttributes) {
        livetexInstance?.setDestination(destination, dialogAttrs)
    }

    /**
     * Destroy errors are swallowed so that chatOpened is always reset. livetexInstance is kept, so
     * initChatIfNeed can initialize it again.
     */
    fun stopChat() {
        Logger.i(TAG, "stop chat: ")
        try {
            livetexInstance?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        chatOpened = false
    }

    /**
     * The load chain is disposed first so that no callback fires while the fields below are being
     * cleared.
     */
    fun onStop() {
        loadChatDisposable?.dispose()
        loadChatDisposable = null
        stopChat()
        requestCallback = null
        dataCallback = null
        chatInitializerListener = null
        lifecycle = null

    }

    /**
     * Has three cases. An open chat reuses its instance. A stopped but existing instance runs the
     * full initChat again, including the destination step and the timeout. No instance gives an
     * error.
     */
    fun initChatIfNeed(): Single<Livetex> =
            if (chatOpened && livetexInstance != null)
                Single.just(livetexInstance!!)
            else {
                livetexInstance?.let { initChat(it) }
                        ?: Single.error<Livetex>(Throwable("Chat is not initialized"))
            }

    /**
     * Ensures an initialized chat, then wraps the SDK's callback-based send in a Single.
     */
    fun sendTextMessage(message: String): Single<SendMessageResponse> {
        return initChatIfNeed().flatMap { livetex ->
            Single.create<SendMessageResponse> {
                livetex.sendTextMessage(message, object : AHandler<SendMessageResponse> {
                    override fun onResultRecieved(messageResponse: SendMessageResponse?) {
                        if (messageResponse != null) {
                            it onSuccessIfNotDisposed messageResponse
                        }
                    }

                    override fun onError(error: String?) {
                        it onErrorIfNotDisposed Throwable(error)
                    }
                })
            }
        }
    }

    fun getStateQueue(handler: AHandler<DialogState>) {
        livetexInstance?.getState(handler)
    }

    /**
     * Reads the file service endpoint saved by the SDK and uploads the file through the app API.
     * It logs an analytics event with the file's media type and forms the URL as the endpoint plus
     * the returned path, then posts that URL into the chat queue. A null path fails at once with
     * "No content".
     */
    fun sendFile(path: String?): Single<String> {
        // Captured here because after the flatMap the stream carries the upload response, not the
        // endpoint, yet the map step still needs the endpoint.
        var endpoint: String = ""
        return path?.let { p ->
            Single.just<String>(DataKeeper.restoreEndpoint(context, LivetexService.FILE))
                    .doOnSuccess { endpoint = it }
                    .flatMap {
                        SharedInstances.api.sendFileToLivetex(it, p.toMultipart())
                    }
                    .doOnSuccess {
                        SharedInstances.analytics.logEvent(AnalyticsEvent.CHAT_FILE_SENT, AnalyticsParam.CHAT_FILE_SENT_PARAM, p.getMediaTypeForFile())
                    }
                    .map { endpoint + it.path }
                    .bindUntilFinish(lifecycle!!)
                    .prepareSchedulers()
                    .doOnSuccess { sendFileQueue(it) }
        } ?: Single.error<String>(Throwable("No content"))
    }

    /**
     * Posts the already uploaded file's URL to the dialog. It does nothing when there is no
     * instance.
     */
    private fun sendFileQueue(url: String) {
        livetexInstance?.sendFile(url, null)
    }

    // Returns the stream unchanged.
    fun <T> Observable<T>.bind(): Observable<T> = this

    // Returns the single unchanged.
    fun <T> Single<T>.bind(): Single<T> = this

    /**
     * onStartInitializing fires for each regid before the SDK is built. onChatInitialized fires
     * after init and destination succeed.
     */
    interface ChatInitializerListener {
        fun onStartInitializing()
        fun onChatInitialized()
    }

    /**
     * onSuccessMessage receives live messages from messageListener. onSuccessHistory receives each
     * loaded history page.
     */
    interface DataCallback {
        fun onSuccessMessage(message: Message)
        fun onSuccessHistory(messages: List<Message>)
    }
}
