/*
 * Describes one person found in a corporate search. Gson fills it through the SerializedName keys,
 * and it carries that person's list of CorpSearchContact entries.
 */
package ru.fenmevio.express.domain.interactors.smartapp

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.ui.components.contacts.Searchable
import java.util.Locale

data class CorpSearchEntry(
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("name") val name: String,
    @SerializedName("company") val company: String?,
    @SerializedName("company_position") val companyPosition: String?,
    @SerializedName("office") val office: String?,
    @SerializedName("department") val department: String?,
    @SerializedName("server_name") val ctsServerName: String,
    @SerializedName("contacts") val contacts: List<CorpSearchContact>
) : Searchable {
    /**
     * The sort key is the name lowercased with the device's default locale, so ordering ignores
     * case but may differ between locales.
     */
    override fun sortingSearchField(): String = name.lowercase(Locale.getDefault())
}
