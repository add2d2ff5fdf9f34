/*
 * Reducer returning a copy of the full-screen image state with isFullScreen cleared and other
 * fields kept.
 */
package unnamed

import kotlin.jvm.functions.Function1
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState

object FullScreenImageResetReducer : Function1<Any, Any> {
  override fun invoke(state: Any): Any = ((state as FullScreenImageState)).copy(isFullScreen = false)
}
