/*
 * Drives the phone-entry screen of an MVI flow. User actions become EnterPhoneIntent values sent
 * through emitIntent. The view model answers through renderState for lasting screen state and
 * renderEffect for one-off events such as toasts, dialogs, permission requests and navigation.
 * Dependencies come from the nearest ComponentDepsHost, the file-picker launcher is registered at
 * construction, and setupView wires the listeners. The phone watcher and progress dialog are kept
 * in fields between renders, and the dialog is released in onDestroyView.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.extensions.showShortToast
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.views.HideErrorTextWatcher
import ru.fenmevio.express.core_presentation.views.PrefixedEditText
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.feature_auth_enter_phone.FeatureAuthEnterPhoneDeps
import ru.fenmevio.express.feature_auth_enter_phone.R
import ru.fenmevio.express.feature_auth_enter_phone.di.EnterPhoneFragmentComponent
import ru.fenmevio.express.feature_auth_enter_phone.views.PhoneTextWatcher

class EnterPhoneFragment :
    BaseMviFragment<EnterPhoneState, EnterPhoneEffect, EnterPhoneIntent>(R.layout.fragment_enter_phone) {

    /**
     * Assigned in init because an activity-result registration has to be made while the fragment
     * is still being constructed, not later in its lifecycle.
     */
    private lateinit var configFileLauncher: ActivityResultLauncher<Intent>

    @Inject
    override lateinit var viewModel: EnterPhoneViewModel

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    /**
     * Holds the watcher currently attached to pet_phone, so the next country change can remove it
     * before attaching a new one. Without this, masks from earlier countries would stay attached.
     */
    private var phoneTextWatcher: TextWatcher? = null
    /**
     * Set only by the EasyLogin state. Idle, Success, Registering, a new EasyLogin and
     * onDestroyView all dismiss it.
     */
    private var progressDialog: ProgressDialog? = null

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: parent fragments first, then the activity, then the application
        var depsHostFragment: Fragment? = parentFragment
        // Walks up the parent chain and stops at the first host, or once a fragment has no parent.
        while (depsHostFragment != null && depsHostFragment !is ComponentDepsHost) {
            depsHostFragment = depsHostFragment.parentFragment
        }
        // If no parent fragment is a host, falls back to the activity and then the application.
        // The trailing cast applies to the result of the when, and the lookup throws if none of
        // them is a host.
        val host = depsHostFragment as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost
        // The deps map is keyed by class, and the cast throws if the host holds no entry for this
        // key.
        val deps = host.getDeps()[FeatureAuthEnterPhoneDeps::class.java] as FeatureAuthEnterPhoneDeps
        // Builds the component from this fragment and its deps, then fills viewModel and
        // permissionsHelper. Both are lateinit, so this must run before either is read.
        EnterPhoneFragmentComponent.Initializer
            .init(this, deps)
            .inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the results lets permissionsHelper fire the grant or deny callbacks passed to
        // commit in renderEffect.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    init {
        // Launcher for local user config file
        val onUserConfigFileSelected = fun(result: ActivityResult) {
            // A cancelled or failed pick emits nothing.
            if (result.resultCode != Activity.RESULT_OK) return
            // Emits only when the returned Intent carries a URI, but passes the whole Intent to
            // the view model.
            result.data?.data?.let {
                emitIntent(EnterPhoneIntent.UserConfigFileSelected(result.data))
            }
        }

        configFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onUserConfigFileSelected(it)
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is EnterPhoneEffect.ShowDeveloperModeInfo -> {
                when (effect) {
                    is EnterPhoneEffect.ShowDeveloperModeInfo.AlmostTurnedOn -> {
                        // currentAttempts and requiredAttempts fill the format arguments of the
                        // string resource, in that order.
                        requireContext().showShortToast(
                            getString(
                                R.string.registration_turned_on_log_attempts,
                                effect.currentAttempts,
                                effect.requiredAttempts
                            )
                        )
                    }
                    is EnterPhoneEffect.ShowDeveloperModeInfo.TurnedOn -> {
                        requireContext().showShortToast(getString(R.string.registration_logging_enabled))
                    }
                }
            }
            is EnterPhoneEffect.ShowPhoneError -> {
                // HideErrorTextWatcher, added in setupView, hides this error once the user edits
                // the field.
                requireView().findViewById<TextInputLayout>(R.id.til_phone).error = getString(effect.resId)
            }
            is EnterPhoneEffect.ShowRootInfoDialog -> {
                DialogUtil.openInfoDialogPlain(
                    requireContext(),
                    getString(R.string.root_check_rooted_device_warning),
                    effect.reasons,
                    true
                )
            }
            is EnterPhoneEffect.RequestDefaultPermissions -> {
                // The effect's loginType and phone are passed back on a grant, so the view model
                // can resume the same login without keeping them itself.
                permissionsHelper
                    .requestContacts()
                    .commit(
                        {
                            emitIntent(
                                EnterPhoneIntent.OnDefaultPermissionsGranted(
                                    effect.loginType,
                                    effect.phone
                                )
                            )
                        },
                        { emitIntent(EnterPhoneIntent.OnDefaultPermissionsDenied) }
                    )
            }
            is EnterPhoneEffect.RequestStoragePermission -> {
                // Only a grant callback is given, so a denial emits no intent.
                permissionsHelper
                    .requestReadStorage()
                    .commit(
                        { emitIntent(EnterPhoneIntent.OnStoragePermissionGranted) }
                    )
            }
            is EnterPhoneEffect.ShowSupportButton -> {
                // The button is only ever shown here and is never hidden again by this fragment.
                if (supportExtRenderer.isEnabled()) {
                    requireView().findViewById<Button>(R.id.btn_support).setVisibilityState(true)
                }
            }
            is EnterPhoneEffect.ShowEnterSmsScreen -> {
                // Does nothing if no local router is found. Navigation is posted to the layout's
                // message queue, so it runs after the current effect handling rather than inside
                // it.
                findLocalRouterProvider().provideLocalRouter()?.let {
                    requireView().findViewById<FrameLayout>(R.id.fl_main_layout).post {
                        it.navigateTo(appScreens.enterSms())
                    }
                }
            }
        }
    }

    override fun renderState(newState: EnterPhoneState, oldState: EnterPhoneState?) {
        // Runs on every render, unlike the country-dependent setup below.
        requireView().findViewById<TextInputEditText>(R.id.et_country).setVisibilityState(newState.countryOption.changeAllowed)

        // On the first render oldState is null, so this is true and the field, prefix and watcher
        // get their initial setup.
        if (newState.countryOption.country != oldState?.countryOption?.country
            || newState.savedPhoneNumber != oldState.savedPhoneNumber
        ) {
            val country = newState.countryOption.country
            requireView().findViewById<TextInputEditText>(R.id.et_country).setText(country.name)

            requireView().findViewById<PrefixedEditText>(R.id.pet_phone).apply {
                setPrefixTextColor(requireContext().getColorFromAttr(R.attr.etPrefixColor))
                prefix = country.countryCalling

                // The same listener object serves both as the text watcher and as the focus
                // listener.
                val listener = PhoneTextWatcher.getListener(
                    country.phoneMask,
                    this
                )

                phoneTextWatcher?.let { removeTextChangedListener(it) }
                addTextChangedListener(listener)
                onFocusChangeListener = listener

                phoneTextWatcher = listener
            }

            requireView().findViewById<PrefixedEditText>(R.id.pet_phone).apply {
                // Runs after the new watcher is attached, so the restored number passes through
                // the new country's mask.
                setText(newState.savedPhoneNumber)
                // Moves the cursor to the end, or to 0 when the text is null.
                setSelection(text?.length ?: 0)
            }
        }

        when (newState.loginState) {
            is LoginState.Idle,
            is LoginState.Success -> {
                progressDialog?.dismiss()
                requireView().findViewById<ProgressBar>(R.id.pg_enter_phone_progress_bar).isVisible = false
                requireView().findViewById<Button>(R.id.btn_next).isVisible = true
                requireView().findViewById<Button>(R.id.btn_login_with_qr).isEnabled = true
            }
            is LoginState.SelectLoginType -> {
                // A new dialog is built each time this state is rendered. The tapped index goes
                // straight into LoginType.values(), so the three items must stay in the enum's
                // declaration order; for example, the third item sends values()[2].
                val dialogBuilder = AlertDialog.Builder(requireContext())
                dialogBuilder.setTitle(R.string.registration_dialog)
                    .setOnCancelListener { emitIntent(EnterPhoneIntent.OnCancelLoginTypeDialog) }
                    .setItems(
                        arrayOf(
                            getString(R.string.registration_type_manual),
                            getString(R.string.registration_type_select_from_default),
                            getString(R.string.registration_type_from_file)
                        )
                    ) { _, which ->
                        emitIntent(EnterPhoneIntent.OnLoginTypeClick(LoginType.values()[which]))
                    }
                // The dialog is not stored. Cancelling it emits OnCancelLoginTypeDialog.
                dialogBuilder.create().show()
            }
            is LoginState.SelectUserConfigFile -> {
                // Opens the system document picker limited to openable JSON files. The result
                // comes back to onUserConfigFileSelected, set up in init.
                configFileLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "application/json"
                })
            }
            is LoginState.Registering -> {
                // While registering, the next button is hidden and QR login is disabled, so no
                // second request can start. Idle and Success undo this.
                progressDialog?.dismiss()
                requireView().findViewById<ProgressBar>(R.id.pg_enter_phone_progress_bar).isVisible = true
                requireView().findViewById<Button>(R.id.btn_next).isVisible = false
                requireView().findViewById<Button>(R.id.btn_login_with_qr).isEnabled = false
            }
            is LoginState.EasyLogin -> {
                progressDialog?.dismiss()
                // Any existing dialog is dismissed first, so at most one is on screen.
                progressDialog = ProgressDialog(requireContext())
                    .apply {
                        // The user cannot back out of this dialog. Only a later state change
                        // or the view's destruction dismisses it.
                        setCancelable(false)
                        setMessage(getString(R.string.registration_progress_easy_login))
                    }
                    .also {
                        it.show()
                    }
            }
        }
    }

    override fun setupView() {
        requireView().findViewById<TextView>(R.id.tv_input_number_title).setOnClickListener {
            emitIntent(EnterPhoneIntent.OnEnterPhoneTitleClick)
        }

        requireView().findViewById<TextInputEditText>(R.id.et_country).apply {
            // With no key listener and no focus, the country field cannot be typed into and acts
            // as a button. The chosen country comes back through the fragment result listener
            // below.
            keyListener = null
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener {
                emitIntent(EnterPhoneIntent.OnCountryClick)
            }
        }

        requireView().findViewById<PrefixedEditText>(R.id.pet_phone).requestFocus()
        requireView().findViewById<PrefixedEditText>(R.id.pet_phone).addTextChangedListener(
            HideErrorTextWatcher(requireView().findViewById<TextInputLayout>(R.id.til_phone))
        )

        // Any editor action from the keyboard submits the current input, and returning true
        // consumes the event.
        requireView().findViewById<PrefixedEditText>(R.id.pet_phone).setOnEditorActionListener { _, _, _ ->
            emitIntent(EnterPhoneIntent.OnNextClick(getPhoneInput()))
            true
        }
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            emitIntent(EnterPhoneIntent.OnNextClick(getPhoneInput()))
        }

        requireView().findViewById<Button>(R.id.btn_login_with_qr).setOnClickListener {
            emitIntent(EnterPhoneIntent.OnLoginWithQRClick)
        }

        requireView().findViewById<Button>(R.id.btn_support).setOnClickListener {
            emitIntent(EnterPhoneIntent.OnSupportClick)
        }

        // The key must match the one the country chooser uses when it sets its result. A result
        // without a value under CHOOSE_COUNTRY_RESULT_KEY throws IllegalArgumentException.
        setFragmentResultListener(CHOOSE_COUNTRY_REQUEST_KEY) { _: String, result: Bundle ->
            val activationHash = requireNotNull(result.getString(CHOOSE_COUNTRY_RESULT_KEY)) {
                "Wrong country in bundle"
            }
            emitIntent(EnterPhoneIntent.OnCountryChosen(activationHash))
        }
    }

    /**
     * Returns the field's raw text, or an empty string when the text is null.
     */
    fun getPhoneInput(): String =
        requireView().findViewById<PrefixedEditText>(R.id.pet_phone)?.text?.toString() ?: ""

    fun dismissFocusAndKeyboard() {
        // Does nothing when no view in the activity has focus.
        requireActivity().currentFocus?.let {
            requireActivity().hideKeyboard(it)
            it.clearFocus()
        }
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the dialog does not outlive the view it was
        // shown over. The field is cleared so a later render cannot dismiss a stale dialog.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Both keys are public because the country chooser must set its result with the same
         * strings.
         */
        const val CHOOSE_COUNTRY_REQUEST_KEY = "choose_country_request_key"
        const val CHOOSE_COUNTRY_RESULT_KEY = "choose_country_result_key"
    }
}
