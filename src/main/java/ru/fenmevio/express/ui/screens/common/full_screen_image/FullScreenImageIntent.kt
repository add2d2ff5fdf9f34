/*
 * Defines the intents a full-screen media viewer can receive, as subtypes of one sealed class
 * extending MviIntent. Payload-free actions are singleton objects, while data classes carry fields
 * and compare equal when those fields match. Per-media events carry the item's string id.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image

import java.io.File

import ru.fenmevio.express.core_presentation.mvi.MviIntent

/**
 * Because the class is sealed, any exhaustive when over these subtypes must be updated whenever a
 * subtype is added.
 */
sealed class FullScreenImageIntent : MviIntent() {

  data class OnScrollItems(val position: Int) : FullScreenImageIntent()
  object OnSlidingFinished : FullScreenImageIntent()
  object OnSlidingStarted : FullScreenImageIntent()
  /**
   * The file defaults to null, so this intent can be created without a file.
   */
  data class OnSaveToClick(val file: File? = null) : FullScreenImageIntent()
  object OnShowInChatClick : FullScreenImageIntent()
  object OnShareClick : FullScreenImageIntent()
  data class ApplySavedInstanceState(
    val currentItemId: String,
    val isFullScreen: Boolean
  ) : FullScreenImageIntent()

  data class OnMediaLoadSuccess(val id: String) : FullScreenImageIntent()
  /**
   * The error is nullable, so a failure can be reported without an exception.
   */
  data class OnMediaLoadFail(val id: String, val error: Exception?) : FullScreenImageIntent()
  data class OnMediaLoadStart(val id: String) : FullScreenImageIntent()
  data class OnMediaReloadStart(val id: String) : FullScreenImageIntent()
  data class OnMediaLoadCancel(val id: String) : FullScreenImageIntent()
  data class OnMediaSingleTap(val id: String) : FullScreenImageIntent()
  data class OnMediaShowControlChange(val needToShow: Boolean) : FullScreenImageIntent()
  data class OnMediaScaleFromOriginal(val id: String) : FullScreenImageIntent()
  data class OnMediaScaleToOriginal(val id: String) : FullScreenImageIntent()
  data class OnMediaStartVideo(val id: String) : FullScreenImageIntent()
  data class PrepareImageAndShare(val file: File) : FullScreenImageIntent()

  object OnStop : FullScreenImageIntent()
  object OnStart : FullScreenImageIntent()
}
