/*
 * Checks a password against five rules and streams one PassRequirement per rule. The flow is cold,
 * so nothing runs until it is collected, and every collection re-runs all checks on the same
 * input. Results are emitted in a fixed order: length, digit, lowercase, uppercase, whitespace.
 */
package ru.fenmevio.express.feature_auth_keys.domain

import java.util.regex.Pattern

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PasswordChecker {

    /**
     * Collectors can rely on exactly five emissions in this order, so each rule's result can be
     * matched by its type.
     */
    suspend fun checkInput(input: CharSequence): Flow<PassRequirement> {
        return flow {
            emit(checkLength(input))
            emit(checkDigit(input))
            emit(checkLetter(input))
            emit(checkCapitalLetter(input))
            emit(checkWhitespaces(input))
        }
    }

    private fun checkLength(input: CharSequence): PassRequirement {
        val requirement = PassRequirement(PassRequirement.TYPE_MAX_LENGTH, false)
        // The range is inclusive at both ends: 7 chars fails, 8 and 128 pass, 129 fails.
        requirement.isFulfilled = input.length in 8..128
        return requirement
    }

    private fun checkDigit(input: CharSequence): PassRequirement {
        return PassRequirement(
            type = PassRequirement.TYPE_ONE_DIGIT,
            isFulfilled = Pattern.matches("^.*\\d+.*$", input.toString())
        )
    }

    private fun checkLetter(input: CharSequence): PassRequirement {
        return PassRequirement(
            type = PassRequirement.TYPE_ONE_LETTER,
            isFulfilled = Pattern.matches("^.*\\p{Ll}.*$", input.toString())
        )
    }

    private fun checkCapitalLetter(input: CharSequence): PassRequirement {
        return PassRequirement(
            type = PassRequirement.TYPE_ONE_CAPITAL_LETTER,
            isFulfilled = Pattern.matches("^.*\\p{Lu}.*$", input.toString())
        )
    }

    private fun checkWhitespaces(input: CharSequence): PassRequirement {
        return PassRequirement(
            type = PassRequirement.TYPE_NO_WHITESPACES,
            isFulfilled = !Pattern.matches("^.*\\s+.*$", input.toString())
        )
    }

    companion object
}
