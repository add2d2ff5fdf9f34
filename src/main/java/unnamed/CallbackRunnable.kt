package unnamed

import android.location.Location
import androidx.core.location.LocationManagerCompat
import ru.fenmevio.express.ui.screens.files_component.FilesComponentViewModel

class CallbackRunnable(val t: Any, val v: Any, private val i: Int) : Runnable {

    override fun run() {
        // i fixes the casts: 0 treats v as a Location list; any other value treats v as a file
        // path string.
        when (i) {
            0 -> {
                val transport = t as LocationManagerCompat.l
                val locations = v as List<Location>
                val holder = transport.a
                // When a is null, the locations are dropped without error.
                if (holder != null) {
                    holder.b.onLocationChanged(locations)
                }
            }
            else -> ((t as FilesComponentViewModel).loadFile(v as String))
        }
    }
}
