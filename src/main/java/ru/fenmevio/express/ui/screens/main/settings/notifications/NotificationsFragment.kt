/*
 * Shows the notification settings screen and connects it to NotificationsViewModel in an MVI loop:
 * setupView turns each switch click into an intent, and the view model answers with new
 * NotificationState values that renderState applies field by field. It also answers with effects
 * that renderEffect turns into a period-picker dialog, whose choice goes back as another intent.
 * Dependencies are injected from the nearest host component before the view model is used. Every
 * view lookup goes through requireView, so setup and rendering work only while the view exists.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import io.reactivex.functions.Consumer
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel.DisablePeriod.Companion.toDialogTitleList
import unnamed.ComponentDepsCaster

class NotificationsFragment :
    BaseMviFragment<NotificationState, NotificationEffect, NotificationIntent>(R.layout.fragment_notifications) {

    /**
     * Filled by the component built in injectDependencies; NotificationsModule supplies the
     * instance through createViewModel.
     */
    @Inject
    override lateinit var viewModel: NotificationsViewModel

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: a parent fragment, else the activity, else the application
        var fragment: Fragment? = parentFragment
        // Walks up the parent chain until a fragment implements ComponentDepsHost or the chain
        // ends with null, so the nearest host wins over outer ones.
        while (fragment != null && fragment !is ComponentDepsHost) {
            fragment = fragment.parentFragment
        }
        // A null result from the walk falls back to the activity, then the application; if none of
        // the three is a host, injection fails with IllegalStateException.
        val host = fragment as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        // Builds the feature component from this fragment and the host's FeatureNotificationsDeps,
        // then injects viewModel into this instance.
        NotificationsComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(
                host,
                FeatureNotificationsDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.main.settings.notifications.FeatureNotificationsDeps"
            )
        ).inject(this)
    }

    @SuppressLint("CheckResult")
    override fun renderEffect(effect: MviEffect) {
        // Only the disable-period effect is handled here; any other effect passes without action.
        if (effect is NotificationEffect.DisableNotificationDialog) {
            // Lists the periods carried by the effect; each picked item's id maps back through
            // fromId and is sent as OnDisablePeriodSelected.
            DialogUtil.openSelectDialog(
                requireContext(),
                R.string.notifications_menu_title,
                effect.items.toDialogTitleList(requireContext())
            ).map { NotificationsViewModel.DisablePeriod.Companion.fromId(it.itemId) }
                .subscribe(Consumer { period ->
                    emitIntent(NotificationIntent.OnDisablePeriodSelected(period))
                })
        }
    }

    override fun setupView() {
        requireView().findViewById<SwitchCompat>(R.id.sw_show_notification)
            .setOnClickListener { view ->
                view as SwitchCompat
                // isChecked is read after the click has already toggled the switch, so it is the
                // value the user asked for.
                emitIntent(NotificationIntent.OnSwitchNotification(view.isChecked))
            }
        requireView().findViewById<SwitchCompat>(R.id.sw_notification_preview).setOnClickListener { view ->
            view as SwitchCompat
            emitIntent(NotificationIntent.OnSwitchNotificationPreview(view.isChecked))
        }
        requireView().findViewById<SwitchCompat>(R.id.sw_notification_send_sound)
            .setOnClickListener { view ->
                view as SwitchCompat
                emitIntent(NotificationIntent.OnSwitchNotificationSendSound(view.isChecked))
            }
        requireView().findViewById<SwitchCompat>(R.id.sw_notification_receiving_sound)
            .setOnClickListener { view ->
                view as SwitchCompat
                emitIntent(NotificationIntent.OnSwitchNotificationReceivedSound(view.isChecked))
            }
        view!!.findViewById<ImageView>(R.id.iv_back_button)
            .setOnClickListener { findLocalRouterProvider().provideLocalRouter().exit() }
    }

    /**
     * With isEnabled false this greys the preview label and stops the preview switch from taking
     * clicks; the switch's checked mark is left as it is.
     */
    fun updatePreviewState(isEnabled: Boolean) {
        val color = requireContext().getColorFromAttr(
            if (isEnabled) R.attr.headTextColor
            else R.attr.inactiveTextColor
        )
        requireView().findViewById<TextView>(R.id.tv_notification_preview).setTextColor(color)
        requireView().findViewById<SwitchCompat>(R.id.sw_notification_preview).apply {
            isClickable = isEnabled
        }
    }

    override fun renderState(newState: NotificationState, oldState: NotificationState?) {
        // A null oldState marks the first render, so every switch is set once from the initial
        // state; later renders touch a switch only when its own field changed.
        if (oldState == null || newState.notificationEnabled != oldState.notificationEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.sw_show_notification).isChecked =
                newState.notificationEnabled
        }

        // Comparing with oldState?. makes a null old state count as a change, so this branch also
        // runs on the first render.
        if (newState.notificationPreview != oldState?.notificationPreview) {
            newState.notificationPreview.let {
                when (it) {
                    is NotificationPreview.Enabled -> {
                        requireView().findViewById<SwitchCompat>(R.id.sw_notification_preview).isChecked =
                            true
                        updatePreviewState(true)
                    }
                    is NotificationPreview.Disabled -> {
                        requireView().findViewById<SwitchCompat>(R.id.sw_notification_preview).isChecked =
                            false
                        // Disabled carries isClickable: Disabled(true) means the user turned
                        // preview off and can turn it back on, while Disabled(false) means
                        // notifications are off and the row stays inactive.
                        updatePreviewState(it.isClickable)
                    }
                }
            }
        }

        if (oldState == null || newState.notificationSendSoundEnabled != oldState.notificationSendSoundEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.sw_notification_send_sound).isChecked =
                newState.notificationSendSoundEnabled
        }

        if (oldState == null || newState.notificationReceivedSoundEnabled != oldState.notificationReceivedSoundEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.sw_notification_receiving_sound).isChecked =
                newState.notificationReceivedSoundEnabled
        }
    }

    companion object {
        fun newInstance() = NotificationsFragment()
    }
}
