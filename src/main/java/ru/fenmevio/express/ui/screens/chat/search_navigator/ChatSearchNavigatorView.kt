/*
 * Chat search panel that inflates its own layout and redraws its arrows, match counter and
 * progress bar from a ChatSearchState.Active on each renderState call. Clicking an active arrow
 * sends a NavigateToFoundMessage intent to the handler given to attach. The up arrow sends NEXT
 * and the down arrow sends PREVIOUS. Before attach or after detach the handler is null, so clicks
 * do nothing.
 */
package ru.fenmevio.express.ui.screens.chat.search_navigator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatSearchState
import timber.log.Timber

class ChatSearchNavigatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var intentHandler: ((ChatIntent.SearchNavigator) -> Unit)? = null

    /**
     * With attachToRoot true, the layout's views become children of this view, so the findViewById
     * lookups in renderState find them.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_chat_search_panel,
            this,
            true
        )
    }

    fun attach(
        intentHandler: (ChatIntent.SearchNavigator) -> Unit,
    ) {
        this.intentHandler = intentHandler
    }

    fun detach() {
        intentHandler = null
    }

    /**
     * Views are looked up and listeners reassigned on every call, so each arrow's clickability
     * always follows the latest state.
     */
    fun renderState(state: ChatSearchState.Active) {
        Timber.e("State: $state")

        // Made visible on every render. Nothing in this view hides it again.
        findViewById<RelativeLayout>(R.id.rl_search_control_panel).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.iv_search_arrow_up).apply {
            setImageResource(
                if (state.arrowUpActive) R.drawable.ic_up_blue else R.drawable.ic_up_grey
            )
            // An inactive arrow gets a null listener, which replaces any earlier one, so a grey
            // arrow sends nothing.
            setOnClickListener(
                if (state.arrowUpActive)
                    View.OnClickListener {
                        intentHandler?.invoke(
                            ChatIntent.SearchNavigator.NavigateToFoundMessage(
                                direction = ChatIntent.SearchNavigator.NavigateToFoundMessage.Direction.NEXT
                            )
                        )
                    }
                else
                    null
            )
        }

        findViewById<ImageView>(R.id.iv_search_arrow_down).apply {
            setImageResource(
                if (state.arrowDownActive) R.drawable.ic_down_blue else R.drawable.ic_down_grey
            )
            setOnClickListener(
                if (state.arrowDownActive)
                    View.OnClickListener {
                        intentHandler?.invoke(
                            ChatIntent.SearchNavigator.NavigateToFoundMessage(
                                direction = ChatIntent.SearchNavigator.NavigateToFoundMessage.Direction.PREVIOUS
                            )
                        )
                    }
                else
                    null
            )
        }

        findViewById<TextView>(R.id.tv_search_message_count).apply {
            visibility = View.VISIBLE
            // The counter uses currentPosition and the size of foundMessages. Position 2 with 5
            // matches passes 2 and 5 to the format string.
            text = context.getString(
                R.string.chat_search_message_count,
                state.currentPosition,
                state.foundMessages.size
            )
        }

        findViewById<ProgressBar>(R.id.pb_search).apply {
            // GONE removes the bar's space from the layout while no search is loading.
            visibility = if (state.isLoading) View.VISIBLE else View.GONE
        }
    }
}
