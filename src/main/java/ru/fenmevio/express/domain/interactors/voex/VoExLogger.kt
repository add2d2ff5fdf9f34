/*
 * Records each received push as a timestamped entry in a list kept per chat id; the map and the
 * lists are concurrent collections, so pushes can be added from several threads.
 */
package ru.fenmevio.express.domain.interactors.voex

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class VoExLogger {

    val logMap: MutableMap<String, MutableList<VoExLogVO>> = ConcurrentHashMap()

    fun logPush(chatId: String?, data: String) {
        val vo = VoExLogVO(
            date = Date(),
            info = "VoExPush received",
            data = data
        )
        // A null chat id shares one fallback key, and computeIfAbsent creates each chat's list
        // only once.
        val log = logMap.computeIfAbsent(chatId ?: "") { CopyOnWriteArrayList() }
        log.add(vo)
    }

}
