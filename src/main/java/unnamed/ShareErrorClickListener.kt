/*
 * On click, opens a plain confirm dialog with a share-error title and the effect's message text.
 * On confirm, it hands the renderer, share link and view to ShareErrorTextAction.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtRenderer
import ru.fenmevio.express.core_presentation.utils.DialogUtil

private class ShareErrorClickListener(
    private val view: View,
    private val effect: ShowSnackbarExtEffect.ShareError,
    private val renderer: ShowSnackbarExtRenderer,
    private val shareLink: String
) : View.OnClickListener {

    /**
     * The clicked view v is ignored; the captured view supplies the context.
     */
    override fun onClick(v: View?) {
        DialogUtil.openConfirmDialogPlain(
            view.context,
            view.context.getString(R.string.share_error_dialog_title),
            view.context.getString(effect.text),
            onComplete = ShareErrorTextAction(renderer, shareLink, view)
        )
    }

}
