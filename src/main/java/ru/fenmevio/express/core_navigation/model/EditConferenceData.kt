/*
 * Holds a conference's editable details (id, name, members, admins, schedule, access code,
 * optional share event) as one immutable value that can be parcelled.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class EditConferenceData(
        val callId: String,
        val name: String,
        val members: List<String>,
        val admins: List<String>,
        val linkIsVisibleTo: String?,

        val starAt: Date,
        val endAt: Date?,
        val accessCode: String?,

        val shareEventType: String?,
        val shareEventId: Long?,
): Parcelable
