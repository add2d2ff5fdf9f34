/*
 * Drives a content picker screen in MVI style: intents arrive in handleIntent, state changes go
 * through reduceState, and one-off events such as snackbars and picked results go out through
 * sendEffect. Content is loaded page by page by loadMoreContent, and only one load runs at a time
 * through loadJob. Selected items live in an insertion-ordered map, and each ContentVO in the list
 * carries its 1-based place in that order. Switching directory cancels the running load, clears
 * the list and loads it again, and confirming sends the selection and then clears it.
 */
package ru.fenmevio.express.content_picker.presentation.fragment

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import ru.fenmevio.express.content_picker.R
import ru.fenmevio.express.content_picker.domain.ContentPickerInteractor
import ru.fenmevio.express.content_picker.presentation.fragment.items.ContentVO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import unnamed.LoadContentDirectoriesCoroutine

class ContentPickerViewModel internal constructor(
    initialState: ContentPickerState,
    internal val interactor: ContentPickerInteractor
) : MviViewModel<ContentPickerState, ContentPickerEffect, ContentPickerIntent>(initialState) {

    /**
     * Holds the page load in flight, so repeated load requests are dropped and a directory switch
     * can cancel it.
     */
    private var loadJob: Job? = null

    private fun loadMoreContent() {
        if (loadJob?.isActive == true) return
        reduceState { copy(contentLoadingState = ContentLoadingState.Loading) }
        // The offset is the size of the list already held, so with 60 items loaded the request
        // starts at item 60 and takes at most itemsPageLimit items.
        loadJob = launchOnIO {
            val contentList = try {
                interactor.getContentList(
                    currentState.pickerOptions.contentType,
                    currentState.pickerOptions.selectedDirectoryId,
                    currentState.pickerOptions.itemsPageLimit,
                    currentState.pickerOptions.contentList.size
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled load ends instead of showing an error
                // and being treated as an empty page.
                throw e
            } catch (e: Exception) {
                sendEffect {
                    ShowSnackbarExtEffect.ShareError(
                        R.string.default_error,
                        ShowSnackbarExtEffect.ErrorBody.Cause(e)
                    )
                }
                // A failed page counts as empty, so the state still moves to Loaded and the list
                // stays as it was.
                listOf()
            }

            // Captured here so the reducer below can tell whether this load was cancelled
            // meanwhile.
            val job = coroutineContext[Job]
            val previousList = currentState.pickerOptions.contentList
            // Positions are recomputed over the whole merged list, and distinctBy keeps the first
            // item per id, so an item repeated in a later page is dropped; with selected keys [7,
            // 3], item 3 gets position 2.
            val updateList = previousList.plus(contentList.map { ContentVO(it.id, it) })
                .map {
                    // 1-based position in the selection order, -1 when the item is not selected
                    val selectedPosition = currentState.pickerOptions.selectedItems.keys.indexOfFirst { id ->
                        id == it.item.id
                    }.takeIf { position -> position >= 0 }?.plus(1) ?: -1
                    it.copy(selectedPosition = selectedPosition)
                }
                .distinctBy { it.id }

            reduceState {
                // A cancelled load leaves the state alone, so a page from the old directory cannot
                // overwrite the list just cleared for the new one.
                if (job?.isActive == false) return@reduceState this
                copy(
                    pickerOptions = pickerOptions.copy(contentList = updateList),
                    contentLoadingState = ContentLoadingState.Loaded
                )
            }
        }
    }

    override fun handleIntent(intent: ContentPickerIntent) {
        when (intent) {
            ContentPickerIntent.OnLoadMoreContent -> loadMoreContent()

            is ContentPickerIntent.OnStoragePermissionRequested ->
                if (intent.isGranted) {
                    // Loading starts only if content is not yet Loaded, so a repeated grant does
                    // not reload pages.
                    if (currentState.contentLoadingState !is ContentLoadingState.Loaded) {
                        loadMoreContent()

                        // Directory loading is started only when it is not already running.
                        if (currentState.contentDirectoriesLoadingState !is ContentDirectoriesLoadingState.Loading) {
                            reduceState { copy(contentDirectoriesLoadingState = ContentDirectoriesLoadingState.Loading) }
                            launchOnIO { LoadContentDirectoriesCoroutine(this@ContentPickerViewModel)() }
                        }
                    }

                } else
                    reduceState {
                        // A denied permission marks both content and directories with a permission
                        // error.
                        copy(
                            contentLoadingState = ContentLoadingState.PermissionError,
                            contentDirectoriesLoadingState = ContentDirectoriesLoadingState.PermissionError
                        )
                    }

            is ContentPickerIntent.OnItemSelected -> {
                // With multiselect the tap toggles the item, and without it the item is sent as
                // the result straight away.
                if (currentState.pickerOptions.multiselectEnabled) {
                    // The map is copied so the current state is not changed before the limit check
                    // passes.
                    val updateSelection = LinkedHashMap(currentState.pickerOptions.selectedItems)
                    if (updateSelection.containsKey(intent.item.id))
                        updateSelection.remove(intent.item.id)
                    else
                        updateSelection[intent.item.id] = intent.item

                    // A removal only shrinks the map, so deselecting always passes; with a limit
                    // of 5 and 5 selected, a sixth pick makes 6 > 5, the snackbar shows and the
                    // state stays unchanged.
                    if (updateSelection.size > currentState.pickerOptions.maxMultiselectItemsCount) {
                        sendEffect {
                            ShowSnackbarExtEffect.Default(R.string.error_reached_selection_limit, duration = 0)
                        }
                        return
                    }
                    // Every position is recomputed because a removal shifts later items; with keys
                    // [7, 3, 9], removing 3 moves item 9 from 3 to 2.
                    reduceState {
                        copy(
                            pickerOptions = pickerOptions.copy(
                                selectedItems = updateSelection,
                                contentList = currentState.pickerOptions.contentList.map { content ->
                                    val selectedPosition = updateSelection.keys.indexOfFirst { id ->
                                        id == content.item.id
                                    }.takeIf { position -> position >= 0 }?.plus(1) ?: -1
                                    content.copy(selectedPosition = selectedPosition)
                                }
                            )
                        )
                    }
                } else
                    sendEffect { ContentPickerEffect.SendResult(listOf(intent.item)) }

            }

            is ContentPickerIntent.OnDirectoryPositionSelected -> {
                if (currentState.contentDirectoriesLoadingState is ContentDirectoriesLoadingState.Loaded) {
                    // A position outside the list gives a null id, which is then stored as the
                    // selected directory.
                    val newDir = currentState.pickerOptions.directories.getOrNull(intent.position)
                    val newDirId = newDir?.directoryId
                    if (newDirId != currentState.pickerOptions.selectedDirectoryId) {
                        // Cancelling makes the old job inactive, so the loadMoreContent call below
                        // is not blocked by it.
                        loadJob?.cancel()
                        reduceState {
                            copy(
                                pickerOptions = pickerOptions.copy(
                                    selectedDirectoryId = newDirId,
                                    contentList = listOf()
                                )
                            )
                        }
                        loadMoreContent()
                    }
                }
            }
            ContentPickerIntent.OnConfirmClick -> {
                // Confirming with nothing selected does nothing.
                if (currentState.pickerOptions.selectedItems.isNotEmpty()) {
                    val selectedContent = currentState.pickerOptions.selectedItems.values.toList()
                    sendEffect { ContentPickerEffect.SendResult(selectedContent) }
                    // After the result is sent the selection is emptied and every item's position
                    // is reset to -1.
                    reduceState {
                        copy(
                            pickerOptions = pickerOptions.copy(
                                selectedItems = LinkedHashMap(),
                                contentList = pickerOptions.contentList.map { content ->
                                    content.copy(selectedPosition = -1)
                                }
                            )
                        )
                    }
                }
            }
            is ContentPickerIntent.OnImageCaptureResult -> launchOnIO {
                val resultImage = try {
                    interactor.getCameraImage(intent.uri)
                } catch (e: Exception) {
                    sendEffect {
                        ShowSnackbarExtEffect.ShareError(
                            R.string.default_error,
                            ShowSnackbarExtEffect.ErrorBody.Cause(e)
                        )
                    }
                    // On failure no result is sent, only the error snackbar.
                    null
                }
                resultImage?.also { image -> sendEffect { ContentPickerEffect.SendResult(listOf(image)) } }
            }
        }
    }
}
