/*
 * Shows one page of a chat's shared media as a list driven by an MVI view model: clicks,
 * scrolling, refresh and search are sent as SharedMediaPageIntent values through emitIntent, and
 * the view model answers with states handled by renderState and one-shot effects handled by
 * renderEffect. Subclasses supply the adapter, layout manager, empty-list text, title and the
 * action-mode menu. setupView wires the RecyclerView, swipe refresh and loading dialog, then runs
 * any callback held back by performOnViewCreated. State drives blur, loading indicators and a
 * contextual action mode for the selected item, while effects update the list, navigate, share
 * files and run a share-progress dialog.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import ru.fenmevio.express.R
import ru.fenmevio.express.core_markdown.utils.OpenLinkHelper
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.recycler_view.EndlessScrollListener
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.data.repository.attachment_loader.LoadingHolder
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.ui.screens.shared_media.ScrollListenerCallback
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaFragment
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter
import ru.fenmevio.express.utils.share.ShareHelper

/**
 * The SharedMediaCallback methods near the end of the class pass clicks on to emitIntent and hand
 * attachment lookups to the view model.
 */
abstract class SharedMediaPageFragment : BaseMviFragment<SharedMediaPageState, SharedMediaPageEffect, SharedMediaPageIntent>(R.layout.fragment_media),
    SharedMediaCallback {

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager
    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder
    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    /**
     * Must be set by the subclass before setupView attaches it to the RecyclerView and before
     * renderState calls notifyDataSetChanged on it.
     */
    internal abstract var adapter: SharedMediaRvAdapter
    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    abstract fun getEmptyFilesText(context: Context): String
    abstract fun getTitle(context: Context): String

    abstract fun onCreateActionMode(media: SharedMediaVO, mode: ActionMode, menu: Menu): Boolean
    abstract fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean

    override lateinit var viewModel: SharedMediaPageViewModel

    /**
     * Created in setupView, so a loading state that arrives earlier finds it null and shows no
     * dialog.
     */
    private var progressDialog: ProgressDialog? = null
    private var actionMode: ActionMode? = null
    private var scrollListener: EndlessScrollListener? = null

    private var scrollCallback: ScrollListenerCallback? = null
    /**
     * Armed only inside onCreateActionMode and cleared before each new mode starts, so a destroy
     * callback that fires while a new mode replaces the old one does not emit OnDestroyActionMode.
     */
    private var actionModeDestroyAction: (() -> Unit)? = null

    /**
     * Holds at most one deferred callback; a second call to performOnViewCreated before setupView
     * replaces the first.
     */
    private var pendingOnLoaded: (() -> Unit)? = null

    /**
     * Caches the message container's minimum height from the first share dialog, so each show
     * shrinks from that value: 120 becomes 80 every time, instead of 80 and then 53.
     */
    private var messageBaseMinHeight: Int? = null

    /**
     * Inflated once without a parent and reused for every share dialog; its visibility switches
     * the dialog between message-only mode and progress mode.
     */
    private val shareDialogContent: View by lazy {
        layoutInflater.inflate(R.layout.dialog_progress_bar_horizontal, null)
    }

    private val horizontalProgressBar: ProgressBar? by lazy {
        shareDialogContent.findViewById(R.id.progress_bar)
    }

    /**
     * The positive button gets a null listener here because the button only exists after show();
     * ShowSharedDialog then attaches its own click listener to the button.
     */
    internal val shareDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog_Theme).apply {
            setTitle(R.string.shared_media_share_dialog_title)

            setPositiveButton(R.string.ok, null)

            setView(shareDialogContent)
        }.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first load is requested before the view exists, so states can arrive before
        // setupView, which is why several fields are nullable.
        emitIntent(SharedMediaPageIntent.ReloadMediaForChat)
    }

    /**
     * Hands results to permissionsHelper, which runs the granted or denied callbacks passed to
     * commit in RequestWriteStorageToStore.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_media, container, false)
    }

    /**
     * Runs the callback at once if the fragment is at least STARTED; otherwise stores it for the
     * end of setupView.
     */
    override fun performOnViewCreated(onLoaded: () -> Unit) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onLoaded()
        } else {
            pendingOnLoaded = onLoaded
        }
    }

    override fun setupView() {
        // The parent is null or another type when this page is hosted elsewhere, and then scroll
        // start and end are not reported.
        scrollCallback = parentFragment as? SharedMediaFragment
        val layoutManager = createLayoutManager()
        // The listener gets the same layout manager that the RecyclerView receives below, so its
        // position checks match the list; each new page it detects becomes a LoadMore intent.
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                emitIntent(SharedMediaPageIntent.LoadMore(page))
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrollCallback?.onScrollStarted()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scrollCallback?.onScrollEnded()
                    }
                    else -> {
                        // ignore
                    }
                }

                // Called after the start and end events are sent on, so the base listener keeps
                // its own handling of the new scroll state.
                super.onScrollStateChanged(recyclerView, newState)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_media).apply {
            addOnScrollListener(scrollListener!!)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_media).layoutManager = layoutManager

        requireView().findViewById<RecyclerView>(R.id.rv_media).adapter = adapter

        // Not cancelable, so the user cannot dismiss it while isLoading is true; renderState
        // dismisses it once isLoading turns false.
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.apply { setCancelable(false) }
        progressDialog?.setMessage(getString(R.string.alert_loading))

        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_media).apply {
            setOnRefreshListener {
                emitIntent(SharedMediaPageIntent.ReloadMediaForChat)
            }
        }

        requireView().findViewById<TextView>(R.id.tv_empty_shared_media).text = getEmptyFilesText(requireContext())

        // Runs only after the list, dialog and refresh view are wired, so the deferred work can
        // rely on them.
        pendingOnLoaded?.invoke()
        pendingOnLoaded = null
    }

    override fun renderState(newState: SharedMediaPageState, oldState: SharedMediaPageState?) {
        // Blur is recomputed only on the first render or when connectivity or stealth changes:
        // stealth on and disconnected applies blur, and any other combination clears it, each
        // posted to the view's message queue.
        if (oldState == null || newState.isConnected != oldState.isConnected || newState.stealthEnabled != oldState.stealthEnabled) {
            if (isBlurEnabled(newState)) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_main).post {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_main).setRenderEffectBlur()
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_main).post { requireView().findViewById<ConstraintLayout>(R.id.cl_main).clearRenderEffect() }
            }
        }

        // Every row is rebound on the first render and on each stealth toggle, because
        // chatIsInStealth reports the new flag from the view model.
        if (oldState == null || newState.stealthEnabled != oldState.stealthEnabled) {
            adapter.notifyDataSetChanged()
        }

        if (oldState == null || newState.isLoading != oldState.isLoading) {
            if (newState.isLoading) {
                // The isShowing check avoids calling show on a dialog that is already visible.
                if (progressDialog != null && !progressDialog!!.isShowing) {
                    progressDialog?.show()
                }
            } else {
                progressDialog?.dismiss()
            }
        }

        if (oldState == null || newState.isRefreshing != oldState.isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl_media).isRefreshing = newState.isRefreshing
        }

        // A new non-null selection starts a fresh action mode, and a null selection finishes the
        // current one; choosing another item starts a new mode whose callbacks capture this
        // newState.
        if (newState.selectedItem != oldState?.selectedItem) {
            if (newState.selectedItem != null) {
                actionModeDestroyAction = null
                actionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(object : ActionMode.Callback {
                    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                        return this@SharedMediaPageFragment.onActionItemClicked(mode, item)
                    }

                    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                        actionModeDestroyAction = {
                            emitIntent(SharedMediaPageIntent.OnDestroyActionMode)
                        }
                        // The selectedItem captured from newState is non-null here, because this
                        // branch runs only for a non-null selection.
                        return this@SharedMediaPageFragment.onCreateActionMode(newState.selectedItem!!, mode, menu)
                    }

                    override fun onDestroyActionMode(mode: ActionMode) {
                        actionModeDestroyAction?.invoke()
                    }

                    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                        // Save and share are hidden when the item is in stealth mode or saving
                        // files is not allowed; for example, inStealthMode false with saving
                        // allowed shows both items.
                        menu.findItem(R.id.action_save_to)?.isVisible = !newState.selectedItem!!.inStealthMode && featureToggleManager.saveFilesAllowed()
                        menu.findItem(R.id.action_share)?.isVisible = !newState.selectedItem!!.inStealthMode && featureToggleManager.saveFilesAllowed()
                        return true
                    }
                })
            } else {
                // Finishing calls onDestroyActionMode, which emits OnDestroyActionMode if the mode
                // was created.
                actionMode?.finish()
                actionMode = null
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is SharedMediaPageEffect.OnFullListUpdated -> {
                // The empty-list text is shown only when the new full list has no items.
                requireView().findViewById<TextView>(R.id.tv_empty_shared_media).visibility =
                    if (effect.list.isNotEmpty()) View.GONE else View.VISIBLE
                adapter.setMedia(effect.list)
            }
            is SharedMediaPageEffect.OnItemUpdated -> {
                adapter.updateMedia(effect.mediaVO)
            }
            is SharedMediaPageEffect.OpenContact -> {
                globalCiceroneHolder.globalRouter.navigateTo(appScreens.vcardInfo(effect.vCardScreenData))
            }
            is SharedMediaPageEffect.OpenLink -> {
                OpenLinkHelper.openWebOrEmailLink(requireContext(), effect.url)
            }
            is SharedMediaPageEffect.ShowSharedDialog -> {
                // Each show starts in message-only mode with the progress content hidden, and the
                // listeners are set again so they cancel the current effect's media; touching
                // outside, Cancel and OK all emit OnLoadBeforeSharedCancel.
                shareDialogContent.visibility = View.GONE
                shareDialog.apply {
                    setMessage(getString(R.string.shared_media_share_dialog_msg))
                    setCanceledOnTouchOutside(true)
                    setOnCancelListener {
                        emitIntent(SharedMediaPageIntent.OnLoadBeforeSharedCancel(effect.mediaVO))
                    }
                    setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ ->
                        emitIntent(SharedMediaPageIntent.OnLoadBeforeSharedCancel(effect.mediaVO))
                    }
                }
                shareDialog.show()
                (shareDialogContent.parent.parent as View).minimumHeight = 0
                // Looks up the message's container through three parent levels and sets its
                // minimum height to two thirds of the cached base to keep the dialog compact.
                val messageContainer = shareDialog.findViewById<TextView>(android.R.id.message)?.parent?.parent?.parent as View
                val baseMinHeight = messageBaseMinHeight ?: messageContainer.minimumHeight.also { messageBaseMinHeight = it }
                messageContainer.minimumHeight = baseMinHeight * 2 / 3
                shareDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        emitIntent(SharedMediaPageIntent.OnLoadBeforeSharedCancel(effect.mediaVO))
                    }
                }
            }
            is SharedMediaPageEffect.HideSharedDialog -> {
                // Progress is reset to 0 so the next share starts with an empty bar.
                shareDialogContent.visibility = View.GONE
                horizontalProgressBar?.progress = 0
                shareDialog.dismiss()
            }
            is SharedMediaPageEffect.ShowLoadingBeforeShared -> {
                // Only the first progress effect after a show switches to progress mode and swaps
                // the message for loading text; later effects just move the bar.
                if (shareDialogContent.visibility == View.GONE) {
                    shareDialogContent.visibility = View.VISIBLE
                    shareDialog.setMessage(getString(R.string.loading))
                }
                horizontalProgressBar?.progress = effect.progress
            }
            is SharedMediaPageEffect.OpenChat -> {
                actionMode?.finish()
                globalCiceroneHolder.globalRouter.navigateTo(effect.screen, true)
            }
            is SharedMediaPageEffect.SharedMedia -> {
                // Nothing is shared when the attachment has no local path, or when a contact has
                // no name; any type other than image, video or contact is shared by its path
                // string.
                val file = effect.attachment.localPayload ?: return
                when (effect.attachment.type) {
                    "image" -> {
                        ShareHelper.shareImageFile(requireContext(), File(file))
                    }
                    "video" -> {
                        ShareHelper.shareVideoFile(requireContext(), File(file))
                    }
                    "contact" -> {
                        val fileName = effect.attachment.name ?: return
                        ShareHelper.shareContact(requireContext(), fileName, File(file))
                    }
                    else -> {
                        ShareHelper.shareFile(requireContext(), file)
                    }
                }
            }
            is SharedMediaPageEffect.RequestWriteStorageToStore -> {
                // If permission is granted, the save continues through an intent; if it is denied,
                // only a toast is shown.
                permissionsHelper.requestWriteStorage().commit(
                    {
                        emitIntent(SharedMediaPageIntent.OnSaveItemToExternalStoragePermissionGranted)
                    },
                    {
                        Toast.makeText(requireContext(), R.string.permissions_not_granted, Toast.LENGTH_LONG).show()
                    }
                )
            }
        }
    }

    /**
     * Defaults to the view model's current state, while renderState passes the state it is
     * rendering.
     */
    fun isBlurEnabled(state: SharedMediaPageState = viewModel.currentState): Boolean =
        state.stealthEnabled && !state.isConnected

    /**
     * Finishing triggers onDestroyActionMode, so the view model also hears that the mode was
     * closed.
     */
    fun deactivateActionMode() {
        actionMode?.finish()
        actionMode = null
    }

    override fun onMediaClick(mediaVO: SharedMediaVO) {
        emitIntent(SharedMediaPageIntent.OnMediaClick(mediaVO))
    }

    /**
     * A null item returns false, so the long click is left unconsumed and no intent is sent.
     */
    override fun onMediaLongClick(mediaVO: SharedMediaVO?): Boolean {
        return mediaVO?.let {
            emitIntent(SharedMediaPageIntent.OnMediaLongClick(it))
            true
        } ?: false
    }

    override fun getAttachment(syncId: String): Observable<Attachment> {
        return viewModel.getAttachment(syncId)
    }

    override fun getAttachmentLoadingHolder(attachment: Attachment): LoadingHolder? {
        return viewModel.getAttachmentLoadingHolder(attachment)
    }

    fun onSearchTextChange(text: String) {
        emitIntent(SharedMediaPageIntent.OnSearchTextChange(text))
    }

    /**
     * Reads the view model's current state, which can be newer than the last state rendered.
     */
    override fun chatIsInStealth(): Boolean {
        return viewModel.currentState.stealthEnabled
    }

    companion object {
        const val NONE = 0
    }
}
