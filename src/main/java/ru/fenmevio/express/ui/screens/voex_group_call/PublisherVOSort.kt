/*
 * Orders publisher view objects, either by a given id list or with the current user first.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO

class PublisherVOSort {

    /**
     * Ids in sortList come first, in its order; unknown or repeated ids are skipped, and the rest
     * follow in input order. For example, A, B, C with sortList C, X, A gives C, A, B.
     */
    fun mergeProfilesBySortList(publishers: List<PublisherVO>, sortList: List<String>): List<PublisherVO> {
        val mutableMap = publishers.associateBy { it.publisherId }.toMutableMap()
        return sortList.mapNotNull { publisherId ->
            mutableMap.remove(publisherId)
        }.toMutableList().apply { addAll(mutableMap.values) }
    }

    fun sort(myHuid: String, publishers: List<PublisherVO>): List<PublisherVO> {
        // The current user's own publisher goes first
        return publishers.sortedWith { first, second ->
            (second.huid == myHuid).compareTo(first.huid == myHuid)
        }
    }
}
