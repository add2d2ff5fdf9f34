/*
 * Builds the effect that loads a smart app's first page from the file service base URL.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel

class InitialPageEffectFactory(private val viewModel: SmartAppViewModel) : () -> SmartAppEffect {
  override fun invoke(): SmartAppEffect {
    // No separator is added, so a base ending in a slash yields that base followed by
    // cookies/index.html?platform=android.
    val url = viewModel.fileServiceUrl() + "cookies/index.html?platform=android"
    return SmartAppEffect.LoadInitialPage(url)
  }
}
