/*
 * Holds screen state in a StateFlow, routes intents to handleIntent and delivers one-off effects
 * through a channel. emitIntent emits on a shared flow, and a collector started in init forwards
 * each value to handleIntent. Handlers change state with reduceState and post effects with
 * sendEffect.
 */
package ru.fenmevio.express.core_presentation.mvi

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class MviViewModel<S : MviState, E : MviEffect, I : MviIntent>(initialState: S) :
    ViewModel() {

    private val mutableState: MutableStateFlow<S> = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState.asStateFlow()

    /**
     * There is no replay or buffer, so emit suspends until the init collector takes the intent,
     * and intents reach handleIntent one at a time.
     */
    private val mutableIntents: MutableSharedFlow<I> = MutableSharedFlow()
    val intent: SharedFlow<I> = mutableIntents.asSharedFlow()

    /**
     * This is a rendezvous channel. Each effect goes to exactly one receiver, and the sending
     * coroutine waits until one receives it.
     */
    private val effectChannel = Channel<MviEffect>()
    val effect: Flow<MviEffect> = effectChannel.receiveAsFlow()

    private val stateLock = Any()

    init {
        viewModelScope.launch {
            intent.collect {
                handleIntent(it)
            }
        }
    }

    internal fun emitIntent(intent: I) {
        viewModelScope.launch {
            mutableIntents.emit(intent)
        }
    }

    abstract fun handleIntent(intent: I)

    val currentState: S
        get() = state.value

    fun reduceState(reduce: S.() -> S) {
        // The lock makes concurrent reductions run one after another, so each starts from the
        // previous result instead of overwriting it.
        synchronized(stateLock) {
            val newState = currentState.reduce()
            if (newState != currentState) {
                mutableState.value = newState
            }
        }
    }

    @VisibleForTesting
    fun reduceStateForTest(reduce: S.() -> S) {
        reduceState(reduce)
    }

    fun <E : MviEffect> sendEffect(builder: () -> E) {
        viewModelScope.launch {
            // builder runs inside the launched coroutine, not at the call site.
            effectChannel.send(builder())
        }
    }
}
