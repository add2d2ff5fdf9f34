/*
 * Shows the user's corporate profile and turns the connect and logout taps into intents for the
 * injected CorporateProfileViewModel. injectDependencies climbs the parent fragment chain to find
 * a UserProfileFragmentComponent and builds a child Dagger component from it that fills viewModel.
 * renderState switches the screen between three layouts: hidden while idle, a filled-in profile
 * when loaded, and a connect prompt when not connected. renderEffect opens the auth screen through
 * the local router and can also finish the activity and those below it in the task.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.FlowsLaunchPoint
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.feature_user_profile.R
import ru.fenmevio.express.feature_user_profile.di.UserProfileFragmentComponent

class CorporateProfileFragment :
    BaseMviFragment<CorporateProfileState, CorporateProfileEffect, CorporateProfileIntent>(
        layoutId = R.layout.fragment_corporate_profile,
        flowsLaunchPoint = FlowsLaunchPoint.CREATED
    ) {

    companion object {

        fun newInstance() = CorporateProfileFragment()
    }

    @Inject
    override lateinit var viewModel: CorporateProfileViewModel

    /**
     * The router navigation is issued first, while the activity is still running; finishAffinity
     * then closes this activity and the ones beneath it in the task that share its affinity.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is CorporateProfileEffect.NavigateToAuth -> {
                findLocalRouterProvider().provideLocalRouter().navigateTo(
                    appScreens.auth()
                )
                if (effect.finishAffinity) {
                    requireActivity().finishAffinity()
                }
            }
        }
    }

    /**
     * Throws IllegalStateException through error() when no ancestor is a ParentComponentProvider
     * or its component is not a UserProfileFragmentComponent; for example, a
     * CorporateProfileFragment added straight to an activity fails here.
     */
    override fun injectDependencies() {
        // Walk up the fragment hierarchy to the nearest component provider
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        // The nullable cast plus as? turns both cases, no provider found (parent is null) and a
        // component of another type, into null, so both reach error().
        val fragmentComponent = ((parent as ParentComponentProvider<*>?)?.getComponent()
                as? UserProfileFragmentComponent) ?: error(
            "Parent component for $this not found"
        )
        CorporateProfileFragmentComponent.Initializer.init(
            fragment = this,
            parentComponent = fragmentComponent
        ).inject(this)
    }

    /**
     * Both buttons only emit intents; what happens next is decided by the view model, which may
     * answer with an effect such as NavigateToAuth.
     */
    override fun setupView() {
        requireView().findViewById<Button>(R.id.btn_connect_cts_server).setOnClickListener {
            emitIntent(CorporateProfileIntent.OnConnectToCtsClick)
        }
        requireView().findViewById<Button>(R.id.iv_logout).setOnClickListener {
            emitIntent(CorporateProfileIntent.OnLogoutClick)
        }
    }

    override fun renderState(newState: CorporateProfileState, oldState: CorporateProfileState?) {
        // Skips all view work when the new state equals the previous one; on the first render
        // oldState is null, so the first state is always drawn.
        if (newState != oldState) {
            when (val profileState = newState.profileState) {
                is ProfileState.Idle -> {
                    // INVISIBLE rather than GONE keeps the root's layout space while nothing is
                    // shown yet.
                    requireView().findViewById<ConstraintLayout>(R.id.cl_root).visibility = View.INVISIBLE
                }

                is ProfileState.Loaded -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_root).visibility = View.VISIBLE
                    // Shows the corporate group and hides the connect prompt, undoing what a
                    // previous NotConnectedToCts render set.
                    requireView().findViewById<Group>(R.id.g_corporate_elements).visibility = View.VISIBLE

                    requireView().findViewById<TextView>(R.id.tv_disconnected_cts_server_info).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.btn_connect_cts_server).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_cts_profile_name).text =
                        profileState.name

                    // Blank strings count as absent for the header line, while the detail rows
                    // below test isNullOrEmpty, so a whitespace-only company is left out of this
                    // line yet still shows its own row.
                    val company = profileState.company.takeUnless { it.isNullOrBlank() }
                    val companyPosition =
                        profileState.companyPosition.takeUnless { it.isNullOrBlank() }
                    // Example: company "Acme" and position "Engineer" give "Acme, Engineer"; only
                    // position gives "Engineer"; neither gives "" and the view below is hidden.
                    val companyAndPosition = when {
                        company != null && companyPosition != null -> "$company, $companyPosition"
                        company != null -> company
                        companyPosition != null -> companyPosition
                        else -> ""
                    }
                    requireView().findViewById<TextView>(R.id.tv_company_and_position).apply {
                        text = companyAndPosition
                        isVisible = company != null || companyPosition != null
                    }

                    requireView().findViewById<TextView>(R.id.tv_server).apply {
                        isVisible = !profileState.server.isNullOrEmpty()
                        text = profileState.server
                    }

                    ImageLoader.loadCircleHashAvatar(
                        requireView().findViewById<ImageView>(R.id.iv_cts_profile_avatar),
                        profileState.userAvatar,
                        profileState.name,
                        profileState.huid,
                    )

                    requireView().findViewById<ImageView>(R.id.iv_cts_logo).apply {
                        // The corporate logo is passed to the loader even when it is null or
                        // empty; in that case the view is simply hidden.
                        ImageLoader.loadCorpAvatar(this, profileState.corpAvatar)
                        isVisible = !profileState.corpAvatar.isNullOrEmpty()
                    }

                    // Each detail row pairs a RelativeLayout container, hidden when its value is
                    // null or empty, with a TextView that gets the value either way.
                    requireView().findViewById<RelativeLayout>(R.id.rl_company).isVisible =
                        !profileState.company.isNullOrEmpty()
                    requireView().findViewById<TextView>(R.id.tv_company).text =
                        profileState.company

                    requireView().findViewById<RelativeLayout>(R.id.rl_company_position).isVisible =
                        !profileState.companyPosition.isNullOrEmpty()
                    requireView().findViewById<TextView>(R.id.tv_company_position).text =
                        profileState.companyPosition

                    requireView().findViewById<RelativeLayout>(R.id.rl_corp_server).isVisible =
                        !profileState.server.isNullOrEmpty()
                    requireView().findViewById<TextView>(R.id.tv_corp_server).text =
                        profileState.server

                    requireView().findViewById<RelativeLayout>(R.id.rl_department).isVisible =
                        !profileState.department.isNullOrEmpty()
                    requireView().findViewById<TextView>(R.id.tv_department).text =
                        profileState.department

                    requireView().findViewById<RelativeLayout>(R.id.rl_office).isVisible =
                        !profileState.office.isNullOrEmpty()
                    requireView().findViewById<TextView>(R.id.tv_office).text =
                        profileState.office

                    requireView().findViewById<RelativeLayout>(R.id.rl_email).isVisible =
                        !profileState.email.isNullOrEmpty()
                    requireView().findViewById<TextView>(R.id.tv_email).text =
                        profileState.email

                    requireView().findViewById<RelativeLayout>(R.id.rl_manager).isVisible =
                        !profileState.manager.isNullOrEmpty()
                    requireView().findViewById<TextView>(R.id.tv_manager).text =
                        profileState.manager

                    requireView().findViewById<TextView>(R.id.tv_description).apply {
                        isVisible = !profileState.description.isNullOrEmpty()
                    }.text = profileState.description

                    // The work block is hidden only when manager, company, department and office
                    // are all null or empty; position, email and server do not count here, so a
                    // profile with only an email still hides it.
                    requireView().findViewById<RelativeLayout>(R.id.rl_work).isGone =
                        profileState.manager.isNullOrEmpty() && profileState.company.isNullOrEmpty() &&
                                profileState.department.isNullOrEmpty() && profileState.office.isNullOrEmpty()

                }

                // Hides the corporate group and header views and shows the connect prompt; views
                // not reset here keep whatever visibility an earlier Loaded render gave them.
                ProfileState.NotConnectedToCts -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_root).visibility = View.VISIBLE
                    requireView().findViewById<Group>(R.id.g_corporate_elements).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_cts_logo).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.tv_company_and_position).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.tv_server).visibility = View.INVISIBLE

                    requireView().findViewById<TextView>(R.id.tv_disconnected_cts_server_info)
                        .visibility = View.VISIBLE
                    requireView().findViewById<Button>(R.id.btn_connect_cts_server).visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }
}
