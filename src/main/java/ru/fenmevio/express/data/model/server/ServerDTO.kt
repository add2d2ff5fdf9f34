/*
 * Gson-mapped server record; every field is nullable, so absent JSON keys become null.
 */
package ru.fenmevio.express.data.model.server

import com.google.gson.annotations.SerializedName

data class ServerDTO(
    @SerializedName("server_id") val serverId: String?,
    @SerializedName("kind") val kind: String?,
    @SerializedName("name") val name: String?
)
