/*
 * A callback that, when passed true, shares the error text through the snackbar renderer's
 * error-share helper, using the view's context.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtRenderer

class ShareErrorTextAction(
    private val renderer: ShowSnackbarExtRenderer,
    private val errorText: String,
    private val view: View
) : (Boolean) -> Unit {

    override fun invoke(isShare: Boolean) {
        // A false argument does nothing.
        if (isShare)
            renderer.viewErrorShare.shareErrorText(errorText, view.context)
    }
}
