/*
 * Closing action for the share screen search: it clears the search view query without submitting
 * it, then sends the search-close intent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.share.ShareFragment
import ru.fenmevio.express.ui.screens.share.ShareIntent

class ShareSearchCloseAction(
    private val shareFragment: ShareFragment
) : () -> Unit {

    override fun invoke() {
        with(shareFragment) {
            searchToolbar.toolbarSearchView.setQuery("", false)
            emitIntent(ShareIntent.OnSearchClose)
        }
    }
}
