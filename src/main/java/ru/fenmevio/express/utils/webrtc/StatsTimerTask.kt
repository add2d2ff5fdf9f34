/*
 * On each timer tick, queues a task for the client on the shared single-thread executor instead of
 * doing the work on the timer's own thread.
 */
package ru.fenmevio.express.utils.webrtc

import java.util.TimerTask
import unnamed.DeferredActionRunnable4

class StatsTimerTask(private val outerClient: MindPCClient) :
    TimerTask() {
    override fun run() {
        MindPCClient.executor.execute(DeferredActionRunnable4(outerClient, 1))
    }
}
