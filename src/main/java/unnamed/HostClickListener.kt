/*
 * Activates the clicked host row and its host text, and passes the item at the bound position to
 * the adapter's listener. It then deactivates the row held in placeholderView, which afterwards
 * stores the clicked view.
 */
package unnamed

import android.view.View
import android.widget.TextView
import ru.fenmevio.express.feature_auth_cts_choose_host.R
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsHostsRvAdapter

internal class HostClickListener(
    private val adapter: CtsHostsRvAdapter,
    private val position: Int
) : View.OnClickListener {
    public override fun onClick(v: View) {
        v.isActivated = true
        v.findViewById<TextView>(R.id.tv_cts_host).isActivated = true
        adapter.listener(adapter.currentList[position])

        adapter.placeholderView?.let {
            // Clicking the same row again skips this, so the row stays activated.
            if (it != v) {
                it.isActivated = false
                it.findViewById<TextView?>(R.id.tv_cts_host)?.isActivated = false
            }
        }
        adapter.placeholderView = v
    }
}
