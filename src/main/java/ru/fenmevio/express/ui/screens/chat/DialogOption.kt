/*
 * Pairs a dialog title with a no-argument action to run.
 */
package ru.fenmevio.express.ui.screens.chat

data class DialogOption(
    val title: DialogTitleMeta,
    val action: () -> Unit
) {
    /**
     * Sealed, so a when over titles is exhaustive: an Int, an Int with Int arguments, or a literal
     * String.
     */
    sealed class DialogTitleMeta {
        data class ResTitle(
            val title: Int
        ) : DialogTitleMeta()

        data class ArgsTitle(
            val title: Int,
            val titleArgs: List<Int>
        ) : DialogTitleMeta()

        data class StringTitle(
            val title: String
        ) : DialogTitleMeta()
    }
}
