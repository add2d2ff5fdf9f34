/*
 * Internal enum that maps the RTS and CTS kinds to their lowercase string names.
 */
package ru.fenmevio.express.domain_crypto.model

internal enum class KeyKind(val stringName: String) {
    RTS("rts"),
    CTS("cts"),
}
