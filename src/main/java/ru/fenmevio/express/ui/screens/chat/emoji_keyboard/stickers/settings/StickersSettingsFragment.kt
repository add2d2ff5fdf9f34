/*
 * Shows the user's sticker packs in a list where they can be opened, selected, reordered by
 * dragging and deleted, and sends every user action to the injected view model as an intent. State
 * comes back through renderState, which changes the toolbar, the delete button and the adapter
 * only for fields that differ from the previous state. One-off effects arrive through renderEffect
 * and open a delete confirmation, open a pack dialog or leave the screen through the local router.
 * renderState relies on setupView having already assigned the lateinit adapter.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackDialogFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.di.StickersSettingsComponent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.item.StickerPackItemNavigation

import timber.log.Timber

import unnamed.ComponentDepsCaster

class StickersSettingsFragment :
    BaseMviFragment<StickersSettingsState, StickersSettingsEffect, StickersSettingsIntent>(
        R.layout.fragment_stickers_settings
    ) {

    private lateinit var adapter: StickerPacksAdapter

    /**
     * Holds the confirm-dialog subscriptions so onDestroyView can dispose them together with the
     * view.
     */
    private val disposables = CompositeDisposable()

    @Inject
    override lateinit var viewModel: StickersSettingsViewModel

    /**
     * Enabled from the start and registered in setupView, so the system back button sends the same
     * intent as the toolbar arrow and the view model decides what happens.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            emitIntent(StickersSettingsIntent.OnBackPressed)
        }
    }

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: parent fragments first, then the activity, then the application
        var fragment: Fragment? = parentFragment
        while (fragment != null && fragment !is ComponentDepsHost) {
            fragment = fragment.parentFragment
        }
        // When no ancestor fragment is a host, the loop ends with null, the safe cast gives null,
        // and the activity and then the application are checked; if neither is a host, injection
        // fails with an exception.
        val host = fragment as? ComponentDepsHost ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost

        // Builds the screen component from the host's FeatureStickersSettingsDeps and injects
        // viewModel, which must happen before any intent is emitted.
        StickersSettingsComponent.Initializer
            .init(
                this,
                ComponentDepsCaster.getDeps(
                    host,
                    FeatureStickersSettingsDeps::class.java,
                    "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.FeatureStickersSettingsDeps"
                )
            )
            .inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is StickersSettingsEffect.ShowConfirmDeleteStickerPacksDialog -> {
                // The plural form and the number shown both come from the selected id count, so
                // three selected packs choose the plural form for 3 with "3" substituted.
                DialogUtil.openConfirmDialog(
                    requireContext(),
                    getString(R.string.stickers_delete_packs),
                    resources.getQuantityString(
                        R.plurals.stickers_delete_packs_description,
                        effect.selectedStickerPackIds.size,
                        effect.selectedStickerPackIds.size
                    ),
                    R.string.stickers_delete,
                    R.string.stickers_cancel,
                    R.style.AlertDialog_Theme_RedButton
                ).subscribe({
                    // Confirming sends back the exact ids carried by the effect; dialog errors are
                    // only logged.
                    emitIntent(StickersSettingsIntent.OnConfirmStickerPackDelete(effect.selectedStickerPackIds))
                }, { error -> Timber.e(error) }).addTo(disposables)
            }

            is StickersSettingsEffect.ShowStickerPackDialog -> {
                // Only deletion is wired back here; adding a pack and sending a sticker are
                // ignored on this screen.
                StickerPackDialogFragment.newInstance(
                    effect.stickerPackId,
                    false,
                    object : StickerPackDialogFragment.StickerPackDialogNavigation {
                        override fun onAddStickerPack(stickerPackId: String) {}
                        override fun onSendSticker(sticker: EmojiKeyboardItem.StickerItem) {}
                        override fun onDeleteStickerPack(stickerPackId: String) {
                            // Deleting from the pack dialog sends the confirm intent directly with
                            // a one-element list, with no second confirmation.
                            emitIntent(StickersSettingsIntent.OnConfirmStickerPackDelete(listOf(stickerPackId)))
                        }
                    }).show(childFragmentManager, "")
            }

            is StickersSettingsEffect.OnExit -> {
                findLocalRouterProvider().provideLocalRouter().exit()
            }

            else -> {}
        }
    }

    override fun setupView() {
        // Rows may move up and down only; swipe directions are 0, and swiping is also disabled
        // below.
        val touchHelperCallback =
            object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

                // Long-press dragging works only in Select mode; otherwise a drag starts only from
                // the drag handle through onDragViewClick.
                override fun isLongPressDragEnabled(): Boolean {
                    return adapter.selectMode is SelectMode.Select
                }

                override fun isItemViewSwipeEnabled(): Boolean {
                    return false
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {

                    val adapter: StickerPacksAdapter = recyclerView.adapter as? StickerPacksAdapter
                        ?: return false

                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        ?: return false

                    // Moves are refused in Idle mode and between rows of different view types, so
                    // only rows of the same kind can swap.
                    if (adapter.selectMode !is SelectMode.Idle && (viewHolder.itemViewType == target.itemViewType)) {
                        val from = viewHolder.absoluteAdapterPosition
                        val to = target.absoluteAdapterPosition

                        // If the first visible row is one of the two swapped rows, it is pinned
                        // back to offset 0. This keeps the list from scrolling to follow the moved
                        // row.
                        val updatedList = adapter.swapItems(from, to) {
                            val pos = layoutManager.findFirstVisibleItemPosition()
                            if (pos == target.absoluteAdapterPosition || pos == viewHolder.absoluteAdapterPosition) {
                                layoutManager.scrollToPositionWithOffset(pos, 0)
                            }
                        }

                        // Each step of a drag emits the whole reordered list. For example,
                        // dragging a row from position 0 to position 2 produces the moves 0→1 and
                        // 1→2, which means two intents.
                        emitIntent(StickersSettingsIntent.OnChangePackPosition(updatedList))
                        return true
                    }

                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            }

        // Created before the adapter because the drag-handle callback below captures it.
        val touchHelper = ItemTouchHelper(touchHelperCallback)
        touchHelper.attachToRecyclerView(requireView().findViewById(R.id.rv_sticker_packs))

        adapter = StickerPacksAdapter(object : StickerPackItemNavigation {
            override fun onClick(stickerPackId: String) {
                emitIntent(StickersSettingsIntent.OnStickerPackClick(stickerPackId))
            }

            override fun onLongClick(stickerPackId: String) {
                emitIntent(StickersSettingsIntent.OnStickerPackLongClick(stickerPackId))
            }

            override fun onDragViewClick(position: Int) {
                val v = requireView().findViewById<RecyclerView>(R.id.rv_sticker_packs)
                // A position whose row is not currently bound yields no holder, and the tap does
                // nothing.
                v.findViewHolderForAdapterPosition(position)?.let { holder ->
                    touchHelper.startDrag(holder)
                }
            }
        })

        requireView().findViewById<RecyclerView>(R.id.rv_sticker_packs).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rv_sticker_packs).layoutManager =
            LinearLayoutManager(requireContext())

        // Registered with this fragment as the lifecycle owner, so the callback is removed when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            emitIntent(StickersSettingsIntent.OnBackPressed)
        }

        requireView().findViewById<ImageView>(R.id.iv_delete_sticker).setOnClickListener {
            emitIntent(StickersSettingsIntent.OnDeleteStickerClicked)
        }
    }

    override fun renderState(newState: StickersSettingsState, oldState: StickersSettingsState?) {
        // On the first render oldState is null, so the select mode is always applied once.
        newState.selectMode.let { selectMode ->
            if (selectMode != oldState?.selectMode) {
                requireView().findViewById<ImageView>(R.id.iv_delete_sticker)?.visibility =
                    if (selectMode is SelectMode.Select) View.VISIBLE else View.GONE
                adapter.selectMode = selectMode
                // In Select mode the title shows the selected count, so two selected packs show
                // "2"; otherwise it shows the default title.
                requireView().findViewById<TextView>(R.id.tv_toolbar_title).text =
                    if (selectMode is SelectMode.Select) selectMode.selectedStickersCount.toString()
                    else getString(R.string.stickers_my)
            }
        }

        // The list is resubmitted only when it is not equal to the previous one, so changes to the
        // select mode alone do not resubmit it.
        if (newState.stickerPacks != oldState?.stickerPacks) {
            adapter.submitList(newState.stickerPacks)
        }
    }

    override fun onDestroyView() {
        // Disposes pending dialog subscriptions before the view goes away, so a late confirmation
        // does not emit an intent after the view is destroyed.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; the screen's data comes from the injected view model.
         */
        fun newInstance() = StickersSettingsFragment()
    }
}
