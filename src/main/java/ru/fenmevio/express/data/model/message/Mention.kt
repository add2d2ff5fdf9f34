/*
 * Gson-serialized, parcelable mention made of a type string, an id and optional MentionData that
 * holds the position. The companion maps each type to the prefix written before the mention text,
 * and orders mentions by start position.
 */
package ru.fenmevio.express.data.model.message

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Comparator

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Mention(
        @SerializedName("mention_type") val mentionType: String,
        @SerializedName("mention_id") val mentionId: String,
        @SerializedName("mention_data") val mentionData: MentionData?
) : Parcelable {
    companion object {
        const val CHAT_TYPE = "chat"
        const val THREAD_TYPE = "thread"
        const val CHANNEL_TYPE = "channel"
        const val USER_TYPE = "user"
        const val CONTACT_TYPE = "contact"
        const val ALL_TYPE = "all"

        const val USER_EXPLICIT = "@"
        const val CHAT_EXPLICIT = "##"
        const val CONTACT_EXPLICIT = "@@"

        // Mentions without data or start position are treated as starting at 0
        val COMPARE_BY_START_POSITION = Comparator<Mention> { m1, m2 ->
            (m1.mentionData?.positionStart ?: 0).compareTo(m2.mentionData?.positionStart ?: 0)
        }

        /**
         * Chat, thread and channel share "##", user and all share "@", and contact uses "@@", so
         * "thread" gives "##". Any other type takes the else branch.
         */
        fun getExplicitByType(mentionType: String): String = when(mentionType) {
            CHAT_TYPE, THREAD_TYPE, CHANNEL_TYPE -> CHAT_EXPLICIT
            USER_TYPE, ALL_TYPE -> USER_EXPLICIT
            CONTACT_TYPE -> CONTACT_EXPLICIT
            else -> {
                ""
            }
        }
    }

    /**
     * This is recomputed on each read and is not a constructor property, so equals, hashCode and
     * the parceled fields leave it out.
     */
    val explicit: String
        get() = getExplicitByType(mentionType)
}
