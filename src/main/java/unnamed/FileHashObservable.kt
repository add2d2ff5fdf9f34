/*
 * Serves two separate roles: as an Observable source it hashes the file at the path held in source
 * and emits one Base64 string, and as a listener event it forwards a timeline change. Each role
 * casts source to a different type, so an instance fits only one of them.
 */
package unnamed

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumGenericHash
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import java.io.File
import java.io.IOException

/**
 * Объединённый класс для Observable.create и колбэка слушателя плеера.
 * subscribe: считает 32-байтовый SodiumGenericHash файла порциями и отдаёт его в Base64
 * invoke: пробрасывает onTimelineChanged слушателю плеера
 */
class FileHashObservable(
    val source: Any?,
    val chunkSize: Int
) : ObservableOnSubscribe<String>, ListenerSet.Event<Any?> {
    override fun invoke(listener: Any?) {
        // chunkSize is reused here as the second argument of onTimelineChanged.
        val playerManager = source as PlaybackParamsHolder
        (listener as Player.EventListener).onTimelineChanged(playerManager.timeline, chunkSize)
    }

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val filePath = source as String?
        try {
            val file = filePath?.let { File(it) }
            if (file == null) {
                emitter.onError(NullPointerException("File is null"))
            } else {
                file.inputStream().use { fileInputStream ->
                val resultBytes = ByteArray(32)
                val hash = SodiumGenericHash(ByteArray(0)).apply { init(32) }
                val fileSize = file.length().toInt()
                // 0 — читать файл целиком; для пустого файла шаг не может быть нулевым
                val chunk = if (chunkSize == 0) maxOf(fileSize, 1) else chunkSize
                var buffer = ByteArray(chunk)
                var offset = 0
                // Example: a 10-byte file with chunkSize 4 is read as 4, 4, then 2 bytes, because
                // the buffer is shrunk to the remainder; offset then reaches 12 and the loop ends.
                while (offset <= fileSize) {
                    if (buffer.size > fileSize - offset) {
                        buffer = ByteArray(fileSize - offset)
                    }
                    fileInputStream.read(buffer)
                    hash.update(buffer, buffer.size)
                    offset += chunk
                }
                fileInputStream.close()
                hash.final(resultBytes, 32)
                emitter.onNext(toBase64(resultBytes))
                emitter.onComplete()
                }
            }
        } catch (e: IOException) {
            // tryOnError does not throw if the subscriber has already disposed.
            emitter.tryOnError(e)
        }
    }
}
