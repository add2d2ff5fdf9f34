/*
 * Gson model for one phonebook search hit: the entry's identity, avatar links, company details,
 * the server it came from and its contacts.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

/**
 * Every field except contacts is nullable, so callers must handle missing JSON keys; contacts
 * holds ContactSearchResult items rather than the ContactResponse type that PhoneEntryResponse
 * uses.
 */
data class PhoneEntrySearchResult(@SerializedName("name") val name: String?,
                                  @SerializedName("avatar") val avatar: String?,
                                  @SerializedName("avatar_preview") val avatarPreview: String?,
                                  @SerializedName("entry_id") val entryId: String?,
                                  @SerializedName("company") val company: String?,
                                  @SerializedName("server_id") val serverId: String?,
                                  @SerializedName("server_name") val serverName: String?,
                                  @SerializedName("company_position") val companyPosition: String?,
                                  @SerializedName("contacts") val contacts: List<ContactSearchResult>)
