package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.base.BaseActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentFragment

class ResultConsumer2(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : Consumer<Any> {

    /**
     * The emitted value is read as a Boolean confirmation. Kind 0 shares the error text through
     * the activity when confirmed. Any other kind emits the confirm dialog's onSuccess intent to
     * the fragment.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val errorText = first as String?
                val activity = second as BaseActivity
                val shareConfirmed = t as Boolean
                // Sharing needs both a confirmation and non-null error text. A null text does
                // nothing even when confirmed.
                if (shareConfirmed && errorText != null) {
                    activity.viewErrorShare.shareErrorText(errorText, activity)
                }
                return
            }

            else -> {
                val fragment = first as ChatsComponentFragment
                val effect = second as MviEffect
                val confirmed = t as Boolean
                if (confirmed) {
                    // The effect must be a ShowConfirmDialog, or the cast fails. A declined dialog
                    // emits nothing.
                    val onSuccessIntent = (effect as ChatsComponentEffect.ShowConfirmDialog).onSuccess
                    fragment.emitIntent(onSuccessIntent)
                }
            }
        }
    }
}
