/*
 * Shows and edits a chat description on an MVI screen. Click listeners turn taps into
 * ChatDescriptionIntent values for the injected view model, and renderState redraws the toolbar
 * title, the text, the progress bar and the view or edit mode from ChatDescriptionState.
 * injectDependencies builds a Dagger component from the nearest ComponentDepsHost and fills
 * viewModel. Effects either close the screen through the local router or redraw the carried state
 * against a null previous state, which forces every diffed section to refresh.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import unnamed.ComponentDepsCaster

class ChatDescriptionFragment : BaseMviFragment<ChatDescriptionState, ChatDescriptionEffect, ChatDescriptionIntent>(R.layout.fragment_chat_description) {

    @Inject
    override lateinit var viewModel: ChatDescriptionViewModel

    override val screenParams: ScreenParams by lazy {
        ScreenParams(StatusBarState.Colored(R.attr.AlterDialogToolbarBackgroundColor))
    }

    /**
     * Resolved again from the local router provider on every access; nothing is cached in a field.
     */
    private val router: Router
        get() = findLocalRouterProvider().provideLocalRouter()

    /**
     * Enabled from the start. The toolbar back button calls it too, so both the system back and
     * the toolbar back exit through the router.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            router.exit()
        }
    }

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: parent fragments first, then the activity, then the application
        var fragment: Fragment? = parentFragment
        while (fragment != null && fragment !is ComponentDepsHost) {
            fragment = fragment.parentFragment
        }
        // If the loop reaches null, the fallbacks above are tried, and IllegalStateException is
        // thrown when none is a host, so injection never goes ahead without deps.
        val host = fragment as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost
        // Builds the fragment-scoped component from the FeatureChatDescriptionDeps taken from the
        // host through ComponentDepsCaster, then injects viewModel into this fragment.
        ChatDescriptionFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(
                host,
                FeatureChatDescriptionDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.group_chat_info.description.FeatureChatDescriptionDeps"
            )
        )
            .inject(this)
    }

    override fun setupView() {
        with(requireView()) {
            findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }
            findViewById<ImageView>(R.id.iv_edit_description).setOnClickListener {
                // Save sends the current text of the edit field, and a null Editable is read as an
                // empty string.
                emitIntent(ChatDescriptionIntent.OnSaveChangesClick(findViewById<AppCompatEditText>(R.id.et_chat_description).text?.toString()?:""))
            }
            // Switching to view mode passes the same edit field text that the save button sends.
            findViewById<ImageView>(R.id.iv_view_mode).setOnClickListener {
                emitIntent(
                    ChatDescriptionIntent.OnViewClick(
                        findViewById<AppCompatEditText>(R.id.et_chat_description).text?.toString() ?: ""
                    )
                )
            }
            findViewById<ImageView>(R.id.iv_edit_mode).setOnClickListener {
                emitIntent(ChatDescriptionIntent.OnEditClick)
            }

        }
        // Registered with this fragment as lifecycle owner, so the callback takes effect only
        // while the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun renderEffect(effect: MviEffect) {
        when(effect) {
            is ChatDescriptionEffect.UpdateOptionsMenu -> {
                // A null old state makes every diffed block in renderState apply, so the title,
                // text and loading views all refresh, not just the mode.
                renderState(effect.currentState, null)
            }
            is ChatDescriptionEffect.Exit -> {
                router.exit()
            }
        }
    }

    /**
     * In edit mode only the edit field is visible; otherwise the read-only scroll view and its
     * text show instead.
     */
    fun setEditableState(isEnabled: Boolean) {
        with(requireView()) {
            findViewById<NestedScrollView>(R.id.nsv_read_only_state).setVisibilityState(!isEnabled)
            findViewById<TextView>(R.id.tv_read_only).setVisibilityState(!isEnabled)
            findViewById<AppCompatEditText>(R.id.et_chat_description).setVisibilityState(isEnabled)
        }
    }

    /**
     * The view-mode and save icons both show only while editing and are GONE otherwise. The second
     * line's double negative gives the same result as the first.
     */
    fun updateModeIcons(isEditable: Boolean) {
        with(requireView()) {
            findViewById<ImageView>(R.id.iv_view_mode).visibility = if(isEditable) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_edit_description).visibility = if(!isEditable) View.GONE else View.VISIBLE
        }
    }

    /**
     * Title, description and loading are redrawn only when they differ from oldState, while mode
     * visibility is recomputed on every call.
     */
    override fun renderState(newState: ChatDescriptionState, oldState: ChatDescriptionState?) {
        with(requireView()) {
            if(oldState == null || newState.toolbarTitle != oldState.toolbarTitle) {
                // toolbarTitle is a string resource id, resolved here through getString.
                findViewById<TextView>(R.id.tv_toolbar_title).text = getString(newState.toolbarTitle)
            }

            // One descriptionText supplies separate strings for the read-only label and the edit
            // field. setText replaces anything being typed, so it runs only when the text value
            // changed.
            if(newState.descriptionText != oldState?.descriptionText) {
                findViewById<TextView>(R.id.tv_read_only).text = newState.descriptionText.readOnlyText
                findViewById<AppCompatEditText>(R.id.et_chat_description).setText(newState.descriptionText.enabledText)
            }

            if(newState.loadingState != oldState?.loadingState) {
                // The progress bar is visible only for LoadingState.Loading.
                findViewById<ProgressBar>(R.id.pb_chat_description).setVisibilityState(newState.loadingState == LoadingState.Loading)
                findViewById<ProgressBar>(R.id.pb_chat_description).isEnabled = newState.loadingState == LoadingState.Idle
            }

            when(newState.viewMode) {
                is ViewMode.View -> {
                    setEditableState(false)
                    updateModeIcons(false)
                    // In view mode the edit-mode icon appears only when canEdit is true. With
                    // canEdit false, the screen stays read-only and offers no way into editing.
                    findViewById<ImageView>(R.id.iv_edit_mode).visibility = if(!newState.canEdit) View.GONE else View.VISIBLE
                }
                is ViewMode.Edit -> {
                    setEditableState(true)
                    updateModeIcons(true)
                    findViewById<ImageView>(R.id.iv_edit_mode).visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * The bundle is attached as given; a null bundle leaves the fragment without arguments.
         */
        fun newInstance(args: Bundle?): ChatDescriptionFragment {
            return ChatDescriptionFragment().apply { arguments = args }
        }

        /**
         * Keys for values expected in the arguments bundle; this class only defines them and reads
         * none of them.
         */
        const val EXTRA_ARG_CHAT_ID = "extra_arg_chat_id"
        const val EXTRA_ARG_CHAT_TYPE = "extra_arg_chat_type"
        const val EXTRA_ARG_CAN_EDIT = "extra_arg_can_edit"
        const val EXTRA_ARG_VIEW_MODE = "extra_arg_view_mode"
        const val EXTRA_ARG_IS_OPEN_CHAT = "extra_arg_is_open_chat"
    }
}
