/*
 * Shows the VoEx logs as a RecyclerView list on a debug screen. setUpFragmentComponent injects the
 * adapter and presenter from a component built on the activity's parent component. onViewCreated
 * then wires the list and calls presenter.onCreate(), which loads data and pushes it back through
 * showData into the adapter. refresh and printDataInLog do nothing until the presenter has been
 * injected.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter

class DebugVoExFragment: DebugFragment(), DebugVoExView {

    @Inject
    lateinit var adapter: DebugRvAdapter

    @Inject
    lateinit var presenter: DebugVoExPresenter

    override fun getTitle(context: Context): String {
        return context.getString(R.string.debug_voex_toolbar_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_debug_voex, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment's view is already set here because onCreateView has returned, so the !!
        // holds.
        this.view!!.findViewById<RecyclerView>(R.id.rv_debug_voex).layoutManager = LinearLayoutManager(activity)
        this.view!!.findViewById<RecyclerView>(R.id.rv_debug_voex).adapter = adapter

        // The first load starts only after the adapter is attached, so the first showData lands in
        // a wired list.
        presenter.onCreate()
    }

    override fun handleBundle(bundle: Bundle) {
        /* no-op */
    }

    override fun refresh() {
        // The check turns a call that comes before injection into a no-op instead of an
        // UninitializedPropertyAccessException.
        if (::presenter.isInitialized) {
            presenter.onCreate()
        }
    }

    override fun printDataInLog() {
        if (::presenter.isInitialized) {
            presenter.printData(requireContext())
        }
    }

    @Suppress("DEPRECATION")
    override fun setUpFragmentComponent() {
        DebugVoExComponent.Initializer.init(
            this,
            requireActivity().run {
                // The activity must expose a parent component that implements
                // SubFeatureDebugVoExDeps. If either check fails, it throws an
                // IllegalStateException that names this fragment.
                if (this !is ParentComponentProvider<*>) throw IllegalStateException("Parent component for ${this@DebugVoExFragment} not found")
                this.getComponent() as? SubFeatureDebugVoExDeps
                    ?: throw IllegalStateException("Parent component for ${this@DebugVoExFragment} not found")
            }).inject(this)
    }

    /**
     * Forwards the rows from the presenter to the injected adapter.
     */
    override fun showData(data: List<Any>) = adapter.setData(data)

    companion object {
        fun newInstance() = DebugVoExFragment()
    }
}
