/*
 * Hosts a tabbed pager of shared-media pages for a chat or for notes, with a search field and back
 * handling, in an MVI loop. The first read of the component walks up to a deps host and builds it,
 * and injectDependencies fills the view model and adapter from it. setupView must then bind the
 * pager, tabs and search before renderState runs, since both read the lateinit adapter. User
 * actions go to the view model as intents; its state returns through renderState and its GoBack
 * effect through renderEffect. Search text, permission results and action-mode resets are pushed
 * from here into the pages the adapter holds.
 */
package ru.fenmevio.express.ui.screens.shared_media

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_shared_media.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope
import ru.fenmevio.express.ui.screens.shared_media.fragments.media.MediaFragment
import timber.log.Timber
import unnamed.CompositeListener
import unnamed.ComponentDepsCaster

class SharedMediaFragment :
    BaseMviFragment<SharedMediaState, SharedMediaEffect, SharedMediaIntent>(
        R.layout.fragment_shared_media
    ),
    ParentComponentProvider<SharedMediaComponent>,
    ScrollListenerCallback {

    /**
     * The first call runs the lazy block below, so that lookup and build happen once.
     */
    override fun getComponent(): SharedMediaComponent = component

    /**
     * Renaming the getter keeps it from clashing on the JVM with getComponent(), which would
     * otherwise have the same signature.
     */
    @get:JvmName("componentInstance")
    private val component: SharedMediaComponent by lazy {
        // Climbs the parent-fragment chain to the nearest ComponentDepsHost and ends at null if
        // there is none.
        var parent = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // Without a hosting parent fragment, the activity and then the application provide the deps
        val host = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost
        // Reads activity, so the fragment must be attached when the component is first read.
        SharedMediaComponent.Initializer.init(
            this,
            ComponentDepsCaster.cast(
                host,
                FeatureSharedMediaDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.shared_media.FeatureSharedMediaDeps"
            )
        )
    }

    /**
     * Set by component.inject in injectDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: SharedMediaViewModel

    @Inject
    lateinit var adapter: SharedMediaPagerAdapter

    companion object {
        /**
         * SharedMediaModule reads these keys back from the arguments.
         */
        const val CHAT_ID = "chat_id_extra"
        const val SCOPE = "scope_extra"
        /**
         * chatId may be null; scope is the raw value of a SharedMediaScope, which the module turns
         * back into a SharedMediaScope.
         */
        fun newInstance(chatId: String?, scope: Int): SharedMediaFragment =
            SharedMediaFragment().apply {
                arguments = Bundle().apply {
                    putString(CHAT_ID, chatId)
                    putInt(SCOPE, scope)
                }
            }
    }

    /**
     * Starts enabled, and renderState then keeps isEnabled equal to isSearching. The handler only
     * emits OnBackPressed and leaves the outcome to the view model.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            emitIntent(SharedMediaIntent.OnBackPressed)
        }
    }

    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only pages that are currently added get the result; the others are skipped.
        if (adapter.itemCount > 0) {
            repeat(adapter.itemCount) {
                if (adapter.getItem(it).isAdded) {
                    adapter.getItem(it)
                        .onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        }
    }

    /**
     * Pager swiping is off between onScrollStarted and onScrollEnded, so a scroll in progress
     * can't become a page change.
     */
    override fun onScrollEnded() {
        vp_shared_media.isUserInputEnabled = true
    }

    override fun onScrollStarted() {
        vp_shared_media.isUserInputEnabled = false
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is SharedMediaEffect.GoBack -> {
                // If the callback is disabled because search is closed, the press goes to the next
                // handler and does not come back here.
                requireActivity().onBackPressed()
            }
        }
    }

    override fun setupView() {
        // Calls the handler directly, so this button emits OnBackPressed even while the dispatcher
        // callback is disabled.
        iv_back_button.setOnClickListener { onBackPressedCallback.handleOnBackPressed() }
        iv_search_open.setOnClickListener { emitIntent(SharedMediaIntent.SetSearchingState(true)) }

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        vp_shared_media.adapter = adapter
        // Keeps every page alive off-screen so the loops over the adapter find them added;
        // ViewPager2 rejects a limit of 0, so at least one page is needed.
        vp_shared_media.offscreenPageLimit = adapter.itemCount
        // Reports the starting page once, because the callback is only registered afterwards.
        emitIntent(SharedMediaIntent.OnPageChanged(vp_shared_media.currentItem))
        vp_shared_media.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) = Unit

                override fun onPageSelected(position: Int) {
                    val item = adapter.getItem(position)
                    // Both the action-mode reset and the page report run in the page's
                    // performOnViewCreated block; isAdded guards the reset for a detached page.
                    item.performOnViewCreated {
                        if (item.isAdded) {
                            item.deactivateActionMode()
                        }
                        emitIntent(SharedMediaIntent.OnPageChanged(position))
                    }
                }

                override fun onPageScrollStateChanged(state: Int) = Unit

            }
        )


        // attach() throws if the pager has no adapter, so this must come after the adapter is
        // assigned.
        TabLayoutMediator(
            tl_shared_media, vp_shared_media, CompositeListener(this@SharedMediaFragment)
        )
            .attach()
        // Colors come from theme attributes; the accent is used for both the indicator and the
        // selected tab text.
        val accentColor = requireContext().getColorFromAttr(R.attr.tabMenuAccentColorSelect)
        tl_shared_media.setBackgroundColor(
            requireContext().getColorFromAttr(
                R.attr.tabMenuBackgroundColor
            )
        )
        tl_shared_media.setSelectedTabIndicatorColor(
            accentColor
        )
        tl_shared_media.setTabTextColors(
            requireContext().getColorFromAttr(R.attr.tabMenuInactiveColor), accentColor
        )
        sv_search_media.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                try {
                    // Media pages get no search text. An exception is logged, and the pages after
                    // the failing one are skipped for that change.
                    repeat(adapter.itemCount) {
                        val item = adapter.getItem(it)
                        if (item.isAdded && item !is MediaFragment) {
                            item.onSearchTextChange(newText)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                return true
            }

            // Returning false leaves submit to SearchView's default handling.
            override fun onQueryTextSubmit(query: String) = false
        })
    }

    override fun renderState(newState: SharedMediaState, oldState: SharedMediaState?) {
        // oldState is null on the first render, so the title is set once and then only when the
        // scope changes, e.g. NOTES gives the notes title.
        if (newState.scope != oldState?.scope) {
            tv_toolbar_title.setText(
                when (newState.scope) {
                    SharedMediaScope.CHAT -> R.string.shared_media_toolbar_title
                    SharedMediaScope.NOTES -> R.string.shared_media_toolbar_notes_title
                }
            )
        }
        // selectedPage must be a valid adapter index. Search opens only for a non-media page that
        // is at least STARTED and not blurred, and only while not already searching.
        val item = adapter.getItem(newState.selectedPage)
        iv_search_open?.isVisible = item !is MediaFragment &&
            item.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            !item.isBlurEnabled() &&
            !newState.isSearching
        // Runs on the first render and when search toggles, so expand and collapse are not
        // repeated on every state.
        if (oldState == null || newState.isSearching != oldState.isSearching) {
            onBackPressedCallback.isEnabled = newState.isSearching
            sv_search_media.setVisibilityState(newState.isSearching)
            tv_toolbar_title.setVisibilityState(newState.isSearching.not())
            if (newState.isSearching) {
                sv_search_media.onActionViewExpanded()
            } else {
                sv_search_media.onActionViewCollapsed()
            }
        }
    }
}
