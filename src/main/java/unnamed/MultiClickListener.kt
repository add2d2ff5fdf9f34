package unnamed

import android.view.View
import android.widget.EditText
import com.rtugeek.android.colorseekbar.ColorSeekBar
import ja.burhanrashid52.photoeditor.PhotoEditor
import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent
import ru.fenmevio.express.ui.screens.files_component.item.FileVH
import ru.fenmevio.express.ui.views.botx.BotxKeyboardView

/**
 * A single listener class for several kinds of click, chosen by type. What target and argument
 * must be depends on type, and a mismatch throws ClassCastException.
 */
class MultiClickListener(private val target: Any?, private val argument: Any?, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // mention item click
            0 -> (target as ((param: MentionVo) -> Unit)?)?.invoke(argument as MentionVo)
            // adds the entered text to the photo editor
            1 -> {
                (target as PhotoEditor).addText(
                    (argument as AttachmentPreviewActivity).findViewById<EditText>(R.id.et_add_text).text?.toString(),
                    argument.findViewById<ColorSeekBar>(R.id.sb_color).color
                )
                argument.emitIntent(AttachmentPreviewIntent.OnTextSaved)
            }
            // file load click
            2 -> (target as FileVH).navigation.onLoadClick(argument as String)
            // bot keyboard button click
            else -> (target as BotxButtonVo)?.takeIf { !it.isDisabled }
                ?.let { (argument as BotxKeyboardView).onButtonClick?.invoke(target) }
        }
    }
}
