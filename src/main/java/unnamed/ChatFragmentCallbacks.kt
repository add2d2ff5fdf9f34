/*
 * Adapts one object to six single-method callback interfaces: combining profile lists, notifying
 * player or analytics listeners, handling an avatar crop result, forwarding mention queries,
 * relaying shared-element readiness and filtering phone contacts. Each method casts the untyped
 * target to the one type its role expects, and only invoke reads kind. A caller must therefore
 * build the object with a target that matches the callback it will be used for, or the cast throws
 * ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.SharedElementCallback
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.data.model.profile.UserCtsProfilesV3
import ru.fenmevio.express.data.model.profile.UserProfileV3
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.views.mention.tokenization.QueryToken
import ru.fenmevio.express.ui.views.mention.tokenization.interfaces.QueryTokenReceiver
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText

class ChatFragmentCallbacks(
    val target: Any,
    val kind: Int
) : SharedElementCallback.OnSharedElementsReadyListener,
        ListenerSet.Event<Any>,
        Predicate<Any>,
        BiFunction<Any, Any, Any>,
        QueryTokenReceiver,
        ActivityResultCallback<Any> {
    /**
     * Only the first element of each list is used. For profiles [A, B] and an empty CTS list, the
     * result is A copied with A's own ctsName and mergeCtsProfiles(A.ctsProfile, null).
     */
    override fun apply(t1: Any, t2: Any): Any {
        val provider = target as PhonebookProvider
        val profiles = t1 as List<UserProfileV3>
        val ctsProfilesList = t2 as List<UserCtsProfilesV3>
        val profile = profiles.firstOrNull()
        val mainProfile = ctsProfilesList.firstOrNull()
        // An empty profile list yields an empty Optional before the CTS list is touched.
        if (profile == null) return Optional.empty<UserProfileV3>()
        // The CTS server name wins over the profile's own CTS name when present
        val ctsName = mainProfile?.ctsServerName ?: profile.ctsName
        val ctsProfile = provider.mergeCtsProfiles(profile.ctsProfile, mainProfile?.ctsProfiles?.firstOrNull())

        // copy keeps every other field of the first profile.
        return Optional.of(profile.copy(ctsName = ctsName, ctsProfile = ctsProfile))
    }

    // kind 1 reports the loading state to a player listener, any other kind a seek start
    override fun invoke(listener: Any) {
        // Every kind other than 1, including 0 and negatives, takes the seek branch.
        when (kind) {
            1 -> {
                val holder = target as PlaybackParamsHolder
                with(listener as Player.EventListener) {
                    // Both loading callbacks get the same value, so a listener that overrides
                    // either one is notified.
                    onLoadingChanged(holder.loading)
                    onIsLoadingChanged(holder.loading)
                }
            }
            else -> {
                val eventTime = target as AnalyticsListener.EventTime
                (listener as AnalyticsListener).onSeekStarted(eventTime)
            }
        }
    }

    /**
     * A successful crop with a null URI does nothing, and so does a cancellation; any other
     * failure deletes the avatar and shows an error.
     */
    override fun onActivityResult(result: Any) {
        val cropResult = result as CropImageView.CropResult
        val fragment = target as CreateChatFinishFragment
        if (cropResult.isSuccessful) {
            val data: Uri? = cropResult.uriContent
            if (data != null)
                fragment.emitIntent(CreateChatFinishIntent.OnAvatarCropped(data))
        } else if (cropResult !is CropImage.CancelledResult) {
            fragment.emitIntent(CreateChatFinishIntent.OnAvatarDelete)

            // view!! throws if the fragment has no view when the result arrives; the snackbar is
            // anchored on the next button.
            Snackbar.make(
                fragment.view!!.findViewById<FloatingActionButton>(R.id.fab_create_chat_finish_next),
                R.string.full_screen_change_img_error_loading_image,
                Snackbar.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * The returned list is always empty; the only effect is the LoadMentions intent, sent only for
     * explicit mentions and only when intentHandler is set.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val inputView = target as ChatInputView

        if (inputView.findViewById<MentionsEditText>(R.id.et_new_message).isCurrentlyExplicit()) {
            val intent = ChatIntent.Input.LoadMentions(queryToken)
            inputView.intentHandler?.invoke(intent)
        }

        return emptyList()
    }

    /**
     * The target must be the platform android.app listener, not the androidx one this class
     * implements.
     */
    override fun onSharedElementsReady() {
        (target as android.app.SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
    }

    /**
     * Keeps entries whose huid is absent from the target list: with target ["a"], an entry with
     * huid "a" gives false.
     */
    override fun test(t: Any): Boolean {
        val target = target as List<*>
        return !target.contains((t as ContactListItemVO.PhoneEntryVO).huid)
    }
}
