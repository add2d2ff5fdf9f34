/*
 * Shows a bottom sheet where the user enters an access code, passes the code to the injected
 * JoinDataProvider and redraws itself from that provider's state flow. onCreate finds the parent
 * Dagger component and injects the provider. onViewCreated wires the check button and the keyboard
 * Done action to checkAccess and subscribes to joinStateFlow. renderState then sets the texts by
 * join type and the controls by check status. Injection must finish in onCreate before
 * onViewCreated touches joinDataProvider.
 */
package ru.fenmevio.express.ui.screens.join.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_base.extensions.flowOnMain
import ru.fenmevio.express.core_presentation.base.CustomBackPressedCallbackHolder
import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinDataProvider
import ru.fenmevio.express.ui.screens.join.JoinFragmentComponent
import ru.fenmevio.express.ui.screens.join.JoinMetaDataState
import ru.fenmevio.express.ui.screens.join.JoinState

class JoinAccessFragment : BottomSheetDialogFragment() , CustomBackPressedCallbackHolder {
    /**
     * Set only by inject() in onCreate; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var joinDataProvider: JoinDataProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Walk up the fragment tree to the nearest component provider
        var fragment: Fragment? = parentFragment
        // Stops at the first ancestor implementing ParentComponentProvider; when no ancestor does,
        // fragment ends up null.
        while (fragment != null && fragment !is ParentComponentProvider<*>) {
            fragment = fragment.parentFragment
        }

        // A missing provider gives null through the nullable cast, and a component that is not a
        // JoinFragmentComponent fails the safe cast. Either way error() throws
        // IllegalStateException, so the sheet only works when hosted under a fragment that
        // supplies a JoinFragmentComponent.
        val parentComponent =
            (fragment as ParentComponentProvider<*>?)?.getComponent() as? JoinFragmentComponent
                ?: error("Parent component for $this not found")

        // A new child component is built on every onCreate, including after recreation, so each
        // fragment instance gets its own injection.
        JoinAccessFragmentComponent.Initializer.init(parentComponent).inject(this)
    }

    /**
     * Holds the state collection started in onViewCreated so onDestroyView can stop it.
     */
    private var stateJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_join_access, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops rendering once the view is gone, since renderState calls requireView(), which
        // throws without a view.
        stateJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code is read from the field at click time, not captured when the listener is set.
        requireView().findViewById<Button>(R.id.button_check).setOnClickListener {
            joinDataProvider.checkAccess(
                requireView().findViewById<TextInputEditText>(R.id.et_code).text.toString()
            )
        }
        // Lets the keyboard Done key run the same check as the button.
        requireView().findViewById<TextInputEditText>(R.id.et_code).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                joinDataProvider.checkAccess(
                    requireView().findViewById<TextInputEditText>(R.id.et_code).text.toString()
                )
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after the check starts.
            false
        }
        // Runs in the view lifecycle scope, so a recreated view starts a fresh subscription and
        // each emitted JoinState is passed to renderState.
        stateJob =
            joinDataProvider
                .joinStateFlow()
                .onEach { renderState(it) }
                .flowOnMain()
                .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    fun renderState(newState: JoinState) {
        // A joinType exists only when the metadata is a CheckAccess state. Any other metadata, or
        // an unlisted type, falls to else and shows the chat texts. For example, "room" shows the
        // conference strings.
        when ((newState.joinMetaDataState as? JoinMetaDataState.CheckAccess)?.joinType) {
            "channel" -> {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.join_code_title_channel)
                requireView().findViewById<TextView>(R.id.tv_description).text =
                    getString(R.string.join_code_description_channel)
            }
            "room" -> {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.join_code_title_conference)
                requireView().findViewById<TextView>(R.id.tv_description).text =
                    getString(R.string.join_code_description_conference)
            }
            "call" -> {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.join_code_title_call)
                requireView().findViewById<TextView>(R.id.tv_description).text =
                    getString(R.string.join_code_description_call)
            }
            "chat" -> {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.join_code_title_chat)
                requireView().findViewById<TextView>(R.id.tv_description).text =
                    getString(R.string.join_code_description_chat)
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.join_code_title_chat)
                requireView().findViewById<TextView>(R.id.tv_description).text =
                    getString(R.string.join_code_description_chat)
            }
        }
        // Idle and ErrorCode show the button and hide the progress bar. Process shows only the
        // progress bar, and Checked hides both. Only ErrorCode sets an error text; every other
        // branch clears it.
        when (newState.checkAccess) {
            is CheckAccess.Idle -> {
                requireView().findViewById<Button>(R.id.button_check).isVisible = true
                requireView().findViewById<ProgressBar>(R.id.pb_check_access).isVisible = false
                requireView().findViewById<TextInputLayout>(R.id.til_code).error = null
            }
            is CheckAccess.Process -> {
                requireView().findViewById<Button>(R.id.button_check).isVisible = false
                requireView().findViewById<ProgressBar>(R.id.pb_check_access).isVisible = true
                requireView().findViewById<TextInputLayout>(R.id.til_code).error = null
            }
            is CheckAccess.Checked -> {
                requireView().findViewById<Button>(R.id.button_check).isVisible = false
                requireView().findViewById<ProgressBar>(R.id.pb_check_access).isVisible = false
                requireView().findViewById<TextInputLayout>(R.id.til_code).error = null
            }
            // Matched by equality rather than by type, unlike the other branches.
            CheckAccess.ErrorCode -> {
                requireView().findViewById<TextInputLayout>(R.id.til_code).error =
                    getString(R.string.join_wrong_access_code)
                requireView().findViewById<Button>(R.id.button_check).isVisible = true
                requireView().findViewById<ProgressBar>(R.id.pb_check_access).isVisible = false
            }
        }
    }

    /**
     * Null here means the sheet registers no custom back-press handling.
     */
    override val onBackPressedCallback: OnBackPressedCallback? = null

    companion object {
        /**
         * Takes no arguments because the sheet gets its data from the injected provider, not from
         * fragment arguments.
         */
        fun newInstance() = JoinAccessFragment()
    }
}
