/*
 * Groups one attachment's payload as a type string plus one optional data object per attachment
 * kind, each defaulting to null.
 */
package ru.fenmevio.express.data.model.message.attachment

data class AttachmentData(
    val type: String,
    val linkData: LinkData? = null,
    val fileData: FileData? = null,
    val videoData: VideoData? = null,
    val locationData: LocationData? = null,
    val contactData: ContactData? = null,
    val remoteData: RemoteData? = null,
    val voiceData: VoiceData? = null
)
