/*
 * Adapts one target to a crop result callback for the attachment preview activity and to a
 * fragment creator for the create-chat finish screen, casting target to the type each call needs.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentFactory
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatEffect
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment

class ScreenResultAdapter(
    val target: Any,
) : ActivityResultCallback<Any>, Creator<FragmentFactory, Any> {

    override fun onActivityResult(result: Any) {
        val activity = target as AttachmentPreviewActivity
        result as CropImageView.CropResult
        // Any result other than a cancellation, including a failed crop, is forwarded with its
        // content URI.
        if (result !is CropImage.CancelledResult) {
            activity.emitIntent(AttachmentPreviewIntent.OnImageCropped(result.uriContent))
        }
    }

    override fun create(args: FragmentFactory): Any {
        val effect = target as MviEffect
        // The effect must be OpenCreateChatFinishFragment; any other effect fails the cast.
        return CreateChatFinishFragment.newInstance(
            (effect as CreateChatEffect.OpenCreateChatFinishFragment).chatType,
            effect.members,
        )
    }
}
