package com.cyravia.azs.host

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.cyravia.azs.GpnWorkManagerInitializer
import com.cyravia.azs.services.MyMessagingService
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The host's part of running the app under Robolectric, as Android would: launches the manifest's launcher activity
 * (Robolectric has already created MainApplication from the manifest), starts each activity the app asks for, runs
 * the main looper while the app waits on its servers, and replays a user's steps:
 * `tap:ID_OR_TEXT`, `type:ID=TEXT`, `back`, `wait:SECONDS`.
 */
class AppHost {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()

    val activity: Activity get() = stack.last().get()

    fun start(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): AppHost {
        // A device knows the signature of each installed app; the encrypted preferences read it.
        val signing = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(app.packageName.toByteArray()))) }
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signing
        launch(intent)
        startWorkManager()
        return settle()
    }

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val running = stack.indexOfLast { it.get().javaClass == cls }
        stack.lastOrNull()?.pause()?.stop()
        if (running >= 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            // CLEAR_TOP: those above the running activity finish; a single-top/-task one gets the intent, another is made anew.
            val reuse = intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
                app.packageManager.getActivityInfo(intent.component!!, 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE
            while (stack.size > running + (if (reuse) 1 else 0)) stack.removeAt(stack.size - 1).destroy()
            if (reuse) return stack.last().newIntent(intent).restart().resume().let { }
        }
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs the main looper for [ms] of real time, so that replies from the servers arrive, and follows new activities. */
    fun settle(ms: Long = 1500): AppHost {
        val end = System.currentTimeMillis() + ms
        do {
            // The device's clock runs on with real time, and each turn draws a frame (scrolls and page changes end in it).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.window.decorView.let { if (it.width > 0) it.draw(frame(it)) }
            // The activities started this turn, in the order the app started them (Robolectric hands out the last first).
            generateSequence { shadowOf(app).nextStartedActivity?.takeIf { it.component != null } }.toList().asReversed().forEach(::launch)
            while (stack.size > 1 && activity.isFinishing) {
                val done = stack.removeAt(stack.size - 1).pause().stop().destroy().get()
                val back = stack.last().restart()
                // As Android does, the result of an activity started for a result goes back to its starter.
                runCatching { shadowOf(back.get()).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
                back.resume()
            }
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        return this
    }

    fun step(step: String): AppHost {
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> find(arg).performClick()
            "type" -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
            "back" -> activity.onBackPressed()
            "wait" -> return settle((arg.toDouble() * 1000).toLong())
            else -> error("unknown step $step")
        }
        return settle()
    }

    /** A view by id name, else the innermost shown view whose text is [key]. */
    fun find(key: String): View {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        if (id != 0) roots().reversed().firstNotNullOfOrNull { it.findViewById<View>(id) }?.let { return it }
        return roots().flatMap { views(it) }
            .lastOrNull { it is TextView && it.isShown && it.text.toString() == key && it.getGlobalVisibleRect(Rect()) }
            ?.let { clickable(it) } ?: error("no view '$key' on ${activity.javaClass.simpleName}: ${texts()}")
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The activity's window and the dialogs shown over it. */
    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /** The texts a user sees on the screen, top to bottom as laid out. */
    fun texts(): List<String> = roots().flatMap { views(it) }
        .filter { it is TextView && it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) }
        .map { (it as TextView).text.toString().trim() }

    /** The Google Maps stand-in behind the shown map fragment (markers, camera, taps). */
    fun map(): GoogleMap {
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        var map: GoogleMap? = null
        all((activity as FragmentActivity).supportFragmentManager.fragments)
            .filterIsInstance<SupportMapFragment>().first { it.isVisible }.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }

    private var canvas: Canvas? = null
    private lateinit var bitmap: Bitmap

    private fun frame(root: View): Canvas {
        if (canvas == null || bitmap.width != root.width || bitmap.height != root.height) {
            bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap)
        }
        return canvas!!
    }

    /** Draws the screen as the window shows it (robolectric.properties gives the display's size) into a PNG. */
    fun screenshot(file: File) {
        val root = activity.window.decorView
        root.draw(frame(root))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Hands [intent] to the shown activity as Android does for a running single-task activity (onNewIntent). */
    fun newIntent(intent: Intent): AppHost {
        stack.last().newIntent(intent)
        return settle()
    }

    private val web: WebView get() = views(activity.window.decorView).filterIsInstance<WebView>().first()
    private var html = ""

    /**
     * Loads the page the shown web view was last sent to, as its engine would: the client hears the page start and
     * finish; returns the page's HTML.
     */
    fun page(): String {
        val url = shadowOf(web).lastLoadedUrl
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        val http = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        html = (if (http.responseCode < 400) http.inputStream else http.errorStream).reader().readText()
        shadowOf(web).webViewClient.onPageFinished(web, url)
        settle(300)
        return html
    }

    /** Follows the link with the text [text] on the page loaded last, as the web view would when it is tapped (settle to see where it led). */
    fun link(text: String): AppHost {
        val href = Regex("<a href=\"([^\"]*)\">${Regex.escape(text)}</a>").find(html)!!.groupValues[1]
        val url = if (href.startsWith("/")) java.net.URL(java.net.URL(shadowOf(web).lastLoadedUrl), href).toString() else href
        if (!shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)) web.loadUrl(url)
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    private val services = HashMap<String, ServiceController<out Service>>()

    /** The app's running service of [cls], created as Android would on first use; its binder serves bindService. */
    fun <T : Service> service(cls: Class<T>): T = cls.cast(services.getOrPut(cls.name) {
        Robolectric.buildService(cls).create().also {
            val intent = Intent(app, cls)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, it.get().onBind(intent))
        }
    }.get())

    /** Settles [ms] with the services of [bound] ready to bind, runs each service the app starts, and lets timers run. */
    fun serve(ms: Long = 1500, vararg bound: Class<out Service>): AppHost {
        bound.forEach { service(it) }
        val end = System.currentTimeMillis() + ms
        do {
            generateSequence { shadowOf(app).nextStartedService }.forEach {
                val cls = Class.forName(it.component!!.className).asSubclass(Service::class.java)
                service(cls)
                services[cls.name]!!.withIntent(it).startCommand(0, 0)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            settle(50)
        } while (System.currentTimeMillis() < end)
        return this
    }

    // A device has an ANDROID_ID (the chat names its visitor by it).
    init { Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1c0ffee0d15ea5") }

    /** Firebase hands the device a new push token: its instance id keeps it and MyMessagingService hears of it. */
    fun pushToken(token: String): AppHost {
        ShadowFirebaseInstanceId.token = token
        service(MyMessagingService::class.java).onNewToken(token)
        return this
    }

    /** Android creates the manifest's WorkManager initializer once per process, before the app runs; Robolectric creates no providers. */
    private fun startWorkManager() {
        if (WorkManagerImpl.getInstance()?.applicationContext === app) return
        // WorkManager's statics outlive a test's app.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null) }
        Robolectric.setupContentProvider(GpnWorkManagerInitializer::class.java, "com.cyravia.azs.workmanager-init")
    }

    /** Taps the row with [text] in a shown popup window (a drop-down list), as the window manager holds it. */
    fun tapPopup(text: String): AppHost {
        val windows = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        ReflectionHelpers.getField<List<View>>(windows, "mViews").filter { it.javaClass.name.endsWith("PopupDecorView") }
            .flatMap { views(it) }.last { it is TextView && it.isShown && it.text.toString() == text }.let { clickable(it).performClick() }
        return settle()
    }

    /** Closes the app's screens, as the system does when the app's task is removed. */
    fun close() {
        stack.lastOrNull()?.pause()?.stop()
        stack.asReversed().forEach { it.destroy() }
        stack.clear()
    }
}
