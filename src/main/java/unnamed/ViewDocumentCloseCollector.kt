/*
 * Collects a Boolean stream and asks the view model to finish the document screen whenever false
 * arrives; true values are ignored.
 */
package unnamed

import ru.fenmevio.express.ui.screens.view_document.ViewDocumentEffect
import ru.fenmevio.express.ui.screens.view_document.ViewDocumentViewModel

class ViewDocumentCloseCollector @JvmOverloads constructor(val viewModel: ViewDocumentViewModel) : suspend (Boolean) -> Unit {
   override suspend fun invoke(value: Boolean) {
      if (!value) {
         viewModel.sendEffect(ViewDocumentFinishEffect)
      }
   }

   /**
    * Returns the Finish effect each time it is invoked.
    */
   object ViewDocumentFinishEffect : () -> ViewDocumentEffect {
      override operator fun invoke(): ViewDocumentEffect {
         return ViewDocumentEffect.Finish
      }
   }
}
