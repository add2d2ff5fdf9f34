/*
 * Gson fills two nullable version strings from the must_update and must_update_and_clear_data
 * keys.
 */
package ru.fenmevio.express.data.model.common

import com.google.gson.annotations.SerializedName

data class UIAlertErrorData(
    @SerializedName("must_update")
    val mustUpdateToVersion: String?,

    @SerializedName("must_update_and_clear_data")
    val mustUpdateAndClearDataToVersion: String?,
)
