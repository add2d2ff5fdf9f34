/*
 * A screen that lists countries and returns the chosen country code to its caller through the
 * Fragment Result API. The arguments supply the current code plus the request key and bundle key
 * for the result. Rendering Idle sends Load to the injected view model, and Loaded states are
 * pushed into the adapter. A row tap goes back as OnCountryClick, and a SendResultAndExit effect
 * writes the result and leaves through the local router. The back arrow and system back both exit
 * without setting a result.
 */
package ru.fenmevio.express.select_country.presentation

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.select_country.FeatureChooseCountryDeps
import ru.fenmevio.express.select_country.R
import ru.fenmevio.express.select_country.di.ChooseCountryFragmentComponent

class ChooseCountryFragment : BaseMviFragment<ChooseCountryState, ChooseCountryEffect, ChooseCountryIntent>(R.layout.fragment_choose_country) {

    @Inject
    override lateinit var viewModel: ChooseCountryViewModel

    /**
     * This is a getter, so the router is looked up again on every access rather than cached.
     */
    internal val router: Router
        get() = findLocalRouterProvider().provideLocalRouter()

    /**
     * Created on first use, so the click lambda is built only once and survives repeated setupView
     * calls.
     */
    private val rvAdapter: ChooseCountryRvAdapter by lazy {
        ChooseCountryRvAdapter { country ->
            emitIntent(ChooseCountryIntent.OnCountryClick(country))
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            router.exit()
        }
    }

    override val onBackPressedCallback = backPressedCallback

    override fun injectDependencies() {
        // Nearest parent fragment acting as deps host, then the activity, then the application
        var parent = parentFragment
        // Walks up the fragment tree until a parent implements ComponentDepsHost or the root is
        // passed.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        val host = parent as? ComponentDepsHost
            ?: activity as? ComponentDepsHost
            ?: (activity?.application as? ComponentDepsHost)
            ?: error("ComponentDepsHost for $this not found")
        ChooseCountryFragmentComponent.Initializer
            .init(this, host.getDeps()[FeatureChooseCountryDeps::class.java] as FeatureChooseCountryDeps)
            .inject(this)
    }

    override fun renderState(
        newState: ChooseCountryState,
        oldState: ChooseCountryState?
    ) {
        // Because the view model is created in Idle, the first render starts loading. A missing
        // country code argument makes requireNotNull throw IllegalArgumentException.
        if (newState is ChooseCountryState.Idle) {
            val countryCode = requireNotNull(
                arguments?.getString(EXTRA_ARG_COUNTRY_CODE)
            ) { "Wrong countryCode" }
            emitIntent(ChooseCountryIntent.Load(countryCode))
        } else if (newState is ChooseCountryState.Loaded) {
            // Loading is not rendered. submitList diffs against the current list using
            // ItemDiffCallback.
            rvAdapter.submitList(newState.countries)
        }
    }

    override fun renderEffect(effect: MviEffect) {
        if (effect is ChooseCountryEffect.SendResultAndExit) {
            val requestKey = requireNotNull(
                arguments?.getString(EXTRA_ARG_RESULT_REQUEST_KEY)
            ) { "Wrong request key" }
            val bundleKey = requireNotNull(
                arguments?.getString(EXTRA_ARG_RESULT_COUNTRY_BUNDLE_KEY)
            ) { "Wrong country bundle key" }
            // The result is stored under the caller's request key before exiting, so a listener
            // registered for that key receives it.
            setFragmentResult(
                requestKey,
                bundleOf(
                    bundleKey to effect.countryCode
                )
            )
            router.exit()
        }
    }

    override fun setupView() {
        requireView().findViewById<ImageView>(R.id.iv_back_button)
            .setOnClickListener {
                router.exit()
            }

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        requireView().findViewById<RecyclerView>(R.id.rv_countries).layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.rv_countries).adapter = rvAdapter
    }

    companion object {

        const val EXTRA_ARG_COUNTRY_CODE = "extra_arg_country_code"
        const val EXTRA_ARG_RESULT_REQUEST_KEY = "extra_arg_country_request_key"
        const val EXTRA_ARG_RESULT_COUNTRY_BUNDLE_KEY = "extra_arg_country_bundle_key"

        /**
         * The bundle must carry all three keys above, or rendering Idle or the result effect
         * throws.
         */
        fun newInstance(arguments: Bundle?): ChooseCountryFragment {
            return ChooseCountryFragment()
                .also { it.arguments = arguments }
        }
    }
}
