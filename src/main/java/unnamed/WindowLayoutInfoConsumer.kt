/*
 * Bridges AndroidX window layout callbacks into a coroutine channel that a receiver can read.
 */
package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.Channel

/**
 * Передаёт каждое полученное [WindowLayoutInfo] в канал.
 */
internal class WindowLayoutInfoConsumer(
    private val channel: Channel<WindowLayoutInfo>,
) : Consumer<WindowLayoutInfo> {

    override fun accept(info: WindowLayoutInfo) {
        // trySend doesn't suspend: on a full or closed channel the info is dropped and the failed
        // result is ignored.
        channel.trySend(info)
    }
}
