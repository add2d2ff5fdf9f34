/*
 * Routes a view click to one of several MVI fragments, chosen by the integer kind given at
 * construction. Each branch casts the stored fragment to one concrete type and either emits a
 * fixed intent or, for the content picker, chains storage and camera permission requests before
 * committing two callbacks.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestIntent
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageFragment
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageIntent
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsIntent
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddIntent

/**
 * The kind must match the fragment's class: a kind whose branch expects a different fragment makes
 * onClick throw ClassCastException.
 */
class ClickHandler2(private val target: BaseMviFragment<*, *, *>, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The requests are only chained on the helper until commit, which receives two
            // handlers built around the same fragment.
            CONTENT_PICKER_PERMISSIONS ->
                (target as ContentPickerFragment).permissionsHelper
                    .requestReadStorage()
                    .requestCamera()
                    .commit(
                        CameraLaunchAction(target),
                        ContentPickerPermissionLambda(target)
                    )
            CTS_SUGGEST -> (target as CtsSuggestFragment).emitIntent(CtsSuggestIntent.OnSupportClick)
            CONTACTS_TO_APP_SETTINGS -> (target as ContactsPageFragment).emitIntent(ContactsPageIntent.OnGoToAppSettingsClick)
            CONTACT_CARD_ROUTE -> (target as ContactCardFragment).emitIntent(ContactCardIntent.OnRoutingClick)
            SETTINGS_OPEN_DATABASE_SETTINGS -> (target as SettingsFragment).emitIntent(SettingsIntent.OpenDatabaseSettings)
            else -> (target as ChatMembersAddFragment).emitIntent(ChatMembersAddIntent.SearchStateChanged(true))
        }
    }

    /**
     * Kinds run from 0 to 4, and any other value, such as 5, falls to the else branch, which emits
     * SearchStateChanged(true) to the chat-members-add fragment.
     */
    companion object {
        private const val CONTENT_PICKER_PERMISSIONS = 0
        private const val CTS_SUGGEST = 1
        private const val CONTACTS_TO_APP_SETTINGS = 2
        private const val CONTACT_CARD_ROUTE = 3
        private const val SETTINGS_OPEN_DATABASE_SETTINGS = 4
    }
}
