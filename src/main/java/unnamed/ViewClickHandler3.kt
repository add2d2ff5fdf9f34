/*
 * Dispatches a click on an integer kind to one of several screen actions, with target holding the
 * object that action needs. Kinds 0 to 7 each cast target to one fixed type, so pairing a kind
 * with a mismatched target fails with ClassCastException only when the click happens. Any other
 * kind treats target as an optional active call navigation.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerIntent
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileIntent
import ru.fenmevio.express.feature_auth_cts_suggest.R
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestIntent
import ru.fenmevio.express.feature_user_profile.presentation.corporate.CorporateProfileFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsIntent
import ru.fenmevio.express.ui.screens.shared_media.list_item.LinkVH
import ru.fenmevio.express.ui.screens.voex_group_call.active.ActiveCallNavigation

class ViewClickHandler3(
    private val target: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ContentPickerFragment).emitIntent(ContentPickerIntent.OnConfirmClick)
            1 -> (target as () -> Unit).invoke()
            2 -> (target as CreateProfileFragment).emitIntent(CreateProfileIntent.OnClearUserClick)
            3 -> run {
                val fragment = target as CtsSuggestFragment
                // Reads the email field from the fragment's view at click time and sends its text,
                // which is null when the field holds no Editable. The !! throws if the fragment
                // has no view at that moment.
                fragment.emitIntent(
                    CtsSuggestIntent.OnNextClick(
                        fragment.view!!.findViewById<TextInputEditText>(R.id.pet_cts_email)
                            .text?.toString()
                    )
                )
            }
            // Asks for confirmation before CTS logout with an alert dialog in the shared alert
            // theme. OK hands the fragment to DialogClickListener with kind 1, and Cancel uses the
            // shared DialogDismissListener instance.
            4 -> {
                val fragment = target as CorporateProfileFragment
                val alertBuilder = AlertDialog.Builder(
                    fragment.requireContext(),
                    ru.fenmevio.express.core_presentation.R.style.AlertDialog_Theme
                )
                alertBuilder.setTitle(ru.fenmevio.express.feature_user_profile.R.string.user_profile_logout)
                    .setMessage(ru.fenmevio.express.feature_user_profile.R.string.user_profile_cts_logout_dialog_message)
                    .setPositiveButton(
                        ru.fenmevio.express.feature_user_profile.R.string.ok,
                        DialogClickListener(
                            fragment,
                            1
                        )
                    )
                    .setNegativeButton(
                        ru.fenmevio.express.feature_user_profile.R.string.cancel,
                        DialogDismissListener.instance
                    )
                alertBuilder.create().show()
            }
            5 -> (target as ContactCardFragment).emitIntent(ContactCardIntent.OnCommonChatsClick)
            6 -> run {
                val fragment = target as SettingsFragment
                // A detached fragment has no context, so onClick returns without emitting the
                // notes-chat intent.
                val context = fragment.context ?: return
                fragment.emitIntent(SettingsIntent.OpenNotesChat(context))
            }
            7 -> run {
                // Forwards the holder's current media item to its callback as a media click.
                val holder = target as LinkVH
                holder.callback.onMediaClick(holder.media)
            }
            else -> run {
                // A null target makes the click a no-op, while a non-null target of another type
                // throws on the cast.
                val navigation = target as ActiveCallNavigation? ?: return
                navigation.onCallItemClick()
            }
        }
    }
}
