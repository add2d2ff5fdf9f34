/*
 * Turns a view click into the action of one of several screens, chosen by the integer given at
 * construction. Several branches send an intent to a fragment. Others finish an activity, navigate
 * from settings or call a list item's callback. The target is cast to the expected type on every
 * click, so a mismatched kind and target fails with ClassCastException only when clicked.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import ru.fenmevio.express.R
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileIntent
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutFragment
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutIntent
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoIntent
import ru.fenmevio.express.ui.screens.shared_media.list_item.FileVH
import ru.fenmevio.express.ui.screens.voex_group_call.active.ActiveCallNavigation

// Shared click listener; [kind] selects which screen's handler runs on [target].
class OnClickDispatcher(private val target: Any?, private val kind: Int) : View.OnClickListener {
    /**
     * Any kind outside 0 to 6 falls to the last branch, where the nullable cast makes a null
     * target do nothing.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as CreateProfileFragment).emitIntent(CreateProfileIntent.OnContinueClick)
            1 -> (target as CtsLogoutFragment).let { fragment
->
                fragment.emitIntent(CtsLogoutIntent.OnClearUserClick)
            }
            // Sets result code 0 with an empty Intent before finishing, so the caller receives
            // that code.
            2 -> (target as AttachmentPreviewActivity).let { fragment
->
                fragment.setResult(0, Intent())
                fragment.finish()
            }
            // The group name is read from the text field at click time, so the intent carries
            // whatever was typed before the tap.
            3 -> (target as CreateChatFinishFragment).let { fragment
->
                val groupChatName = fragment.view!!.findViewById<AppCompatEditText>(R.id.et_group_chat_name)
                    .text.toString()
                val context = fragment.requireContext()
                fragment.emitIntent(CreateChatFinishIntent.CreateChat(groupChatName, context))
            }
            // Opens the search-events screen through the fragment's router, passing true with it.
            4 -> (target as SettingsFragment).let { fragment
->
                target.router.navigateTo(target.appScreens.searchEvents(),
                    true)
            }
            5 -> (target as NotesChatInfoFragment).let { fragment
->
                fragment.emitIntent(NotesChatInfoIntent.OnStopLoadingAllMessages)
            }
            // Hands the holder's own media item to its click callback.
            6 -> (target as FileVH).let { fragment
->
                fragment.callback.onMediaClick(fragment.media)
            }
            else -> (target as ActiveCallNavigation?)?.let { fragment
->
                fragment.onCallItemClick()
            }
        }
    }

}
