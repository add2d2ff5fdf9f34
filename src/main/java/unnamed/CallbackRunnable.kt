package unnamed

import ru.fenmevio.express.ui.screens.files_component.FilesComponentViewModel

class CallbackRunnable(val target: Any, val fileId: Any, private val kind: Int) : Runnable {

    override fun run() {
        // fileId is a file id string. (The library branch for LocationManagerCompat's obfuscated
        // transport, kind = 0, was dropped: the app never posts it.)
        when (kind) {
            else -> ((target as FilesComponentViewModel).loadFile(fileId as String))
        }
    }
}
