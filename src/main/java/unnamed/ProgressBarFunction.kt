/*
 * Forwards each Boolean it receives to the search toolbar, turning its progress bar on or off.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.search_toolbar.SearchToolbar

class ProgressBarFunction(private val searchToolbar: SearchToolbar) : (Boolean) -> Unit {
    override fun invoke(progress: Boolean) {
        searchToolbar.setProgressBar(progress)
    }
}
