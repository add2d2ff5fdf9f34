/*
 * Click handler that asks the preview screen to prepare for cropping by emitting an intent; the
 * clicked view is ignored.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent

public class CropClickAction(
  private val activity: AttachmentPreviewActivity,
) : Function1<View, Unit> {
  public override fun invoke(it: View) {
    activity.emitIntent(AttachmentPreviewIntent.PrepareForCropping)
  }
}
