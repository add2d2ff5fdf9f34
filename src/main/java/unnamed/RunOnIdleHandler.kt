package unnamed

import android.os.MessageQueue

/**
 * Обработчик, позволяющий исполнить некоторое действие при освобождении Message-Queue.
 */
internal class RunOnIdleHandler(private val task: Runnable): MessageQueue.IdleHandler {

    override fun queueIdle(): Boolean {
        task.run()
        // Returning false removes the handler after its first idle, so the task runs once.
        return false
    }

}
