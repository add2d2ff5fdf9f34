/*
 * Debug settings screen that wires six buttons to the presenter and changes button visibility when
 * the presenter calls back through the view interface. setUpFragmentComponent must run before
 * onViewCreated: it finds the host activity's component, builds a DebugMainComponent and injects
 * the presenter, the screens and the navigation holder. onViewCreated then attaches the click
 * listeners and calls presenter.onCreate, which refresh repeats later. The show methods switch
 * between two pairs of states: log file present or absent, and debug started or stopped.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragment

class DebugMainFragment : DebugFragment(), DebugMainView {

    @Inject
    lateinit var presenter: DebugMainPresenter

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder


    companion object {
        fun newInstance(): DebugMainFragment {
            return DebugMainFragment()
        }
    }

    /* =================================================================================== */
    //region LifeCycle
    /* =================================================================================== */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_debug_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // view is non-null here because onCreateView returned the inflated layout. Each listener
        // forwards to one presenter method; the open action also passes the navigation holder and
        // screens so the presenter can navigate.
        this.view!!.findViewById<Button>(R.id.b_start_debug).setOnClickListener { presenter.onStartDebug() }
        this.view!!.findViewById<Button>(R.id.b_stop_debug).setOnClickListener { presenter.onStopDebug() }
        this.view!!.findViewById<Button>(R.id.b_open_debug_file).setOnClickListener { presenter.onOpenDebugFile(globalCiceroneHolder, appScreens) }
        this.view!!.findViewById<Button>(R.id.b_share_debug_file).setOnClickListener { presenter.onShareDebugFile() }
        this.view!!.findViewById<Button>(R.id.b_clear_debug_file).setOnClickListener { presenter.onClearDebugLog() }
        this.view!!.findViewById<Button>(R.id.b_clear_db).setOnClickListener { presenter.onClearDB() }

        // Loads the initial state through the presenter; if injection has not happened yet, the
        // lateinit access throws UninitializedPropertyAccessException.
        presenter.onCreate()
    }
    //endregion


    /* =================================================================================== */
    //region MVP implementation
    /* =================================================================================== */
    override fun printDataInLog() {
        // The isInitialized guard lets this be called before injection without throwing; in that
        // case it does nothing.
        if (this::presenter.isInitialized) {
            presenter.printData(requireContext())
        }
    }

    override fun refresh() {
        if (this::presenter.isInitialized) {
            // Re-runs the same presenter start-up as onViewCreated to reload the screen's state,
            // again only once injection has happened.
            presenter.onCreate()
        }
    }

    /**
     * Bundle arguments are ignored on this screen.
     */
    override fun handleBundle(bundle: Bundle) {
    }

    override fun setUpFragmentComponent() {
        val parentActivity = requireActivity()
        // The host activity must implement ParentComponentProvider and its component must
        // implement SubFeatureDebugMainDeps; otherwise setup stops with IllegalStateException.
        val parentComponentProvider = parentActivity as? ParentComponentProvider<*>
            ?: throw IllegalStateException("Parent component for $this not found")
        val deps = parentComponentProvider.getComponent() as? SubFeatureDebugMainDeps
            ?: throw IllegalStateException("Parent component for $this not found")
        // Building and injecting here fills presenter, appScreens and globalCiceroneHolder.
        DebugMainComponent.Initializer.init(this, deps)
            .inject(this)
    }
    //endregion

    override fun getRootView(): ViewGroup? = view!!.findViewById<LinearLayout>(R.id.ll_debug_main_root)

    override fun getTitle(context: Context): String = context.getString(R.string.debug_main_toolbar_title)

    /**
     * Shows the three log-file buttons (open, share, clear). showIsDebugLogNotExistState hides the
     * same three with GONE, so they take no layout space.
     */
    override fun showIsDebugLogExistState() {
        view!!.findViewById<Button>(R.id.b_open_debug_file).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.b_share_debug_file).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.b_clear_debug_file).visibility = View.VISIBLE
    }

    override fun showIsDebugLogNotExistState() {
        view!!.findViewById<Button>(R.id.b_open_debug_file).visibility = View.GONE
        view!!.findViewById<Button>(R.id.b_share_debug_file).visibility = View.GONE
        view!!.findViewById<Button>(R.id.b_clear_debug_file).visibility = View.GONE
    }

    /**
     * Start and stop are exclusive: after either state call, exactly one of the two buttons is
     * visible.
     */
    override fun showIsDebugStartedState() {
        view!!.findViewById<Button>(R.id.b_start_debug).visibility = View.GONE
        view!!.findViewById<Button>(R.id.b_stop_debug).visibility = View.VISIBLE
    }

    override fun showIsDebugStoppedState() {
        view!!.findViewById<Button>(R.id.b_start_debug).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.b_stop_debug).visibility = View.GONE
    }
}
