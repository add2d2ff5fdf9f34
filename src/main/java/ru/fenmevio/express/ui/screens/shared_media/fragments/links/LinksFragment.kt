/*
 * The links tab of the shared media screen, built on SharedMediaPageFragment: it gets its view
 * model and adapter through Dagger, supplies its own title and empty-list text, and lays rows out
 * in a vertical LinearLayoutManager. injectDependencies must run before viewModel or adapter are
 * read, because both are lateinit and only component.inject sets them. In action mode it shows its
 * own link menu and turns each of its two menu items into a page intent passed to emitIntent.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.links

import android.content.Context
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageIntent
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

class LinksFragment : SharedMediaPageFragment() {

    @Inject
    override lateinit var viewModel: SharedMediaPageViewModel

    @Inject
    override lateinit var adapter: SharedMediaRvAdapter

    override fun getTitle(context: Context): String =
        context.getString(R.string.shared_media_links_title)

    override fun getEmptyFilesText(context: Context): String =
        context.getString(R.string.shared_media_links_empty)

    override fun injectDependencies() {
        // Walk up the parent fragments until one provides a component
        var parent = parentFragment
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        // The lookup throws IllegalStateException when no ancestor is a ParentComponentProvider,
        // and also when the component found does not implement SubFeatureLinksDeps.
        val deps = (parent as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureLinksDeps
            ?: throw IllegalStateException("Parent component for $this not found")
        val component = LinksComponent.Initializer.init(this, deps)
        component.inject(this)
    }

    override fun onCreateActionMode(
        media: SharedMediaVO,
        mode: ActionMode,
        menu: Menu
    ): Boolean {
        // Clearing first keeps items from an earlier inflation out of the menu, so only the link
        // menu's items are shown.
        menu.clear()
        mode.menuInflater.inflate(R.menu.share_media_link_item_list_menu, menu)
        return true
    }

    /**
     * Any other item id returns false, leaving the click unhandled here.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_show_in_chat -> {
            emitIntent(SharedMediaPageIntent.OnShowInChatClick)
            true
        }
        R.id.action_share -> {
            emitIntent(SharedMediaPageIntent.OnSharedMenuItemClick)
            true
        }
        else -> false
    }

    override fun createLayoutManager(): LinearLayoutManager = LinearLayoutManager(context)

    companion object {
        @JvmStatic
        fun newInstance(): LinksFragment = LinksFragment()
    }
}
