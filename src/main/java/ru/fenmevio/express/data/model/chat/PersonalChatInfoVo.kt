/*
 * Mutable holder for one chat's identifiers, display and connection fields; every property except
 * isTrustedCtsUsers is a var and can change after construction.
 */
package ru.fenmevio.express.data.model.chat

import androidx.annotation.DrawableRes
import java.util.Date

data class PersonalChatInfoVo(
    var chatId: String,
    var type: String,
    var name: String?,
    var avatar: String?,
    var creator: String?,
    var creationDate: String?,
    var status: String?,
    @DrawableRes var membersTypeIcon: Int,
    var isNotificationsEnabled: Boolean?,
    var companionHuid: String?,
    var companionConnType: String?,
    var membersType: String,
    var myConnType: String?,
    var deepestInsertedAt: Date?,
    val isTrustedCtsUsers: Boolean
)
