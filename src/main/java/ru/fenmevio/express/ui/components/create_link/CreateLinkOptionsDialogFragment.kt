/*
 * Shows the options screen for creating a join link to a chat and connects it to an MVI view
 * model. User actions set up in setupView become CreateLinkIntent values passed to emitIntent. The
 * view model answers with CreateLinkState snapshots, which renderState draws, and with one-off
 * CreateLinkEffect values, which renderEffect handles. injectDependencies must fill viewModel
 * before it is used, and the Bundle given to newInstance must carry the chat id and type. The
 * close button, the back press and the Close effect all leave through the local router's exit.
 */
package ru.fenmevio.express.ui.components.create_link

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_create_link_options.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import unnamed.AlphanumericInputFilter
import unnamed.ComponentDepsCaster
import unnamed.TtlRadioCheckListener

class CreateLinkOptionsDialogFragment :
    BaseMviFragment<CreateLinkState, CreateLinkEffect, CreateLinkIntent>(R.layout.dialog_create_link_options) {

    companion object {
        /**
         * These argument keys are read by CreateLinkOptionsModule, and building the view model
         * fails if either key is absent.
         */
        const val EXTRA_ARG_CHAT_ID = "extra_arg_chat_id"
        const val EXTRA_ARG_CHAT_TYPE = "extra_arg_chat_type"

        fun newInstance(bundle: Bundle) =
            CreateLinkOptionsDialogFragment().apply {
                arguments = bundle
            }
    }

    override fun injectDependencies() {
        // Nearest ComponentDepsHost: a parent fragment, then the activity, then the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // When no ancestor fragment is a host, parent ends as null and the safe cast gives null,
        // so the activity is tried and then its application. If neither is a host, injection stops
        // with an IllegalStateException.
        val host = parent as? ComponentDepsHost ?: (
            when {
                activity is ComponentDepsHost -> activity
                activity?.application is ComponentDepsHost -> activity?.application
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            } as ComponentDepsHost
            )
        val deps = ComponentDepsCaster.requireDeps(
            host,
            FeatureCreateLinkOptionsDeps::class.java,
            "null cannot be cast to non-null type ru.fenmevio.express.ui.components.create_link.FeatureCreateLinkOptionsDeps"
        )
        // The component is built from this fragment and the deps, then fills the @Inject viewModel
        // field. This has to finish before anything reads viewModel.
        CreateLinkOptionsComponent.Initializer.init(this, deps).inject(this)
    }

    @Inject
    override lateinit var viewModel: CreateLinkOptionsViewModel

    /**
     * The callback is created enabled, so while it is registered a back press exits through the
     * local router instead of using the default back handling.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            getLocalRouter().exit()
        }
    }

    fun getLocalRouter() = findLocalRouterProvider().provideLocalRouter()

    /**
     * Parts are redrawn only when their fields differ from oldState. oldState is null on the first
     * render, so every guarded branch runs then. The access block and the checked link type are
     * set again on any changed state.
     */
    override fun renderState(newState: CreateLinkState, oldState: CreateLinkState?) {
        if (newState != oldState) {
            // The access header, link type group and divider show only when myConnType is "cts".
            val isForTrusts = newState.myConnType == "cts"
            tw_access_header.setVisibilityState(isForTrusts)
            rg_link_type.setVisibilityState(isForTrusts)
            v_access_divider.setVisibilityState(isForTrusts)

            if (oldState == null || newState.canCreatePublicLink != oldState.canCreatePublicLink) {
                rb_link_type_public.setVisibilityState(newState.canCreatePublicLink)
            }

            // Checking a button here also fires the rg_link_type listener from setupView, which
            // emits OnSelectLinkType for the same type. jumpDrawablesToCurrentState shows the new
            // selection without the radio button's transition animation.
            when (newState.linkType) {
                LinkType.PUBLIC -> rb_link_type_public.apply {
                    isChecked = true
                    jumpDrawablesToCurrentState()
                }
                LinkType.TRUSTS -> rb_link_type_trust.apply {
                    isChecked = true
                    jumpDrawablesToCurrentState()
                }
                LinkType.CORPORATE -> rb_link_type_corporate.apply {
                    isChecked = true
                    jumpDrawablesToCurrentState()
                }
            }

            // For "voex_call" the header also depends on the call type, so a null chatCallType
            // gets the call title rather than the conference title. Any other chat type falls back
            // to the join-chat string.
            if (newState.chatType != oldState?.chatType) {
                tv_header.setText(
                    when (newState.chatType) {
                        "group_chat" -> R.string.create_chat_create_link_chat
                        "channel" -> R.string.create_chat_create_link_channel
                        "voex_call" -> if (newState.chatCallType == ActiveRoomCallType.VOEX_ROOM) {
                            R.string.create_chat_create_link_conference
                        } else {
                            R.string.create_chat_create_link_call
                        }
                        else -> R.string.group_chat_info_open_chats_join_chat
                    }
                )
            }

            // INVISIBLE keeps the field's space in the layout, unlike GONE. Hiding the field also
            // closes the keyboard in case it had focus.
            if (oldState == null || newState.codeRequired != oldState.codeRequired) {
                if (newState.codeRequired) {
                    til_code.visibility = View.VISIBLE
                } else {
                    til_code.visibility = View.INVISIBLE
                    requireActivity().hideKeyboard(til_code)
                }
            }
            // IDLE shows the button, CREATING swaps the button for the progress bar, and CREATED
            // hides both, so create cannot be tapped again.
            if (newState.createState != oldState?.createState) {
                when (newState.createState) {
                    CreateState.IDLE -> {
                        btn_create.setVisibilityState(true)
                        pb_create.setVisibilityState(false)
                    }
                    CreateState.CREATING -> {
                        btn_create.setVisibilityState(false)
                        pb_create.setVisibilityState(true)
                    }
                    CreateState.CREATED -> {
                        btn_create.setVisibilityState(false)
                        pb_create.setVisibilityState(false)
                    }
                }
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            CreateLinkEffect.Close -> getLocalRouter().exit()
            is CreateLinkEffect.SetRandomCode -> {
                // setText fires the TextWatcher added in setupView, so the generated code goes
                // back to the view model as OnCodeChanged. The cursor is then moved to the end of
                // the text.
                et_code.setText(effect.code)
                et_code.setSelection(effect.code.length)
            }
            is CreateLinkEffect.ShowCodeError -> {
                til_code.error = getString(effect.resId)
            }
        }
    }

    override fun setupView() {
        btn_close.setOnClickListener { getLocalRouter().exit() }
        btn_create.setOnClickListener { emitIntent(CreateLinkIntent.OnCreateClick) }
        rg_ttl.setOnCheckedChangeListener(TtlRadioCheckListener(this))
        // An id outside these three cases emits nothing.
        rg_link_type.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_link_type_public -> emitIntent(CreateLinkIntent.OnSelectLinkType(LinkType.PUBLIC))
                R.id.rb_link_type_trust -> emitIntent(CreateLinkIntent.OnSelectLinkType(LinkType.TRUSTS))
                R.id.rb_link_type_corporate -> emitIntent(CreateLinkIntent.OnSelectLinkType(LinkType.CORPORATE))
            }
        }
        til_code.setEndIconOnClickListener { emitIntent(CreateLinkIntent.OnCodeGenerateClick) }
        et_code.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Each change sends the whole current text, including text set by a SetRandomCode
                // effect.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    emitIntent(CreateLinkIntent.OnCodeChanged(s.toString()))
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
        // The checked value is sent, so the code requirement follows the switch.
        sc_switch.setOnCheckedChangeListener { _, isChecked -> emitIntent(CreateLinkIntent.SwitchCodeRequired(isChecked)) }
        // Both typed and set text pass through AlphanumericInputFilter and are capped at 254
        // characters by LengthFilter.
        et_code.filters = arrayOf(AlphanumericInputFilter, InputFilter.LengthFilter(254))
    }
}
