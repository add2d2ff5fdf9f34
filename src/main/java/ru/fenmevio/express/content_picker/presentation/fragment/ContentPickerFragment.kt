/*
 * Shows a grid of device media with a directory spinner, turns user actions into intents for an
 * injected view model, and draws that view model's state and effects back onto the views. The
 * arguments set by newInstance are read lazily by the internal properties and by renderEffect.
 * renderEffect returns the chosen content through the fragment result API, under the request key
 * and bundle key that the caller supplied. Storage permission is checked on every onStart, and the
 * outcome is sent as an intent. Paging comes from an endless scroll listener that shares the
 * grid's layout manager, and picking a directory resets that listener.
 */
package ru.fenmevio.express.content_picker.presentation.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.fenmevio.express.content_picker.FeatureContentPickerDeps
import ru.fenmevio.express.content_picker.R
import ru.fenmevio.express.content_picker.di.ContentPickerFragmentComponent
import ru.fenmevio.express.content_picker.model.ContentItem
import ru.fenmevio.express.content_picker.model.ContentPickerFragmentResult
import ru.fenmevio.express.content_picker.presentation.fragment.items.ContentDirectoryVO
import ru.fenmevio.express.content_picker.presentation.fragment.items.ContentPickerRvAdapter
import ru.fenmevio.express.content_picker.presentation.fragment.items.GridSpacingItemDecoration
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.core_presentation.base.OrientationState
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.recycler_view.EndlessScrollListener

import unnamed.ComponentDepsCaster

class ContentPickerFragment : BaseMviFragment<ContentPickerState, ContentPickerEffect, ContentPickerIntent>(R.layout.content_picker_fragment) {

    companion object {
        /**
         * Argument keys written by newInstance; the two result keys hold the caller's own keys,
         * which renderEffect reads back to deliver the result.
         */
        const val EXTRA_ARG_RESULT_REQUEST_KEY = "extra_arg_content_request_key"
        const val EXTRA_ARG_RESULT_CONTENT_BUNDLE_KEY = "extra_arg_content_bundle_key"
        const val EXTRA_ARG_IS_MULTISELECT = "extra_arg_is_multiselect"
        const val EXTRA_ARG_WITH_CAMERA = "extra_arg_with_camera"
        const val EXTRA_ARG_MAX_MULTISELECT_ITEMS_COUNT = "extra_arg_max_multiselect_items_count"
        const val EXTRA_ARG_CONTENT_TYPE_MODE = "extra_arg_content_type_mode"

        fun newInstance(
            requestKey: String,
            contentResultKey: String,
            isMultiselect: Boolean,
            withCamera: Boolean,
            maxMultiselectItemsCount: Int?,
            contentTypeMode: ContentPickerMode,
        ) = ContentPickerFragment().apply {
            val args = Bundle()
            args.putString(EXTRA_ARG_RESULT_REQUEST_KEY, requestKey)
            args.putString(EXTRA_ARG_RESULT_CONTENT_BUNDLE_KEY, contentResultKey)
            args.putBoolean(EXTRA_ARG_IS_MULTISELECT, isMultiselect)
            args.putBoolean(EXTRA_ARG_WITH_CAMERA, withCamera)
            // The limit is stored only when given, so a null leaves the key absent from the
            // bundle.
            maxMultiselectItemsCount?.let { args.putInt(EXTRA_ARG_MAX_MULTISELECT_ITEMS_COUNT, it) }
            args.putParcelable(EXTRA_ARG_CONTENT_TYPE_MODE, contentTypeMode)
            arguments = args
        }
    }

    @Inject
    override lateinit var viewModel: ContentPickerViewModel

    /**
     * Each argument is read on first access, so these must not be used before arguments are set; a
     * null bundle ends in error, which throws IllegalStateException.
     */
    internal val contentTypeMode by lazy { arguments?.getParcelable<ContentPickerMode>(EXTRA_ARG_CONTENT_TYPE_MODE) ?: error("Wrong extra arg") }
    internal val maxMultiselectItemsCount by lazy { arguments?.getInt(EXTRA_ARG_MAX_MULTISELECT_ITEMS_COUNT) ?: error("Wrong extra arg") }
    internal val isMultiselect by lazy { arguments?.getBoolean(EXTRA_ARG_IS_MULTISELECT) ?: error("Wrong extra arg") }
    internal val withCamera by lazy { arguments?.getBoolean(EXTRA_ARG_WITH_CAMERA) ?: error("Wrong extra arg") }

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    override val screenParams: ScreenParams by lazy {
        ScreenParams(
            statusBarState = StatusBarState.Translucent(
                R.id.toolbar,
                false,
            ),
            orientation = OrientationState.FullUser,
        )
    }

    /**
     * Built lazily from isMultiselect and the shared layoutManager, so first use needs both
     * arguments and an attached context; item clicks reach the view model directly through
     * emitIntent.
     */
    private val contentAdapter by lazy {
        ContentPickerRvAdapter(
            intentHandler = this::emitIntent,
            withMultiselect = isMultiselect,
            layoutManager = layoutManager,
        )
    }

    /**
     * Three columns. The same instance goes to the adapter, the scroll listener, the spacing
     * decoration and the RecyclerView, so all of them agree on the span count.
     */
    private val layoutManager by lazy { GridLayoutManager(requireContext(), 3) }
    private val scrollListener: EndlessScrollListener by lazy {
        object : EndlessScrollListener(layoutManager) {
            /**
             * The page and item count are ignored here; the fragment only signals that more
             * content is wanted and leaves paging to the view model.
             */
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                emitIntent(ContentPickerIntent.OnLoadMoreContent)
            }
        }
    }

    /**
     * Starts with a single entry for all directories, so the spinner is not empty before
     * renderDirectories replaces its contents.
     */
    private val catalogAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_list_item,
            mutableListOf(getString(R.string.directories_all)),
        )
    }

    private val spinnerListener by lazy {
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Sends the spinner position, not a directory id; positions follow the order of
                // the directories list that renderDirectories used to fill the adapter.
                emitIntent(
                    ContentPickerIntent.OnDirectoryPositionSelected(position)
                )
                // Resets the listener's paging state so that the newly chosen directory starts
                // counting pages again.
                scrollListener.resetState()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Registered when the fragment is constructed, since the result API requires registration
     * before the fragment is started; the callback ignores the camera result.
     */
    internal var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Resolves FeatureContentPickerDeps from the host through ComponentDepsCaster, builds
     * ContentPickerFragmentComponent with them and injects this fragment, which fills viewModel
     * and permissionsHelper; if no host is found, it throws IllegalStateException.
     */
    override fun injectDependencies() {
        // Nearest parent fragment providing dependencies, else the activity, else the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // The final cast is needed because activity and application are not smart-cast by the is
        // checks inside when.
        val host = parent as ComponentDepsHost? ?: (when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }) as ComponentDepsHost

        ContentPickerFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.findDeps(
                host,
                FeatureContentPickerDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.content_picker.FeatureContentPickerDeps"
            )
        )
            .inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the helper sees the outcome of the requests it started, such as the one in
        // onStart.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from app settings after granting access sends a
        // granted intent again; otherwise the answer to the request is reported as true or false.
        if (permissionsHelper.isReadStorageGranted()) {
            emitIntent(ContentPickerIntent.OnStoragePermissionRequested(true))
        } else {
            permissionsHelper.requestReadStorage().commit(
                onGranted = {
                    emitIntent(ContentPickerIntent.OnStoragePermissionRequested(true))
                },
                onDenied = {
                    emitIntent(ContentPickerIntent.OnStoragePermissionRequested(false))
                },
            )
        }
    }

    /**
     * Only SendResult is handled. Both keys come from the arguments set in newInstance, and a
     * missing key throws IllegalArgumentException. The content list is wrapped in
     * ContentPickerFragmentResult and placed under the caller's bundle key, for the listener on
     * the caller's request key.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is ContentPickerEffect.SendResult -> {
                val requestKey =
                    arguments?.getString(EXTRA_ARG_RESULT_REQUEST_KEY) ?: throw IllegalArgumentException("Wrong request key")
                val bundleKey =
                    arguments?.getString(EXTRA_ARG_RESULT_CONTENT_BUNDLE_KEY) ?: throw IllegalArgumentException("Wrong content bundle key")

                setFragmentResult(
                    requestKey,
                    bundleOf(
                        bundleKey to ContentPickerFragmentResult(effect.contentList)
                    )
                )
            }
        }
    }

    override fun setupView() {
        val spacing = GridSpacingItemDecoration(
            layoutManager.spanCount,
            layoutManager.spanCount,
            false
        )

        requireView().findViewById<RecyclerView>(R.id.rv_content).apply {
            // Qualified, because inside apply the bare name would refer to the RecyclerView's own
            // layoutManager property.
            layoutManager = this@ContentPickerFragment.layoutManager
            setHasFixedSize(true)
            addItemDecoration(spacing)
            adapter = contentAdapter
            addOnScrollListener(scrollListener)
        }

        // The spinner gets its selection listener only in renderDirectories, so no selection is
        // reported until directories have been rendered once.
        requireView().findViewById<Spinner>(R.id.s_catalog).apply {
            adapter = catalogAdapter
        }

        requireView().findViewById<TextView>(R.id.tv_done).setOnClickListener {
            emitIntent(ContentPickerIntent.OnConfirmClick)
        }

        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            // Inside the bottom sheet the whole sheet is dismissed; otherwise the activity's back
            // stack is popped.
            if (parentFragment !is ContentPickerBottomSheetFragment) {
                activity?.supportFragmentManager?.popBackStack()
            } else {
                (parentFragment as ContentPickerBottomSheetFragment).dismiss()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_camera).setOnClickListener {
            // A new output file is created and URI access is granted again on each press.
            resultLauncher.launch(getImageCaptureIntent())
        }

        requireView().findViewById<Button>(R.id.btn_go_to_settings).setOnClickListener {
            IntentHelper.openAppSettings(requireContext())
        }
    }

    /**
     * Builds a capture intent whose EXTRA_OUTPUT is a fresh file URI from IntentHelper, so the
     * camera app writes the full image there.
     */
    internal fun getImageCaptureIntent(): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri = IntentHelper.createCameraPictureFile(this.requireContext())
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

        // Every camera app that may handle the intent needs access to the output file
        val resolvedActivities = this.requireContext().packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // With MATCH_DEFAULT_ONLY, only activities that can be started implicitly receive the
        // grant; if none resolve, the intent is returned with no grant.
        for (resolveInfo in resolvedActivities) {
            val packageName = resolveInfo.activityInfo.packageName
            this.requireContext().grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        return intent
    }

    /**
     * Fills the spinner with directory names, using the all-directories string for any entry whose
     * directoryId is null, then selects the entry for selectedDirectory. For example, ids null, 5
     * and 9 with selectedDirectory 9 give index 2. An unknown id gives -1 and falls back to 0, and
     * so does a null selectedDirectory.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun renderDirectories(
        directories: List<ContentDirectoryVO>,
        selectedDirectory: Long?,
    ) {
        requireView().findViewById<Spinner>(R.id.s_catalog).run {
            // The listener is detached first so that refilling the adapter and calling
            // setSelection do not send a selection intent and reset paging.
            onItemSelectedListener = null
        }
        catalogAdapter.clear()
        catalogAdapter.addAll(
            directories.map {
                it.directoryId?.let { _ -> it.name }
                    ?: getString(R.string.directories_all)
            }
        )
        catalogAdapter.notifyDataSetChanged()

        if (directories.isNotEmpty()) {
            val index = selectedDirectory?.let { id ->
                directories.indexOfFirst { it.directoryId == id }
            } ?: 0

            // Passing false for animate makes the change immediate.
            requireView().findViewById<Spinner>(R.id.s_catalog).setSelection(if (index > -1) {
                index
            } else {
                0
            }, false)
        }

        // Reattached only after the programmatic selection, so later intents come from user
        // choices alone.
        requireView().findViewById<Spinner>(R.id.s_catalog).onItemSelectedListener =
            spinnerListener
    }

    /**
     * Called with each new state. Every view is set explicitly in every branch, so the result does
     * not depend on what the previous state left behind.
     */
    override fun renderState(
        newState: ContentPickerState,
        oldState: ContentPickerState?
    ) {
        // The adapter receives content only in Loaded; other states keep whatever list was last
        // shown.
        when (newState.contentLoadingState) {
            is ContentLoadingState.Loaded -> {
                requireView().findViewById<ConstraintLayout>(R.id.cl_no_permission).visibility =
                    View.GONE
                contentAdapter.setList(
                    newState.pickerOptions.contentList
                )
            }
            is ContentLoadingState.PermissionError -> {
                // Reveals the panel whose settings button is wired in setupView.
                requireView().findViewById<ConstraintLayout>(R.id.cl_no_permission).visibility =
                    View.VISIBLE
            }
            else -> {
                requireView().findViewById<ConstraintLayout>(R.id.cl_no_permission).visibility =
                    View.GONE
            }
        }

        // Idle fills the spinner without a selection, so the first entry is chosen; Loaded
        // restores selectedDirectoryId and hides the progress bar.
        when (newState.contentDirectoriesLoadingState) {
            is ContentDirectoriesLoadingState.Idle -> {
                requireView().findViewById<ProgressBar>(R.id.pb_catalog).visibility =
                    View.VISIBLE
                renderDirectories(
                    directories = newState.pickerOptions.directories,
                    selectedDirectory = null,
                )
            }
            is ContentDirectoriesLoadingState.Loaded -> {
                requireView().findViewById<ProgressBar>(R.id.pb_catalog).visibility =
                    View.GONE
                renderDirectories(
                    directories = newState.pickerOptions.directories,
                    selectedDirectory = newState.pickerOptions.selectedDirectoryId,
                )
            }
            is ContentDirectoriesLoadingState.Loading -> {
                requireView().findViewById<ProgressBar>(R.id.pb_catalog).visibility =
                    View.VISIBLE
            }
            else -> {
                requireView().findViewById<ProgressBar>(R.id.pb_catalog).visibility =
                    View.GONE
            }
        }

        // Done appears only in multiselect mode with at least one item selected. INVISIBLE keeps
        // its space while nothing is selected, and GONE removes it when multiselect is off.
        if (newState.pickerOptions.multiselectEnabled) {
            if (newState.pickerOptions.selectedItems.size > 0) {
                requireView().findViewById<TextView>(R.id.tv_done).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_done).visibility =
                    View.INVISIBLE
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_done).visibility =
                View.GONE
        }

        // The camera button is offered only for image content, when the camera is enabled and
        // single select is in use.
        if (newState.pickerOptions.withCamera &&
            newState.pickerOptions.contentType == ContentItem.ContentType.IMAGE &&
            !newState.pickerOptions.multiselectEnabled
        ) {
            requireView().findViewById<ImageView>(R.id.iv_camera).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_camera).visibility =
                View.GONE
        }
    }
}
