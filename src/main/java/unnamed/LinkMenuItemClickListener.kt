/*
 * Handles the popup menu for a URL span. The copy action puts the link destination on the
 * clipboard as plain text, the open action opens the link through the widget's context, and other
 * items do nothing.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import ru.fenmevio.express.core_markdown.R
import ru.fenmevio.express.core_markdown.spans.CustomUrlSpan

public class LinkMenuItemClickListener(
    private val span: CustomUrlSpan,
    private val widget: View
) : PopupMenu.OnMenuItemClickListener {
    public override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.getItemId()) {
            R.id.action_copy_link -> {
                val url: CustomUrlSpan.Url = span.toUrl()
                ContextCompat.getSystemService(
                    widget.getContext(),
                    ClipboardManager::class.java
                )?.setPrimaryClip(ClipData.newPlainText(url.destination, url.destination))
            }
            R.id.action_open_link -> {
                with(span) { widget.getContext().openUrl(toUrl()) }
            }
        }
        // Every item, handled or not, reports the click as not consumed.
        return false
    }
}
