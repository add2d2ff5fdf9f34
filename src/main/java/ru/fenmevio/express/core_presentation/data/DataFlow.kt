/*
 * Passes values from emit to observe's collectors over a rendezvous channel: emit suspends until
 * one collector receives each value.
 */
package ru.fenmevio.express.core_presentation.data

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class DataFlow<T> {
    private val channel: Channel<T> = Channel()
    private val flow: Flow<T> = channel.receiveAsFlow()

    suspend fun emit(data: T) {
        channel.send(data)
    }

    fun observe(): Flow<T> {
        return flow
    }
}
