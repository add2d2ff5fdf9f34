package unnamed

import ru.fenmevio.express.ui.screens.files_component.FilesComponentViewModel

class CallbackRunnable(val t: Any, val v: Any, private val i: Int) : Runnable {

    override fun run() {
        // v is a file path string. (The library branch for LocationManagerCompat's obfuscated
        // transport, i = 0, was dropped: the app never posts it.)
        when (i) {
            else -> ((t as FilesComponentViewModel).loadFile(v as String))
        }
    }
}
