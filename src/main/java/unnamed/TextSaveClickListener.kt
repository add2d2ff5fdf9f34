/*
 * Applies the text and color entered in the preview activity to the photo editor's current editing
 * view, then emits OnTextSaved to the activity.
 */
package unnamed

import android.view.View
import android.widget.EditText

import com.rtugeek.android.colorseekbar.ColorSeekBar

import ja.burhanrashid52.photoeditor.PhotoEditor

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent

internal class TextSaveClickListener(
    private val optionsMap: PhotoEditor,
    private val activity: AttachmentPreviewActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With no editing view, nothing is edited and no intent is emitted, and a null text
        // reaches editText as null.
        activity.editingRootView?.let {
            val text = activity.findViewById<EditText>(R.id.et_add_text).text
            optionsMap.editText(
                it,
                text?.toString(),
                activity.findViewById<ColorSeekBar>(R.id.sb_color).color
            )

            activity.emitIntent(AttachmentPreviewIntent.OnTextSaved)
        }
    }
}
