/*
 * A Runnable that defers one of two actions chosen by index. Target, first and second hold that
 * action's arguments untyped and are cast only when run executes. Index 0 forwards a query string
 * and its arguments to the query callback held by target; any other index builds a photo editor
 * for the crop effect's attachment and saves it to the effect's path.
 */
package unnamed

import ja.burhanrashid52.photoeditor.SaveSettings
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewEffect
import ru.fenmevio.express.ui.screens.common.attachment_preview.SaveListener

// Shared runnable; index selects which deferred action runs on target
class DispatchRunnable10(
    val target: Any,
    val first: Any,
    val second: Any,
    val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            // first must be the query text and second its argument list; the generic List cast is
            // unchecked.
            0 -> ((target as androidx.room.b).c).onQuery(
                first as String, second as List<Any?>)
            else -> {
                (target as AttachmentPreviewActivity).createPhotoEditor((first as AttachmentPreviewEffect.OpenCropImageActivity).currentAttachment)?.saveAsFile(
                    first.savePath,
                    second as SaveSettings,
                    SaveListener(target)
                )
            }
        }
    }
}
