/*
 * Routes one click to one of eleven screen actions chosen by mode, such as emitting an intent,
 * going back, joining a call, opening password change or updating notifications.
 */
package unnamed

/** Click listener whose [mode] selects which handler on [target] is invoked. */
class DispatchClickListener2(
    val target: Any,
    val mode: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // Each mode casts target to a different class, so a target not matching its mode throws
        // ClassCastException on click; any mode outside 1..10 falls to the AttachmentDialog
        // branch.
        when (mode) {
            1 -> (target as ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthFragment).emitIntent(ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthIntent.OnSupportClick)
            // requireActivity throws if the fragment is no longer attached, so a click is assumed
            // to come from a live screen.
            2 -> (target as ru.fenmevio.express.feature_settings_about.presentation.AboutFragment).requireActivity().onBackPressed()
            3 -> (target as ru.fenmevio.express.ui.components.call_plate.CallPlateComponent).joinActiveRoomCall()
            4 -> {
                val fragment = target as ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenVideoItemVH
                // Passes the holder's adapter position and the id of its current item, or null
                // when it has no current item.
                fragment.callback.onSingleTap(fragment.bindingAdapterPosition, fragment.currentItem?.id)
            }
            5 -> (target as ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsFragment).emitIntent(ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsIntent.OnShowFullDescriptionClick)
            6 -> {
                val fragment = target as ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
                // Opens the keys screen in change-password mode.
                fragment.router.navigateTo(fragment.appScreens.keys(ru.fenmevio.express.core_navigation.model.KeysScreenMode.CHANGE_PASSWORD), true)
            }
            7 -> (target as ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainFragment).presenter.onStartDebug()
            8 -> {
                val fragment = target as ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsFragment
                // Emits the switch's current checked state, then sets the switch on; view!! throws
                // if the fragment has no view at click time.
                fragment.emitIntent(ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationIntent.OnSwitchNotification(fragment.view!!.findViewById<androidx.appcompat.widget.SwitchCompat>(ru.fenmevio.express.R.id.sw_show_notification).isChecked))
                fragment.view!!.findViewById<androidx.appcompat.widget.SwitchCompat>(ru.fenmevio.express.R.id.sw_show_notification).setChecked(true)
            }
            9 -> (target as ru.fenmevio.express.ui.screens.shared_media.SharedMediaFragment).requireActivity().onBackPressed()
            10 -> (target as ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment).emitIntent(ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent.HangupButtonClick)
            else -> (target as ru.fenmevio.express.ui.views.AttachmentDialog).onItemSelected(1)
        }
    }
}
