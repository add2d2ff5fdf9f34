/*
 * Runs one of four actions chosen by kind and casts target to the type that branch needs; a target
 * of any other type throws ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import java.nio.ByteBuffer
import org.webrtc.JavaI420Buffer
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.views.biometricscreenlock.BiometricScreenLock
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchIntent

class RunnableDispatcher constructor(
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val self = target as com.google.android.exoplayer2.ui.a
                self.l.start()
                self.g(self.u, 2000)
            }
            1 -> {
                JavaI420Buffer.a(target as ByteBuffer)
            }
            2 -> {
                val screenLock = target as BiometricScreenLock
                // Reveals the lock screen's cl_lock_mannage layout.
                screenLock.findViewById<ConstraintLayout>(R.id.cl_lock_mannage).visibility = View.VISIBLE
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here. view!! throws if the fragment has no
                // view, and a missing search field turns the query into the text "null".
                val fragment = target as EmojiSearchFragment
                // Sends the search field's current text as the new query.
                fragment.emitIntent(
                    EmojiSearchIntent.QueryChanged(
                        fragment.view!!.findViewById<EditText>(ru.fenmevio.express.R.id.et_search_emoji)?.text.toString()
                    )
                )
            }
        }
    }
}
