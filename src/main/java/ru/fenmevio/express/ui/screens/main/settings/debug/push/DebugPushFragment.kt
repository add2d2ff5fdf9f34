/*
 * Debug screen that lists push log records. setUpFragmentComponent builds the Dagger component and
 * fills the adapter and presenter fields. onViewCreated then wires the RecyclerView and starts the
 * presenter, and the presenter answers through setData. printDataInLog and refresh do nothing
 * until injection has happened.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter
import ru.fenmevio.express.ui.screens.main.settings.debug.push.model.PushLogViewState

class DebugPushFragment : DebugFragment(), DebugPushFragmentView {

    /**
     * Fragment-scoped adapter from DebugPushFragmentModule, built around
     * DebugPushesLogAdapterDelegate.
     */
    @Inject
    lateinit var adapter: DebugRvAdapter

    @Inject
    lateinit var presenter: DebugPushFragmentPresenter

    override fun getTitle(context: Context): String {
        return context.getString(R.string.debug_push_toolbar_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_debug_push_log, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView returns the view that onCreateView just inflated, so it is the same view as
        // the parameter.
        requireView().findViewById<RecyclerView>(R.id.rv_debug_pushes).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_debug_pushes).adapter = adapter

        // presenter.onCreate calls setData right away, so the layout manager and adapter must
        // already be set on the list.
        presenter.onCreate()
    }

    override fun printDataInLog() {
        // isInitialized lets calls made before injection be skipped instead of throwing
        // UninitializedPropertyAccessException.
        if (this::presenter.isInitialized) presenter.printData(requireContext())
    }

    override fun refresh() {
        if (this::presenter.isInitialized) presenter.refresh()
    }

    override fun setData(pushLogViewState: PushLogViewState) {
        // requireView throws IllegalStateException if setData is called while the fragment has no
        // view.
        requireView().findViewById<TextView>(R.id.tv_debug_push_log)
            .text = pushLogViewState.pushLogInfo
        adapter.setData(pushLogViewState.pushLogList)
    }

    override fun setUpFragmentComponent() {
        // Two conditions must hold. The activity must implement ParentComponentProvider, or the
        // elvis branch throws. Its component must implement SubFeatureDebugPushDeps, or the else
        // branch throws.
        val parentComponentProvider = requireActivity()
        (parentComponentProvider as? ParentComponentProvider<*>)?.apply {
            val parentComponent = getComponent()
            if (parentComponent is SubFeatureDebugPushDeps) {
                DebugPushFragmentComponent.Initializer.init(this@DebugPushFragment, parentComponent)
                    .inject(this@DebugPushFragment)
            } else {
                throw IllegalStateException("Parent component for ${this@DebugPushFragment} not found")
            }
        } ?: throw IllegalStateException("Parent component for $this not found")
    }

    /**
     * No arguments are read from the bundle.
     */
    override fun handleBundle(bundle: Bundle) {

    }

    companion object {

        fun newInstance(): DebugPushFragment {
            return DebugPushFragment()
        }

    }
}
