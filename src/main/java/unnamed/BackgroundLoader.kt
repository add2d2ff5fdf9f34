/*
 * Runs one of two blocking loads on call(), chosen by kind. Kind 0 parses the vCard file at the
 * path in source and returns its first card. Any other kind returns the key store's rtsSK wrapped
 * by asOptional().
 */
package unnamed

import ezvcard.Ezvcard
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.domain.managers.KeysManager

class BackgroundLoader(
    val source: Any?,
    val kind: Int
) : Callable<Any?> {

    @Throws(IOException::class)
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                // source must be a String path here, or the cast throws ClassCastException.
                val vcFile = File(source as String)
                Ezvcard.parse(vcFile).first()
            }

            else -> {
                val sk = (source as KeysManager).myKeysStore.rtsSK
                sk.asOptional()
            }
        }
    }
}
