/*
 * Builds a flow of two report lists for one message status: who received it and who read it. Each
 * list comes from MessageInfoInteractor.getReportVOs, one from the receivedBy ids and one from the
 * readBy ids, with the same reports map. combine re-emits the pair whenever either source emits,
 * using the latest value of the other.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.fenmevio.express.data.database.models.MessageStatusDB
import ru.fenmevio.express.data.model.message.ReportByVO
import ru.fenmevio.express.domain.interactors.message.MessageInfoInteractor

class MessageReportsFlowLambda(
    private val messageInfoInteractor: MessageInfoInteractor,
    private val messageStatus: MessageStatusDB
) {
    suspend operator fun invoke(reportsMap: Map<String, String>): Flow<Pair<List<ReportByVO>, List<ReportByVO>>> {
        val receivedBy = messageStatus.receivedBy
        val flow =
            messageInfoInteractor.getReportVOs(receivedBy ?: emptyList(), reportsMap)
        val readBy = messageStatus.readBy
        return combine(
            flow,
            messageInfoInteractor.getReportVOs(readBy ?: emptyList(), reportsMap)
        ) { received, read ->
            if (read.isEmpty()) {
                // With no readers there is nothing to drop, so the received list passes through
                // unchanged.
                Pair(received, read)
            } else {
                // Keep only receivers that are not already among the readers
                val collection = ArrayList<ReportByVO>()
                for (vo in received) {
                    val isEmpty = read.isEmpty()
                    // i stays 1 unless a reader with the same huid is found; for example received
                    // huids [a, b] with read [b] leave only [a] in the first list.
                    var i = 1
                    if (!isEmpty) {
                        val readIterator = read.iterator()
                        while (true) {
                            if (!readIterator.hasNext()) break
                            val reader = readIterator.next()
                            if (vo.huid == reader.huid) {
                                i = 0
                                break
                            }
                        }
                    }
                    if (i != 0) {
                        collection.add(vo)
                    }
                }
                // The filtered received list comes first and the read list second, unchanged.
                Pair(collection, read)
            }
        }
    }
}
