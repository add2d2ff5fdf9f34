/*
 * Routes one Android click to one of fourteen screen-specific actions. The constructor pairs a
 * target object with an integer kind, and onClick casts the target to the type that kind expects
 * before acting on it. Most branches send a fixed intent, a back press or a navigation call to a
 * fragment. Kind 3 builds and shows a join bottom sheet, and kind 4 opens a stickers library
 * dialog. Any kind outside 0 to 12 falls to the hang-up branch.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment
import ru.fenmevio.express.select_country.presentation.ChooseCountryFragment
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryDialogFragment
import ru.fenmevio.express.ui.screens.common.BigImageViewScaleHelper
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatIntent
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.dialogs.DatabaseDialog
import ru.fenmevio.express.ui.screens.mind.active.UxOnShowScreenShareStreamClickMsg
import ru.fenmevio.express.ui.screens.mind.active.members.MindStreamVH
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsIntent
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.syncing.RoomSyncingFragment
import ru.fenmevio.express.ui.screens.voex_group_call.syncing.RoomSyncingIntent

/** Shared click listener; [kind] selects which screen's handler runs on [target]. */
class ActionClickListener2(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The cast happens at click time, not at construction. If kind does not match the target's
     * real type, the click throws ClassCastException, so whoever creates the listener must keep
     * the pair consistent.
     */
    override fun onClick(view: View): Unit {
        when (this.kind) {
            0 -> {
                (this.target as CtsOpenidAuthFragment).emitIntent(CtsOpenidAuthIntent.RetryConfirm)
                return
            }
            1 -> {
                (this.target as KeysChangeFragment).requireActivity().onBackPressed()
                return
            }
            2 -> {
                (this.target as ChooseCountryFragment).router.exit()
                return
            }
            3 -> {
                // The sheet's content view is set again on every click, so the two row listeners
                // below are attached to the views of that layout each time. Both findViewById
                // calls must come after setContentView.
                val joinBottomSheet = (this.target as CallPlateComponent).joinDialog
                joinBottomSheet.setContentView(R.layout.dialog_join_room_or_conf)
                // The !! means the click throws NullPointerException if the layout has no
                // cl_join_call view; the same holds for cl_join_conf_content below.
                val view2 = joinBottomSheet.findViewById<ConstraintLayout>(R.id.cl_join_call)!!
                val onClickListener = ClickActionListener4(joinBottomSheet, (this.target as CallPlateComponent), 0)
                view2.setOnClickListener(onClickListener)
                val view3 = joinBottomSheet.findViewById<ConstraintLayout>(R.id.cl_join_conf_content)!!
                view3.setOnClickListener(DispatchingClickListener(joinBottomSheet, (this.target as CallPlateComponent), 0))
                // show is called last, so the sheet appears only after both rows have their
                // listeners.
                joinBottomSheet.show()
                return
            }
            4 -> {
                // The select listener and the dismiss listener both wrap the same fragment. The
                // dialog is shown through that fragment's child fragment manager with an empty
                // tag.
                StickersLibraryDialogFragment.Companion.newInstance(StickerSelectListener((this.target as UserStickersFragment)), StickerDismissListener((this.target as UserStickersFragment))).show((this.target as UserStickersFragment).childFragmentManager, "")
                return
            }
            5 -> {
                (this.target as BigImageViewScaleHelper.OnScaleChangeListener).onSingleTap()
                return
            }
            6 -> {
                (this.target as CreateChatFragment).emitIntent(CreateChatIntent.OnNextClick)
                return
            }
            7 -> {
                val appCompatActivity = (this.target as GroupChatSettingsFragment).requireActivity()
                val contentPickerMode = ContentPickerMode.IMAGE
                val contentPickerHelper = ContentPickerHelper
                // Only image content is requested, through ContentPickerMode.IMAGE. The picker is
                // opened against the hosting activity, and the fragment is passed as the last
                // argument.
                contentPickerHelper.openContentPicker(appCompatActivity, 200, false, true, null, contentPickerMode, (this.target as GroupChatSettingsFragment))
                return
            }
            8 -> {
                val router = (this.target as SettingsFragment).router
                val webLoginScreen = (this.target as SettingsFragment).appScreens.webLogin()
                // The web login screen is built from appScreens on each click and pushed with the
                // extra flag set to true.
                router.navigateTo(webLoginScreen, true)
                return
            }
            9 -> {
                (this.target as DatabaseDialog).callback.call(view, (this.target as DatabaseDialog).tables)
                return
            }
            10 -> {
                (this.target as MindStreamVH).clickListener.invoke(UxOnShowScreenShareStreamClickMsg)
                return
            }
            11 -> {
                (this.target as SMSettingsFragment).emitIntent(SMSettingsIntent.OnStealthSettingsApplied(false))
                return
            }
            12 -> {
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                IntentHelper.openAppSettings((this.target as RoomActiveFragment).requireContext())
                return
            }
            else -> {
                (this.target as RoomSyncingFragment).emitIntent(RoomSyncingIntent.Hangup)
                return
            }
        }
    }
}
