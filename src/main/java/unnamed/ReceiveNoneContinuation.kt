package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.none

/**
 * Проверка отсутствия элементов в канале
 */
suspend fun <E> ReceiveChannel<E>.receiveNone() = this@receiveNone.none()
