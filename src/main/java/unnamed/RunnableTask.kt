/*
 * A single Runnable performs one of three UI actions on an untyped subject, chosen by usage. The
 * subject must match the cast for that usage or run throws.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

import androidx.activity.OnBackPressedDispatcher
import androidx.constraintlayout.widget.ConstraintLayout

import jp.wasabeef.blurry.Blurry

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity

class RunnableTask(private val subject: Any?, private val usage: Int) : Runnable {

    /**
     * Usage 0 triggers back handling, 1 calls a no-argument lambda, and any other value restores a
     * full-screen media activity.
     */
    override fun run() {
        when (usage) {
            0 -> {
                (subject as OnBackPressedDispatcher).onBackPressed()
            }
            1 -> {
                (subject as () -> Unit).invoke()
            }
            else -> {
                // Removes the blur and shows the image again
                val activity = subject as FullScreenMediaActivity
                // The blur overlay is cleared from the main layout before the image container
                // becomes visible again.
                Blurry.delete(activity.findViewById<ConstraintLayout>(R.id.cl_main_layout))
                activity.findViewById<LinearLayout>(R.id.ll_image).visibility = View.VISIBLE
            }
        }
    }
}
