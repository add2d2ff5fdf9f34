/*
 * Holds one user key's id, kind, body, version and algorithm, with cts and rts kind names and
 * suffix constants in the companion.
 */
package ru.fenmevio.express.domain_crypto

data class KdcUserKey(
	var keyId: String,
	var kind: String? = null,
	var body: String,
	var version: Int = 0,
	var algo: String? = null,
) {
	companion object {

		const val CTS = "cts"

		const val RTS = "rts"

		const val RTS_SUFFIX = "_rts"

		const val CTS_SUFFIX = "_cts"

		const val DEFAULT_VERSION = 1
	}
}
