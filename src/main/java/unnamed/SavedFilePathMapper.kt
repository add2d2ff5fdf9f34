package unnamed

import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.core_base.utils.Optional

/**
 * Gives the path of the saved (decrypted) file as the download result.
 */
class SavedFilePathMapper : Function<Any, Optional<String>> {
    override fun apply(file: Any): Optional<String> = Optional.of((file as File).absolutePath)

    companion object {
        @JvmField
        val INSTANCE = SavedFilePathMapper()
    }
}
