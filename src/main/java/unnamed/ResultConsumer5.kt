/*
 * Handles a received value according to kind. Kind 0 writes the target text into the received
 * file, 1 saves a response body through an attachment stream, 2 merges chat states into the search
 * state, and any other kind stores a profile on the notification presenter. Each branch casts
 * target and value, so a mismatched pair throws ClassCastException.
 */
package unnamed

import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileWriter
import java.io.IOException
import okhttp3.ResponseBody
import ru.fenmevio.express.core_file_storage.exceptions.SaveToFileException
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import ru.fenmevio.express.notifications.NotificationPanelPresenter
import ru.fenmevio.express.utils.attachment.AttachFileOutputStream

class ResultConsumer5(val target: Any, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val text = target as String
                val file = value as File
                try {
                    FileWriter(file).use {
                        it.write(text)
                    }
                } catch (e: IOException) {
                    // I/O errors are rethrown as SaveToFileException, so the Rx chain sees that
                    // error type rather than IOException.
                    throw SaveToFileException(e.message)
                }
            }
            1 -> {
                val afos = target as AttachFileOutputStream
                val body = value as ResponseBody
                afos.save(body)
            }
            2 -> {
                val searcher = target as ServerEventsSearcher
                val map: Map<ServerEventsSearcher.State.ChatState, *> = value as Map<ServerEventsSearcher.State.ChatState, *>
                // If two states share a chat id, the later one in iteration order wins, and the
                // merge replaces existing entries that have the same id.
                val byChatId = map.keys.associateBy { it.chatMeta.chatId }
                searcher.state = searcher.state.copy(chatsStateMap = searcher.state.chatsStateMap + byChatId)
            }
            else -> {
                val presenter = target as NotificationPanelPresenter
                val vo = value as ProfileVo
                presenter.myProfile = vo
            }
        }
    }
}
