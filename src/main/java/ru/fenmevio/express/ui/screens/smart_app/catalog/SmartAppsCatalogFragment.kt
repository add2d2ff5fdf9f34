/*
 * Shows the smart-app catalog as a three-column grid. Taps on items become OnSmartAppClick intents
 * for the view model. State updates refresh the toolbar title, progress bar and list, and
 * ShowSmartApp effects navigate through the global router. Dependencies come from the nearest
 * ancestor fragment whose component implements SubFeatureSmartAppsCatalogDeps.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.main.ConnectionState
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.TabHostEventListener
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppItemNavigation
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVO

class SmartAppsCatalogFragment :
    BaseMviFragment<SmartAppsCatalogState, SmartAppsCatalogEffect, SmartAppsCatalogIntent>(R.layout.fragment_smart_apps_catalog),
    TabHostEventListener {

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    override lateinit var viewModel: SmartAppsCatalogViewModel

    /**
     * Created on first use and then reused, so every submitList goes to the same adapter.
     */
    private val adapter by lazy {
        SmartAppsAdapter(object : SmartAppItemNavigation {
            override fun onClick(smartApp: SmartAppVO) {
                emitIntent(SmartAppsCatalogIntent.OnSmartAppClick(smartApp))
            }
        })
    }

    override fun injectDependencies() {
        var parent = parentFragment
        // Stops at the nearest ancestor that is a ParentComponentProvider; ancestors higher up are
        // not searched, even if that provider's component has the wrong type.
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }

        if (parent is ParentComponentProvider<*>) {
            val component = parent.getComponent()
            // A missing provider and a component of the wrong type both throw
            // IllegalStateException, so the fragment cannot continue without injection.
            if (component is SubFeatureSmartAppsCatalogDeps) {
                SmartAppsCatalogComponent.Initializer.init(this, component).inject(this)
            } else {
                error("Parent component for $this not found")
            }
        } else {
            error("Parent component for $this not found")
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is SmartAppsCatalogEffect.ShowSmartApp -> {
                // Navigates with the id and name taken from the effect and a null
                // notificationMeta.
                globalCiceroneHolder.globalRouter.navigateTo(
                    appScreens.smartApps(
                        appId = effect.smartAppId,
                        appName = effect.smartAppName,
                        notificationMeta = null,
                    )
                )
            }
        }
    }

    override fun renderState(newState: SmartAppsCatalogState, oldState: SmartAppsCatalogState?) {
        val newConnectionState = newState.connectionState
        // The toolbar and progress bar are touched only when the connection state changes. On the
        // first render oldState is null, so any non-null connection state is applied.
        if (newConnectionState != oldState?.connectionState) {
            requireView().findViewById<TextView>(R.id.tv_toolbar_title).setText(
                when (newConnectionState) {
                    // CONNECTING replaces the title with a connecting label; every other state,
                    // including UPDATING, shows the catalog title.
                    ConnectionState.CONNECTING -> R.string.connection_indicator_connecting
                    else -> R.string.smart_apps_title
                }
            )
            // The spinner shows only while UPDATING; for example, CONNECTING shows the label but
            // no spinner.
            requireView().findViewById<ProgressBar>(R.id.progress_bar).isVisible =
                newConnectionState == ConnectionState.UPDATING
        }
        // Submits only lists that differ from the previous state, which avoids redundant diffs.
        if (newState.smartAppsVO != oldState?.smartAppsVO) {
            adapter.submitList(newState.smartAppsVO)
        }
    }

    override fun setupView() {
        requireView().findViewById<RecyclerView>(R.id.rv_smart_apps).layoutManager =
            GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_smart_apps).adapter = adapter
    }

    override val fullscreen: Boolean
        get() = false

    /**
     * Tab show and hide events need no handling on this screen.
     */
    override fun onTabShow(alreadySelected: Boolean) = Unit

    override fun onTabHide() = Unit

    companion object {
        fun newInstance(): SmartAppsCatalogFragment {
            return SmartAppsCatalogFragment()
        }
    }
}
