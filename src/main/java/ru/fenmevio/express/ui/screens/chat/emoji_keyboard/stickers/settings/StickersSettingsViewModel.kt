/*
 * Shows the user's sticker packs in settings and handles selecting, reordering and deleting them.
 * At startup a coroutine watches all packs, sorts them newest first, asks for stickers for packs
 * of type EMPTY, and puts each new list into state. handleIntent moves between Idle and Select
 * modes through updateSelectMode and collects reordered packs in changedStickerPackPositions.
 * Those position changes are saved locally before a delete, or when the user leaves Select mode.
 * Dialogs and exit are sent to the UI as effects.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.model.stickers.StickerPackType
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor
import timber.log.Timber

/**
 * Стикеры пользователя
 * ViewModel для управления списком стикер-паков в настройках.
 * */
class StickersSettingsViewModel(
    private val userStickerPacksInteractor: UserStickerPacksInteractor,
    private val syncStickerPacksInteractor: SyncStickerPacksInteractor,
) : MviViewModel<StickersSettingsState, StickersSettingsEffect, StickersSettingsIntent>(
    initialState = StickersSettingsState(),
) {
    init {
        launchOnIO {
            // The sync call in onEach runs for every emission, repeats included, because
            // distinctUntilChanged comes after it. An error from anywhere above catch is logged
            // and ends the stream, so later list changes no longer reach state.
            userStickerPacksInteractor.observeAll()
                .map { list -> list.sortedByDescending { it.createdAt } }
                .onEach { list ->
                    // Паки без стикеров подгружаем отдельно
                    val loadables = list
                        .filter { it.stickerPackType == StickerPackType.EMPTY }
                        .map { pack -> pack.stickerPackId }
                    // Skips the sync call when no pack is of type EMPTY.
                    if (loadables.isNotEmpty())
                        syncStickerPacksInteractor.loadStickerPacksWithStickers(loadables)
                }
                .distinctUntilChanged()
                .catch { Timber.e(it) }
                .collect { list ->
                    reduceState { currentState.copy(stickerPacks = list) }
                }
        }
    }

    override fun handleIntent(intent: StickersSettingsIntent) {
        when (intent) {
            is StickersSettingsIntent.OnConfirmStickerPackDelete -> {
                // Leaves Select mode at once. The storage work below then runs on IO.
                reduceState { currentState.copy(selectMode = SelectMode.Idle) }
                launchOnIO {
                    // Синхронизируем, изменил ли пользователь порядок стикер паков, прежде чем удалять их
                    val changedPositions = currentState.changedStickerPackPositions
                    // Saves pending position changes, then deletes the packs, then sends unsynced
                    // settings. This order means the saved order is written before the packs are
                    // removed.
                    if (changedPositions.isNotEmpty())
                        userStickerPacksInteractor.updatePositionLocal(changedPositions)
                    userStickerPacksInteractor.deleteStickerPackFromUserLocal(intent.stickerPacks)
                    userStickerPacksInteractor.sendNotSyncedSettings()
                }
            }
            is StickersSettingsIntent.OnStickerPackClick -> {
                // In Select mode a click toggles the pack. Otherwise it opens the pack dialog.
                if (currentState.selectMode is SelectMode.Select) {
                    reduceState {
                        currentState.copy(selectMode = changeStickerPackSelected(selectMode, intent.stickerPackId))
                    }
                } else {
                    sendEffect { StickersSettingsEffect.ShowStickerPackDialog(intent.stickerPackId) }
                }
            }
            is StickersSettingsIntent.OnStickerPackLongClick -> {
                // A long click only starts selection from Idle. It gives Select({id=true}, 1).
                if (currentState.selectMode is SelectMode.Idle) {
                    reduceState { currentState.copy(selectMode = updateSelectMode(selectMode, intent.stickerPackId to true)) }
                }
            }
            is StickersSettingsIntent.OnDeleteStickerClicked -> {
                // Only pack ids whose flag is true go to the confirm dialog. Entries set to false
                // are dropped.
                val selectedPacks = (currentState.selectMode as SelectMode.Select)
                    .stickerPacksSelected
                    .filter { it.value }
                    .keys
                    .toList()

                sendEffect { StickersSettingsEffect.ShowConfirmDeleteStickerPacksDialog(selectedPacks) }
            }
            StickersSettingsIntent.OnBackPressed -> {
                // Back first leaves Select mode and saves pending position changes. Only from Idle
                // does it send OnExit.
                if (currentState.selectMode is SelectMode.Select) {
                    reduceState { currentState.copy(selectMode = SelectMode.Idle) }
                    launchOnIO {
                        if (currentState.changedStickerPackPositions.isNotEmpty())
                            userStickerPacksInteractor.updatePositionsLocal(currentState.changedStickerPackPositions)
                    }
                } else {
                    sendEffect { StickersSettingsEffect.OnExit }
                }
            }
            is StickersSettingsIntent.OnChangePackPosition -> {
                // Each of the two swapped packs is stored under its id with its createdAt. A pack
                // moved again later overwrites its earlier entry.
                val list = currentState.changedStickerPackPositions.toMutableMap()
                list[intent.replacedStickerPacks.first.stickerPackId] = intent.replacedStickerPacks.first.createdAt
                list[intent.replacedStickerPacks.second.stickerPackId] = intent.replacedStickerPacks.second.createdAt
                reduceState { currentState.copy(changedStickerPackPositions = list) }
            }
        }
    }

    // Переключает выбор стикер-пака
    private fun changeStickerPackSelected(
        selectMode: SelectMode,
        stickerPackId: String,
    ): SelectMode {
        // A pack with no entry in the map counts as not selected.
        val isSelected = when (selectMode) {
            is SelectMode.Idle -> false
            is SelectMode.Select -> selectMode.stickerPacksSelected[stickerPackId] == true
        }
        return updateSelectMode(selectMode, stickerPackId to !isSelected)
    }

    private fun updateSelectMode(
        selectMode: SelectMode,
        pair: Pair<String, Boolean>,
    ): SelectMode {
        // The map keeps entries set to false. The count passed to Select counts only the true
        // entries.
        val map = when (selectMode) {
            SelectMode.Idle -> mutableMapOf()
            is SelectMode.Select -> selectMode.stickerPacksSelected.toMutableMap()
        }
        map[pair.first] = pair.second
        val filteredPacks = map.filter { it.value }
        // When no entry is true, the mode falls back to Idle. For example, with {a=true, b=false},
        // toggling a gives Idle.
        return if (filteredPacks.isEmpty())
            SelectMode.Idle
        else
            SelectMode.Select(map, filteredPacks.size)
    }
}
