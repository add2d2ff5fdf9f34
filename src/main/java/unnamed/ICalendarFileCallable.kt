/*
 * Builds a File in the manager context's external cache directory, using the given name, without
 * creating anything on disk.
 */
package unnamed

import java.io.File
import java.util.concurrent.Callable
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager

class ICalendarFileCallable(private val context: ICalendarFilesManager, private val uniqueFileName: String) : Callable<File> {

    override fun call(): File? = File(context.context.externalCacheDir, uniqueFileName)

}
