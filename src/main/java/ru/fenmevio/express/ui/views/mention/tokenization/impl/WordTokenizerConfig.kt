package ru.fenmevio.express.ui.views.mention.tokenization.impl

/**
 * maxNumKeywords: how many words after the explicit string a query may span.
 * explicitStrings: each string that starts a query, mapped to the query's type.
 */
class WordTokenizerConfig private constructor(
    val maxNumKeywords: Int,
    val explicitStrings: Map<String, String>
) {

    class Builder {
        private var maxNumKeywords: Int = 1
        private var explicitStrings: Map<String, String> = mapOf("@" to "user")

        fun setMaxNumKeywords(maxNumKeywords: Int): Builder = apply { this.maxNumKeywords = maxNumKeywords }

        fun setExplicitStrings(explicitStrings: Map<String, String>): Builder =
            apply { this.explicitStrings = explicitStrings }

        fun build(): WordTokenizerConfig = WordTokenizerConfig(maxNumKeywords, explicitStrings)
    }
}
