package ru.fenmevio.express.ui.views.mention.tokenization

/**
 * The mention query being typed: its explicit string ("@", "@@", "##"), the type the tokenizer
 * config gives that string ("user", "contact", "chat") and the keywords typed after it.
 */
data class QueryToken(
    val tokenString: String,
    val explicitString: String,
    val tokenType: String
) {
    val keywords: String
        get() = tokenString.substring(explicitString.length)

    val isExplicit: Boolean
        get() = explicitString.isNotEmpty()
}
