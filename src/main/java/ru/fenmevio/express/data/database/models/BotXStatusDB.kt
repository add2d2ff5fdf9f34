/*
 * Room entity for table botx_statuses that holds one status row per bot_huid and can also be sent
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the same six
 * fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package ru.fenmevio.express.data.database.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import ru.fenmevio.express.data.model.botx.StatusInfo

@Entity(
    tableName = "botx_statuses",
    indices = [
        Index(value = ["bot_huid"], unique = true),
    ]
)
data class BotXStatusDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "bot_huid")
    var botHuid: String,
    @ColumnInfo(name = "description")
    var description: String? = null,
    @ColumnInfo(name = "enabled")
    var enabled: Boolean = false,
    @ColumnInfo(name = "admin_status_message")
    var adminStatusMessage: String? = null,
    @ColumnInfo(name = "status_info")
    var statusInfo: StatusInfo? = null
) : Parcelable {
    @Ignore
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(StatusInfo::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(botHuid)
        parcel.writeString(description)
        // The Boolean is written as a byte, 1 or 0; reading treats any nonzero byte as true.
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeString(adminStatusMessage)
        parcel.writeParcelable(statusInfo, flags)
    }

    /**
     * Returning 0 means no file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BotXStatusDB> {
        override fun createFromParcel(parcel: Parcel): BotXStatusDB {
            return BotXStatusDB(parcel)
        }

        override fun newArray(size: Int): Array<BotXStatusDB?> {
            return arrayOfNulls(size)
        }
    }
}
