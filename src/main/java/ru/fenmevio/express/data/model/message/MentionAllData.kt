/*
 * Concrete mention variant whose overriding properties carry the JSON-mapped and parceled values,
 * since the base class fields are transient.
 */
package ru.fenmevio.express.data.model.message

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MentionAllData(
    @SerializedName("name")
    override val name: String?,
    @SerializedName("position_start")
    override val positionStart: Int? = null,
    @SerializedName("explicit_string")
    override val explicitString: String? = null
) :
    MentionData(name, positionStart, explicitString) {
}
