package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One phonebook entry per entry_id. Its contact values live in the contacts table, keyed by the
 * same entry_id.
 */
@Entity(
    tableName = "phone_entries",
    indices = [Index(value = ["entry_id"], unique = true)]
)
data class PhoneEntryDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "entry_id")
    var entryId: String,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "company")
    var company: String? = null,

    @ColumnInfo(name = "company_position")
    var companyPosition: String? = null,

    @ColumnInfo(name = "version")
    var version: Int = 0,

    @ColumnInfo(name = "accessory_type")
    var accessoryType: String,

    @ColumnInfo(name = "sync_status")
    var syncStatus: Int = ContactDB.SYNC_STATUS_WAITING_FOR_UPDATE,

    @ColumnInfo(name = "sync_stage")
    var syncStage: Int = 0,
) {

    /**
     * The entry's contacts as built for saving. Not a column: they are stored through the
     * contacts table, so an entry read back from the database has an empty list here.
     */
    @Ignore
    var contacts: List<ContactDB> = emptyList()

    @Ignore
    constructor(
        id: Long,
        entryId: String,
        name: String?,
        company: String?,
        companyPosition: String?,
        version: Int,
        accessoryType: String,
        syncStatus: Int,
        syncStage: Int,
        contacts: List<ContactDB>,
    ) : this(id, entryId, name, company, companyPosition, version, accessoryType, syncStatus, syncStage) {
        this.contacts = contacts
    }
}
