/*
 * Debug screen that shows information about the socket clients. At setup, the fragment finds the
 * parent dependencies through its activity, builds DebugServersComponent, and has the presenter
 * injected into it. The view lifecycle drives the presenter: onViewCreated starts a load, and
 * onDestroyView drops any pending subscription. Results come back through showSocketClientInfo.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragment

class DebugServersFragment : DebugFragment(), DebugServersView {

    @Inject
    lateinit var presenter: DebugServersPresenter

    companion object {

        fun newInstance(): DebugServersFragment {
            return DebugServersFragment()
        }
    }

    override fun getTitle(context: Context): String =
        context.getString(ru.fenmevio.express.R.string.debug_servers_toolbar_title)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ru.fenmevio.express.R.layout.fragment_debug_servers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts a fresh load each time the view is created, so a recreated view is filled again.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // Called before super so that a pending load is disposed while the view still exists.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun handleBundle(bundle: Bundle) {}

    override fun printDataInLog() {
        // This and refresh do nothing until setUpFragmentComponent has injected the presenter.
        if (::presenter.isInitialized) {
            presenter.printData(requireContext())
        }
    }

    override fun refresh() {
        if (::presenter.isInitialized) {
            presenter.onCreate()
        }
    }

    override fun setUpFragmentComponent() {
        // Throws IllegalStateException if the activity is not a ParentComponentProvider, or if its
        // component does not implement SubFeatureDebugServersDeps.
        val subFeatureDebugServersDeps =
            ((requireActivity() as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureDebugServersDeps)
                ?: throw IllegalStateException("Parent component for $this not found")

        DebugServersComponent.Initializer.init(
            fragment = this,
            deps = subFeatureDebugServersDeps
        ).inject(this)
    }

    override fun showSocketClientInfo(rtsInfoString: CharSequence) {
        // A load still pending when the view is destroyed is disposed in onDestroyView.
        view!!.findViewById<TextView>(ru.fenmevio.express.R.id.tv_debug_client_info).text = rtsInfoString
    }
}
