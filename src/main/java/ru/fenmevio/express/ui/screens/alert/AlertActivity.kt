/*
 * Shows a full-screen blocking alert whose content depends on an AlertReason. renderState sets the
 * icon, text and action button for each reason. For a backend update it hides the action and asks
 * the view model for backend values. Those arrive as an OnBackendValuesLoaded effect, which
 * reveals the server version text and builds admin contact rows with click listeners. ShowProgress
 * and HideProgress effects drive a ProgressDialog created in setupView. The companion start
 * helpers launch the activity in a fresh, cleared task with the reason's value as an extra.
 */
package ru.fenmevio.express.ui.screens.alert

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_alert.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import unnamed.ChatEventsClickListener
import unnamed.ClickActionListener
import unnamed.ComponentDepsCaster
import unnamed.FragmentClickListener2
import unnamed.ScreenClickListener2

class AlertActivity : BaseMviActivity<AlertState, AlertEffect, AlertIntent>() {

    /**
     * Every use goes through ?., so progress effects do nothing until setupView has assigned the
     * dialog.
     */
    var progressDialog: ProgressDialog? = null

    @Inject
    override lateinit var viewModel: AlertViewModel

    /**
     * The application must implement ComponentDepsHost or this cast throws. The built component
     * then fills viewModel through inject.
     */
    override fun injectDependencies() =
        AlertComponent.Initializer.init(
            this,
            ComponentDepsCaster.cast(
                application as ComponentDepsHost,
                FeatureAlertDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.alert.FeatureAlertDeps"
            )
        ).inject(this)

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from another app, so the view model can check
        // again.
        emitIntent(AlertIntent.OnResume)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            AlertEffect.ShowProgress -> {
                progressDialog?.setMessage(getString(R.string.alert_loading))
                // The message is refreshed each time, but show is called only when the dialog is
                // not already showing. A null dialog makes the comparison false, so nothing is
                // shown.
                if (progressDialog?.isShowing == false) {
                    progressDialog?.show()
                }
            }
            AlertEffect.HideProgress -> {
                progressDialog?.dismiss()
            }
            is AlertEffect.OnBackendValuesLoaded -> {
                // These two views are revealed only here, while every renderState branch except
                // the backend one hides them.
                tv_error.visibility = View.VISIBLE
                tv_server_alert_info.visibility = View.VISIBLE
                tv_server_alert_info.text =
                    getString(R.string.alert_info_update_back, effect.serverVersion)

                val phone = effect.adminInfo?.phone
                val userName = effect.adminInfo?.fullName
                val emails = effect.adminInfo?.emails
                // The heading is hidden only when all three fields are null or empty. Example:
                // only emails present gives a visible heading, with the name and phone groups
                // gone.
                if (phone.isNullOrEmpty() && userName.isNullOrEmpty() && emails.isNullOrEmpty()) {
                    tv_admin_contacts.visibility = View.GONE
                } else {
                    tv_admin_contacts.visibility = View.VISIBLE
                }
                if (userName.isNullOrEmpty()) {
                    group_admin_name.visibility = View.GONE
                } else {
                    tv_admin_name.text = userName
                    group_admin_name.visibility = View.VISIBLE
                }
                if (phone.isNullOrEmpty()) {
                    group_admin_phone.visibility = View.GONE
                    // The listener is cleared so a phone from an earlier effect cannot still be
                    // acted on by a click.
                    tv_admin_phone.setOnClickListener(null)
                } else {
                    tv_admin_phone.text = phone
                    tv_admin_phone.setOnClickListener(ClickActionListener(this, phone, 0))
                    group_admin_phone.visibility = View.VISIBLE
                }
                if (emails.isNullOrEmpty()) {
                    // Rows from an earlier effect are removed when no emails arrive now.
                    if (ll_admin_emails.childCount > 0) {
                        ll_admin_emails.removeAllViews()
                    }
                } else {
                    // Clearing first keeps repeated effects from duplicating rows. Example: two
                    // effects with 2 emails each leave 2 rows, not 4.
                    ll_admin_emails.removeAllViews()
                    emails.forEach { email ->
                        val mailFieldView = LayoutInflater.from(this)
                            .inflate(R.layout.view_support_mail_field, null)
                        mailFieldView.findViewById<TextView>(R.id.tv_admin_email).text = email
                        mailFieldView.setOnClickListener(
                            ChatEventsClickListener(
                                this,
                                email,
                                1
                            )
                        )

                        ll_admin_emails.addView(mailFieldView)
                    }
                }
            }
        }
    }

    override fun setupView() {
        setContentView(R.layout.activity_alert)

        with(window) {
            // statusBarColor only takes effect while this flag is set on the window.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@AlertActivity, R.color.black_opacity_33)
        }

        progressDialog = ProgressDialog(this@AlertActivity).apply {
            // Cancellable, so the user can dismiss the loading dialog with back.
            setCancelable(true)
        }
        // Joins two resources, for example the phone label followed by the app name in brackets.
        tv_admin_phone_description.text = "${getString(R.string.contact_card_phone)} (${getString(R.string.app_name)})"
    }

    override fun renderState(newState: AlertState, oldState: AlertState?) {
        // NONE shares the update-app layout, so an unset reason still offers the update action.
        when (newState.reason) {
            AlertReason.NEED_UPDATE_APP, AlertReason.NONE -> {
                tv_error.visibility = View.GONE
                tv_server_alert_info.visibility = View.GONE

                tv_alert_info.visibility = View.VISIBLE
                iv_alert_action_icon.setImageResource(R.drawable.contact_copy_2)
                tv_alert_info.text = getString(R.string.alert_info_update_app)
                btn_alert_action.text = getString(R.string.alert_action_update)
                btn_alert_action.setOnClickListener(FragmentClickListener2(this, 1))
            }

            AlertReason.NEED_CLEAR_APP -> {
                tv_error.visibility = View.GONE
                tv_server_alert_info.visibility = View.GONE

                tv_alert_info.visibility = View.VISIBLE
                iv_alert_action_icon.setImageResource(R.drawable.clear)
                tv_alert_info.text = getString(R.string.alert_info_clear_data)
                btn_alert_action.text = getString(R.string.alert_action_clear_cache)
                btn_alert_action.setOnClickListener(ScreenClickListener2(this, 2))
            }

            // Each render with this reason emits the request again, and the resulting effect fills
            // in the server and admin details.
            AlertReason.NEED_UPDATE_BACKEND -> {
                tv_alert_info.visibility = View.GONE
                iv_alert_action_icon.setImageBitmap(null)
                iv_alert_action_icon.visibility = View.GONE
                tv_alert_info.text = null
                btn_alert_action.visibility = View.GONE
                emitIntent(AlertIntent.RequestUpdateBackendValues)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Key under which start stores the reason's value.
         */
        const val STATE_EXTRA = "state_extra"

        fun start(context: Context, reason: AlertReason) {
            Intent(context, AlertActivity::class.java).apply {
                putExtra(STATE_EXTRA, reason.value)
                // CLEAR_TASK together with NEW_TASK removes all existing activities in the task,
                // so back cannot return to the screen that raised the alert. NEW_TASK also allows
                // starting from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }

        /**
         * Shorthands that fix the reason for each kind of alert.
         */
        fun startNeedClear(context: Context) = start(context, AlertReason.NEED_CLEAR_APP)

        fun startNeedUpdate(context: Context) = start(context, AlertReason.NEED_UPDATE_APP)

        fun startNeedUpdateBackend(context: Context) =
            start(context, AlertReason.NEED_UPDATE_BACKEND)
    }

}
