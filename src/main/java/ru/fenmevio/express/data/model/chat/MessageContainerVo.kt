/*
 * Describes a message container as mutable properties, all nullable, that implementers must
 * expose; the companion holds shared string constants.
 */
package ru.fenmevio.express.data.model.chat

interface MessageContainerVo {
    var syncId: String?
    var fileName: String?
    var fileMimeType: String?
    var name: String?
    var huid: String?
    var userKind: String?
    var senderConnType: String?
    var body: String?
    var containerType: String?
    var type: String?
    var filePreviewBase64: String?
    var isTrustedCtsUser: Boolean?

    companion object {
        // Compile-time constants, so callers inline these exact strings.
        const val CHAT = "chat"
        const val CHANNEL = "channel"
        const val NOT_AVAILABLE = "not available"
    }
}
