/*
 * Reads the debug-mode flag from the app's preferences helper again on every call.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper

class DebugModeProvider(@JvmField val app: ExpressApp) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean = (app.prefHelper.get() as PreferencesHelper).isDebugMode()
}
