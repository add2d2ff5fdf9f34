/*
 * Room entity for the keys table, one row per key with an optional owner huid; toKeyData maps a
 * row to the domain KeyData.
 */
package ru.fenmevio.express.domain_crypto.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ru.fenmevio.express.domain_crypto.model.KeyData

/**
 * key_id is unique, so a second row with the same keyId violates this index.
 */
@Entity(
	tableName = "keys",
	indices = [Index(
		value = ["key_id"],
		unique = true
	)]
)
/**
 * An id of 0 lets Room assign a new row id on insert.
 */
data class UserKeyDB(
	@PrimaryKey(autoGenerate = true)
	var id: Long = 0,
	@ColumnInfo(name = "key_id")
	var keyId: String,
	@ColumnInfo(name = "user_huid")
	var userHuid: String? = null,
	@ColumnInfo(name = "kind")
	var kind: String? = null,
	@ColumnInfo(name = "body")
	var body: String,
	@ColumnInfo(name = "version")
	var version: Int = 1,
	@ColumnInfo(name = "algo")
	var algo: String? = null
) {

	companion object {

		/**
		 * A null receiver gives null; the row id is not carried over.
		 */
		fun UserKeyDB?.toKeyData(): KeyData? = this?.let { keyDB ->
			KeyData(
				keyId = keyDB.keyId,
				userHuid = keyDB.userHuid,
				kind = keyDB.kind,
				body = keyDB.body,
				version = keyDB.version,
				algo = keyDB.algo,
			)
		}
	}
}
