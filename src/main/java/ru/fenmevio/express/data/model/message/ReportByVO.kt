/*
 * Report record holding a nullable identifier, time, sender fields and avatar, plus a required
 * trusted-user flag.
 */
package ru.fenmevio.express.data.model.message

import java.util.Date

data class ReportByVO(
    var huid: String?,
    var reportedAt: Date?,
    var sender: String?,
    var senderConnType: String?,
    var senderKind: String?,
    var avatar: String?,
    var isTrustedCtsUser: Boolean
)
