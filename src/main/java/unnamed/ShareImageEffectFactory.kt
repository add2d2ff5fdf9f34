/*
 * Lazily builds a ShowImageReadyToShare effect, where each invoke creates a new effect wrapping
 * the same held File.
 */
package unnamed

import java.io.File
import kotlin.jvm.functions.Function0
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageEffect

class ShareImageEffectFactory(val ifImage: File) : Function0<Any> {
  override fun invoke(): Any = FullScreenChangeImageEffect.ShowImageReadyToShare(ifImage)
}
