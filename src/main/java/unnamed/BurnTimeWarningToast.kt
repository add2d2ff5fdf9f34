/*
 * Builds a new toast effect with the burn-time warning text on each call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

val BurnTimeWarningToast = { ShowToastExtEffect.Default(R.string.cm_settings_burn_time_warning) }
