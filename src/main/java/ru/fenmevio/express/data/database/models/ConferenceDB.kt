package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date
import ru.fenmevio.express.data.database.converters.StringList

/**
 * call_id is unique, so there is one row per call; an id of 0 lets Room assign the key.
 */
@Entity(
    tableName = "conferences",
    indices = [Index(value = ["call_id"], unique = true)],
)
/**
 * Date and StringList columns need registered Room type converters; startAt defaults to when the
 * object is built.
 */
data class ConferenceDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @ColumnInfo(name = "call_id")
    val callId: String = "",

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "start_at")
    val startAt: Date = Date(),

    @ColumnInfo(name = "end_at")
    val endAt: Date? = null,

    @ColumnInfo(name = "members")
    var members: StringList = StringList(),

    @ColumnInfo(name = "publishers_list")
    val publishers: StringList = StringList(),

    @ColumnInfo(name = "admins")
    var admins: StringList = StringList(),

    @ColumnInfo(name = "link_type")
    val linkType: String?,

    @ColumnInfo(name = "link_id")
    val linkId: String?,

    @ColumnInfo(name = "link")
    val link: String,

    @ColumnInfo(name = "access_code") // ACCESS CODE FOR CALL LINK
    val accessCode: String?
)
