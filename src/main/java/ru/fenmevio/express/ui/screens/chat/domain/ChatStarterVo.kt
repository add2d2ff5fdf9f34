/*
 * Holds the state needed to start a chat screen: the chat's identity and parent, membership and
 * admin flags, stealth settings, sync and scroll positions, and the draft input text with its
 * mentions. It is Parcelable, so a whole instance can be written into and restored from an Android
 * Parcel. The sync, sorting and draft fields are var, so they can be changed after construction,
 * while the rest stay fixed.
 */
package ru.fenmevio.express.ui.screens.chat.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.fenmevio.express.data.model.chat.MentionVo
import java.util.Date

/**
 * Parcelize generates the parcel code from every primary constructor property, so any property
 * added there must be of a type Parcelize can write.
 */
@Parcelize
data class ChatStarterVo(
    val chatId: String,
    val parentChatId: String? = null,
    val parentIsActive: Boolean = true,
    val chatType: String,
    val membersType: String,
    val myConnType: String,
    val isLeft: Boolean,
    val isActive: Boolean,
    val amIAdmin: Boolean,
    val nameAvatarStarterMeta: NameAvatarStarterMeta,
    val isNotificationEnabled: Boolean = true,
    var lastEventSyncId: String? = null,
    var lastEventInsertedAt: Date? = null,
    var sortingSyncId: String? = null,
    var sortingInsertedAt: Date? = null,
    val stealthEnabled: Boolean = false,
    val stealthBurnIn: Int? = null,
    val stealthExpireIn: Int? = null,
    val stealthDisableWeb: Boolean = false,

    // input section part
    var inputText: String? = null,
    var inputMentions: List<MentionVo> = emptyList(),


    // pos section
    val positionEventSyncId: String? = null,
    val positionEventInsertedAt: Date? = null,
    val isTrustedCtsUsers: Boolean = false,
    val initialSyncIdToScroll: String? = null,
    val startFromGroupCall: Boolean = false,
    val sharedHistory: Boolean = false,
    val receivedPositionAt: Date? = null,
    val readPositionAt: Date? = null,
    val insertedAt: Date? = null,
    val pinnedMessageSyncId: String? = null,
    val threadsEnabled: Boolean
) : Parcelable {
  companion object {
    /**
     * The companion is not a constructor property, so Parcelize never writes this constant into
     * the parcel.
     */
    const val START_WITH_SEARCH_KEY = "start_with_search_key"
  }
}
