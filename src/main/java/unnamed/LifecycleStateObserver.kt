/*
 * Ties a LifecycleController to its owner's lifecycle on each event. Destruction cancels the
 * parent job and finishes the controller. A state below the controller's minimum pauses its
 * dispatch queue, and any other state resumes it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleStateObserver(
    private val controller: LifecycleController,
    private val parentJob: Job,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            parentJob.cancel()
            controller.finish()
        } else if (source.lifecycle.currentState < controller.minState) {
            controller.dispatchQueue.pause()
        } else {
            controller.dispatchQueue.resume()
        }
    }
}
