/*
 * Runs one of two deferred UI updates, chosen by kind. One widens a chat message's comments
 * container to fit its counter. The other removes the blur from a document screen and shows the
 * document container.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextSwitcher

import androidx.constraintlayout.widget.ConstraintLayout

import jp.wasabeef.blurry.Blurry

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.dpToPx
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.view_document.ViewDocumentActivity

class UiActionRunnable constructor(
    private val target: Any,
    private val kind: Int
) : Runnable {

    /**
     * Kind 1 expects a ChatMessageVH, and any other kind a
     * ViewDocumentActivity.
     */
    override fun run() {
        when (kind) {
            1 -> {
                target as ChatMessageVH
                target.itemView.run {
                    // Compares the counter width plus 16 dp with the container's minWidth. For
                    // example, a 100 px counter with 16 dp at 32 px needs 132 px, so a 120 px
                    // minimum is raised.
                    if (findViewById<TextSwitcher>(R.id.tv_comments_counter).width.toFloat() + 16.dpToPx()
                        > findViewById<ConstraintLayout>(R.id.ll_comments).minWidth
                    ) {
                        // Both minWidth and minimumWidth get the new value, with 16 dp truncated
                        // to Int before it is added.
                        target.itemView.findViewById<ConstraintLayout>(R.id.ll_comments).minWidth =
                            target.itemView.findViewById<TextSwitcher>(R.id.tv_comments_counter).width + 16.dpToPx()
                                .toInt()
                        target.itemView.findViewById<ConstraintLayout>(R.id.ll_comments).minimumWidth =
                            target.itemView.findViewById<TextSwitcher>(R.id.tv_comments_counter).width + 16.dpToPx()
                                .toInt()
                    }
                }
            }
            else -> {
                target as ViewDocumentActivity
                // The blur on the main layout is removed before the document container is made
                // visible.
                Blurry.delete(target.findViewById<FrameLayout>(R.id.cl_document_main))
                target.findViewById<FrameLayout>(R.id.fl_document_container).visibility = View.VISIBLE
            }
        }
    }
}
