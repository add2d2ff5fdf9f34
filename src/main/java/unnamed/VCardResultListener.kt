package unnamed

import android.content.Intent
import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.ui.screens.share.ShareFragment
import ru.fenmevio.express.ui.screens.share.ShareIntent

/**
 * Receives the contact saved on the vCard screen (an Intent with the vCard's URI) and hands it to
 * the share screen as a successful edit.
 */
class VCardResultListener(
    private val fragment: ShareFragment
) : ResultListener {
    override fun onResult(data: Any) {
        fragment.emitIntent(ShareIntent.OnEditVCardResult(resultIsOk = true, data = data as? Intent))
    }
}
