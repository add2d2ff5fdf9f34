/*
 * One tab of the shared-media screen. It shows items in a four-column grid where headers take a
 * full row, finds its dependencies through the nearest ancestor fragment that provides a
 * component, and turns contextual action-mode menu clicks into page intents. viewModel and adapter
 * stay unset until injectDependencies runs, and reading either of them earlier throws.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.media

import android.content.Context
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageIntent
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

class MediaFragment : SharedMediaPageFragment() {

    @Inject
    override lateinit var viewModel: SharedMediaPageViewModel

    @Inject
    override lateinit var adapter: SharedMediaRvAdapter

    override fun getTitle(context: Context): String = context.getString(R.string.shared_media_media_title)

    override fun getEmptyFilesText(context: Context): String = context.getString(R.string.shared_media_empty)

    /**
     * The header span must equal the grid's span count of 4. A header at position 0 then fills its
     * own row, and the next four span-1 items fill the row below it. If only one of the two
     * numbers changes, the rows break.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = adapter.getItemViewType(position)
                // headers span the whole row
                return when (type) {
                    SharedMediaVO.TYPE_HEADER -> 4
                    else -> 1
                }
            }
        }
        return layoutManager
    }

    /**
     * The walk starts at parentFragment, so neither this fragment nor the activity is checked. It
     * stops at the first ParentComponentProvider. If there is no such provider, or its component
     * is not a SubFeatureMediaDeps, error throws IllegalStateException.
     */
    override fun injectDependencies() {
        var source = parentFragment
        while (source != null && source !is ParentComponentProvider<*>) {
            source = source.parentFragment
        }
        val component = (source as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureMediaDeps
            ?: error("Parent component for $this not found")
        MediaComponent.Initializer.init(this, component).inject(this)
    }

    /**
     * The menu is cleared before inflating so repeated calls don't duplicate entries. The media
     * argument is not used here, and returning true lets the action mode start.
     */
    override fun onCreateActionMode(media: SharedMediaVO, mode: ActionMode, menu: Menu): Boolean {
        menu.clear()
        mode.menuInflater.inflate(R.menu.share_media_item_list_menu, menu)
        return true
    }

    /**
     * Returning true consumes the click for the three known actions, and other ids fall through
     * with false. The emitted intents carry no item data.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = when (item.itemId) {
        R.id.action_save_to -> {
            emitIntent(SharedMediaPageIntent.OnSaveItemToExternalStorageClick); true
        }

        R.id.action_share -> {
            emitIntent(SharedMediaPageIntent.OnSharedMenuItemClick)
            true
        }

        R.id.action_show_in_chat -> {
            emitIntent(SharedMediaPageIntent.OnShowInChatClick); true
        }
        else -> false
    }

    companion object {

        @JvmStatic
        fun newInstance() = MediaFragment()
    }
}
