/*
 * Shows the about screen: a back button, a logo chosen by theme, the version text and an optional
 * corporate avatar. injectDependencies finds feature deps up the host chain and builds the
 * component, which sets themeManager and viewModel. Taps on the logo become an intent for the view
 * model. Its state comes back through renderState, and its effects come back through renderEffect
 * as a toast or as navigation through a Cicerone owned by this fragment.
 */
package ru.fenmevio.express.feature_settings_about.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.core_presentation.model.AppTheme
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.feature_settings_about.R
import ru.fenmevio.express.feature_settings_about.di.AboutFragmentComponent
import ru.fenmevio.express.feature_settings_about.di.FeatureAboutDeps

class AboutFragment
    : BaseMviFragment<AboutState, AboutEffect, AboutIntent>(R.layout.fragment_about) {

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    override lateinit var viewModel: AboutViewModel

    companion object {
        fun newInstance() = AboutFragment()
    }

    // Built lazily on the first OpenDebugMenu effect, so the fragment is attached when
    // requireActivity and childFragmentManager are read. Screens open in rl_main_view through the
    // child fragment manager.
    private val ciceroneLazy = lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                AppNavigator(
                    requireActivity(),
                    R.id.rl_main_view,
                    childFragmentManager
                )
            )
        }
    }

    override fun injectDependencies() {
        // Nearest parent fragment, then activity, then application that hosts the component deps
        var current: Fragment? = parentFragment
        while (current != null && current !is ComponentDepsHost) {
            current = current.parentFragment
        }
        // A parent fragment found by the loop wins; only when none matches are the activity and
        // then the application checked.
        val host = current as ComponentDepsHost?
            ?: when {
                activity is ComponentDepsHost -> activity as ComponentDepsHost
                activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            }
        // The cast throws if the deps lookup yields null or an object that is not
        // FeatureAboutDeps.
        AboutFragmentComponent.Initializer.init(
            fragment = this,
            deps = host.getDeps()[FeatureAboutDeps::class.java] as FeatureAboutDeps
        ).inject(this)
    }

    // Effects other than the two AboutEffect cases are ignored.
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is AboutEffect.ShowAttemptsInfo -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.debug_becoming_engineer_attempts, effect.remaining),
                    Toast.LENGTH_SHORT
                ).show()
            }
            is AboutEffect.OpenDebugMenu -> {
                ciceroneLazy.value.router.navigateTo(effect.screen)
            }
        }
    }

    override fun setupView() {
        requireView().findViewById<ImageView>(R.id.iv_back_button)
            .setOnClickListener { requireActivity().onBackPressed() }

        // getIdentifier resolves the drawable by name at runtime and returns 0 when the app
        // package has no such drawable.
        val resId = resources.getIdentifier(
            "logo_about",
            "drawable",
            requireActivity().packageName
        )
        val resIdDark = resources.getIdentifier(
            "logo_about_dark",
            "drawable",
            requireActivity().packageName
        )

        // The dark logo is used only in dark theme and only if it exists. In dark theme without
        // logo_about_dark, logo_about is used instead. If neither exists, the layout's own image
        // stays.
        if (themeManager.getAppTheme(requireContext()) == AppTheme.DARK && resIdDark != 0) {
            requireView().findViewById<ImageView>(R.id.iv_app_logo).setImageResource(resIdDark)
        }
        else if (resId != 0) {
            requireView().findViewById<ImageView>(R.id.iv_app_logo).setImageResource(resId)
        }

        requireView().findViewById<ImageView>(R.id.iv_app_logo)
            .setOnClickListener { emitIntent(AboutIntent.OnAppLogoClick) }
    }

    // A null version clears the text. Otherwise the text is rewritten only when it differs from
    // the previous state; on the first render oldState is null, so it is always set.
    override fun renderState(newState: AboutState, oldState: AboutState?) {
        if (newState.appVersion == null) {
            requireView().findViewById<TextView>(R.id.tv_app_version).text = ""
        } else if (newState.appVersion != oldState?.appVersion) {
            requireView().findViewById<TextView>(R.id.tv_app_version).text =
                getString(R.string.about_version, newState.appVersion)
        }

        // Layouts without iv_cts_logo skip all avatar handling.
        if (requireView().findViewById<ImageView>(R.id.iv_cts_logo) == null) return
        // A null URL hides the avatar and drops its drawable. A changed URL shows it and loads the
        // image. An empty URL still shows it but gets the no-avatar description.
        if (newState.corpAvatarUrl == null) {
            requireView().findViewById<ImageView>(R.id.iv_cts_logo).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_cts_logo).setImageDrawable(null)
        } else if (newState.corpAvatarUrl != oldState?.corpAvatarUrl) {
            requireView().findViewById<ImageView>(R.id.iv_cts_logo).visibility = View.VISIBLE
            ImageLoader.loadCorpAvatar(
                requireView().findViewById(R.id.iv_cts_logo),
                newState.corpAvatarUrl
            )
            requireView().findViewById<ImageView>(R.id.iv_cts_logo).apply {
                contentDescription =
                    getString(if (newState.corpAvatarUrl.isNotEmpty()) R.string.about_corp_avatar else R.string.about_no_corp_avatar)
            }
        }
    }
}
