/*
 * Holds one row of a shared-media list, typed by an Int itemType, with mutable selection, loading
 * and progress state; sorting compares dates only.
 */
package ru.fenmevio.express.data.model.shared_media

import ru.fenmevio.express.data.database.models.Attachment
import java.util.Date

data class SharedMediaVO(
    val itemType: Int,
    val date: Date,
    var attachmentId: String? = null,
    var attachment: Attachment? = null,
    var attachmentsAntivirusCheckStatus: Int? = null,
    var attachmentRestrictedReason: Int? = null,
    var isSelected: Boolean = false,
    var loadingState: Int = LOADING_STATE_NONE,
    var percentages: Long = 0L,
    var inStealthMode: Boolean = false
) : Comparable<SharedMediaVO> {

    // Newest first: descending by date
    override fun compareTo(other: SharedMediaVO): Int {
        return when {
            // Arguments are swapped for newest-first order: with times 200 and 100,
            // 100.compareTo(200) gives -1, so 200 sorts first.
            this.date.time != other.date.time -> other.date.time.compareTo(this.date.time)
            else -> 0
        }
    }

    /**
     * loadingState starts at LOADING_STATE_NONE from here.
     */
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_MEDIA = 2
        const val TYPE_FILE = 3
        const val TYPE_CONTACT = 4
        const val TYPE_LINK = 5
        const val TYPE_DATA = 6

        const val LOADING_STATE_NONE = 0
        const val LOADING_STATE_LOADING = 1
    }
}
