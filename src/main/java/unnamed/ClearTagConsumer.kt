/*
 * Rx consumer that marks its tag as not loading in the paged observer, whatever notification it
 * receives.
 */
package unnamed

import io.reactivex.Notification
import io.reactivex.functions.Consumer
import ru.fenmevio.express.ui.components.PagedObserver

class ClearTagConsumer(private val pagedObserver: PagedObserver<*>, private val tag: String) : Consumer<Notification<*>> {
    override fun accept(it: Notification<*>?) {
        pagedObserver.loadingTags[tag] = false
    }
}
