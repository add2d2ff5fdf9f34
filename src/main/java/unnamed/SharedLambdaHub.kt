package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugActivity

/**
 * One class implements three unrelated callbacks; each companion instance is named for the single
 * role it serves. The cursor-row role of the transport library's event store was dropped: nothing
 * in the app uses it.
 */
class SharedLambdaHub : Predicate<Lifecycle.Event>, Creator<Context, Intent>, RecyclerView.ChildDrawingOrderCallback {

    override fun create(context: Context): Intent = Intent(context, DebugActivity::class.java)

    /**
     * Passes only ON_PAUSE; every other lifecycle event is filtered out.
     */
    override fun test(event: Lifecycle.Event): Boolean = event == Lifecycle.Event.ON_PAUSE

    // Draws children in reverse order
    override fun onGetChildDrawingOrder(
        childCount: Int,
        i: Int
    ): Int = childCount - i - 1

    /**
     * With 3 children, drawing order maps 0, 1, 2 to 2, 1, 0.
     */
    companion object {
        @JvmField
        val CREATE_DEBUG_INTENT = SharedLambdaHub()
        @JvmField
        val IS_PAUSE_EVENT = SharedLambdaHub()
        @JvmField
        val REVERSE_CHILD_ORDER = SharedLambdaHub()
    }
}
