package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

import android.os.Parcelable
import android.view.View
import com.google.android.exoplayer2.C
import kotlinx.android.parcel.Parcelize

/**
 * Playback state of one full-screen video, kept in the item's saved bundle so a rebound holder
 * resumes where it stopped. canPlay stays null until a playback error sets it to false.
 */
@Parcelize
data class PlayerState(
    val startAutoPlay: Boolean,
    val controlsVisibility: Int = View.VISIBLE,
    val canPlay: Boolean? = null,
    val startWindow: Int = C.INDEX_UNSET,
    val startPosition: Long = C.TIME_UNSET,
) : Parcelable {

    /**
     * True once a window was captured on release, so the player seeks back to it.
     */
    fun hasPreviousPosition(): Boolean = startWindow != C.INDEX_UNSET
}
