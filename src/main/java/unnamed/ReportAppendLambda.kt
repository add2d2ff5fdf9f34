/*
 * Returns a new list with reportVO appended at the end, and leaves the input list unchanged.
 */
package unnamed

import ru.fenmevio.express.data.model.message.ReportByVO

class ReportAppendLambda {
    suspend operator fun invoke(reportList: List<ReportByVO>, reportVO: ReportByVO): List<ReportByVO> {
        return reportList + reportVO
    }
}
