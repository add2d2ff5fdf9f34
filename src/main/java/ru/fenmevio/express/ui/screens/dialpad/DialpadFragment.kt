/*
 * Phone dialpad screen. It turns custom keyboard taps, delete presses, paste or cut in the phone
 * field, and call presses into intents for an injected view model. It then redraws the field,
 * cursor, delete icon and contact suggestions from the state it gets back. injectDependencies
 * fills viewModel, setupView wires listeners once the view exists, and renderState compares new
 * with old state so only changed parts are touched. Results go back to the caller through the
 * fragment result API, under keys that newInstance stores in the arguments.
 */
package ru.fenmevio.express.ui.screens.dialpad

import android.os.Bundle
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.LockableBottomSheetBehavior
import ru.fenmevio.express.ui.screens.dialpad.edit_text.EditTextWithCallbacks
import ru.fenmevio.express.ui.screens.dialpad.keyboard.DialKeyboardButtonEnum
import ru.fenmevio.express.ui.screens.dialpad.keyboard.DialKeyboardClickedListener
import ru.fenmevio.express.ui.screens.dialpad.keyboard.DialKeyboardView
import unnamed.ComponentDepsCaster
import unnamed.DialpadTouchListener

class DialpadFragment :
    BaseMviFragment<DialpadState, DialpadEffect, DialpadIntent>(R.layout.fragment_dial_phone),
    DialKeyboardClickedListener {

    /**
     * Lateinit and assigned only by inject in injectDependencies, so the call button listener
     * reading currentState relies on injection having happened first.
     */
    @Inject
    override lateinit var viewModel: DialpadViewModel

    /**
     * Lazy, so arguments are read on first access; gives an empty string when there are no
     * arguments or newInstance was given a null default phone.
     */
    val defaultPhone: String by lazy {
        arguments?.getString(EXTRA_ARG_DEFAULT_PHONE) ?: ""
    }

    /**
     * Kept as a Lazy object rather than a delegate so setupView and renderState both reach the
     * same adapter instance through value.
     */
    private val contactsAdapterLazy = lazy {
        ContactsSuggestAdapter(ContactSelectionHandler(this))
    }

    /**
     * Assigned in setupView; the FAB hide callback later writes its state, so it must not be
     * touched before setupView has run.
     */
    internal lateinit var bottomSheetBehavior: LockableBottomSheetBehavior<*>

    override val screenParams: ScreenParams by lazy {
        ScreenParams(
            statusBarState = StatusBarState.Colored(
                statusBarColorAttr = R.attr.AlterDialogToolbarBackgroundColor
            )
        )
    }

    /**
     * Host lookup order is the parent fragment chain first, then the activity, then the
     * application, and the first implementer wins; for example, if this fragment sits in B inside
     * A and only A is a host, A is used. With no host anywhere it throws IllegalStateException.
     */
    override fun injectDependencies() {
        // Nearest parent fragment, activity or application that provides the dependencies
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        val host = (parent as ComponentDepsHost?) ?: (when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost)

        // requireDeps takes FeatureDialpadDeps from the found host, and the component built from
        // it injects this fragment, including viewModel.
        DialpadComponent.Initializer
            .init(
                this,
                ComponentDepsCaster.requireDeps(
                    host,
                    FeatureDialpadDeps::class.java,
                    "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.dialpad.FeatureDialpadDeps"
                )
            )
            .inject(this)
    }

    override fun onKeyboardClick(keyboardButtonEnum: DialKeyboardButtonEnum) {
        // Both selection ends are sent with the digit, so the view model receives the exact range
        // the key press applies to, not just a cursor.
        val etwc: EditTextWithCallbacks = requireView().findViewById(R.id.etwc_phone)

        emitIntent(
            DialpadIntent.OnInputPhoneDigit(
                keyboardButtonEnum.value,
                selectionStart = etwc.selectionStart,
                selectionEnd = etwc.selectionEnd
            )
        )
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is DialpadEffect.ShowLoading -> {
                // INVISIBLE rather than GONE keeps the bar's space, so hiding it does not shift
                // the layout.
                requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility =
                    if (effect.isLoading) {
                        VISIBLE
                    } else {
                        INVISIBLE
                    }
            }
            is DialpadEffect.CloseWithResult -> {
                // Both keys exist only when the fragment was built by newInstance; otherwise
                // closing throws IllegalArgumentException here, not at creation.
                val fragmentRequestKey = arguments?.getString(EXTRA_ARG_PHONE_NUMBER_REQUEST_KEY)
                    ?: throw IllegalArgumentException("Wrong request key")

                val bundleRequestKey = arguments?.getString(EXTRA_ARG_PHONE_NUMBER_BUNDLE_KEY)
                    ?: throw IllegalArgumentException("Wrong bundle key")

                // The caller listening on fragmentRequestKey reads effect.result under
                // bundleRequestKey; nothing here pops this fragment.
                setFragmentResult(
                    fragmentRequestKey,
                    bundleOf(
                        bundleRequestKey to effect.result
                    )
                )
            }
        }
    }

    override fun setupView() {
        // Key taps come back to this fragment through onKeyboardClick.
        requireView().findViewById<DialKeyboardView>(R.id.kv_dial_keyboard)
            .setKeyboardButtonClickedListener(this)

        requireView().findViewById<TextView>(R.id.tv_toolbar_title).setText(R.string.short_number)

        requireView().findViewById<ImageView>(R.id.iv_back_button)
            .setOnClickListener {
                // Going back this way sends no fragment result.
                parentFragmentManager.popBackStack()
            }

        requireView().findViewById<ImageView>(R.id.iv_remove).apply {
            setDelayOnClickListener(100) {
                // Sends the current selection ends so a delete can cover a selected range as well
                // as a single position.
                requireView().findViewById<EditTextWithCallbacks>(R.id.etwc_phone).let { emitIntent(DialpadIntent.OnRemovePhoneDigits(it.selectionStart, it.selectionEnd)) }
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_call_back).apply {
            setOnClickListener {
                // The number comes from view model state, not the EditText; when it is empty a
                // toast is shown and no intent is sent.
                val phoneNumber = viewModel.currentState.inputPhoneState.inputPhone

                if (phoneNumber.isNotEmpty()) {
                    emitIntent(DialpadIntent.OnCallButtonPressed)
                } else {
                    Toast.makeText(requireContext(), R.string.enter_correct_data, Toast.LENGTH_SHORT).show()
                }
            }
        }

        requireView().findViewById<EditTextWithCallbacks>(R.id.etwc_phone).apply {
            // The system keyboard stays hidden on focus, so text changes only through the dial
            // keyboard and the paste or cut callbacks below.
            setShowSoftInputOnFocus(false)

            setCallback(object : EditTextWithCallbacks.EditTextCallback {
                // After a paste the field already holds the new text, so the whole string and
                // cursor end are sent for the view model to adopt; renderState then skips setText
                // because the text already matches.
                override fun onPaste() {
                    val phone = this@apply.text?.toString() ?: ""
                    val selectionPosition = this@apply.selectionEnd

                    emitIntent(DialpadIntent.OnInputPhoneChanged(phone, selectionPosition))
                }

                override fun onCopy() {}

                // Same hand-off as paste, since a cut also edits the field directly.
                override fun onCut() {
                    val phone = this@apply.text?.toString() ?: ""
                    val selectionPosition = this@apply.selectionEnd

                    emitIntent(DialpadIntent.OnInputPhoneChanged(phone, selectionPosition))
                }
            })
        }

        bottomSheetBehavior =
            LockableBottomSheetBehavior.from(
                requireView().findViewById<ConstraintLayout>(R.id.cl_dialpad_bottom_sheet)
            )

        // The sheet opens expanded and hideable, with sliding suppressed.
        bottomSheetBehavior.apply {
            peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = true
            suppressSliding(true)
        }

        val contactsLayoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.rv_contact_suggests).apply {
            adapter = contactsAdapterLazy.value
            layoutManager = contactsLayoutManager

            setOnTouchListener(DialpadTouchListener(this@DialpadFragment, contactsLayoutManager))
        }

        requireView().findViewById<FloatingActionButton>(R.id.fab_dialpad)
            .setOnClickListener {
                // The sheet is expanded only from onHidden, so the FAB finishes hiding before the
                // sheet opens.
                requireView().findViewById<FloatingActionButton>(R.id.fab_dialpad)
                    .hide(object : FloatingActionButton.OnVisibilityChangedListener() {
                        override fun onHidden(fab: FloatingActionButton?) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    })
            }
    }

    override fun renderState(newState: DialpadState, oldState: DialpadState?) {
        // Runs only when the number changed; the inner comparison avoids calling setText when the
        // field already shows that text, which would replace the text and cursor the user just
        // produced.
        if (newState.inputPhoneState.inputPhone != oldState?.inputPhoneState?.inputPhone) {
            requireView().findViewById<EditTextWithCallbacks>(R.id.etwc_phone).apply {
                if (text?.toString() != newState.inputPhoneState.inputPhone) {
                    setText(newState.inputPhoneState.inputPhone)
                }

                requireView().findViewById<ImageView>(R.id.iv_remove).visibility =
                    if (newState.inputPhoneState.inputPhone.isNotEmpty()) VISIBLE else GONE
            }
        }

        // Applied on the first render (old state null) and whenever the position changes, after
        // any new text, so the index must lie within 0..length of that text or setSelection
        // throws.
        if (oldState?.inputPhoneState?.selectionPosition == null ||
            newState.inputPhoneState.selectionPosition != oldState.inputPhoneState?.selectionPosition
        ) {
            requireView().findViewById<EditTextWithCallbacks>(R.id.etwc_phone)
                .setSelection(newState.inputPhoneState.selectionPosition)
        }

        if (newState.contacts != oldState?.contacts) {
            // Only resubmitted when the new list is not equal to the old one.
            contactsAdapterLazy.value.submitList(newState.contacts)
        }
    }

    companion object {
        private const val EXTRA_ARG_PHONE_NUMBER_REQUEST_KEY =
            "extra_arg_phone_number_request_key"
        private const val EXTRA_ARG_PHONE_NUMBER_BUNDLE_KEY = "extra_arg_phone_number_bundle_key"
        private const val EXTRA_ARG_DEFAULT_PHONE = "extra_arg_default_phone"

        /**
         * Stores the three arguments read later: the two keys at close time and defaultPhone
         * lazily; a null defaultPhone reads back as an empty string.
         */
        fun newInstance(
            requestKey: String,
            phoneResultKey: String,
            defaultPhone: String?
        ): DialpadFragment {
            val fragment = DialpadFragment()

            val args = Bundle()
            args.putString(EXTRA_ARG_PHONE_NUMBER_REQUEST_KEY, requestKey)
            args.putString(EXTRA_ARG_PHONE_NUMBER_BUNDLE_KEY, phoneResultKey)
            args.putString(EXTRA_ARG_DEFAULT_PHONE, defaultPhone)

            fragment.arguments = args

            return fragment
        }
    }
}
