/*
 * Screen that lists event statistics and lets the user pick a time range. setUpFragmentComponent
 * injects the adapter and presenter from the activity's component. onViewCreated starts the
 * presenter, attaches the list adapter, fills the spinner from presenter.getTimeRangeList and
 * forwards each selection to the presenter. The presenter sends rows back through showData.
 * printDataInLog and refresh check isInitialized first, so they do nothing when called before
 * injection.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter

class DebugEventsStatisticsFragment
    : DebugFragment()
    , DebugEventsStatisticsView
{

    @Inject
    lateinit var adapter: DebugRvAdapter

    @Inject
    lateinit var presenter: DebugEventsStatisticsPresenter

    override fun getTitle(context: Context): String {
        return context.getString(R.string.debug_events_statistics_toolbar_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_debug_events_statistics, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Runs before the RecyclerView is wired. This is harmless because showData writes only to
        // the injected adapter, and those rows appear once the adapter is attached.
        presenter.onCreate()

        requireView().findViewById<RecyclerView>(R.id.rv_debug_events_statistics).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_debug_events_statistics).adapter = adapter

        // The listener is set before the spinner gets its adapter, so the initial selection that
        // Spinner reports also reaches the presenter without a user tap.
        requireView().findViewById<Spinner>(R.id.s_time_range).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Sends the item's string form, which is one of the values from getTimeRangeList.
                presenter.onTimeRangeSelected( parent.getItemAtPosition(position).toString() )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Shadows the injected adapter field within this method.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, presenter.getTimeRangeList())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Apply the adapter to the spinner
        requireView().findViewById<Spinner>(R.id.s_time_range).adapter = adapter
    }

    override fun printDataInLog() {
        // presenter is lateinit, so the check avoids UninitializedPropertyAccessException when
        // this runs before injection.
        if (::presenter.isInitialized) {
            presenter.printData(requireContext())
        }
    }

    override fun refresh() {
        if (::presenter.isInitialized) {
            presenter.refresh()
        }
    }

    override fun setUpFragmentComponent() {
        // The host activity must implement ParentComponentProvider, and its component must
        // implement SubFeatureDebugEventsStatisticsDeps; otherwise an IllegalStateException is
        // thrown and nothing is injected.
        val parentComponentProvider = requireActivity()

        if (parentComponentProvider is ParentComponentProvider<*>) {
            val activityComponent = parentComponentProvider.getComponent()

            if (activityComponent is SubFeatureDebugEventsStatisticsDeps) {

                val fragmentComponent: DebugEventsStatisticsComponent =
                    DebugEventsStatisticsComponent.Initializer.init(this, activityComponent)

                fragmentComponent.inject(this)

            } else {
                throw IllegalStateException("Parent component for $this not found")
            }

        } else {
            throw IllegalStateException("Parent component for $this not found")
        }
    }

    // Replaces the list contents with whatever rows the presenter supplies.
    override fun showData(data: List<Any>) {
        adapter.setData(data)
    }

    override fun handleBundle(bundle: Bundle) {}

    companion object {
        fun newInstance(): DebugEventsStatisticsFragment {
            return DebugEventsStatisticsFragment()
        }
    }

}
