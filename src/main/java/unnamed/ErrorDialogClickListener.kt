/*
 * On click, opens a plain confirm dialog with the shared error title and the message resource;
 * confirming runs ShareErrorOnConfirm with the same fragment and throwable.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.utils.DialogUtil

class ErrorDialogClickListener constructor(private val fragment: BaseMviFragment<*, *, *>, private val messageRes: Int, private val throwable: Throwable) : View.OnClickListener{

    override fun onClick(v: View?) {
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // arrives.
        DialogUtil.openConfirmDialogPlain(
            fragment.requireContext(),
            fragment.getString(R.string.share_error_dialog_title),
            fragment.getString(messageRes),
            onComplete = ShareErrorOnConfirm(fragment, throwable)
        )
    }

}
