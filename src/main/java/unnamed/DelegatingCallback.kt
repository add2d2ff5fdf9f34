/*
 * One class serves four callback interfaces, and kind and the type of owner decide what each does.
 * apply maps phonebook data or decrypts an app event, create builds a fragment, invoke passes a
 * player's error to a listener, and onActivityResult hands a picked image to the crop activity.
 * Each method casts owner to the type its branch expects, so a kind that does not match owner
 * fails with a ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentFactory
import com.canhub.cropper.CropImageActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.MainScreenPage
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.AppEventDecrypted
import ru.fenmevio.express.domain_crypto.encryption.DecryptionException
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.components.contacts.ContactsMode
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment

class DelegatingCallback(
	private val owner: Any?,
	private val kind: Int
) : ActivityResultCallback<Uri?>, ListenerSet.Event<Player.EventListener>, BiFunction<Any, Any, Any>, Creator<FragmentFactory, Any> {

	/**
	 * Joins two upstream values: kind 2 maps phone entries against the contacts map, and any other
	 * kind turns a decryption result into an AppEventDecrypted or throws.
	 */
	@Suppress("UNCHECKED_CAST")
	@Throws(DecryptionException::class)
	override fun apply(param0: Any, param1: Any): Any {
		when (kind) {
			2 -> {
				val interactor = owner as GetPhoneEntriesVoInteractor
				// Element types are erased here; the lists and maps come from the phonebook stream.
				val phoneEntries = param0 as List<Nothing>
				val contactsMap = param1 as Map<String, Nothing>
				return interactor.phoneEntryToVOMapper.mapContacts(phoneEntries, contactsMap, null, false)
			}
			else -> {
				// Every kind other than 2 ends up here, so owner must be the CommonAppEvent the
				// result belongs to, and param0 is ignored.
				val common = owner as CommonAppEvent
				val msg = param1 as DecryptionResult<*>
				val appEventDecrypted: Any
				val result = msg.result
				// SUCCESS alone is not enough: a null result also counts as a failure, so the
				// event is built only from a non-null result.
				if (msg.status == DecryptionResult.Status.SUCCESS && result != null) {
					appEventDecrypted = AppEventDecrypted(common.chatId, common.syncId, result.decryptedPayload, result.symmetricKey, common.insertedAt)
				} else {
					// The builder, which starts with "Reason: ", goes to ErrorMessageFormatter
					// with msg. The string format returns becomes the exception message, and the
					// thrown exception ends the Rx stream with an error.
					val reason = StringBuilder()
					reason.append("Reason: ")
					val message = ErrorMessageFormatter.format(msg, reason)
					throw DecryptionException(message)
				}
				return appEventDecrypted
			}
		}
	}

	/**
	 * The FragmentFactory argument is not used; kind and owner alone choose the fragment.
	 */
	override fun create(argument: FragmentFactory): Any {
		when (kind) {
			4 -> {
				// Kind 4 expects owner to be a MainScreenPage, possibly null, which goes straight
				// to newInstance.
				val page = owner as MainScreenPage?
				return MainNavigatorFragment.newInstance(page)
			}
			else -> {
				// Any other kind builds a multiselect contacts picker and binds it to the owning
				// CreateChatFragment before returning it.
				val fragment = owner as CreateChatFragment
				val contactsFragment = ContactsComponentFragment.newInstance(ContactsMode.Multiselect.CreateChat)
				fragment.bindChooseMembersContacts(contactsFragment)
				return contactsFragment
			}
		}
	}

	/**
	 * Runs as a ListenerSet event: each listener it is applied to gets the owning
	 * VideoCallContentPlayer's current playerError, whatever kind is.
	 */
	override fun invoke(listener: Player.EventListener) {
		val player = owner as VideoCallContentPlayer
		listener.onPlayerErrorChanged(player.playerError)
	}

	/**
	 * The URI may be null, and it is passed on as it is.
	 */
	override fun onActivityResult(result: Uri?) {
		val activity = owner as CropImageActivity
		activity.onPickImageResult(result)
	}
}
