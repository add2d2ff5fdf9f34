/*
 * One class implements six callback interfaces, and each callback casts target to the type it
 * expects, so an instance works only for the callback that matches its target; any other use
 * throws ClassCastException. The numeric type matters only in apply, where it picks one of four
 * combiners: a contacts state reduction, a phonebook diff, a merge of profile lists, or a
 * decrypted bot status turned into a database row. The other methods pass a UI event on to their
 * target.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import ru.fenmevio.express.content_picker.model.ContentPickerFragmentResult
import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivity
import ru.fenmevio.express.data.database.models.BotXStatusDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.botx.BotXStatusDTO
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.phonebook.PhoneEntryOS
import ru.fenmevio.express.data.model.phonebook.PhonebookDiff
import ru.fenmevio.express.data.model.profile.UserCtsProfileV3
import ru.fenmevio.express.data.model.profile.UserCtsProfilesV3
import ru.fenmevio.express.data.model.profile.UserProfileV3
import ru.fenmevio.express.data.repository.TypingChangedEvent
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.phonebook.PhonebookDiffInteractor
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToStatusDB
import ru.fenmevio.express.domain_crypto.encryption.DecryptionException
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRIntent
import ru.fenmevio.express.ui.components.contacts.ContactsComponentViewModel
import ru.fenmevio.express.ui.components.contacts.SharedHistoryEncryptionReducer
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText

class MultiEventAdapter(
    private val target: Any,
    private val type: Int
) : FragmentResultListener, BiFunction<Any, Any, Any>, 
    QRCodeReaderView.OnQRCodeReadListener, Predicate<Any>, 
    MentionsEditText.KeyBoardInputCallbackListener, ActivityResultCallback<Any> {
    
    // The type selects which of the combined functions this instance performs
    override fun apply(t: Any, u: Any): Any {
        // Any type other than 3, 4 or 5 lands here, so t must be a Boolean and u an Int.
        if (type != 3 && type != 4 && type != 5) {
            val viewModel = target as ContactsComponentViewModel
            viewModel.reduceState(
                SharedHistoryEncryptionReducer(
                    t as Boolean,
                    u as Int,
                    viewModel
                )
            )
            // Unit is returned because this combination acts only on the view model's state.
            return Unit
        }
        if (type == 3) {
            val interactor = target as PhonebookDiffInteractor
            // Entries are matched by their Int key only, so an entry present in both maps is never
            // compared field by field.
            val serverEntries = t as HashMap<Int, PhoneEntryOS>
            val localEntries = u as HashMap<Int, PhoneEntryDB>
            val localHashes = hashSetOf<String>()
            val newEntries = hashSetOf<PhoneEntryOS>()
            
            // Local entries whose key is missing from the first map are collected by entryId into
            // localHashes.
            localEntries.forEach { (hash, localEntry) ->
                if (!serverEntries.containsKey(hash)) {
                    localHashes.add(localEntry.entryId)
                }
            }
            
            // With no local entries, every entry in the first map counts as new, even one with an
            // empty phoneList; otherwise only unmatched keys with at least one phone are added.
            // Example: first map keys {1,2} and local keys {2,3} give localHashes = {entryId of 3}
            // and newEntries = {entry 1} if it has phones.
            if (localEntries.isEmpty()) {
                newEntries.addAll(serverEntries.values)
            } else {
                serverEntries.keys.forEach { key ->
                    if (!localEntries.containsKey(key)) {
                        serverEntries[key]?.let { entry ->
                            if (entry.phoneList.isNotEmpty()) {
                                newEntries.add(entry)
                            }
                        }
                    }
                }
            }
            
            return PhonebookDiff(localHashes, newEntries)
        }
        if (type == 4) {
            val provider = target as PhonebookProvider
            val rtsProfiles = t as List<UserProfileV3>
            val ctsProfilesList = u as List<UserCtsProfilesV3>
            
            // Keyed by userHuid, it holds the server name and profile of each active CTS profile.
            val ctsProfileMap = mutableMapOf<String, Pair<String?, UserCtsProfileV3>>()
            
            ctsProfilesList.forEach { ctsProfiles ->
                ctsProfiles.ctsProfiles?.forEach { profile ->
                    profile.userHuid?.let { huid ->
                        if (profile.active) {
                            // If several active profiles share a huid, the last one seen in list
                            // order wins.
                            ctsProfileMap[huid] = ctsProfiles.ctsServerName to profile
                        }
                    }
                }
            }
            
            // The output has one copied profile per input profile, in the same order.
            return rtsProfiles.map { rtsProfile ->
                val matchingCts = ctsProfileMap[rtsProfile.userHuid]
                val ctsServerName = matchingCts?.first
                val ctsProfile = ctsProfileMap[rtsProfile.userHuid]?.second
                
                // Without a match, ctsName stays as it was and mergeCtsProfiles receives null as
                // the second profile.
                rtsProfile.copy(
                    ctsName = ctsServerName ?: rtsProfile.ctsName,
                    ctsProfile = provider.mergeCtsProfiles(rtsProfile.ctsProfile, ctsProfile)
                )
            }
        }
        // Reached only for type 5; the decryption must have succeeded with a payload before
        // anything is mapped.
        val mapper = target as CommonBotXToStatusDB
        val verifyResult = t as VerifyResult
        val decryptionResult = u as DecryptionResult<*>
        
        val result = decryptionResult.result
        if (decryptionResult.status != DecryptionResult.Status.SUCCESS || result == null) {
            // The thrown exception ends the calling stream with an error whose text follows the
            // "Reason: " prefix.
            val reason = ErrorMessageFormatter.format(decryptionResult, StringBuilder("Reason: "))
            throw DecryptionException(reason)
        }
        
        // The payload must be a BotXStatusDTO or this cast throws; its fields are copied in order
        // into the new row.
        val botXStatus = result.decryptedPayload as BotXStatusDTO
        return BotXStatusDB(
            0L,
            botXStatus.id,
            botXStatus.description,
            botXStatus.isEnabled,
            botXStatus.adminStatusMessage,
            botXStatus.statusInfo
        )
    }

    override fun onActivityResult(t: Any) {
        val fragment = target as ContactCardFragment
        // Only RESULT_OK emits ContactAdded; any other result code is ignored.
        if ((t as ActivityResult).resultCode == Activity.RESULT_OK) {
            fragment.emitIntent(ContactCardIntent.ContactAdded)
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?) {
        val chatInput = target as ChatInputView
        val intent = ChatIntent.Input.OnKeyboardContentSelected(inputContentInfo.contentUri)
        // If no intent handler is set, the selected content is dropped; flags and opts are not
        // used.
        chatInput.intentHandler?.invoke(intent)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val activity = target as ContentPickerActivity
        // The picker result is read under this fixed key, whatever requestKey is.
        val activityResult = result.getParcelable<ContentPickerFragmentResult>("content_picker_result_request_key")
        val intent = Intent()
        
        // A missing or empty result still finishes with RESULT_OK, but the Intent then carries no
        // URIs.
        if (activityResult != null && activityResult.items.isNotEmpty()) {
            val extraKey = intent.getStringExtra("extra_result_extra_content_name") ?: "extra_content"
            intent.putParcelableArrayListExtra(
                extraKey,
                activityResult.items.map { it.uri }.let { ArrayList(it) }
            )
        }
        
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun onQRCodeRead(text: String, points: Array<PointF>) {
        val fragment = target as AuthViaQRFragment
        // Only the decoded text is forwarded; the points are unused.
        fragment.emitIntent(AuthViaQRIntent.HandleQR(text))
    }

    override fun test(t: Any): Boolean {
        val viewModel = target as ChatViewModel
        // Only typing events for the chat the view model currently shows pass.
        return (t as TypingChangedEvent).chatId == viewModel.currentState.baseMeta.chatId
    }
}
