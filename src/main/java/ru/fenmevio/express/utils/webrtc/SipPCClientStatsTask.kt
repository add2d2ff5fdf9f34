/*
 * On each timer run, posts a DeferredRunnable for the client to the shared executor instead of
 * doing work on the timer thread.
 */
package ru.fenmevio.express.utils.webrtc

import java.util.TimerTask
import unnamed.DeferredRunnable

class SipPCClientStatsTask(private val client: SipPCClient) : TimerTask() {
    override fun run() {
        SipPCClient.executor.execute(DeferredRunnable(client, 1))
    }
}
