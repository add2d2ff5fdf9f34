/*
 * Queues tasks to run later on the main thread, in the order they were posted.
 */
package ru.fenmevio.express.core_base.utils

import android.os.Handler
import android.os.Looper

class IdleHandler {

    private val handler: Handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }
}
