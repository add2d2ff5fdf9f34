/*
 * Immutable data holder grouping a signature string with its pkId and algo values.
 */
package ru.fenmevio.express.domain.interactors.encryption

data class SignedPayload(val sign : String, val pkId : String, val algo : String)
