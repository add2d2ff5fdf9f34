/*
 * Holds one mention in chat text: the mentioned name, the prefix characters typed before it, where
 * it starts in the text, and details for the suggestion list. The same object is used as a mention
 * in the editor through Mentionable, as a list item through Searchable, and as a sortable value
 * through Comparable. It is passed around as a Parcelable. positionStart and several details are
 * vars, so they can change after the object is created.
 */
package ru.fenmevio.express.data.model.chat

import android.os.Parcelable

import java.util.Locale

import kotlinx.android.parcel.Parcelize

import ru.fenmevio.express.ui.components.contacts.Searchable
import ru.fenmevio.express.ui.views.mention.mentions.Mentionable
import ru.fenmevio.express.utils.Transliterator

@Parcelize
data class MentionVo(
    val data: MentionVoData?,
    val name: String,
    val nameAvatarMeta: MentionSuggestNameAvatar,
    val remoteName: String,
    val membersType: String?,
    var positionStart: Int,
    val type: String,
    val explicitChars: String,
    var searchField: String?,
    var additionalInfo: String? = null,
    var serverName: String?,
    var companyPosition: String?,
    var phoneBookName: String?,
    var isFromTrustedServer: Boolean = false,
    val isMyMention: Boolean = false,
    val chatName: String? = null,
    val starterMessageBody: String? = null,
    val chatType: String? = null,
) : Mentionable, Cloneable, Searchable, Comparable<MentionVo>, Parcelable {

    /**
     * The copy comes from Object.clone, so it is shallow: data and nameAvatarMeta are the same
     * objects in both copies.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    val nameWithExplicitChars: String
        get() = explicitChars + name

    override val deleteStyle: Mentionable.MentionDeleteStyle
        get() = Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE

    override val explicit: String
        get() = explicitChars

    override val selectionStart: Int
        get() = positionStart

    /**
     * The id comes only from name, so two mentions with the same name get the same id.
     */
    override val suggestibleId: Int
        get() = name.hashCode()

    override val suggestiblePrimaryText: String
        get() = name

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode?): String {
        // Only FULL mode gives text. For example, explicitChars "@" and name "Ann" give "@Ann".
        // Every other mode, and null, gives an empty string.
        return if (mode == Mentionable.MentionDisplayMode.FULL) explicitChars + name else ""
    }

    override fun sortingSearchField(): String {
        return Transliterator.appendTranslit(name.lowercase(Locale.getDefault()))
    }

    // Threads sort after other mentions; otherwise by name, ignoring case
    override fun compareTo(other: MentionVo): Int {
        // Two threads, or two non-threads, fall through to the name comparison. For example, "ann"
        // and "Ann" compare equal.
        return if (other.type == "thread" && type != "thread") -1
        else if (other.type != "thread" && type == "thread") 1
        else name.compareTo(other.name, ignoreCase = true)
    }
}
