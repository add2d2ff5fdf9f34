/*
 * Turns the checked radio button of the link-options dialog into a link lifetime and emits it as a
 * select-TTL intent.
 */
package unnamed

import android.widget.RadioGroup

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.components.create_link.CreateLinkIntent
import ru.fenmevio.express.ui.components.create_link.CreateLinkOptionsDialogFragment

class TtlRadioCheckListener(
    val dialog: CreateLinkOptionsDialogFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(rg: RadioGroup?, checkedId: Int) {
        // link lifetime in seconds, null when no preset is checked
        val maybeTtl: Long? = when (checkedId) {
            // The presets are 1 hour (60×60), 1 day (24×3600) and 1 week (7×86400) seconds. Any
            // other id, including the -1 that RadioGroup reports when cleared, gives null.
            R.id.rb_ttl_one_hour -> 3600L
            R.id.rb_ttl_one_day -> 86400L
            R.id.rb_ttl_one_week -> 604800L
            else -> null
        }

        val event = CreateLinkIntent.OnSelectTtl(maybeTtl)
        dialog.emitIntent(event)
    }
}
