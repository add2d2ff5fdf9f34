/*
 * Shows a contact card as a list of rows, turns user actions and lifecycle events into intents for
 * the view model, and renders the states and one-off effects that come back. Each instance is made
 * by one of three factory methods, which write a mode string and that mode's inputs into the
 * arguments bundle. Dependencies are injected from the nearest host found among parent fragments,
 * then the activity, then the application. A save-and-exit effect sends a result intent through
 * the local router under a fixed key. The listener for that key is removed on destroy.
 */
package ru.fenmevio.express.ui.screens.vcard_info

import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_vcard_info.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.ui.screens.vcard_info.items.VCardInfoItemAdapter
import ru.fenmevio.express.ui.screens.vcard_info.items.VCardInfoItemNavigation
import unnamed.ComponentDepsCaster

class VCardInfoFragment :
    BaseMviFragment<VCardInfoState, VCardInfoEffect, VCardInfoIntent>(R.layout.fragment_vcard_info),
    VCardInfoItemNavigation {

    @Inject
    override lateinit var viewModel: VCardInfoViewModel

    @Inject
    lateinit var adapter: VCardInfoItemAdapter

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    /**
     * Looked up again on every access through the local router provider found for this fragment,
     * so each call below uses whatever that lookup returns at that moment.
     */
    val router: Router
        get() = findLocalRouterProvider(this).provideLocalRouter()

    /**
     * Enabled from creation, so once setupView registers it, back presses go to the local router's
     * exit instead of the default back handling.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                router.exit()
            }
        }

    override fun injectDependencies() {
        // Nearest dependency host: a parent fragment, then the activity, then the application
        var parent: Fragment? = parentFragment
        // Stops at the first ancestor fragment that is a host; if no ancestor is one, parent ends
        // as null and the fallback below runs.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // The activity is checked before the application; if neither is a host, injection fails
        // with an exception instead of going on without dependencies.
        val host = parent as ComponentDepsHost? ?: run {
            val wrapper: ContextWrapper? = when {
                activity is ComponentDepsHost -> activity
                activity?.application is ComponentDepsHost -> activity?.application
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            }
            wrapper as ComponentDepsHost
        }
        // The lateinit fields above are set only by this inject call, so reading any of them
        // before injectDependencies runs throws.
        VCardInfoComponent.Initializer.init(
            this,
            ComponentDepsCaster.findDeps(
                host,
                FeatureVCardInfoDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.vcard_info.FeatureVCardInfoDeps"
            )
        ).inject(this)
    }

    override fun onCheckChanged(id: String, isChecked: Boolean) =
        emitIntent(VCardInfoIntent.OnRowCheckChanged(id, isChecked))

    override fun onClick(id: String) = emitIntent(VCardInfoIntent.OnRowClick(id))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A non-null bundle means the fragment is being recreated, so the activity menu is
        // invalidated and rebuilt for the restored fragment.
        if (savedInstanceState != null) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears whatever listener this router holds for the save result key, so none stays
        // registered after the fragment is gone.
        router.removeResultListener(VCARD_SAVE_RESULT_OK)
    }

    override fun onLongClick(id: String) {
        // requireContext throws if the fragment is detached when the long click arrives.
        emitIntent(VCardInfoIntent.OnLongRowClick(id, requireContext()))
    }

    override fun onStart() {
        super.onStart()
        emitIntent(VCardInfoIntent.OnStart)
    }

    override fun onStop() {
        super.onStop()
        emitIntent(VCardInfoIntent.OnStop)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is VCardInfoEffect.SendEmail -> IntentHelper.sendEmail(
                requireContext(),
                effect.email,
                null,
                null
            )
            is VCardInfoEffect.StartDial -> IntentHelper.dial(
                requireContext(),
                effect.number
            )
            is VCardInfoEffect.SaveAndExit -> {
                // The URI goes in twice, as data with the vCard MIME type and as EXTRA_STREAM, and
                // the contact name is added under the same key used for arguments.
                val resultIntent = Intent().apply {
                    setDataAndType(effect.uri, "text/x-vcard")
                    putExtra(Intent.EXTRA_STREAM, effect.uri)
                    putExtra(EXTRA_CONTACT_NAME, effect.name)
                }

                // The result is sent before exit, so it is handed to the router while this screen
                // is still the current one.
                router.sendResult(VCARD_SAVE_RESULT_OK, resultIntent)
                router.exit()
            }
            is VCardInfoEffect.RefreshChatInfo -> {
                // The rows are redrawn without new data, which picks up any change in how the
                // existing rows are shown.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setupView() {
        requireView().rv_items.layoutManager = LinearLayoutManager(requireContext())
        requireView().rv_items.adapter = adapter

        requireView().btn_save_contact.setOnClickListener { emitIntent(VCardInfoIntent.OnSaveContactClick) }
        requireView().iv_back_button.setOnClickListener { router.exit() }
        requireView().iv_save.setOnClickListener { emitIntent(VCardInfoIntent.OnActionSaveClick) }

        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun renderState(newState: VCardInfoState, oldState: VCardInfoState?) {
        // On the first render oldState is null, so any data state counts as changed; states other
        // than Loaded leave the list, name and avatar as they were.
        if (newState.dataState != oldState?.dataState) {
            val dataState = newState.dataState
            if (dataState is VCardDataState.Loaded) {
                adapter.setData(dataState.data.getRows())
                requireView().tv_name.text = dataState.data.name
                // A grey circle built from the contact name at the chat avatar size in pixels.
                val avatar = AvatarGenerator.generateGreyCircle(
                    requireContext(),
                    dataState.data.name,
                    resources.getDimensionPixelSize(R.dimen.user_chat_avatar_size),
                )
                requireView().iv_avatar.setImageDrawable(avatar)

            }
        }
        if (newState.viewMode != oldState?.viewMode) {
            when (newState.viewMode) {
                is ViewMode.ViewForChat -> {
                    // Posted to the layout's message queue, so the menu is rebuilt after the
                    // current render pass, not in the middle of it.
                    requireView().cl_main_layout.post {
                        requireActivity().invalidateOptionsMenu()
                    }
                }
                is ViewMode.Save -> {
                    requireView().tv_toolbar_title.text =
                        getString(R.string.vcard_info_send_title)
                    requireView().btn_save_contact.isVisible = false
                    // The save icon is enabled only while sending is IDLE, which blocks a second
                    // tap during PROGRESS.
                    requireView().iv_save?.let {
                        it.isEnabled =
                            newState.viewMode.sendContactLoadState == LoadState.IDLE
                    }
                }
                is ViewMode.ViewForPhone -> {
                    requireView().btn_save_contact.isVisible =
                        featureToggleManager.saveFilesAllowed()
                }
            }
            // Every mode except Save resets the overview title and hides the save icon, so moving
            // out of Save undoes the toolbar changes made above.
            if (newState.viewMode !is ViewMode.Save) {
                requireView().tv_toolbar_title.text =
                    getString(R.string.vcard_info_overview_title)
                requireView().iv_save?.setVisibilityState(false)
            }
        }
        if (newState != oldState) {
            // For example, Loaded data in Save mode with sendContactLoadState PROGRESS gives
            // false, so the bar stays visible; the same state with IDLE gives true and hides it.
            val shouldHideProgressBar = when {
                newState.dataState is VCardDataState.InProgress -> false
                newState.viewMode is ViewMode.Save && newState.viewMode.sendContactLoadState == LoadState.PROGRESS -> false
                else -> true
            }
            requireView().progress_bar.setVisibilityState(!shouldHideProgressBar)
        }
    }

    companion object {

        /**
         * Argument keys read back by the screen; EXTRA_CONTACT_NAME is also the name key in the
         * save result intent.
         */
        const val EXTRA_CHAT_ID = "chat_id"
        const val EXTRA_URI = "uri"
        const val EXTRA_RAW_PHONE = "vcard_raw_phone"
        const val EXTRA_VCARD_FILE_PATH = "vcard_file_path"
        const val EXTRA_MODE = "mode"
        const val EXTRA_CONTACT_NAME = "contact_name"

        const val MODE_VIEW_FOR_CHAT = "view_for_chat"
        const val MODE_VIEW_FOR_PHONE = "view_for_phone"
        const val MODE_SAVE = "save"

        /**
         * Key under which the save result is sent and whose listener is removed in onDestroy.
         */
        const val VCARD_SAVE_RESULT_OK = "vcard_save_result_ok"

        /**
         * Null name or phone is written into the bundle as given.
         */
        fun newInstanceForPhone(name: String?, phone: String?): VCardInfoFragment {
            return VCardInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_MODE, MODE_VIEW_FOR_PHONE)
                    putString(EXTRA_RAW_PHONE, phone)
                    putString(EXTRA_CONTACT_NAME, name)
                }
            }
        }

        /**
         * Stores the vCard file path and chat id for chat mode; either may be null.
         */
        fun newInstanceForChat(vcardFilePath: String?, chatId: String?): VCardInfoFragment {
            return VCardInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_MODE, MODE_VIEW_FOR_CHAT)
                    putString(EXTRA_VCARD_FILE_PATH, vcardFilePath)
                    putString(EXTRA_CHAT_ID, chatId)
                }
            }
        }

        /**
         * The URI is stored as a Parcelable under EXTRA_URI and may be null.
         */
        fun newInstanceForSave(uri: Uri?): VCardInfoFragment {
            return VCardInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_MODE, MODE_SAVE)
                    putParcelable(EXTRA_URI, uri)
                }
            }
        }
    }
}
