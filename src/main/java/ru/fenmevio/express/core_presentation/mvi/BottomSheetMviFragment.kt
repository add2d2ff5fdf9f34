/*
 * A base bottom-sheet dialog fragment that ties a layout to an MviViewModel. onCreate calls
 * injectDependencies, and onCreateView inflates layoutId. onViewCreated calls setupView and then
 * collects the view model's state and effect flows in the view lifecycle scope through
 * launchWhenResumed. Each state goes to renderState together with the last rendered state, and
 * each effect goes to renderEffect. When the view is destroyed, both collection jobs are cancelled
 * and the remembered state is cleared.
 */
package ru.fenmevio.express.core_presentation.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_presentation.base.CustomBackPressedCallbackHolder
import ru.fenmevio.express.core_presentation.extensions.launchWhenResumed

abstract class BottomSheetMviFragment<S : MviState, E : MviEffect, I : MviIntent>(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment(), CustomBackPressedCallbackHolder {

    abstract val viewModel: MviViewModel<S, E, I>

    /**
     * The last state passed to renderState. It is null until the first emission after a view is
     * created, so the first render gets oldState null.
     */
    private var currentState: S? = null
    private var stateJob: Job? = null
    private var effectJob: Job? = null

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    override val onBackPressedCallback: OnBackPressedCallback?
        get() = null

    abstract fun setupView()
    abstract fun renderState(newState: S, oldState: S?)
    abstract fun renderEffect(effect: MviEffect)
    abstract fun injectDependencies()

    fun emitIntent(intent: I) {
        viewModel.emitIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate and before any view exists, so whatever it injects is
        // ready by onViewCreated.
        injectDependencies()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this makes a recreated view start again from oldState null and render the whole
        // state.
        currentState = null
        stateJob?.cancel()
        effectJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        viewModel.state.onEach { state ->
            renderState(state, currentState)
            // This is stored after rendering so the next call sees it as oldState. For example,
            // states A then B give calls (A, null) then (B, A).
            currentState = state
        }.launchWhenResumed(viewLifecycleOwner.lifecycleScope).let {
            stateJob = it
        }

        viewModel.effect.onEach { effect ->
            renderEffect(effect)
        }.launchWhenResumed(viewLifecycleOwner.lifecycleScope).let {
            effectJob = it
        }
    }

}
