package com.cyravia.azs.host

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command: starts the stand-in server, points the app at it, runs the app under Robolectric from its
 * launcher activity, prints the screen's texts and saves a PNG of it; then replays the steps given as arguments,
 * printing the screen after each (`tap:ID_OR_TEXT`, `type:ID=TEXT`, `back`, `wait:SECONDS`).
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        System.setProperty("start.steps", args.joinToString("\u0000"))
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Run : ServerTest() {
        @Test
        fun run() {
            val host = AppHost().start()
            val steps = System.getProperty("start.steps").split('\u0000').filter { it.isNotEmpty() }
            show(host, 0, "start")
            steps.forEachIndexed { i, step -> show(host.step(step), i + 1, step) }
        }

        private fun show(host: AppHost, n: Int, step: String) {
            val png = File("target/screens/screen-$n.png")
            host.screenshot(png)
            println("== $step: ${host.activity.javaClass.simpleName} ($png)")
            host.texts().forEach { println("  $it") }
        }
    }
}
