/*
 * Drives a camera-based QR sign-in screen as an MVI fragment. The injected view model pushes
 * state, and the fragment renders it by comparing each sub-state with the previous one. Camera,
 * permission and button events go back to the view model as intents. The reader state moves
 * through Init (ask for camera permission), Ready (inflate and start the reader) and
 * PermissionsDenied (show a dialog). Decoding state switches scanning on or off, and auth state
 * swaps the form for a progress bar before routing away according to the auth type stored in the
 * arguments. Effects show mapped error text, or ask for contacts permission before passing the
 * scanned text back.
 */
package ru.fenmevio.express.feature_auth_qr.presentation

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.dlazaro66.qrcodereaderview.QRCodeReaderView

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.android.synthetic.main.content_qr_reader.view.*
import kotlinx.android.synthetic.main.fragment_auth_via_qr.view.*

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.exceptions.AuthViaQRException
import ru.fenmevio.express.core_base.exceptions.AuthViaQRExceptionType
import ru.fenmevio.express.core_base.extensions.fromHtml
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.base.routeSafely
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.model.QRAuthType
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.feature_auth_qr.FeatureAuthQRDeps
import ru.fenmevio.express.feature_auth_qr.R
import ru.fenmevio.express.feature_auth_qr.di.AuthViaQRFragmentComponent

import unnamed.ComponentDepsCaster

class AuthViaQRFragment : BaseMviFragment<AuthViaQRState, AuthViaQREffect, AuthViaQRIntent>(R.layout.fragment_auth_via_qr) {

    @Inject
    override lateinit var viewModel: AuthViaQRViewModel

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    lateinit var configProvider: BuildConfigProvider

    /**
     * Stays null until the Ready state inflates the reader layout, so the lifecycle methods use
     * safe calls and do nothing before then.
     */
    private var qrCodeReaderView: QRCodeReaderView? = null

    /**
     * Kept so onStop can cancel the dialog if the screen stops while it is still showing.
     */
    private var permissionDialog: AlertDialog? = null

    /**
     * Starts enabled. On the first back press it disables itself and re-dispatches, so the
     * dispatcher skips it and the activity's default back handling runs.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    /**
     * Parsed once, on first access, from the string that newFragment stored, so the auth type
     * stays fixed for the fragment's lifetime.
     */
    private val authTypeLazy = lazy { QRAuthType.fromString(arguments?.getString(EXTRA_AUTH_TYPE)) }

    override fun injectDependencies() {
        // Nearest dependency host: parent fragments first, then the activity, then the application
        var parent = parentFragment
        // Walks up the parent fragments until one implements ComponentDepsHost, or ends with null
        // when none does.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // If no parent fragment qualifies, the activity is tried and then its application. When
        // neither implements the interface, injection fails with IllegalStateException.
        val host = (parent as ComponentDepsHost?) ?: (when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost)
        // Builds the component from the host's dependencies cast to FeatureAuthQRDeps, then fills
        // viewModel, permissionsHelper and configProvider; these must be set before any render
        // runs.
        AuthViaQRFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                host,
                FeatureAuthQRDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_auth_qr.FeatureAuthQRDeps"
            )
        )
            .inject(this)
    }

    override fun renderState(newState: AuthViaQRState, oldState: AuthViaQRState?) {
        // Each block reacts only when its own slice of state changed, so an unchanged reader state
        // does not re-request permission or reinflate the camera. On the first render oldState is
        // null, so every block runs.
        if (newState.qrReaderState != oldState?.qrReaderState) {
            when (newState.qrReaderState) {
                is QRReaderState.Init -> {
                    view!!.tv_scan_state.text =
                        getString(R.string.QR_auth_scanne_initializing)
                    // The system answer arrives through onRequestPermissionsResult, which forwards
                    // it to the helper. The helper's granted or denied branch then becomes an
                    // intent for the view model.
                    permissionsHelper.requestCamera()
                        .commit(onGranted = {
                            emitIntent(AuthViaQRIntent.SetupQRReader)
                        },
                            onDenied = {
                                emitIntent(AuthViaQRIntent.OnCameraPermissionDenied)
                            })
                }
                is QRReaderState.Ready -> {
                    // Clearing the container first leaves exactly one reader view inside it, even
                    // if Ready is rendered again.
                    view!!.fl_qr_reader.removeAllViews()
                    layoutInflater.inflate(
                        R.layout.content_qr_reader,
                        view!!.fl_qr_reader,
                        true
                    )
                    qrCodeReaderView = view!!.fl_qr_reader.qr_code_reader
                    with(qrCodeReaderView) {
                        // Autofocus is retried every 2000 ms.
                        this?.setAutofocusInterval(2000L)
                        // Every decoded frame becomes a HandleQR intent. Frames are only decoded
                        // while the decoding state below has switched decoding on.
                        this?.setOnQRCodeReadListener { text, _ ->
                            emitIntent(AuthViaQRIntent.HandleQR(text))
                        }
                        this?.setBackCamera()
                        this?.startCamera()
                    }
                    // A transparent background lets the camera preview show through the overlay
                    // layout.
                    view!!.cl_qrscan.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.transparent
                        )
                    )
                }
                is QRReaderState.PermissionsDenied -> {
                    // Dismissing the dialog via its callback sends the same denied intent again,
                    // so the view model decides what follows.
                    this.permissionDialog = DialogUtil.openPermissionDialog(
                        requireContext(),
                        R.string.QR_auth_permission_reason
                    ) {
                        emitIntent(AuthViaQRIntent.OnCameraPermissionDenied)
                    }
                }
            }
        }

        if (newState.qrDecodingState != oldState?.qrDecodingState) {
            when (newState.qrDecodingState) {
                QRDecodingState.STOPPED -> {
                    // The preview keeps running but no codes are decoded, so no HandleQR intents
                    // arrive while decoding is stopped.
                    qrCodeReaderView?.setQRDecodingEnabled(false)
                    view!!.tv_scan_state.text = ""
                }
                QRDecodingState.RUNNING -> {
                    qrCodeReaderView?.setQRDecodingEnabled(true)
                    view!!.tv_scan_state.run {
                        // Resets the label to white, because an earlier error effect may have
                        // turned it red.
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        text = getString(R.string.QR_auth_scanning_qr_code)
                    }
                }
            }
        }

        if (newState.authState != oldState?.authState) {
            // The back button is only usable while no authentication is in progress.
            view!!.iv_back_button.isEnabled = newState.authState == AuthState.IDLE

            when (newState.authState) {
                AuthState.IDLE -> {
                    view!!.pg_qrscan_progress.visibility = View.GONE
                    view!!.cl_qrscan.visibility = View.VISIBLE
                }
                AuthState.PROCESS -> {
                    view!!.pg_qrscan_progress.visibility = View.VISIBLE
                    view!!.cl_qrscan.visibility = View.GONE
                }
                AuthState.DONE -> {
                    // Local sign-in replaces this screen with the splash screen, while remote
                    // sign-in simply leaves this screen.
                    when (getAuthType()) {
                        QRAuthType.LOCAL -> {
                            localRouter.routeSafely {
                                replaceScreen(
                                    appScreens.splash()
                                )
                            }
                        }
                        QRAuthType.REMOTE -> {
                            localRouter.routeSafely {
                                localRouter.exit()
                            }
                        }
                    }
                }
                else -> {}
            }
        }

    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is AuthViaQREffect.ShowError -> {
                // Typed QR failures map their type to a specific message, a failed host lookup
                // shows the connection message, and any other cause shows the generic message. For
                // example, REG_CONFIRM_CTS_DEVICE_TIMEOUT and REG_CONFIRM_TIMEOUT both show the
                // timeout text.
                when (effect.cause) {
                    is AuthViaQRException -> {
                        // Only this branch turns the label red. The other branches keep whatever
                        // colour the label already has.
                        view!!
                            .tv_scan_state
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.radical_red
                                )
                            )


                        view!!.tv_scan_state.text =
                            when (effect.cause.type) {
                                AuthViaQRExceptionType.WRONG_QRCODE -> getString(R.string.QR_auth_error_parse_qr_code)
                                AuthViaQRExceptionType.REG_CONFIRM_CTS_DEVICE_TIMEOUT,
                                AuthViaQRExceptionType.REG_CONFIRM_TIMEOUT -> getString(R.string.QR_auth_error_timeout)
                                AuthViaQRExceptionType.REG_CONFIRM_REGISTRATION_NOT_FOUND -> getString(
                                    R.string.QR_auth_error_registration_not_found
                                )
                                AuthViaQRExceptionType.REG_CONFIRM_ATTEMPTS_EXCEEDED -> getString(R.string.QR_auth_error_confirmation_limit_exceeded)
                                AuthViaQRExceptionType.REG_CONFIRM_USER_NOT_FOUND -> getString(R.string.QR_auth_error_user_not_found)
                                else -> getString(R.string.QR_auth_error_handle_qr_code)
                            }
                    }
                    is UnknownHostException -> {
                        view!!.tv_scan_state.text =
                            getString(R.string.QR_auth_error_connection_error)
                    }
                    else -> {
                        view!!.tv_scan_state.text =
                            getString(R.string.QR_auth_error_handle_qr_code)
                    }
                }

            }
            is AuthViaQREffect.RequestDefaultPermissions -> {
                // Granted and denied both emit the same intent carrying the scanned text, so
                // sign-in continues whether or not contacts access is given.
                permissionsHelper.requestContacts()
                    .commit(onGranted = {
                        emitIntent(AuthViaQRIntent.OnDefaultPermissionsRequested(effect.qrCodeText))
                    }, onDenied = {
                        emitIntent(AuthViaQRIntent.OnDefaultPermissionsRequested(effect.qrCodeText))
                    })
            }
        }
    }

    override fun setupView() {
        // The title depends on the auth type; the remote variant inserts the app name into its
        // string.
        view!!.tv_toolbar_title.text = when (getAuthType()) {
            QRAuthType.LOCAL -> {
                getString(R.string.QR_auth_local_toolbar_title)
            }
            QRAuthType.REMOTE -> {
                getString(R.string.QR_auth_remote_toolbar_title, getString(R.string.app_name))
            }
        }

        val webUrl = configProvider.getWebUrl()
        val appName = getString(R.string.app_name)

        // The info text is built from HTML string resources and the web URL from the build config.
        // The local variant uses the app name and URL, the remote one only the URL.
        view!!.tv_info.text = when (getAuthType()) {
            QRAuthType.LOCAL -> {
                getString(
                    R.string.QR_auth_local_info,
                    appName,
                    webUrl
                ).fromHtml()
            }
            QRAuthType.REMOTE -> {
                getString(R.string.QR_auth_remote_info, webUrl).fromHtml()
            }
        }

        // The on-screen back button leaves through the local router rather than the activity.
        view!!.iv_back_button.setOnClickListener {
            localRouter.routeSafely { exit() }
        }

        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onStart() {
        super.onStart()
        // Restarts the camera when the screen returns to the foreground. Before Ready has inflated
        // the reader, the field is null and nothing happens.
        qrCodeReaderView?.startCamera()
    }

    override fun onStop() {
        super.onStop()
        // Stops the camera, clears the status text and closes any open permission dialog while the
        // screen is not visible.
        qrCodeReaderView?.stopCamera()
        view!!.tv_scan_state.text = ""
        permissionDialog?.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to the helper lets the pending onGranted or onDenied callbacks of
        // requestCamera and requestContacts fire.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

   /**
    * Returns the cached auth type; the first call parses it from the arguments.
    */
   fun getAuthType() = authTypeLazy.value

    /**
     * Looked up again from the nearest local router provider on every access instead of being
     * cached.
     */
    val localRouter: Router
        get() = findLocalRouterProvider().provideLocalRouter()

    companion object {
        const val EXTRA_AUTH_TYPE = "extra_auth_type"

        // Stores the type's string value under EXTRA_AUTH_TYPE, which authTypeLazy later reads
        // back with QRAuthType.fromString.
        fun newFragment(qrAuthType: QRAuthType): AuthViaQRFragment {
            val fragment = AuthViaQRFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_AUTH_TYPE, qrAuthType.value)
            }
            return fragment
        }
    }
}
