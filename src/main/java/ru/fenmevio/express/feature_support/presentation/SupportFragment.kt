/*
 * Bottom sheet listing fixed support channels and, when known, the administrator's contacts.
 * setupView wires the channel buttons and then emits LoadAdminInfo. Each SupportState the view
 * model produces reaches renderState, which shows or hides the admin rows and the dividers between
 * them. The lateinit viewModel is only assigned by injectDependencies, so that must run before the
 * view model is touched. Email rows are rebuilt only when the email list changes between states.
 */
package ru.fenmevio.express.feature_support.presentation

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_support.FeatureSupportDeps
import ru.fenmevio.express.feature_support.R
import ru.fenmevio.express.feature_support.di.SupportFragmentComponent

import unnamed.ComponentDepsCaster

class SupportFragment : BottomSheetMviFragment<SupportState, SupportEffect, SupportIntent>(R.layout.fragment_support) {

    @Inject
    override lateinit var viewModel: SupportViewModel

    companion object {
        fun newInstance() = SupportFragment()
    }

    override fun injectDependencies() {
        // Nearest dependency host: parent fragments first, then the activity, then the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // When no ancestor fragment is a host the loop leaves parent null, so the when tries the
        // activity, then its application, and throws IllegalStateException if neither is a host.
        val host = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        val componentDeps = ComponentDepsCaster.cast(
            host,
            FeatureSupportDeps::class.java,
            "null cannot be cast to non-null type ru.fenmevio.express.feature_support.FeatureSupportDeps"
        )
        // Builds the feature component from this fragment and the host's FeatureSupportDeps, and
        // inject(this) is what fills the @Inject viewModel field.
        SupportFragmentComponent.Initializer.init(this, componentDeps).inject(this)
    }

    override fun setupView() {
        requireView().findViewById<TextView>(R.id.tv_telegram).setOnClickListener {
            openLink("https://t.me/example_support", R.string.feature_support_no_telegram_app_error)
        }
        requireView().findViewById<TextView>(R.id.tv_whatsapp).setOnClickListener {
            openLink("https://wa.me/message/EXAMPLE0000", R.string.feature_support_no_whatsapp_app_error)
        }
        requireView().findViewById<TextView>(R.id.tv_chat).setOnClickListener {
            // Navigation is requested before dismiss so the chat screen is started while this
            // sheet is still attached.
            findNavigator<SupportNavigator>().navigateToChat()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_email).setOnClickListener {
            val emailIntent = Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts(
                    "mailto",
                    "support@mail.example",
                    null
                )
            )
            // If no activity can take the chooser intent, the catch shows the no-mail-app message
            // as a short toast instead of crashing.
            try {
                startActivity(Intent.createChooser(emailIntent, "Отправка письма"))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), R.string.feature_support_no_mail_app_error, Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Requested only after every listener is set; the loaded contacts come back through
        // renderState, not here.
        emitIntent(SupportIntent.LoadAdminInfo)

    }

    /**
     * Opens url in whatever app handles ACTION_VIEW; when none exists startActivity throws
     * ActivityNotFoundException and the given string resource is shown as a short toast.
     */
    fun openLink(url: String, @StringRes errorMessageResId: Int) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), errorMessageResId, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Toggles every view of the admin section together; renderState then refines single rows and
     * dividers when the block is shown.
     */
    fun setAdminBlockVisible(isVisible: Boolean) {
        requireView().findViewById<View>(R.id.section_divider).isVisible = isVisible
        requireView().findViewById<TextView>(R.id.tv_admin_contacts).isVisible = isVisible
        requireView().findViewById<Group>(R.id.group_admin_name).isVisible = isVisible
        requireView().findViewById<Group>(R.id.group_admin_phone).isVisible = isVisible
        requireView().findViewById<Group>(R.id.group_admin_address).isVisible = isVisible
        requireView().findViewById<View>(R.id.view_divider_admin_address).isVisible = isVisible
        requireView().findViewById<View>(R.id.view_divider_admin_name).isVisible = isVisible
        requireView().findViewById<View>(R.id.view_divider_admin_phone).isVisible = isVisible
        requireView().findViewById<LinearLayout>(R.id.ll_admin_emails).isVisible = isVisible
    }

    @SuppressLint("InflateParams")
    override fun renderState(newState: SupportState, oldState: SupportState?) {
        // Null and empty count the same, so an empty email list is treated as no emails.
        val noName = newState.adminName.isNullOrEmpty()
        val noPhone = newState.adminPhone.isNullOrEmpty()
        val noAddress = newState.adminAddress.isNullOrEmpty()
        val noEmails = newState.adminEmails.isNullOrEmpty()
        // With all four missing the whole block, header and top divider included, is hidden and
        // the rest of the method is skipped.
        if (noName && noEmails && noPhone && noAddress) {
            setAdminBlockVisible(false)
            return
        } else {
            setAdminBlockVisible(true)
        }

        if (noName) {
            requireView().findViewById<Group>(R.id.group_admin_name).isVisible = false
        } else {
            requireView().findViewById<TextView>(R.id.tv_admin_name).text = newState.adminName
            requireView().findViewById<Group>(R.id.group_admin_name).isVisible = true
        }
        // The name divider appears only if the name is shown and some row follows it; a name plus
        // only an address gives true, a name alone gives false.
        requireView().findViewById<View>(R.id.view_divider_admin_name).isVisible =
            !noName && !(noPhone && noAddress && noEmails)

        if (noPhone) {
            requireView().findViewById<Group>(R.id.group_admin_phone).isVisible = false
            // Clearing the listener keeps a tap on the hidden row from calling a number left over
            // from an earlier state.
            requireView().findViewById<TextView>(R.id.tv_admin_phone).setOnClickListener(null)
        } else {
            requireView().findViewById<TextView>(R.id.tv_admin_phone).apply {
                text = newState.adminPhone
                setOnClickListener {
                    // The lambda captures this newState, so a tap uses the phone of the state that
                    // set the listener; every render with a phone replaces it.
                    findNavigator<SupportNavigator>().callToAdmin(newState.adminPhone)
                }
            }
            requireView().findViewById<Group>(R.id.group_admin_phone).isVisible = true
        }
        // Shown only if the phone is present and an address or emails come after it.
        requireView().findViewById<View>(R.id.view_divider_admin_phone).isVisible =
            !noPhone && !(noAddress && noEmails)

        if (noAddress) {
            requireView().findViewById<Group>(R.id.group_admin_address).isVisible = false
        } else {
            requireView().findViewById<TextView>(R.id.tv_admin_address).text = newState.adminAddress
            requireView().findViewById<Group>(R.id.group_admin_address).isVisible = true
        }
        // The address divider is the last one in the block and depends only on emails following
        // it.
        requireView().findViewById<View>(R.id.view_divider_admin_address).isVisible = !noAddress && !noEmails
        // Compares with the previous state's list by equality; on the first render oldState is
        // null, so a non-null list triggers a rebuild while a null list does not.
        if (newState.adminEmails != oldState?.adminEmails) {
            // Old rows are cleared first so repeated renders never append the same emails twice.
            requireView().findViewById<LinearLayout>(R.id.ll_admin_emails).removeAllViews()
            newState.adminEmails?.forEachIndexed { index, mail ->
                val lineView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.view_fragment_support_mail_field, null)
                lineView.findViewById<TextView>(R.id.tv_admin_email).text = mail
                // Every row but the last gets a separator; with three emails, indexes 0 and 1 show
                // it and index 2 does not.
                lineView.findViewById<View>(R.id.view_email_divider).isVisible = index < newState.adminEmails.lastIndex
                lineView.setOnClickListener {
                    // Each row captures its own mail, so tapping it writes to that exact address.
                    findNavigator<SupportNavigator>().writeToAdmin(mail)
                }
                requireView().findViewById<LinearLayout>(R.id.ll_admin_emails).addView(lineView)
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {

    }
}
