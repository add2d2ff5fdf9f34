package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.files.FilesResponse

/**
 * A failed chat files request reads as a page with no files and no pagination, so the media list
 * stream keeps going.
 */
class FilesErrorFallback : Function<Throwable, FilesResponse.Result> {
    override fun apply(t: Throwable): FilesResponse.Result = FilesResponse.Result(emptyList())

    companion object {
        @JvmField
        val EMPTY_FILES_ON_ERROR = FilesErrorFallback()
    }
}
