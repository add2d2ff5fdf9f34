/*
 * Each interface method casts owner to its own type, so an instance works only through the method
 * matching what it was built with, and any other method throws ClassCastException. The
 * contact-card path merges a phone entry with a contact list through the interactor's mapper.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.BiFunction
import java.io.File
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.ui.screens.share.ShareFragment
import ru.fenmevio.express.ui.screens.share.ShareIntent

// Shared callback: merges a contact card, reports a share preview result, or compresses an image file,
// depending on what the owner is.
class MultiLambdaAdapter(val owner: Any) : SingleOnSubscribe<Any>, BiFunction<Any, Any, Any>, ActivityResultCallback<Any> {
  override fun apply(phoneEntry: Any, contacts: Any): Any {
    val interactor = owner as GetContactCardVoInteractor
    return interactor.contactCardVOMapper.mapFromMerged(phoneEntry as PhoneEntryDB, contacts as List<Any>)
  }

  override fun onActivityResult(result: Any) {
    val fragment = owner as ShareFragment
    // Only the result code is forwarded, and any data intent in the ActivityResult is dropped.
    fragment.emitIntent(ShareIntent.OnPreviewResult(((result as ActivityResult)).resultCode))
  }

  override fun subscribe(emitter: SingleEmitter<Any>) {
    val file = owner as File
    // Any Exception from compressImage is swallowed and the original file is emitted instead, so
    // this Single never errors and subscribers may get either the compression result or the
    // unchanged File.
    try {
      emitter.onSuccess(AttachmentImageHelper.compressImage(file, 1280))
    } catch (e: Exception) {
      emitter.onSuccess(file)
    }
  }
}
