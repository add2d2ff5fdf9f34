package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.files.FilesResponse

/**
 * A failed shared media request reads as a page with no files and no pagination.
 */
class FilesResponseFallback : Function<Throwable, FilesResponse.Result> {
    override fun apply(t: Throwable): FilesResponse.Result = FilesResponse.Result(emptyList())

    companion object {
        @JvmField
        val EMPTY_FILES_RESPONSE = FilesResponseFallback()
    }
}
