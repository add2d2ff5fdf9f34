/*
 * Files tab of the shared media screen: it supplies its title, empty-list text and a vertical list
 * layout, finds a parent component to inject its view model and adapter, and turns action-mode
 * menu clicks into page intents.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.files

import android.content.Context
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageIntent
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

class FilesFragment : SharedMediaPageFragment() {
    @Inject
    override lateinit var viewModel: SharedMediaPageViewModel

    @Inject
    override lateinit var adapter: SharedMediaRvAdapter

    override fun getTitle(context: Context): String = context.getString(R.string.shared_media_files_title)

    override fun getEmptyFilesText(context: Context): String =
        context.getString(R.string.shared_media_files_empty)

    /**
     * viewModel and adapter are lateinit, so reading either before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun injectDependencies() {
        var parent = parentFragment
        // Climbs the parentFragment chain and stops at the nearest ancestor that provides a
        // component, or at null past the top.
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        // A null parent casts to null, so getComponent is skipped and the throw below fires; a
        // component that does not implement SubFeatureFilesDeps fails the same way.
        val parentComponentProvider = parent as ParentComponentProvider<*>?
        val fragmentDeps =
            (parentComponentProvider?.getComponent() as? SubFeatureFilesDeps)
                ?: throw IllegalStateException("Parent component for $this not found")

        FilesComponent.Initializer.init(this, fragmentDeps)
            .inject(this)
    }

    override fun createLayoutManager() = LinearLayoutManager(context)

    override fun onCreateActionMode(
        media: SharedMediaVO,
        mode: ActionMode,
        menu: Menu
    ): Boolean {
        // inflate appends items, so clearing first keeps repeated calls from stacking duplicate
        // menu entries.
        menu.clear()
        mode.menuInflater.inflate(R.menu.share_media_item_list_menu, menu)
        return true
    }

    /**
     * Each known item emits its intent and returns true to mark the click consumed; any other id
     * returns false.
     */
    override fun onActionItemClicked(
        mode: ActionMode,
        item: MenuItem
    ) = when (item.itemId) {
        R.id.action_save_to -> {
            emitIntent(SharedMediaPageIntent.OnSaveItemToExternalStorageClick)
            true
        }
        R.id.action_share -> {
            emitIntent(SharedMediaPageIntent.OnSharedMenuItemClick)
            true
        }
        R.id.action_show_in_chat -> {
            emitIntent(SharedMediaPageIntent.OnShowInChatClick)
            true
        }
        else -> false
    }

    companion object {
        @JvmStatic
        fun newInstance() = FilesFragment()
    }
}
