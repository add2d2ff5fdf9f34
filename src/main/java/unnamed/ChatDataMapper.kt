/*
 * One RxJava Function whose mapperNum picks how both mapper and data are cast and what is
 * returned. Case 0 feeds a decrypted CallTerminated payload to a RoomSignalingEventHandler, case 1
 * turns a ServerDTO into a ServerDB, case 2 subtracts a list from a collection, and any other
 * number maps chat DB rows with threads. A mapperNum that doesn't match the real types throws
 * ClassCastException.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.ServerDB
import ru.fenmevio.express.data.model.encryption.DecryptionVoexGroupResult
import ru.fenmevio.express.data.model.server.ServerDTO
import ru.fenmevio.express.data.model.websocket.voex.CallTerminated
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.interactors.voex.room.SignalingCallTerminatedMsg
import ru.fenmevio.express.ui.components.chats.observers.ChatsComponentObserver

/**
 * Фасад, сохраняющий сигнатуру apply
 */
internal class ChatDataMapper(
        private val mapper: Any,
        private val mapperNum: Int,
) : Function<Any, Any> {

    /**
     * The suppression covers the unchecked casts to generic collection types in cases 2 and the
     * default case.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(data: Any): Any = when (mapperNum) {
        0 -> (mapper as RoomSignalingEventHandler).accept(
                SignalingCallTerminatedMsg(
                        (data as DecryptionVoexGroupResult.Result<*>).decryptedPayload as CallTerminated
                )
        )
        1 -> with(data as ServerDTO) { ServerDB(serverId, kind, name) }
        // Every element of data is removed from mapper, so mapper ["a","b","c"] with data ["b"]
        // gives the list ["a","c"].
        2 -> (mapper as Collection<String>).minus(data as List<String>)
        else -> (mapper as ChatsComponentObserver).chatDbToVoMapper.dbsToVosWithThreads(data as List<ChatDbVo>, false)
    }
}
