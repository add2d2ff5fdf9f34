package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.ui.views.tree_view.TreeNode

/**
 * Searched keeps its input so results can be recomputed when members change.
 */
sealed class MemberSearchState {
    object NotAvailable : MemberSearchState()

    object Idle : MemberSearchState()

    object Active : MemberSearchState()
    data class Searching(
        val textForSearch: String
    ) : MemberSearchState()

    data class Searched(
        val searchInput: String,
        val found: List<TreeNode>
    ) : MemberSearchState()
}
