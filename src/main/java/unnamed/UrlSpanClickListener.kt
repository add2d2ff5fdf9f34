/*
 * Opens the span's URL on any dialog button click, whichever button was pressed.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import ru.fenmevio.express.core_markdown.spans.CustomUrlSpan

class UrlSpanClickListener(
    private val owner: CustomUrlSpan,
    private val widget: View,
    private val urlLink: CustomUrlSpan.Url
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val context: Context = widget.context
        // openUrl needs the span as its receiver, which with(owner) supplies.
        with(owner) { context.openUrl(urlLink) }
    }
}
