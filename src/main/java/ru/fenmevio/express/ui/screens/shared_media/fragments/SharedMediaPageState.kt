/*
 * Holds the shared-media page's state: the scope, chat and media type being shown, connection and
 * loading flags, the search query, pagination, the loaded items and the selected one.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.files.FilePagination
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope

data class SharedMediaPageState(
    val sharedMediaScope: SharedMediaScope,
    val chatId: String?,
    val isConnected: Boolean,
    val mediaType: Int,
    val selectedItem: SharedMediaVO? = null,
    val stealthEnabled: Boolean = false,
    val pagination: FilePagination? = null,
    val mediaList: MutableList<SharedMediaVO> = mutableListOf(),
    val query: String = "",
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false
): MviState()
