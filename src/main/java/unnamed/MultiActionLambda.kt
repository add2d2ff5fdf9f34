/*
 * One object serves three RxJava and navigation callbacks, and each callback casts arg to the type
 * it needs. As a SingleOnSubscribe, arg is a File to compress. As a Predicate, arg is a chat id to
 * match events against. As a Creator, arg is the fragment input. A mismatched arg therefore fails
 * with a ClassCastException.
 */
package unnamed

import androidx.fragment.app.FragmentFactory
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Predicate
import java.io.File
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment

class MultiActionLambda(
  val arg: Any?,
  val type: Int
) : SingleOnSubscribe<Any>, Predicate<Any>, Creator<Any?, Any?> {

  override fun subscribe(emitter: SingleEmitter<Any>) {
    val file = arg as File?
    try {
      if (file != null) {
        emitter.onSuccess(AttachmentImageHelper.compressAttachmentImage(file))
      } else {
        // A null file ends the Single with an error instead of compressing.
        emitter.tryOnError(NullPointerException())
      }
    } catch (it: Exception) {
      emitter.tryOnError(it)
    }
  }

  override fun test(event: Any): Boolean =
    (event as AttachmentLoadEvent).chatId == arg as String

  override fun create(args: Any?): Any {
    val factory = args as FragmentFactory
    // Type 2 builds a new contact card from arg. Any other type returns arg itself as an existing
    // call history fragment.
    return if (type == 2) ContactCardFragment.newInstance(arg as ContactCardInitMode)
    else arg as CallHistoryComponentFragment
  }
}
