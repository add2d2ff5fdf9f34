/*
 * Builds, when invoked, the share screen's effect saying a file is over the size limit, carrying
 * the file's resolved name and the limit.
 */
package unnamed

import android.net.Uri
import ru.fenmevio.express.ui.screens.share.ShareEffect
import ru.fenmevio.express.ui.screens.share.ShareViewModel

class FileSizeLimitLambda(val viewModel: ShareViewModel, val uri: Uri, val limit: Long) : () -> ShareEffect {
    override fun invoke(): ShareEffect {
        // An unresolved file name becomes an empty string.
        return ShareEffect.ShowFileSizeLimitOverhead(
            viewModel.fileHelper.getNameFromUri(uri).orEmpty(),
            limit
        )
    }
}
