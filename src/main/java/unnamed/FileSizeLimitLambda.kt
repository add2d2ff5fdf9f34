package unnamed

import android.net.Uri
import ru.fenmevio.express.ui.screens.share.ShareEffect
import ru.fenmevio.express.ui.screens.share.ShareViewModel

class FileSizeLimitLambda(val viewModel: ShareViewModel, val uri: Uri, val limit: Long) : () -> ShareEffect? {
    override fun invoke(): ShareEffect? {
        // Always returns an effect despite the nullable type. An unresolved file name becomes an
        // empty string.
        return ShareEffect.ShowFileSizeLimitOverhead(
            viewModel.fileHelper.getNameFromUri(uri).orEmpty(),
            limit
        )
    }
}
