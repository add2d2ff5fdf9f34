package unnamed

import io.reactivex.functions.Function
import retrofit2.Response

/**
 * Turns the file service's HEAD reply into whether the file can be downloaded: only a successful
 * reply counts as present.
 */
class FileExistsMapper : Function<Response<Void?>, Boolean> {
    override fun apply(response: Response<Void?>): Boolean = response.isSuccessful

    companion object {
        @JvmField
        val INSTANCE = FileExistsMapper()
    }
}
