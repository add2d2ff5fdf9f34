/*
 * Builds a ShowSmartApp effect from the app's id and name. smartApp must be a SmartAppVO.App, or
 * the cast throws ClassCastException.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.catalog.SmartAppsCatalogEffect
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVO

class SmartAppShowLambda(val smartApp: SmartAppVO) : Function0<SmartAppsCatalogEffect.ShowSmartApp> {
    override fun invoke(): SmartAppsCatalogEffect.ShowSmartApp {
        return SmartAppsCatalogEffect.ShowSmartApp(smartApp.appId, (smartApp as SmartAppVO.App).name)
    }
}
