/*
 * Parameterless factory that always returns the single OpenExtraAuthDialog effect object.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect

object OpenExtraAuthDialogFactory : () -> SmartAppEffect.OpenExtraAuthDialog {

    override fun invoke(): SmartAppEffect.OpenExtraAuthDialog =
        SmartAppEffect.OpenExtraAuthDialog
}
