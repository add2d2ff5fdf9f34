/*
 * A single click listener that picks a screen action by an integer code and casts target to the
 * class that code expects. The actions are clearing the OpenID user, loading call members, turning
 * on chat search, forwarding a click to the avatar upload view, opening PIN settings, showing the
 * SM timer dialog, going back from an active room and showing the attachment menu. A target of the
 * wrong class throws ClassCastException on click.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.shawnlin.numberpicker.NumberPicker

import ru.fenmevio.express.R
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthIntent
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.screens.common.ViewPagerAdapter
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatIntent
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment
import ru.fenmevio.express.ui.screens.sm_settings.model.BurnInTime
import ru.fenmevio.express.ui.screens.sm_settings.model.ExpireInTime
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.views.AttachmentDialog

class SwitchClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> (target as CtsOpenidAuthFragment).emitIntent(CtsOpenidAuthIntent.OnClearUserClick)
            1 -> (target as CallPlateComponent).loadChatMembers()
            2 -> (target as CreateChatFragment).emitIntent(CreateChatIntent.SearchStateChanged(true))
            // view!! throws if the fragment has no view; performClick runs the text view's own
            // click listener.
            3 -> (target as GroupChatSettingsFragment).view!!
                    .findViewById<TextView>(R.id.tv_load_avatar).performClick()
            // After the as-cast, target is smart-cast to SettingsFragment, so appScreens needs no
            // second cast.
            4 -> (target as SettingsFragment).router.navigateTo(target.appScreens.pinCodeSettings(), true)
            5 -> with(target as SMSettingsFragment) {
                // dialog with the expire and burn-in time pickers
                val viewTimers = View.inflate(requireContext(), R.layout.dialog_sm_timers, null)
                val viewPager: ViewPager = viewTimers.findViewById(R.id.vp_data)
                val tabLayoutType: TabLayout = viewTimers.findViewById(R.id.tl_type)
                val adapter = ViewPagerAdapter()
                viewPager.adapter = adapter
                tabLayoutType.setupWithViewPager(viewPager)

                // Both pages use the same selector layout, inflated twice so that each page gets
                // its own NumberPicker.
                val viewBurnInTime = View.inflate(requireContext(), R.layout.dialog_sm_time_selector, null)
                val viewExpireInTime = View.inflate(requireContext(), R.layout.dialog_sm_time_selector, null)

                val burnInTimePicker: NumberPicker = viewBurnInTime.findViewById(R.id.np_picker)
                val expireTimePicker: NumberPicker = viewExpireInTime.findViewById(R.id.np_picker)

                val burnInTimeTypesArray = BurnInTime.values()
                val expireInTimeTypesArray = ExpireInTime.values()
                // The view model's stored times are mapped to enum entries so that the pickers
                // open on the current choice.
                val currentBurnInTime = BurnInTime.fromTime(viewModel.currentState.stealthBurnIn)
                val currentExpireInTime = ExpireInTime.fromTime(viewModel.currentState.stealthExpireIn)

                burnInTimePicker.apply {
                    // Picker values are 1-based: enum entry i shows at value i + 1, so the third
                    // entry is value 3 and maxValue equals the entry count.
                    minValue = 1
                    maxValue = burnInTimeTypesArray.size
                    // The labels follow enum order, so each displayed text matches the entry at
                    // that value.
                    displayedValues = burnInTimeTypesArray.map { formatTimerValue(it.time) }.toTypedArray()
                    value = burnInTimeTypesArray.indexOf(currentBurnInTime) + 1
                }
                expireTimePicker.apply {
                    minValue = 1
                    maxValue = expireInTimeTypesArray.size
                    displayedValues = expireInTimeTypesArray.map { formatTimerValue(it.time) }.toTypedArray()
                    value = expireInTimeTypesArray.indexOf(currentExpireInTime) + 1
                }
                // The expire page is added first, so it becomes the first tab and the burn page
                // the second.
                adapter.addPage(getString(R.string.cm_settings_select_expire_title), viewExpireInTime)
                adapter.addPage(getString(R.string.cm_settings_select_burn_title), viewBurnInTime)

                // OK passes both pickers with their enum arrays to TimerSelectionClickListener;
                // Cancel has no listener, so it only dismisses the dialog.
                val dialog = AlertDialog.Builder(requireContext())
                        .setPositiveButton(R.string.ok, TimerSelectionClickListener(
                                this,
                                burnInTimeTypesArray,
                                burnInTimePicker,
                                expireInTimeTypesArray,
                                expireTimePicker)
                        )
                        .setNegativeButton(R.string.cancel, null)
                        .setView(viewTimers)
                        .create()

                dialog.show()
            }
            6 -> with(target as RoomActiveFragment) {
                // Leaves the active room through the activity's back handling, just as a hardware
                // back press would.
                requireActivity().onBackPressed()
            }
            else -> with(target as AttachmentDialog) {
                val builder = AlertDialog.Builder(requireActivity())

                // The menu items come from the attachment array resource, and taps go to
                // AttachmentDialogClickListener with this dialog.
                builder.setTitle(R.string.attachment_menu_photo_video)
                        .setItems(R.array.attachment, AttachmentDialogClickListener(this))
                builder.create().show()
            }
        }
    }
}
