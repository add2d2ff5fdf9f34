/*
 * Builds random passwords from the enabled character groups, so that each enabled group appears at
 * least once when the length allows it.
 */
package ru.fenmevio.express.utils

import java.security.SecureRandom

class PasswordGenerator(
	private val useLower: Boolean,
	private val useUpper: Boolean,
	private val useDigits: Boolean,
	private val usePunctuation: Boolean,
) {

	fun generate(length: Int): String {
		if (length <= 0) {
			return ""
		}

		val password = CharArray(length)
		val random = SecureRandom()
		val charGroups: MutableList<String> = ArrayList(4)

		// With no group enabled, a single space is the only character, so the result is all
		// spaces.
		if (!useLower && !useUpper && !useDigits && !usePunctuation) {
			charGroups.add(" ")
		}

		if (useLower) {
			charGroups.add(LOWER_ALPHA)
		}

		if (useUpper) {
			charGroups.add(UPPER_ALPHA)
		}

		if (useDigits) {
			charGroups.add(DIGITS)
		}

		if (usePunctuation) {
			charGroups.add(PUNCTUATION)
		}

		for (i in 0 until length) {
			// Positions below the group count take one character from each group in order, and
			// later positions pick a random group; the shuffle then scatters the guaranteed
			// characters.
			val group = if (i < charGroups.size) 
				charGroups[i]
			else
				charGroups[random.nextInt(charGroups.size)]
			password[i] = group[random.nextInt(group.length)]
		}

		password.shuffle()
		return password.concatToString()
	}

	companion object {
		private const val LOWER_ALPHA = "abcdefghijklmnopqrstuvwxyz"
		private const val UPPER_ALPHA = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
		private const val DIGITS = "0123456789"
		private const val PUNCTUATION = "!${'$'}%@#"
	}
}
