/*
 * Shows a call's publisher streams in a swipeable pager with a tab indicator linked to it.
 * submitList stores the publishers and mode and calls refreshLayout to set indicator visibility
 * and adapter flags. It then hands the non-null publishers, each paired with the mode, to the
 * adapter and makes sure a page-change listener is registered. That listener reports the selected
 * publisher id, together with all ids, through onSelectStreamCallback. changePipState re-runs
 * refreshLayout with the new picture-in-picture flag, and releaseEglContext releases the renderer
 * on every attached page.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active.speaker_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.view_speaker_room.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.ui.screens.voex_group_call.active.ActiveCallNavigation
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO
import ru.fenmevio.express.ui.views.TextureViewRenderer
import unnamed.SharedCallbacks3
import unnamed.SpeakerViewInsetsListener

class RoomSpeakerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    internal val speakerAdapter = RoomSpeakerAdapter()
    /**
     * Last list given to submitList, nulls included, so its size can exceed the adapter's item
     * count.
     */
    private var publishers: List<PublisherVO?>? = null
    /**
     * Mode of the last submitList; when a different mode arrives, the page listener is dropped and
     * rebuilt.
     */
    private var mode: Mode = Mode.Speaker
    private var onSelectStreamCallback: ((String?, List<String>) -> Unit)? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var pipEnabled = false
    companion object {
        const val INITIAL_PAGE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_speaker_room, this, true)
        vp_speaker_pager.adapter = speakerAdapter
        cl_speaker_view.setOnApplyWindowInsetsListener(SpeakerViewInsetsListener(this))

        (vp_speaker_pager.getChildAt(0) as RecyclerView).apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // With no item animator, inserts and removals are applied at once.
            itemAnimator = null
            // Keep the current page in view when items are inserted or removed.
            adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    scrollToPosition(this@RoomSpeakerView.vp_speaker_pager.currentItem)
                }
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                        scrollToPosition(this@RoomSpeakerView.vp_speaker_pager.currentItem)
                }
            })
        }
        // Link the tab indicator to the pager.
        TabLayoutMediator(tl_indicator, vp_speaker_pager, SharedCallbacks3.startEventFilter).attach()
    }

    fun refreshLayout() {
        // A list like [a, null] has size 2, so the indicator shows unless PIP is on; a null or
        // single-item list hides it.
        tl_indicator.setVisibilityState((publishers?.size ?: 0) > 1 && !pipEnabled)
        // The first flag is true only in Speaker mode outside PIP; the second just mirrors PIP.
        speakerAdapter.configure(
            mode is Mode.Speaker && !pipEnabled,
            pipEnabled
        )
    }

    fun changePipState(isPIPEnabled: Boolean) {
        pipEnabled = isPIPEnabled
        refreshLayout()
    }

    fun releaseEglContext() {
        vp_speaker_pager?.let { pager ->
            (pager.getChildAt(0) as RecyclerView).children.forEach { page ->
                page.findViewById<TextureViewRenderer>(R.id.tvr_stream)?.release()
                page.findViewById<TextureViewRenderer>(R.id.tvr_stream)?.tag = null
            }
        }
    }

    fun setNavigation(navigation: ActiveCallNavigation) {
        speakerAdapter.setNavigation(navigation)
    }

    fun setOnSelectStreamCallback(onSelectStreamCallback: ((String?, List<String>) -> Unit)?) {
        this.onSelectStreamCallback = onSelectStreamCallback
    }

    fun submitList(list: List<PublisherVO?>?, mode: Mode) {
        // A null list or a mode change removes the old listener so a fresh one, with its previous
        // page reset, is registered below.
        if (list == null || mode != this.mode) {
            pageChangeCallback?.let(vp_speaker_pager::unregisterOnPageChangeCallback)
            pageChangeCallback = null
        }
        this.publishers = list
        this.mode = mode
        refreshLayout()

        // Nulls are filtered out here, so adapter positions count only non-null publishers.
        speakerAdapter.submitList(list?.filterNotNull()?.map { it to mode })

        if (pageChangeCallback == null) {
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                // -1 means no page seen yet; the first selection is only recorded, without calling
                // back.
                var previousPage = -1
                override fun onPageSelected(position: Int) {
                    // For example, selections 0, 0, 2 record 0, ignore the repeat, then report the
                    // id at position 2.
                    if (previousPage == -1) previousPage = position
                    else if (previousPage != position) {
                        val publisherIds = speakerAdapter.currentList.map { it.first.publisherId }
                        // getOrNull yields null when the position lies past the current list.
                        val callbackTokens = publisherIds.getOrNull(position)
                        onSelectStreamCallback?.invoke(callbackTokens, publisherIds)
                        previousPage = position
                    }
                }
            }
            vp_speaker_pager.registerOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    /**
     * Speaker turns on the adapter's first flag when PIP is off; Self never does.
     */
    sealed class Mode {
        object Speaker : Mode()
        object Self : Mode()
    }
}
