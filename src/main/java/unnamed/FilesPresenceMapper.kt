package unnamed

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.files.FilesResponse

/**
 * Tells whether a chat files page holds any file.
 */
class FilesPresenceMapper : Function<FilesResponse.Result, Single<Boolean>> {
    override fun apply(result: FilesResponse.Result): Single<Boolean> = Single.just(result.files.isNotEmpty())

    companion object {
        @JvmField
        val FILES_NOT_EMPTY = FilesPresenceMapper()
    }
}
