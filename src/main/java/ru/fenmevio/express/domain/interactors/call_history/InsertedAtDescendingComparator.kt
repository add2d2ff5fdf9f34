/*
 * Orders database call records newest first, because the arguments to compareValues are swapped.
 */
package ru.fenmevio.express.domain.interactors.call_history

import ru.fenmevio.express.data.database.models.VoexCallDB

internal class InsertedAtDescendingComparator: Comparator<VoexCallDB> {
    override fun compare(o1: VoexCallDB, o2: VoexCallDB): Int {
        return compareValues(o2.insertedAt, o1.insertedAt)
    }
}
