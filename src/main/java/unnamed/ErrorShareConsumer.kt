/*
 * Shares the captured error text through the fragment's error-share view when the event is true;
 * false or a null text does nothing.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.base.BaseFragment

class ErrorShareConsumer(val errorText: String?, val fragment: BaseFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        event as Boolean
        if (event && errorText != null) {
            fragment.viewErrorShare.shareErrorText(errorText, fragment.requireContext())
        }
    }
}
