/*
 * One class implements five callback interfaces, and each of them treats the captured target as a
 * different object. An instance therefore works only for the interface its target suits. Only the
 * BiFunction path checks type: 3 maps a profile and a contact list to a database model through the
 * interactor's mapper. Every other type builds a common-chat entry from a chat row, a name and
 * avatar meta, and a member count. The remaining callbacks ignore type and cast the target
 * directly.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.ViewDocumentData
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.common_chats.CommonChatsVO
import ru.fenmevio.express.data.model.profile.UserProfileV3
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.ui.screens.sip.SipActivity
import ru.fenmevio.express.ui.screens.sip.SipIntent
import ru.fenmevio.express.ui.screens.view_document.ViewDocumentActivity
import ru.fenmevio.express.utils.RxQueue

/**
 * Shared callback holder; [target] is the captured object and [type] selects
 * which mapping [apply] performs.
 */
class MultiFunctionAdapter(
    val target: Any?,
    val type: Int
) : ProgressiveMediaExtractor.Factory,
    Predicate<Any>,
    BiFunction<Any, Any, Any>,
    Creator<Context, Any>,
    FragmentResultListener {

    /**
     * The unchecked casts rely on the caller passing the argument types that each type branch
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any): Any = when (type) {
        3 -> {
            val interactor = target as ProfilesInteractor
            val profileOptional = first as Optional<*>
            val contacts = second as List<Nothing>
            // An empty Optional gives a null profile, which is passed to the mapper as it is.
            interactor.profilesMapper.mapProfileToDb(profileOptional.getOrNull() as UserProfileV3?, contacts)
        }

        else -> (target as ChatDbVo).let { chatDb ->
            val nameAvatarMeta = first as ChatListVO.NameAvatarMeta
            val chatMembersCount = second as Int
            // The avatar is set only when asLoaded returns a non-null meta, otherwise it is null.
            // The member count comes from the second argument, not from the chat row.
            CommonChatsVO(
                chatDb.chatId,
                nameAvatarMeta.name(),
                (nameAvatarMeta.asLoaded())?.avatar,
                chatDb.type,
                chatDb.membersType,
                chatDb.myConnType,
                chatMembersCount,
                chatDb.timestamp.time,
                chatDb.isTrustedCtsUsers
            )
        }
    }

    override fun create(argument: Context): Any {
        // Builds the document viewer's launch intent from the captured document data.
        return ViewDocumentActivity.buildIntent(argument, target as ViewDocumentData)
    }

    override fun createProgressiveMediaExtractor(): ProgressiveMediaExtractor {
        // A null target falls back to a new DefaultExtractorsFactory.
        return BundledExtractorsAdapter(target as ExtractorsFactory? ?: DefaultExtractorsFactory())
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val activity = target as SipActivity
        // If the bundle has no phone number under this key, requireNotNull throws
        // IllegalArgumentException with the message "Wrong phone in bundle".
        activity.emitIntent(SipIntent.OnEnterPhoneNumber(requireNotNull(result.getString("choose_phone_number_result_key")) { "Wrong phone in bundle" }))
    }

    override fun test(event: Any): Boolean {
        // Lets the event through only while the loader's queue holds items; the event itself is
        // never inspected.
        val queue: RxQueue = target as EventLinkAttachmentLoader
        return queue.isQueueNotEmpty()
    }
}
