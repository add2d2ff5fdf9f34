/*
 * Hosts a toolbar whose search menu item expands into a SearchView, animating expand and collapse
 * with a circular reveal and recording the result in expanded. onViewCreated builds the view tree:
 * it finds or inflates the search menu, blanks the built-in clear button, adds a progress bar and
 * a selection view with its own close button to the search plate, and registers the back callback.
 * onViewStateRestored runs later, clears the query and installs the expand listener; before that,
 * hideSearchToolbar only hides the progress bar. A back press closes a visible search toolbar
 * first and otherwise goes to the activity.
 */
package ru.fenmevio.express.ui.screens.common.search_toolbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.base.CustomBackPressedCallbackHolder
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState

class SearchToolbarFragment() : Fragment(), SearchToolbarWithSendButton,
    CustomBackPressedCallbackHolder {
    /**
     * If the search toolbar is visible, back only collapses it; otherwise the press is passed on.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            if (requireView().findViewById<Toolbar>(R.id.toolbar_search)?.visibility == VISIBLE) {
                hideSearchToolbar()
            } else {
                // Disabling this callback first lets the activity dispatch the press to the next
                // handler instead of back into this one; it is re-enabled right after.
                isEnabled = false
                activity?.onBackPressed()
                isEnabled = true
            }
        }
    }

    override val onBackPressedCallback: OnBackPressedCallback get() = backPressedCallback
    /**
     * Set only by the expand listener; stays false until the first expand.
     */
    var expanded = false
    companion object

    private var actionSearchItem : MenuItem? = null
    private lateinit var searchView : SearchView
    private var progressBar: ProgressBar? = null
    private var selectionCloseButton: ImageView? = null

    private var collapseListener: (() -> Unit)? =  null
    private var actionExpandListener: MenuItem.OnActionExpandListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.toolbar_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // INVISIBLE rather than GONE keeps the toolbar laid out, so its width and height are ready
        // for the reveal animation.
        requireView().findViewById<Toolbar>(R.id.toolbar_search).visibility =
            INVISIBLE
        actionSearchItem =
            requireView().findViewById<Toolbar>(R.id.toolbar_search).menu.findItem(R.id.action_search)
        // The toolbar's menu may already contain the search item; R.menu.search is inflated only
        // when it does not, which avoids a duplicate item.
        if (actionSearchItem == null){
            requireView().findViewById<Toolbar>(R.id.toolbar_search).inflateMenu(R.menu.search)
            actionSearchItem =
                requireView().findViewById<Toolbar>(R.id.toolbar_search).menu.findItem(R.id.action_search)
        }
        // The item's action view must be a SearchView; null or any other view makes this cast
        // throw.
        searchView = actionSearchItem?.actionView as SearchView
        // Lifts the SearchView's default width limit so the expanded field can span the toolbar.
        searchView.maxWidth = Int.MAX_VALUE
        val searchCloseButton =
            searchView.findViewById<ImageView>(R.id.search_close_btn)
        // The built-in clear button is made unclickable and its icon removed; if it is not found,
        // nothing changes.
        if (searchCloseButton != null) {
            searchCloseButton.isClickable = false
            searchCloseButton.setImageDrawable(null)
        }

        val searchPlate: ViewGroup? =
            searchView.findViewById(R.id.search_plate)

        val progressBarContainer: ViewGroup =
            LayoutInflater.from(requireContext()).inflate(
                R.layout.toolbar_search_progress_bar, null
            ) as RelativeLayout
        progressBar = progressBarContainer.findViewById(R.id.search_progress_bar)
        // Index 1 puts the progress bar right after the plate's first child; with no plate it is
        // never shown, though progressBar still refers to it.
        searchPlate?.addView(progressBarContainer, 1)

        val selectionPlate =
            LayoutInflater.from(requireContext()).inflate(
                R.layout.toolbar_selection_state_view, null
            )
        // Appending at childCount keeps the selection view last, with its content's width and the
        // plate's full height.
        searchPlate?.addView(
            selectionPlate,
            searchPlate.childCount,
            ViewGroup.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        )
        selectionCloseButton = selectionPlate.findViewById(R.id.iv_close)
        selectionCloseButton?.setOnClickListener {
            hideSearchToolbar()
        }

        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }


    /**
     * searchView is already set by onViewCreated here; setting an empty query drops any text
     * restored with the view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        searchView.setQuery("",false)
        actionExpandListener = object : MenuItem.OnActionExpandListener {
            // The collapse listener is notified before the hide animation starts; returning true
            // lets the collapse go ahead.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                collapseListener?.invoke()
                animateSearchToolbar(false)
                expanded = false
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                animateSearchToolbar(true)
                expanded = true
                return true
            }
        }
        actionSearchItem?.setOnActionExpandListener(actionExpandListener)
    }

    override fun setOnCollapseToolbarListener(listener: () -> Unit) {
        collapseListener = listener
    }

    override fun setProgressBar(visible: Boolean) {
        progressBar?.setVisibilityState(visible)
    }

    override fun setVisibility(isVisibility: Boolean) {
       requireView().findViewById<Toolbar>(R.id.toolbar_search).visibility  = if (isVisibility) VISIBLE else GONE
    }

    override fun hideSearchToolbar() {
        setProgressBar(false)
        // Collapses only after the listener exists and the toolbar is expanded; otherwise only the
        // progress bar is hidden.
        if (actionExpandListener != null && expanded) {
            actionSearchItem?.collapseActionView()
        }
    }

    override fun hideSelectionState() {
        selectionCloseButton?.visibility = GONE
    }

    override fun isExpand(): Boolean {
        return expanded
    }

    override val toolbarSearchView: SearchView get() = searchView

    override fun showSearchToolbar() {
        // Expanding fires the listener's onMenuItemActionExpand, which animates and sets expanded.
        actionSearchItem?.expandActionView()
    }

    override fun showSelectionState() {
        selectionCloseButton?.visibility = VISIBLE
    }

    // Circular reveal centred near the right edge of the toolbar
    private fun animateSearchToolbar(isExpanded: Boolean) {
        // Example: a 1080×168 toolbar gives y = 84, a centre at (996, 84) and radius 1080, so
        // expanding grows the circle from 0 to 1080 in 300 ms, and collapsing shrinks it back.
        if (requireView().findViewById<Toolbar>(R.id.toolbar_search) != null){
            requireView().findViewById<Toolbar>(R.id.toolbar_search)?.let { it ->
                if (it.isAttachedToWindow) {
                    val x = it.width
                    val y = it.height / 2
                    val radius = it.width
                    val start = if (isExpanded) 0 else radius
                    val end = if (isExpanded) radius else 0
                    ViewAnimationUtils.createCircularReveal(it, x - y, y, start.toFloat(), end.toFloat()).apply {
                        duration = 300
                        // The expanding toolbar must be visible as soon as the reveal starts.
                        if (isExpanded){
                            it.visibility = VISIBLE
                        }else {
                            // Collapsing keeps the toolbar visible while the circle shrinks and
                            // hides it only when the animation ends.
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    it.visibility = INVISIBLE
                                }
                            })
                        }
                        this.start()
                    }
                }
            }
        }

    }
}
