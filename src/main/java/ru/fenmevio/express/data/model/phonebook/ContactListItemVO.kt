/*
 * Models the rows of a contact list: person entries, section headers and a single footer object,
 * each reporting a view type and an integer id for list display. Entries are Parcelable and
 * searchable, and they sort by group, chat readiness and name. Headers and the footer return -1
 * from compareTo whatever they are compared with.
 */
package ru.fenmevio.express.data.model.phonebook

import android.os.Parcelable

import androidx.annotation.StringRes

import java.util.Locale

import kotlinx.android.parcel.Parcelize

import ru.fenmevio.express.ui.components.contacts.Searchable

sealed class ContactListItemVO : Comparable<ContactListItemVO> {
    companion object {
        /**
         * These are the values returned by getItemType, so a list can tell rows from headers and
         * the footer.
         */
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = 2
    }

    @Parcelize
    data class PhoneEntryVO(
            val personId: String, val name: String, val rtsName: String?, val ctsName: String?,
            val avatar: String?, val huid: String?, val userKind: String?, val status: String,
            val connType: String,
            val headerType: Int, val searchedField: String, val sortField: String,
            var isChecked: Boolean, var moreInfo: String?, var ctsServerId: String?,
            var ctsServerName: String?, val isReadyToChat: Boolean, val isReadyToInvite: Boolean, val isOnline: Boolean,
            val isTrustedCtsUser: Boolean
    ) : ContactListItemVO(), Parcelable, Searchable {
        /**
         * compareTo orders entries by these values numerically, so -3 (strict search) comes before
         * -1 (old), which comes before 0 (phonebook).
         */
        companion object {
            const val HEADER_TYPE_OLD = -1
            const val HEADER_TYPE_NEW = -2
            const val HEADER_TYPE_STRICT_SEARCH = -3
            const val HEADER_TYPE_PHONEBOOK = 0
            const val HEADER_TYPE_CHAT_SEARCH = 1
            const val HEADER_TYPE_CTS_SEARCH = 2
            const val HEADER_TYPE_TRUSTED_CTS_SEARCH = 3
            const val HEADER_TYPE_UNREGISTERED = 4
        }

        /**
         * A null huid is appended as the text "null", so personId "7" with no huid hashes "7null".
         */
        override fun getId() = (personId + huid).hashCode()
        override fun sortingSearchField() = sortField
        override fun getItemType() = TYPE_ITEM

        // Orders by header type, then ready-to-chat entries first, then server name for trusted CTS results, then name.
        override fun compareTo(other: ContactListItemVO): Int {
            // Any header or footer sorts after an entry in this direction.
            if (other !is PhoneEntryVO) return -1
            if (headerType != other.headerType) return headerType.compareTo(other.headerType)
            if (isReadyToChat != other.isReadyToChat) return if (isReadyToChat) -1 else 1
            // compareValues puts a null server name before any non-null one, and the lowercasing
            // makes the comparison case-insensitive.
            if (ctsServerName !=  other.ctsServerName && headerType == other.headerType && headerType == HEADER_TYPE_TRUSTED_CTS_SEARCH) {
                return compareValues(ctsServerName?.toLowerCase(Locale.getDefault()), other.ctsServerName?.toLowerCase(Locale.getDefault()))
            }
            // Names are compared with ignoreCase set to true.
            return name.compareTo(other.name, true)
        }
    }

    data class ContactListHeader(
            val type: Int, @StringRes val titleStringRes: Int = 0, @StringRes val titleStringResArg: Int = 0,
            val titleCustomText: String? = null,
            @StringRes val subtitleStringRes: Int = 0,
            val subtitleCustomText: String? = null
    ) : ContactListItemVO() {
        /**
         * When titleCustomText is present, the custom title and subtitle are hashed together, and
         * a null subtitle becomes "null". Otherwise both resource ids are joined, so 0 and 0 hash
         * "00".
         */
        override fun getId() = titleCustomText?.let { "$titleCustomText$subtitleCustomText" }?.hashCode()
                ?: "$titleStringRes$subtitleStringRes".hashCode()
        override fun getItemType() = TYPE_HEADER
        override fun compareTo(other: ContactListItemVO): Int = -1
    }

    /**
     * There is a single shared footer instance, and its id equals TYPE_FOOTER.
     */
    object ContactListFooter: ContactListItemVO() {
        override fun getId() = TYPE_FOOTER
        override fun getItemType() = TYPE_FOOTER
        override fun compareTo(other: ContactListItemVO): Int = -1
    }

    abstract fun getItemType(): Int
    abstract fun getId(): Int
}
