/*
 * Sealed mention base whose transient fields leave Gson to the subclass overrides.
 */
package ru.fenmevio.express.data.model.message

import android.os.Parcelable

sealed class MentionData(
    @field:Transient
    open val name: String?,
    @field:Transient
    open val positionStart: Int?,
    @field:Transient
    open val explicitString: String?
) : Parcelable {

    /**
     * Not a constructor parameter, so Parcelize skips it.
     */
    var positionEnd: Int? = null
}
