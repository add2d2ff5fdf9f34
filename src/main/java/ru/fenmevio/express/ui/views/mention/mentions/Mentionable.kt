package ru.fenmevio.express.ui.views.mention.mentions

/**
 * Something that can be inserted into a MentionsEditText as a mention span.
 */
interface Mentionable {
    /** How a backspace into the mention's text treats the mention. */
    val deleteStyle: MentionDeleteStyle

    /** The explicit string typed before the mention ("@", "@@", "##"). */
    val explicit: String

    /** Where the mention's text starts in the message. */
    val selectionStart: Int

    val suggestibleId: Int

    val suggestiblePrimaryText: String

    fun getTextForDisplayMode(mode: MentionDisplayMode?): String

    enum class MentionDisplayMode {
        FULL
    }

    enum class MentionDeleteStyle {
        /** A deletion inside the mention drops its span and leaves the remaining text as plain text. */
        PARTIAL_NAME_DELETE
    }
}
