package ru.fenmevio.express.ui.screens.main.settings.debug.messages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.data.database.models.DebugMessageDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter

/**
 * The stored events, all of them or one chat's (a chat picked on the chats page arrives through
 * handleBundle), filtered by the search text.
 */
class DebugEventsFragment :
        DebugFragment(),
        DebugEventsView,
        DebugEventsNavigation {

    @Inject lateinit var adapter: DebugRvAdapter
    @Inject lateinit var presenter: DebugEventsPresenter

    /**
     * A chat that arrived before the page had its view; it is loaded once the view exists.
     */
    private var pendingBundle: Bundle? = null

    override fun getTitle(context: Context): String =
            context.getString(R.string.debug_events_toolbar_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_debug_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rv_debug_events).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_debug_events).adapter = adapter
        requireView().findViewById<EditText>(R.id.et_debug_events_search).doAfterTextChanged {
            presenter.onSearchText(it?.toString().orEmpty())
        }
        presenter.onCreate()
        val bundle = pendingBundle
        pendingBundle = null
        if (bundle != null) handleBundle(bundle) else presenter.loadData()
    }

    override fun refresh() {
        // presenter может быть ещё не внедрён
        if (this::presenter.isInitialized) {
            presenter.refresh()
        }
    }

    /**
     * Takes deps from the hosting activity. It throws unless the activity is a
     * ParentComponentProvider whose component implements SubFeatureDebugEventsDeps.
     */
    override fun setUpFragmentComponent() {
        val activity = requireActivity()
        val deps = (activity as? ParentComponentProvider<*>)
                ?.getComponent() as? SubFeatureDebugEventsDeps
                ?: throw IllegalStateException("Parent component for $this not found")
        DebugEventsComponent.Initializer
                .init(this, deps)
                .inject(this)
    }

    override fun printDataInLog() {
        // presenter может быть ещё не внедрён
        if (this::presenter.isInitialized) {
            presenter.printData(requireContext())
        }
    }

    /**
     * Reads the chat_id and chat_name the chats page puts in; the name is shown after loadData,
     * which clears it.
     */
    override fun handleBundle(arguments: Bundle) {
        if (view == null || !this::presenter.isInitialized) {
            pendingBundle = arguments
            return
        }
        presenter.loadData(arguments.getString("chat_id"), null)
        presenter.showChatName(arguments.getString("chat_name"))
    }

    override fun showEventsInfo(eventsInfo: CharSequence) {
        requireView().findViewById<TextView>(R.id.tv_debug_events_info).text = eventsInfo
    }

    override fun showEvents(events: List<DebugMessageDB>) {
        adapter.setData(events)
    }

    override fun showChatName(chatName: String?) {
        requireView().findViewById<TextView>(R.id.tv_debug_events_chat_name).apply {
            text = chatName
            visibility = if (chatName == null) View.GONE else View.VISIBLE
        }
    }

    override fun refreshComplete() {
        requireView().findViewById<RecyclerView>(R.id.rv_debug_events).scrollToPosition(0)
    }

    override fun getFullEvent(syncId: String): Observable<MessageDB> = presenter.getFullEvent(syncId)

    companion object {
        fun newInstance() = DebugEventsFragment()
    }
}
