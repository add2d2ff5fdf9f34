/*
 * Click listener shared by several screens: target and kind are fixed at construction, and onClick
 * casts target to the type for that kind. It then runs a dialog's negative-button action, sends an
 * intent or message to the screen, or triggers the activity's back handling. A target of the wrong
 * type makes onClick throw ClassCastException.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.views.BaseBottomDialog
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostFragment
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostIntent
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment
import ru.fenmevio.express.ui.screens.account_deleting.AccountDeletingFragment
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageIntent
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity
import ru.fenmevio.express.ui.screens.dialpad.DialpadFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.mind.active.MindActiveFragment
import ru.fenmevio.express.ui.screens.mind.active.UXMicMsg
import ru.fenmevio.express.ui.screens.sip.joining.SipJoiningFragment
import ru.fenmevio.express.ui.screens.sip.joining.SipJoiningIntent
import ru.fenmevio.express.ui.screens.vinteo.init.VinteoInitFragment
import ru.fenmevio.express.ui.screens.vinteo.init.VinteoInitIntent

class MultiClickListener4(
        val target: Any,
        val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Kinds 0 to 8 have their own branch. Any other value is treated as a VinteoInitFragment.
        when (kind) {

            0 -> {
                val dialog: BaseBottomDialog = target as BaseBottomDialog

                // The negative button's action runs first, while the dialog is still showing. When
                // no action is set it is skipped, and the dialog is dismissed either way.
                dialog.negativeButton.actionOnClick?.invoke()
                dialog.dismiss()

            }

            1 -> {
                val fragment: CtsHostFragment = target as CtsHostFragment
                fragment.emitIntent(CtsHostIntent.OnSupportClick)
            }

            2 -> {
                val fragment: EnterSmsFragment = target as EnterSmsFragment
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity; the same holds for kinds 3 and 5.
                fragment.requireActivity().onBackPressed()

            }

            3 -> {
                val fragment: AccountDeletingFragment = target as AccountDeletingFragment
                fragment.requireActivity().onBackPressed()

            }

            4 -> {
                val activity: FullScreenMediaActivity = target as FullScreenMediaActivity
                activity.emitIntent(FullScreenImageIntent.OnShareClick)
            }

            5 -> {
                val fragment: DialpadFragment = target as DialpadFragment
                fragment.requireActivity().onBackPressed()

            }

            6 -> {
                val fragment: GroupChatInfoFragment = target as GroupChatInfoFragment
                fragment.emitIntent(GroupChatInfoIntent.OnLoadAllMessagesClick)

            }

            7 -> {
                val fragment: MindActiveFragment = target as MindActiveFragment
                // This screen takes input through its presenter's dispatch rather than through
                // emitIntent.
                fragment.presenter.dispatch(UXMicMsg)
            }

            8 -> {
                val fragment: SipJoiningFragment = target as SipJoiningFragment
                fragment.emitIntent(SipJoiningIntent.OnHangupClick)
            }

            else -> {
                // Same hang-up click as kind 8, sent as the Vinteo screen's own intent type.
                val fragment: VinteoInitFragment = target as VinteoInitFragment
                fragment.emitIntent(VinteoInitIntent.OnHangupClick)
            }
        }
    }
}
