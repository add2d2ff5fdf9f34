/*
 * Delivers a permission request outcome to the message loop. Kotlin data classes compare arrays by
 * identity, so equals, hashCode and toString are written by hand to work on array contents. Two
 * results with the same code and equal arrays then match.
 */
package ru.fenmevio.express.ui.screens.mind.active

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class RequestPermissionsResultMsg(
    val requestCode: Int, val permissions: Array<String>, val grantResults: IntArray): Msg() {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestPermissionsResultMsg

        if (requestCode != other.requestCode) return false
        if (!permissions.contentEquals(other.permissions)) return false
        if (!grantResults.contentEquals(other.grantResults)) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with a multiplier of 31, so equal contents always give equal
        // hashes, as equals requires.
        var result = requestCode
        result = 31 * result + permissions.contentHashCode()
        result = 31 * result + grantResults.contentHashCode()
        return result
    }

    override fun toString(): String =
        "RequestPermissionsResultMsg(requestCode=$requestCode, permissions=${permissions.contentToString()}, grantResults=${grantResults.contentToString()})"
}
