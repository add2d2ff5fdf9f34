/*
 * Shows a bottom-sheet dialog that lists files being uploaded or downloaded for a chat, driven by
 * an MVI view model. Button taps, list item clicks, picker results and lifecycle events become
 * intents through emitIntent. The view model answers with states and with effects. States are
 * rendered into the list, the add-file menu item and the Close/Done/Cancel buttons. Effects close
 * the dialog, return the files as a fragment result, show errors, or ask for permissions before
 * opening a picker. The first state has no mode, which makes the fragment read its arguments and
 * request a load. Most closing goes through close(), which detaches the sheet callback before
 * hiding the sheet.
 */
package ru.fenmevio.express.ui.screens.files_component

import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.core_presentation.base.OrientationState
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.RouterResultReceiver
import ru.fenmevio.express.ui.screens.files_component.item.FileLoadingState
import unnamed.ComponentDepsCaster

class FilesComponentDialogFragment :
    BaseMviFragment<FilesComponentState, FilesComponentEffect, FilesComponentIntent>(R.layout.fragment_files_component),
    RouterResultReceiver {

    /**
     * Argument keys: mode and chat id are required on the first render, both result keys are
     * required when sending files, and the request id is optional and passed back as is.
     */
    companion object {
        const val EXTRA_ARG_MODE = "extra_arg_mode"
        const val EXTRA_ARG_CHAT_ID = "extra_arg_chat_id"
        const val EXTRA_ARG_RESULT_REQUEST_KEY = "extra_arg_result_request_key"
        const val EXTRA_ARG_RESULT_FILES_BUNDLE_KEY = "extra_arg_files_bundle_key"
        const val EXTRA_ARG_REQUEST_ID = "extra_arg_request_id"

        /**
         * Arguments are read only when needed, so a missing key fails at that point rather than
         * here.
         */
        fun newInstance(bundle: Bundle) = FilesComponentDialogFragment().apply { arguments = bundle }
    }

    @Inject
    override lateinit var viewModel: FilesComponentViewModel

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    override val ciceroneHolder: GlobalCiceroneHolder
        get() = globalCiceroneHolder

    override val fullscreen: Boolean
        get() = false

    override val applicationScreens: AppScreens
        get() = appScreens

    override val screenParams: ScreenParams = ScreenParams(orientation = OrientationState.Unspecified)

    /**
     * Set in setupView, and close() uses it, so calling close() before the view is set up throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * A single lazy instance, so close() can remove the same callback object that setupView added.
     */
    private val bottomSheetCallback by lazy { DialogBottomSheetCallback(this) }

    /**
     * Clicks on list items reach the view model as intents through DialogFileNavigation.
     */
    private val adapter by lazy { FilesAdapter(DialogFileNavigation(this)) }

    override fun injectDependencies() {
        // Nearest parent fragment providing dependencies, else the activity, else the application
        var parent: Fragment? = parentFragment
        // Climbs the parent chain until it finds a ComponentDepsHost or runs out of parents, in
        // which case parent ends up null.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // When no parent fragment qualifies, the activity is checked before its application; if
        // neither implements ComponentDepsHost, injection fails with an exception.
        val host = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        // Builds the feature component from the host's dependencies as FeatureFilesComponentDeps
        // and injects the @Inject fields of this fragment.
        FilesComponentComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                host,
                FeatureFilesComponentDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.files_component.FeatureFilesComponentDeps"
            )
        ).inject(this)
    }

    override fun setupView() {
        requireView().findViewById<RecyclerView>(R.id.rv_files).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_files).adapter = this@FilesComponentDialogFragment.adapter
        // The sheet is hideable and opens half expanded, so dragging it down reaches STATE_HIDDEN,
        // which the registered callback turns into a router exit.
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<View>(R.id.cl_bottom_sheet))
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // Close and Cancel both dismiss the dialog locally; only Done goes to the view model,
        // which decides what to send.
        requireView().findViewById<Button>(R.id.btn_close).setOnClickListener { close() }
        requireView().findViewById<Button>(R.id.btn_done).setOnClickListener { emitIntent(FilesComponentIntent.OnDone) }
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener { close() }
        val addFileMenuItem = requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_add_file)
        // Returning true marks the menu click as handled.
        addFileMenuItem?.setOnMenuItemClickListener {
            emitIntent(FilesComponentIntent.OnAddFileClick)
            true
        }
    }

    override fun renderState(newState: FilesComponentState, oldState: FilesComponentState?) {
        // A state with no mode means nothing is loaded yet: the mode and chat id are read from the
        // arguments and a Load intent is sent, and a missing value throws.
        when (val mode = newState.mode) {
            null -> {
                val extraArgMode = arguments
                    ?.getParcelable<FilesComponentMode>(EXTRA_ARG_MODE)
                    ?: throw IllegalStateException("There is no mode")
                val extraArgChatId = arguments
                    ?.getString(EXTRA_ARG_CHAT_ID)
                    ?: throw IllegalStateException("There is no chat id")
                emitIntent(FilesComponentIntent.Load(extraArgMode, extraArgChatId))
            }
            else -> {
                val addFileMenuItem = requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_add_file)
                // Adding files is offered only in upload mode, and in single-file upload only
                // while the list is empty; for example, single-file upload with one item hides the
                // menu item.
                addFileMenuItem?.isVisible =
                    mode is FilesComponentMode.Upload &&
                            (newState.loadingFilesState.isEmpty() || !mode.isOnlyOneFile)

                // The list and buttons are refreshed only when the file map changed; when oldState
                // is null the comparison is always unequal, so they are refreshed.
                if (newState.loadingFilesState != oldState?.loadingFilesState) {
                    adapter.submitList(newState.loadingFilesState.values.toList())
                    val items = newState.loadingFilesState.values
                    // Branch order matters: the empty list and the automatic finish of a completed
                    // single-file upload are checked before the general no-loading and loading
                    // cases.
                    when {
                        items.isEmpty() -> {
                            when (mode) {
                                is FilesComponentMode.Download -> {
                                    // A download with no files left has nothing to show, so the
                                    // dialog closes itself.
                                    close()
                                }
                                else -> {
                                    requireView().findViewById<Button>(R.id.btn_close).isVisible = true
                                    requireView().findViewById<Button>(R.id.btn_done).isVisible = false
                                    requireView().findViewById<Button>(R.id.btn_cancel).isVisible = false
                                }
                            }
                        }
                        // A finished single-file upload is confirmed without waiting for Done; for
                        // example, one item in Completed emits OnDone. An empty list never reaches
                        // this branch because the branch above matches first.
                        items.all { it.loadingState is FileLoadingState.Completed } && mode is FilesComponentMode.Upload && mode.isOnlyOneFile -> {
                            emitIntent(FilesComponentIntent.OnDone)
                        }
                        // No file is still loading, so only Done is shown, letting the user
                        // confirm the result.
                        items.none { it.loadingState is FileLoadingState.Loading } -> {
                            requireView().findViewById<Button>(R.id.btn_close).isVisible = false
                            requireView().findViewById<Button>(R.id.btn_done).isVisible = true
                            requireView().findViewById<Button>(R.id.btn_cancel).isVisible = false
                        }
                        // While any file is loading, only Cancel is shown, and it closes the
                        // dialog.
                        items.any { it.loadingState is FileLoadingState.Loading } -> {
                            requireView().findViewById<Button>(R.id.btn_close).isVisible = false
                            requireView().findViewById<Button>(R.id.btn_done).isVisible = false
                            requireView().findViewById<Button>(R.id.btn_cancel).isVisible = true
                        }
                        else -> {
                            requireView().findViewById<Button>(R.id.btn_close).isVisible = true
                            requireView().findViewById<Button>(R.id.btn_done).isVisible = false
                            requireView().findViewById<Button>(R.id.btn_cancel).isVisible = false
                        }
                    }
                }
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is FilesComponentEffect.Close -> {
                close()
            }
            is FilesComponentEffect.CloseWithoutAnimation -> {
                // Unlike close(), this leaves the sheet callback attached and does not hide the
                // sheet first.
                localRouter.exit()
            }
            is FilesComponentEffect.SendFiles -> {
                // Both result keys must be in the arguments or requireNotNull throws; the request
                // id may be null and is passed back unchanged.
                val resultRequestKey = requireNotNull(arguments?.getString(EXTRA_ARG_RESULT_REQUEST_KEY)) {
                    "Wrong request key"
                }
                val filesBundleKey = requireNotNull(arguments?.getString(EXTRA_ARG_RESULT_FILES_BUNDLE_KEY)) {
                    "Wrong files bundle key"
                }
                // The files go back, wrapped in Success under the caller's bundle key, on the
                // caller's request key, and only then does the dialog close.
                setFragmentResult(
                    resultRequestKey,
                    bundleOf(
                        filesBundleKey to FilesComponentFragmentResult.Success(
                            arguments?.getString(EXTRA_ARG_REQUEST_ID),
                            effect.files
                        )
                    )
                )
                close()
            }
            is FilesComponentEffect.ShowAttachmentTooLargeError -> {
                // Shows how far the attachment exceeds the limit; the fixed byte count below is
                // only formatted with the current context for the message text.
                Snackbar.make(
                    requireView().findViewById<CoordinatorLayout>(R.id.cl_main_layout),
                    getString(
                        R.string.chat_error_attachment_too_large,
                        effect.exceedsMaxLength,
                        Formatter.formatShortFileSize(
                            requireContext(),
                            1073741824L // 1 GiB
                        )
                    ),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            is FilesComponentEffect.ShowErrorSnackbar -> {
                showErrorSnackbar(effect.errorMessage)
            }
            is FilesComponentEffect.OpenPickerByType -> {
                // Only the camera picker types need the camera, and only DOCUMENT needs read
                // storage. Any other type asks for nothing.
                val permissions = mutableSetOf<String>()
                when (effect.pickerType) {
                    AttachmentPicker.IMAGE_CAMERA,
                    AttachmentPicker.VIDEO_CAMERA -> {
                        if (permissionsHelper.isCameraNotGranted()) {
                            permissions.add(permissionsHelper.cameraPermission())
                        }
                    }
                    AttachmentPicker.DOCUMENT -> {
                        if (!permissionsHelper.isReadStorageGranted()) {
                            permissions.add(permissionsHelper.readStoragePermission())
                        }
                    }
                }

                // When nothing needs asking, the picker intent is sent at once and the return
                // skips the request path.
                if (permissions.isEmpty()) {
                    emitIntent(
                        FilesComponentIntent.OnPermissionsForPickAttachmentGranted(
                            effect.pickerType,
                            effect.isOnlyOneFile
                        )
                    )
                    return
                }

                // Each missing permission is queued on the helper. commit then receives one lambda
                // that sends the picker intent and another that shows the permissions error.
                permissions.forEach(permissionsHelper::request)

                permissionsHelper.commit(
                    {
                        emitIntent(
                            FilesComponentIntent.OnPermissionsForPickAttachmentGranted(
                                effect.pickerType,
                                effect.isOnlyOneFile
                            )
                        )
                    },
                    {
                        showErrorSnackbar(R.string.permissions_not_granted)
                    }
                )
            }
        }
    }

    /**
     * Results that arrive here and through onRouterResult become the same intent, so the view
     * model handles both paths alike.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val context = requireContext()
        emitIntent(FilesComponentIntent.OnActivityResult(context, requestCode, resultCode, data))
    }

    override fun onDestroy() {
        super.onDestroy()
        emitIntent(FilesComponentIntent.OnDestroy)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the permissions helper sees the outcome of the requests it made.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRouterResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val context = requireContext()
        emitIntent(FilesComponentIntent.OnActivityResult(context, requestCode, resultCode, data))
    }

    private fun showErrorSnackbar(@StringRes messageRes: Int) {
        Snackbar.make(
            requireView().findViewById<CoordinatorLayout>(R.id.cl_main_layout),
            requireContext().getString(messageRes),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Looked up on each access through the nearest local router provider rather than cached.
     */
    internal val localRouter: Router
        get() = findLocalRouterProvider().provideLocalRouter()

    internal fun close() {
        // The callback is removed first, because hiding the sheet would otherwise fire
        // STATE_HIDDEN and call exit() again on top of the exit below.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        localRouter.exit()
    }
}
