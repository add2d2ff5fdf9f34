/*
 * Room entity for one contact value (a phone, email, login and so on) tied to an entry id, with
 * the user's account details and a sync state. Each row starts at SYNC_STATUS_WAITING_FOR_UPDATE
 * and syncStage 0 unless the caller sets other values.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique triple stops the same contact value of the same type from being stored twice for one
 * entry, while one entry may hold many contacts. The separate entry_id and user_huid indexes serve
 * lookups by those columns alone.
 */
@Entity(
    tableName = "contacts",
    indices = [
        Index(value = ["entry_id", "contact_type", "contact"], unique = true),
        Index(value = ["entry_id"]),
        Index(value = ["user_huid"])
    ]

)

data class ContactDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "entry_id")
    var entryId: String,

    @ColumnInfo(name = "contact_type")
    var contactType: String,

    @ColumnInfo(name = "contact")
    var contact: String,

    @ColumnInfo(name = "id_uuid")
    var idUuid: String? = null,

    @ColumnInfo(name = "user_huid")
    var userHuid: String? = null,

    @ColumnInfo(name = "user_kind")
    var userKind: String? = null,

    @ColumnInfo(name = "active")
    var active: Boolean = false,

    @ColumnInfo(name = "cts_id")
    var ctsId: String? = null,

    @ColumnInfo(name = "accessory_type")
    var accessoryType: String,

    @ColumnInfo(name = "contact_hash")
    var contactHash: String = "",

    @ColumnInfo(name = "sync_status")
    var syncStatus: Int = SYNC_STATUS_WAITING_FOR_UPDATE,

    @ColumnInfo(name = "sync_stage")
    var syncStage: Int = 0,

    ) {

    /**
     * contactType, userKind and accessoryType are plain String columns, so these constants are
     * conventions that Room does not enforce. The values "botx" and "email" appear both as a
     * contact type and as a user kind (or share type elsewhere), so compare each constant only
     * against its own column.
     */
    companion object {
        const val PHONE_CONTACT_TYPE = "phone"
        const val TELEGRAM_CONTACT_TYPE = "telegram"
        const val EMAIL_CONTACT_TYPE = "email"
        const val CARD_COMPANY_CONTACT_TYPE = "card_company"
        const val COMPANY_CONTACT_TYPE = "company"
        const val ICQ_CONTACT_TYPE = "icq"
        const val AD_LOGIN_CONTACT_TYPE = "ad_login"
        const val JABBER_CONTACT_TYPE = "jabber"
        const val UNREGISTERED_USER_KIND = "unregistered"
        const val REGISTERED_USER_KIND = "user"
        const val REGISTERED_CTS_USER_KIND = "cts_user"
        const val BOTX_CONTACT_TYPE = "botx"
        const val GUEST_USER_KIND = "guest"
        const val BOTX_USER_KIND = "botx"
        const val UNREGISTERED_PHONE_CONTACT_TYPE = "unregistered_phone"

        /**
         * Values stored in sync_status: 0 for a row waiting to be updated, 1 for a row waiting to
         * be deleted, and 2 for a row already synced.
         */
        const val SYNC_STATUS_WAITING_FOR_UPDATE = 0
        const val SYNC_STATUS_WAITING_FOR_DELETE = 1
        const val SYNC_STATUS_SYNCED = 2
    }
}
