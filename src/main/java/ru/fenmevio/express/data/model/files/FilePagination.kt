/*
 * Paging data for file lists: a total count plus nullable before and after strings.
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName

data class FilePagination(
    @SerializedName("total")
    val total: Int,

    @SerializedName("before")
    val before: String?,

    @SerializedName("after")
    val after: String?
)
