/*
 * Runs the debug chats screen: a summary text above a list of chats. It gets its adapter and
 * presenter from DebugChatsComponent, and the presenter pushes results back through
 * DebugChatsView. A chat picked in the list goes out through DebugChatsNavigation to the
 * DebugNavigation set at creation. setUpFragmentComponent must have run before onViewCreated,
 * which uses the injected adapter and presenter. refresh and printDataInLog check the presenter
 * first because they may be called before injection.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats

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
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugNavigation
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter

class DebugChatsFragment :
        DebugFragment(),
        DebugChatsView,
        DebugChatsNavigation {

    @Inject lateinit var adapter: DebugRvAdapter
    @Inject lateinit var presenter: DebugChatsPresenter
    /**
     * This is set only by setNavigation, and showChatEvents needs it set before a chat is picked.
     */
    private lateinit var navigation: DebugNavigation

    override fun getTitle(context: Context): String =
            context.getString(R.string.debug_chats_toolbar_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_debug_chats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list gets its layout manager and adapter before the presenter starts loading, so the
        // first showChats result has a place to render.
        requireView().findViewById<RecyclerView>(R.id.rv_debug_chats).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_debug_chats).adapter = adapter
        presenter.onCreate()
    }

    override fun refresh() {
        // presenter может быть ещё не внедрён
        if (this::presenter.isInitialized) {
            presenter.refresh()
        }
    }

    override fun setUpFragmentComponent() {
        val activity = requireActivity()
        // The activity must be a ParentComponentProvider whose component implements
        // SubFeatureDebugChatsDeps. Any other activity or component type ends in
        // IllegalStateException.
        val deps = (activity as? ParentComponentProvider<*>)
                ?.getComponent() as? SubFeatureDebugChatsDeps
                ?: throw IllegalStateException("Parent component for $this not found")
        DebugChatsComponent.Initializer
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
     * The screen takes no incoming arguments, so any bundle is ignored.
     */
    override fun handleBundle(bundle: Bundle) = Unit

    override fun showChatsInfo(chatsInfo: CharSequence) {
        requireView().findViewById<TextView>(R.id.tv_debug_chats_info).text = chatsInfo
    }

    override fun showChats(values: List<ChatListVO.Chat>) {
        // The adapter was built in DebugChatsModule around DebugChatsAdapterDelegate, which
        // receives this fragment as its navigation.
        adapter.setData(values)
    }

    override fun showChatEvents(id: String, name: String) {
        // The chat id and name travel under the keys chat_id and chat_name.
        val bundle = Bundle().apply {
            putString("chat_id", id)
            putString("chat_name", name)
        }
        navigation.sendBundle(bundle)
    }

    /**
     * Returns the same fragment, so newInstance can create and configure it in one expression.
     */
    fun setNavigation(navigation: DebugNavigation) = this
            .apply {
                this.navigation = navigation
            }

    companion object {
        fun newInstance(navigation: DebugNavigation) = DebugChatsFragment().setNavigation(navigation)
    }
}
