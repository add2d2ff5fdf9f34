/*
 * Carries a pinned message's sender, text and file fields as a Parcelable value, implementing
 * MessageContainerVo with mutable properties plus two read-only flags.
 */
package ru.fenmevio.express.data.model.chat

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor parameters, so any parameter added here
 * is written and restored too.
 */
@Parcelize
data class PinMessageVo(
    override var syncId: String?,
    override var huid: String?,
    override var senderConnType: String?,
    override var isTrustedCtsUser: Boolean?,
    override var userKind: String?,
    override var name: String?,
    override var body: String?,
    override var type: String?,
    override var containerType: String?,
    override var fileMimeType: String?,
    override var fileName: String?,
    override var filePreviewBase64: String?,
    val showUnpinBtn: Boolean,
    val attachmentSyncStatus: Boolean
) : MessageContainerVo, Parcelable
