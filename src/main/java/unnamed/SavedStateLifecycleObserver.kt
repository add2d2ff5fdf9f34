/*
 * Lifecycle observer tied to one SavedStateRegistry. It sets the registry's f to true on ON_START
 * and to false on ON_STOP; every other event leaves f as it is.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateLifecycleObserver(val registry: SavedStateRegistry) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            this.registry.f = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.registry.f = false
        }
    }
}
