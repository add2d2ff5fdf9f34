/*
 * Shows the settings screen in an MVI style: clicks on rows and switches become SettingsIntent
 * values sent through emitIntent, the injected SettingsViewModel turns them into SettingsState and
 * SettingsEffect, and renderState and renderEffect draw those back onto views looked up by id.
 * renderState compares each part of the new state with the previous one and touches only the views
 * whose part changed, treating a null old state as the first render. Plain navigation rows skip
 * the view model and call the global router directly, while the voex bitrate and database dialogs
 * report back as intents. The progress dialog that renderState shows is created in setupView, so
 * loading states rendered before that show nothing.
 */
package ru.fenmevio.express.ui.screens.main.settings

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_base.extensions.applyMainSchedulers
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.model.KeysScreenMode
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.core_presentation.views.ProgressDialog
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorView
import ru.fenmevio.express.ui.screens.main.ConnectionState
import ru.fenmevio.express.ui.screens.main.settings.dialogs.DatabaseDialog
import ru.fenmevio.express.ui.screens.main.settings.theme.ThemeSettingsFragment
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.TabHostEventListener
import ru.fenmevio.express.utils.Callback
import timber.log.Timber
import unnamed.ComponentDepsCaster

class SettingsFragment : BaseMviFragment<SettingsState, SettingsEffect, SettingsIntent>(R.layout.fragment_settings),
    LocalRouterProvider,
    CallUXNavigatorView,
    Callback<List<SettingDatabaseTable>>,
    TabHostEventListener,
    ParentComponentProvider<SettingsFragmentComponent> {

    /**
     * Source of the global router; every navigation here, including the back button's exit, goes
     * through it via the router property.
     */
    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    /**
     * Returns the global router, not a fragment-local one, so anything asking this fragment for
     * its local router navigates globally.
     */
    override fun provideLocalRouter(): Router = router

    @Inject
    override lateinit var viewModel: SettingsViewModel

    /**
     * Shared by the open-chat and logout loading states; message and cancelability are set on each
     * show, so whichever state shows it decides them. Null until setupView runs.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    /**
     * Subscription to the currently open bitrate dialog; disposed before a new dialog opens and
     * when the view is destroyed, so a late selection cannot emit an intent.
     */
    private var voexDialogDisposable: Disposable? = null

    /**
     * Builds a component from the deps found by findFeatureSettingsDeps and injects the fields
     * above; this is a separate instance from the lazy component below. Throws
     * IllegalStateException when no ComponentDepsHost exists.
     */
    public override fun injectDependencies() {
        SettingsFragmentComponent.Initializer.init(this, findFeatureSettingsDeps()).inject(this)
    }

    override fun getComponent(): SettingsFragmentComponent = component

    /**
     * The JvmName is needed because this property's default getter would be named getComponent and
     * clash on the JVM with the overriding getComponent function; the component is built on first
     * access.
     */
    @get:JvmName("componentInstance")
    private val component: SettingsFragmentComponent by lazy {
        SettingsFragmentComponent.Initializer.init(this, findFeatureSettingsDeps())
    }

    // Looks up the nearest ComponentDepsHost: parent fragments first, then the activity, then the application.
    private fun findFeatureSettingsDeps(): FeatureSettingsDeps {
        // Climbs the parent chain until a ComponentDepsHost is found; e.g. inside fragment A (not
        // a host) inside B (a host), the loop stops at B.
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // If no ancestor fragment is a host, parent is null, the nullable cast gives null and the
        // elvis falls back to the activity, then the application.
        val host = parent as ComponentDepsHost?
            ?: when {
                activity is ComponentDepsHost -> activity as ComponentDepsHost
                activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            }
        // The found host is passed with the FeatureSettingsDeps class and an error message text to
        // obtain the deps this screen's component is built from.
        return ComponentDepsCaster.getDeps(
            host,
            FeatureSettingsDeps::class.java,
            "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.main.settings.FeatureSettingsDeps"
        )
    }

    /**
     * Read from the holder on every access rather than cached.
     */
    internal val router: Router
        get() = globalCiceroneHolder.globalRouter

    /**
     * oldState is null on the first render; each block redraws only when its slice differs, so an
     * unchanged state does no view work.
     */
    override fun renderState(newState: SettingsState, oldState: SettingsState?) {
        // A null profile leaves avatar and name as they were; the avatar loader also gets the name
        // and huid along with the URL.
        newState.profile?.let {
            if (it != oldState?.profile) {
                ImageLoader.loadCircleHashAvatar(
                    requireView().findViewById<ImageView>(R.id.iv_profile_avatar),
                    it.avatarUrl,
                    it.name,
                    it.huid
                )
                requireView().findViewById<TextView>(R.id.tv_profile_name).text = it.name
            }
        }

        // Title shows the connecting text only for CONNECTING and the progress bar only for
        // UPDATING; e.g. UPDATING gives the settings title with a visible bar.
        val connectionState = newState.connectionState
        if (connectionState != oldState?.connectionState) {
            requireView().findViewById<TextView>(R.id.tv_toolbar_title).setText(
                when (connectionState) {
                    ConnectionState.CONNECTING -> R.string.connection_indicator_connecting
                    else -> R.string.bottom_bar_settings
                }
            )

            requireView().findViewById<ProgressBar>(R.id.progress_bar).isVisible =
                connectionState == ConnectionState.UPDATING
        }

        // Rts shows the RTS title and status and hides the CTS pair, Cts does the reverse; any
        // other value hides both rows. The status is a string resource rendered as HTML.
        newState.connectStatus?.let {
            if (it != oldState?.connectStatus) {
                val tvRtsServerStatus = requireView().findViewById<TextView>(R.id.tv_rts_server_status)
                val tvCtsServerStatus = requireView().findViewById<TextView>(R.id.tv_cts_server_status)

                requireView().findViewById<TextView>(R.id.tv_rts_server_title).isVisible = it is ConnectStatus.Rts
                tvRtsServerStatus.isVisible = it is ConnectStatus.Rts

                requireView().findViewById<TextView>(R.id.tv_cts_server_title).isVisible = it is ConnectStatus.Cts
                tvCtsServerStatus.isVisible = it is ConnectStatus.Cts

                if (it is ConnectStatus.Rts) {
                    tvRtsServerStatus.text = StringUtils.fromHtml(getString(it.status))
                } else if (it is ConnectStatus.Cts) {
                    tvCtsServerStatus.text = StringUtils.fromHtml(getString(it.status))
                }
            }
        }

        // Setting isChecked from code does not fire the switch's click listener, so rendering a
        // switch never loops back into an intent.
        if (oldState == null || newState.autoDownloadingEnabled != oldState.autoDownloadingEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.switch_settings_auto_download)
                .isChecked = newState.autoDownloadingEnabled
        }

        if (oldState == null || newState.internalViewerEnabled != oldState.internalViewerEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.switch_settings_internal_viewer)
                .isChecked = newState.internalViewerEnabled
        }

        if (oldState == null || newState.phonebookNameEnabled != oldState.phonebookNameEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.switch_settings_phonebook_name)
                .isChecked = newState.phonebookNameEnabled
        }

        // LOADING shows a cancelable dialog only if it is not already showing; if the dialog is
        // still null the comparison with false fails and nothing happens. IDLE dismisses; other
        // states leave it as is.
        if (newState.openChatLoadState != oldState?.openChatLoadState) {
            when (newState.openChatLoadState) {
                LoadState.LOADING -> if (progressDialog?.isShowing == false) {
                    progressDialog?.setCancelable(true)
                    progressDialog?.setMessage(getString(R.string.alert_loading))
                    progressDialog?.show()
                }
                LoadState.IDLE -> progressDialog?.dismiss()
                else -> {}
            }
        }

        // Same pattern as open-chat loading, but the dialog cannot be cancelled while logout and
        // cleanup run.
        if (newState.logoutLoadState != oldState?.logoutLoadState) {
            when (newState.logoutLoadState) {
                LoadState.LOADING -> if (progressDialog?.isShowing == false) {
                    progressDialog?.setCancelable(false)
                    progressDialog?.setMessage(getString(R.string.settings_clean_all_progress_dialog))
                    progressDialog?.show()
                }
                LoadState.IDLE -> progressDialog?.dismiss()
                else -> {}
            }
        }

        // The database row and its shadow view appear only in debug mode.
        if (oldState == null || newState.debugMode != oldState.debugMode) {
            requireView().findViewById<RelativeLayout>(R.id.rl_settings_database_row)
                .setVisibilityState(newState.debugMode)
            requireView().findViewById<View>(R.id.v_dev_shadow)
                .setVisibilityState(newState.debugMode)
        }

        if (oldState == null || newState.showBackButton != oldState.showBackButton) {
            requireView().findViewById<ImageView>(R.id.iv_back_button).isVisible = newState.showBackButton
        }
    }

    /**
     * Effects are one-shot actions, unlike state, and are not diffed.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is SettingsEffect.OpenNotesChat -> router.navigateTo(effect.screen, true)
            is SettingsEffect.OpenVoexBitrateSettingsDialog -> {
                // Drops the subscription of any earlier dialog so only the newest one can emit a
                // selection.
                voexDialogDisposable?.dispose()
                // The chosen option's bitrate is sent back to the view model on the main thread;
                // errors are only logged.
                voexDialogDisposable = DialogUtil.openSelectDialog(
                    requireContext(),
                    true,
                    getString(R.string.settings_voex),
                    effect.selectedOption,
                    effect.options
                )
                    .applyMainSchedulers()
                    .subscribe(
                        { emitIntent(SettingsIntent.SelectVoexBitrate(it.bitrate)) },
                        Timber.Forest::e
                    )
            }
            is SettingsEffect.OpenDatabaseSettingsDialog ->
                DatabaseDialog(requireActivity(), effect.tables, this).show()
        }
    }

    /**
     * Tab visibility changes need no action on this screen.
     */
    override fun onTabShow(alreadySelected: Boolean) {
        // ignore
    }

    override fun onTabHide() {
        // ignore
    }

    /**
     * Wires every row and switch; navigation-only rows go to the router, rows needing data or side
     * effects emit intents.
     */
    override fun setupView() {
        requireView().findViewById<RelativeLayout>(R.id.rl_settings_express_web_row).setOnClickListener {
            router.navigateTo(appScreens.webLogin(), true)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_open_sessions_row).setOnClickListener {
            router.navigateTo(appScreens.sessions(), true)
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_settings_search_messages_row).setOnClickListener {
            router.navigateTo(appScreens.searchEvents(), true)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_notifications_row).setOnClickListener {
            router.navigateTo(appScreens.notifications(), true)
        }

        // Goes through the view model, which answers with an OpenNotesChat effect carrying the
        // screen to open.
        requireView().findViewById<RelativeLayout>(R.id.rl_settings_notes_row)
            .setOnClickListener { emitIntent(SettingsIntent.OpenNotesChat(requireContext())) }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_theme_row)
            .setOnClickListener { ThemeSettingsFragment.newInstance().show(childFragmentManager, null) }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_database_row).setOnClickListener {
            emitIntent(SettingsIntent.OpenDatabaseSettings)
        }

        requireView().findViewById<TextView>(R.id.tv_settings_logout).setOnClickListener {
            emitIntent(SettingsIntent.LogoutAndClear)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_about).setOnClickListener {
            router.navigateTo(appScreens.about(), true)
        }

        requireView().findViewById<TextView>(R.id.tv_settings_support).setOnClickListener {
            (requireActivity() as? AppCompatActivity)?.let { supportExtRenderer.showDefault(it) }
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_pin_code_row).setOnClickListener {
            router.navigateTo(appScreens.pinCodeSettings(), true)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_change_keys_row)
            .setOnClickListener { router.navigateTo(appScreens.keys(KeysScreenMode.CHANGE_PASSWORD), true) }

        requireView().findViewById<ConstraintLayout>(R.id.cl_profile_row)
            .setOnClickListener { router.navigateTo(appScreens.userProfile(), true) }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_voex_row)
            .setOnClickListener { emitIntent(SettingsIntent.OpenVoexBitrateSettings(requireContext())) }

        // By the time onClick runs the switch has already toggled, so isChecked is the new value.
        requireView().findViewById<SwitchCompat>(R.id.switch_settings_auto_download).setOnClickListener {
            emitIntent(SettingsIntent.ChangeAutoDownloadingEnabled((it as SwitchCompat).isChecked))
        }

        requireView().findViewById<SwitchCompat>(R.id.switch_settings_internal_viewer).setOnClickListener {
            emitIntent(SettingsIntent.ChangeInternalViewerEnabled((it as SwitchCompat).isChecked))
        }

        requireView().findViewById<SwitchCompat>(R.id.switch_settings_phonebook_name).setOnClickListener {
            emitIntent(SettingsIntent.ChangePhonebookNameEnabled((it as SwitchCompat).isChecked))
        }

        // Tapping the row around the switch toggles it by hand and sends the new value; e.g. off
        // becomes on and true is emitted.
        requireView().findViewById<RelativeLayout>(R.id.rl_settings_auto_download).setOnClickListener {
            requireView().findViewById<SwitchCompat>(R.id.switch_settings_auto_download)
                ?.let { switch ->
                    switch.isChecked = !switch.isChecked
                    emitIntent(SettingsIntent.ChangeAutoDownloadingEnabled(switch.isChecked))
                }
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_internal_viewer).setOnClickListener {
            requireView().findViewById<SwitchCompat>(R.id.switch_settings_internal_viewer)
                ?.let { switch ->
                    switch.isChecked = !switch.isChecked
                    emitIntent(SettingsIntent.ChangeInternalViewerEnabled(switch.isChecked))
                }
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_phonebook_name_row).setOnClickListener {
            requireView().findViewById<SwitchCompat>(R.id.switch_settings_phonebook_name)
                ?.let { switch ->
                    switch.isChecked = !switch.isChecked
                    emitIntent(SettingsIntent.ChangePhonebookNameEnabled(switch.isChecked))
                }
        }

        requireView().findViewById<ImageView>(R.id.iv_back_button).setOnClickListener { router.exit() }

        // Created here, after the view exists; until then loading states in renderState have no
        // dialog to show.
        progressDialog = ProgressDialog(requireContext())

        // Without a configured web URL the web login row is hidden.
        if (buildConfigProvider.getWebUrl().isEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rl_settings_express_web_row).isVisible = false
        }

        // The support section is visible only when the support renderer reports itself enabled.
        requireView().findViewById<LinearLayout>(R.id.ll_settings_support).isVisible = supportExtRenderer.isEnabled()

        // Both texts are format strings that take the app name as their argument.
        requireView().findViewById<TextView>(R.id.tv_rts_server_title).text =
            getString(R.string.settings_profile_express_server_title, getString(R.string.app_name))

        requireView().findViewById<TextView>(R.id.tv_settings_epress_web).text =
            getString(R.string.settings_express_web, getString(R.string.app_name))
    }

    /**
     * Results are passed on to the helper after the framework's handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending bitrate dialog from emitting into a view that no longer exists.
        voexDialogDisposable?.dispose()
    }

    /**
     * Called by DatabaseDialog; the button's id picks the intent for the given tables, and a null
     * view or any other id is ignored.
     */
    override fun call(view: View?, payload: List<SettingDatabaseTable>) {
        when (view?.id) {
            R.id.btnShowTables -> emitIntent(SettingsIntent.ShowTables(payload))
            R.id.btnDeleteTables -> emitIntent(SettingsIntent.DeleteTables(payload))
        }
    }

    companion object {
        const val EXTRA_SHOW_BACK_BUTTON = "extra_show_back_button"

        /**
         * Stores the flag under EXTRA_SHOW_BACK_BUTTON; by default the back button flag is false.
         */
        fun newInstance(showBackButton: Boolean = false) = SettingsFragment().apply {
            arguments = bundleOf(EXTRA_SHOW_BACK_BUTTON to showBackButton)
        }

    }
}
