package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room entity for user profiles.
 *
 * conn_type: 'cts', 'rts', 'local'
 */
@Entity(
    tableName = "user_profiles",
    indices = [
        Index(value = ["user_huid", "conn_type"], unique = true),
        Index(value = ["user_huid"])
    ]
)
/**
 * The unique index on user_huid plus conn_type allows one row per user for each connector type, so
 * a second insert for the same pair conflicts. The separate user_huid index serves lookups by huid
 * alone. Because id is part of data class equality, a copy not yet inserted (id 0) never equals
 * the stored row. Room cannot store Date directly, so updatedAt depends on a registered type
 * converter.
 */
data class UserProfileDB(
    /** Auto-generated row identifier */
    @PrimaryKey(autoGenerate = true) val id: Long = 0,

    /** User's huid */
    @ColumnInfo(name = "user_huid") val userHuid: String = "",

    /** Connector type: 'cts', 'rts', or 'local' */
    @ColumnInfo(name = "conn_type") val connType: String = "",

    // Profile fields
    /** User phone number */
    @ColumnInfo(name = "phone") val phone: String? = null,

    /** User display name */
    @ColumnInfo(name = "name") val name: String? = null,

    /** User avatar */
    @ColumnInfo(name = "avatar") val avatar: String? = null,

    /** User avatar preview */
    @ColumnInfo(name = "avatar_preview") val avatarPreview: String? = null,

    /** Company name */
    @ColumnInfo(name = "company") val company: String? = null,

    /** User position in the company */
    @ColumnInfo(name = "company_position") val companyPosition: String? = null,

    /** Department name */
    @ColumnInfo(name = "department") val department: String? = null,

    /** Office */
    @ColumnInfo(name = "office") val office: String? = null,

    /** Manager */
    @ColumnInfo(name = "manager") val manager: String? = null,

    /** Manager huid */
    @ColumnInfo(name = "manager_huid") val managerHuid: String? = null,

    /** User description */
    @ColumnInfo(name = "description") val description: String? = null,

    /** User email */
    @ColumnInfo(name = "email") val email: String? = null,

    /** User active status */
    @ColumnInfo(name = "active") val active: Boolean = false,

    /** Server ID */
    @ColumnInfo(name = "server_id") val serverId: String? = null,

    /** Server name */
    @ColumnInfo(name = "server_name") val serverName: String? = null,

    /** Profile kind */
    @ColumnInfo(name = "kind") val kind: String? = null,

    /** Last update timestamp */
    @ColumnInfo(name = "updated_at") val updatedAt: Date? = null,

    /** Whether the user has multiple huids */
    @ColumnInfo(name = "is_multi_huid") val isMultiHuid: Boolean = false,

    /** Field used for search */
    @ColumnInfo(name = "search_field") val searchField: String = "",

    /** Other phone number */
    @ColumnInfo(name = "other_phone") val otherPhone: String? = null,

    /** IP phone number */
    @ColumnInfo(name = "ip_phone") val ipPhone: String? = null,

    /** Other IP phone number */
    @ColumnInfo(name = "other_ip_phone") val otherIpPhone: String? = null
) {
    // connType is a plain String and nothing here limits it to these values, so writers should use
    // these constants to keep the unique key consistent.
    companion object {
        // Connector type constants
        const val CONN_TYPE_CTS = "cts"
        const val CONN_TYPE_RTS = "rts"
        const val CONN_TYPE_LOCAL = "local"
    }
}
