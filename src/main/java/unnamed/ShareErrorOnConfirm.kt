/*
 * Callback for a yes or no answer. Only on true does it share err's stack trace text through the
 * fragment's viewErrorShare, and false does nothing.
 */
package unnamed

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment

internal class ShareErrorOnConfirm(
    private val fragment: BaseMviFragment<*, *, *>,
    private val err: Throwable
) : Function1<Boolean, Unit> {

    override fun invoke(confirmed: Boolean) {
        if (confirmed)
            fragment.viewErrorShare.shareErrorText(
                text = fragment.getStringErrorStackTrace(err),
                context = fragment.requireContext()
            )
    }
}
