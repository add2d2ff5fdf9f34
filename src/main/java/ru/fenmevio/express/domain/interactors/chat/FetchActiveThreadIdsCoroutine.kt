/*
 * Looks up active thread ids for a fixed list of parent ids through the interactor's ChatsDao.
 */
package ru.fenmevio.express.domain.interactors.chat

import ru.fenmevio.express.data.database.dao.ChatsDao

class FetchActiveThreadIdsCoroutine(
    private val parentIds: List<String>,
    private val interactor: ChatMentionsInteractor
) {
    /**
     * For 45 parents this issues three queries (20, 20 and 5 ids) and joins their results in chunk
     * order.
     */
    suspend operator fun invoke(): List<String> {
        // Query the parent ids in chunks of 20
        return parentIds.chunked(20)
            .map { chunk ->
                interactor.chatsDao.getActiveThreadIdsByParentIds(chunk)
            }.flatten()
    }
}
