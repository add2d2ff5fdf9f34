/*
 * Gson model of a key record: its identifier, key string and algorithm name.
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName

data class Key(
  @SerializedName("key_id")
  val keyId: String,

  @SerializedName("key")
  val key: String,

  @SerializedName("algo")
  val algo: String
)
