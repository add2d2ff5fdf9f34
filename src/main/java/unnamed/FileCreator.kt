/*
 * Creates an empty file with a length-trimmed name, making any missing parent folders first.
 */
package unnamed

import java.io.File
import java.util.concurrent.Callable

import ru.fenmevio.express.core_file_storage.utils.FileHelper

class FileCreator(
    private val directory: String,
    private val fileHelper: FileHelper,
    private val name: String,
) : Callable<File> {
    override fun call() = File(directory, fileHelper.trimNameToValidLength(name)).let {
        it.parentFile?.mkdirs()
        // An existing file is kept and is still returned.
        it.createNewFile()
        it
    }
}
