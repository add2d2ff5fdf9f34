/*
 * Shows a debug screen with key information in three text fields, and the presenter drives loading
 * and content. setUpFragmentComponent builds the component and injects the presenter. Once the
 * view is inflated, the presenter's onCreate starts a load, and its results come back through the
 * three show methods.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.keys

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragment

class DebugKeysFragment : DebugFragment(), DebugKeysView {

    companion object {
        fun newInstance() = DebugKeysFragment()
    }

    @Inject
    lateinit var presenter: DebugKeysPresenter

    override fun setUpFragmentComponent() {
        // The activity must provide a parent component that implements SubFeatureDebugKeysDeps. If
        // either cast fails, the elvis branch throws IllegalStateException naming this fragment.
        DebugKeysComponent.Initializer
            .init(
                this,
                (requireActivity() as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureDebugKeysDeps
                    ?: throw IllegalStateException("Parent component for $this not found")
            )
            .inject(this)
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.debug_keys_toolbar_title)
    }

    /**
     * No arguments are read, because the screen takes all its data from the presenter.
     */
    override fun handleBundle(bundle: Bundle) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_debug_keys,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so coming back from the back stack reloads the
        // keys.
        presenter.onCreate()
    }

    override fun showCtsKeysInfo(ctsKeysInfo: CharSequence) {
        view!!.findViewById<TextView>(R.id.tv_debug_keys_cts_info).text = ctsKeysInfo
    }

    override fun showRtsKeysInfo(rtsKeysInfo: CharSequence) {
        view!!.findViewById<TextView>(R.id.tv_debug_keys_rts_info).text = rtsKeysInfo
    }

    override fun showServerRtsPublicKeyInfo(serverRtsPublicKey: CharSequence) {
        view!!.findViewById<TextView>(R.id.tv_debug_keys_server_rts_info).text = serverRtsPublicKey
    }

    override fun printDataInLog() {
        // This guards against calls that arrive before injection, when reading the lateinit
        // presenter would throw.
        if (::presenter.isInitialized) {
            presenter.printData(requireContext())
        }
    }

    override fun refresh() {
        if (::presenter.isInitialized) {
            presenter.onCreate()
        }
    }
}
