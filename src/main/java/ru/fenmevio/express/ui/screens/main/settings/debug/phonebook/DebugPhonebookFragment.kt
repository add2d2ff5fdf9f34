/*
 * Debug screen that lists stored phone entries together with a phonebook summary.
 * setUpFragmentComponent builds the component from the hosting activity's parent component and
 * injects the presenter and adapter. onViewCreated attaches the adapter and asks the presenter to
 * load, and the presenter then calls back showPhonebookInfo and showEntries. printDataInLog and
 * refresh do nothing until the presenter has been injected.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_debug_phonebook.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter

class DebugPhonebookFragment : DebugFragment(), DebugPhonebookView {

    @Inject
    lateinit var presenter: DebugPhonebookPresenter

    @Inject
    lateinit var adapter: DebugRvAdapter

    override fun setUpFragmentComponent() {
        val activity = requireActivity()
        // Both checks throw IllegalStateException with the same message: one when the activity is
        // not a ParentComponentProvider, the other when its component does not implement
        // SubFeatureDebugPhonebookDeps.
        val parentComponentProvider = activity as? ParentComponentProvider<*>
            ?: error("Parent component for $this not found")
        DebugPhonebookComponent.Initializer.init(
            this,
            parentComponentProvider.getComponent() as? SubFeatureDebugPhonebookDeps
                ?: error("Parent component for $this not found")
        ).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_debug_phonebook, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lateinit adapter here throws if injection has not run yet.
        rv_debug_phonebook.layoutManager = LinearLayoutManager(activity)
        rv_debug_phonebook.adapter = adapter
        presenter.onCreate()
    }

    override fun printDataInLog() {
        // The isInitialized check keeps these calls from throwing when they arrive before
        // setUpFragmentComponent has injected the presenter.
        if (::presenter.isInitialized) {
            presenter.printData(requireContext())
        }
    }

    override fun refresh() {
        if (::presenter.isInitialized) {
            presenter.onCreate()
        }
    }

    override fun showEntries(entries: List<PhoneEntryDB>) {
        adapter.setData(entries)
    }

    override fun showPhonebookInfo(phonebookInfoString: CharSequence) {
        tv_debug_phonebook_info.text = phonebookInfoString
    }

    /**
     * Left empty because this screen reads nothing from a bundle.
     */
    override fun handleBundle(bundle: Bundle) {
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.debug_phonebook_toolbar_title)
    }

    companion object {
        fun newInstance(): DebugPhonebookFragment {
            return DebugPhonebookFragment()
        }
    }
}
