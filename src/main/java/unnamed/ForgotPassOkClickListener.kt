/*
 * Forwards a dialog button click to the pin-code fragment as its forgot-password OK intent,
 * whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeFragment
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeMviIntent

class ForgotPassOkClickListener(private val pinCodeFragment: PinCodeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        pinCodeFragment.emitIntent(PinCodeMviIntent.OnForgotPassOkBtnClick)
    }
}
