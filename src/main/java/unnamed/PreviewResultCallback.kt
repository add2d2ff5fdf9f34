package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ru.fenmevio.express.ui.screens.share.ShareFragment
import ru.fenmevio.express.ui.screens.share.ShareIntent

/**
 * Hands the result code of the attachment preview back to the share screen.
 */
class PreviewResultCallback(
    private val fragment: ShareFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.emitIntent(ShareIntent.OnPreviewResult(result.resultCode))
    }
}
