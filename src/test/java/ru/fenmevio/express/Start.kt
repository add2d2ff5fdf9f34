package ru.fenmevio.express

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import ru.fenmevio.express.server.ExpressServer
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.ui.screens.splash_screen.SplashActivity

/**
 * The start: Android's way into the app, run in Robolectric. The manifest's application
 * (ExpressApp) is created, then the launcher activity; each activity that it starts is started
 * in turn. It prints the screen that comes up with its text and saves a picture of it (where
 * Robolectric's native graphics run on this machine).
 * Run: `mvn -o -Pstart process-test-classes` (see the README).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class, shadows = [ShadowRootBeer::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class Start {

    @Test
    fun start() {
        val screen = launch()
        println("The app shows ${screen.javaClass.simpleName}:")
        texts(screen.window.decorView).forEach { println("  $it") }
        val view = screen.window.decorView
        if (view.width > 0 && view.height > 0) {
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(picture))
            val file = File("target/start-screen.png")
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${file.absolutePath}")
        }
    }

    companion object {
        /** Starts the launcher activity and follows the app activities it starts; returns the last. */
        fun launch(): Activity = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

        /** Follows the app activities that [first] starts, each made as Android makes it; returns the last. */
        fun follow(first: Activity): Activity {
            var activity = first
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                val next = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null } ?: return activity
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
            }
        }

        /** The texts that the screen shows, in layout order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull((view.text?.toString() ?: "").ifBlank { view.hint?.toString() }?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The app's clients (TLS only, on the platform's trust store) trust the stand-in server's key (stubs/server). */
        fun trustServer(keyFile: File) {
            System.setProperty("javax.net.ssl.trustStore", keyFile.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }

        /**
         * Before the app is made (its clients take the trust store when they are built): the stand-in server that [make]
         * builds on a new key file, started, its key trusted and the app pointed at it by the `express.server` setting.
         */
        fun serve(make: (File) -> ExpressServer): ExpressServer {
            DeviceKeyStore.install()
            val keyFile = File.createTempFile("express-server", ".p12").apply { delete(); deleteOnExit() }
            return make(keyFile).start().also {
                trustServer(keyFile)
                System.setProperty("express.server", it.url)
            }
        }

        /** Undoes [serve]: the settings cleared and [server] shut down. */
        fun stopServing(server: ExpressServer) {
            System.clearProperty("express.server")
            listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType").forEach { System.clearProperty(it) }
            server.shutdown()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            DeviceKeyStore.install()
            // -Dexpress.server (README): the app talks to the stand-in server, whose key it keeps under the root.
            if (!System.getProperty("express.server").isNullOrEmpty()) trustServer(File("../stubs/server/target/localhost.p12"))
            // The picture needs Robolectric's native graphics, where its library is built for this machine.
            val os = if (System.getProperty("os.name").startsWith("Mac")) "mac" else "linux"
            val arch = if (System.getProperty("os.arch") in setOf("amd64", "x86_64")) "x86_64" else "aarch64"
            if (Start::class.java.getResource("/native/$os/$arch/librobolectric-nativeruntime.${if (os == "mac") "dylib" else "so"}") != null) {
                System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
