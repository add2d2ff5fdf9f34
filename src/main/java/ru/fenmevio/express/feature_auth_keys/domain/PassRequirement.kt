/*
 * Holds one password rule's type code and whether the checked input met it; the constants name
 * each rule.
 */
package ru.fenmevio.express.feature_auth_keys.domain

data class PassRequirement(
    var type: Int,
    var isFulfilled: Boolean
) {
    companion object {
        const val TYPE_MAX_LENGTH = 0
        const val TYPE_ONE_DIGIT = 1
        const val TYPE_ONE_LETTER = 2
        const val TYPE_ONE_CAPITAL_LETTER = 3
        const val TYPE_NO_WHITESPACES = 4
    }
}
