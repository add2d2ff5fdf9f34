/*
 * Debug page that lists file service log entries in a RecyclerView. setUpFragmentComponent injects
 * the adapter and presenter through the host activity's component. Once the view exists, the
 * fragment attaches the adapter and asks the presenter to load, and the presenter pushes entries
 * back through showData. refresh and printDataInLog do nothing until the presenter has been
 * injected.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment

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

class DebugFileServiceFragment : DebugFragment(), DebugFileServiceView {
  /**
   * Set by inject, so reading it before setUpFragmentComponent throws.
   */
  @Inject
  lateinit var adapter: DebugRvAdapter

  @Inject
  lateinit var presenter: DebugFileServicePresenter

  companion object {

    fun newInstance() = DebugFileServiceFragment()

  }

  override fun getTitle(context: Context): String =
    context.getString(R.string.debug_file_service_toolbar_title)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_debug_file_service, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Needs the layout inflated in onCreateView to contain rv_debug_attachment.
    requireView().findViewById<RecyclerView>(R.id.rv_debug_attachment).apply {
      layoutManager = LinearLayoutManager(activity)
      // The qualified this is needed because, inside apply, the bare name adapter means the
      // RecyclerView's own property.
      adapter = this@DebugFileServiceFragment.adapter
    }

    // Loading starts after the adapter is attached, so data from showData lands in a list that is
    // already shown.
    presenter.onCreate()
  }


  override fun refresh() {
    // Guards against calls that arrive before injection has set the presenter.
    if (::presenter.isInitialized) presenter.refresh()
  }

  override fun printDataInLog() {
    if (::presenter.isInitialized) presenter.printData(requireContext())
  }

  override fun setUpFragmentComponent() {
    val activity = requireActivity()
    // Both checks throw IllegalStateException: the activity must provide a component, and that
    // component must implement SubFeatureDebugFileServiceDeps.
    if (activity !is ParentComponentProvider<*>) error("Parent component for $this not found")
    val deps = activity.getComponent() as? SubFeatureDebugFileServiceDeps
      ?: error("Parent component for $this not found")
    DebugFileServiceComponent.Initializer.init(this, deps)
      .inject(this)
  }

  override fun showData(data: List<Any>) {
    adapter.setData(data)
  }

  override fun handleBundle(bundle: Bundle) {}

}
