/*
 * Makes sure the attachment of the current full-screen item is loaded. In multi-item view, it then
 * pages in more media from the remote and local sources when the viewer is within 15 items of
 * either end of the list. Each load runs through the view model's launchOnIO and is kept in one of
 * its job fields, which cancels whatever job that field held before.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMode
import ru.fenmevio.express.ui.screens.common.full_screen_image.LoadAroundDataState
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem

/**
 * index is compared with mediaItems.size, so it is taken as the position of item in that list.
 */
suspend fun prefetchMedia(
        model: FullScreenMediaViewModel,
        item: FullScreenMediaItem,
        state: FullScreenImageState,
        index: Int
    ) {
        // Cancels the jobs held in these two fields before the attachment load begins.
        model.attachmentLoadJob?.cancel()
        model.localLoadJob?.cancel()
        // join suspends until the attachment load ends. If loadAttachmentForItem returns null,
        // paging starts at once.
        model.loadAttachmentForItem(item.id)?.join()
        // The size is read after the join, so the distance to the end uses the list as it stands
        // then.
        val size = model.mediaItems.size

        // Load more media once the current item is close to either end of the list
        when (state.fullScreenMode) {
            is FullScreenMode.MultipleView -> {
                // Counts the items left after index. For example, size 40 and index 30 give 9,
                // which is below 15, so AFTER loading starts; index 24 gives 15 and does not.
                if (size - index - 1 < 15) {
                    // Remote paging anchors on fileId and stops once the AFTER state reports
                    // AllLoaded.
                    if (item.fileId != null && model.foreignAfterState !is LoadAroundDataState.AllLoaded) {
                        model.attachmentLoadJob?.cancel()
                        // launchOnIO's job is stored here so that the next call can cancel it.
                        model.attachmentLoadJob = model.launchOnIO {
                            model.loadForeignMedia(
                                state.fullScreenMode.chatId,
                                (item.fileId)!!,
                                FullScreenMediaViewModel.LoadDirection.AFTER
                            )
                        }
                    }

                    // Local paging also needs insertedAt as its anchor, so items without it skip
                    // the local load even when fileId is set.
                    if (item.fileId != null && model.localAfterState !is LoadAroundDataState.AllLoaded && item.insertedAt != null) {
                        model.foreignLoadJob?.cancel()
                        model.foreignLoadJob = model.launchOnIO {
                            model.loadLocalMedia(
                                state.fullScreenMode.chatId,
                                (item.insertedAt)!!,
                                FullScreenMediaViewModel.LoadDirection.AFTER
                            )
                        }
                    }
                }
                // A list of 15 or fewer items meets both this check and the one above, so both
                // directions load on every call.
                if (index < 15) {
                    // Uses the same gates as the AFTER branch, checked against the BEFORE states.
                    if (item.fileId != null && model.foreignBeforeState !is LoadAroundDataState.AllLoaded) {
                        model.localLoadJob?.cancel()
                        model.localLoadJob = model.launchOnIO {
                            model.loadForeignMedia(
                                state.fullScreenMode.chatId,
                                (item.fileId)!!,
                                FullScreenMediaViewModel.LoadDirection.BEFORE
                            )
                        }
                    }

                    if (item.fileId != null && model.localBeforeState !is LoadAroundDataState.AllLoaded && item.insertedAt != null) {
                        model.initDataJob?.cancel()
                        model.initDataJob = model.launchOnIO {
                            model.loadLocalMedia(
                                state.fullScreenMode.chatId,
                                (item.insertedAt)!!,
                                FullScreenMediaViewModel.LoadDirection.BEFORE
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
