/*
 * Extends Exception rather than Error and carries neither message nor cause.
 */
package ru.fenmevio.express.exceptions

class RoomJoinNotStartedError : Exception() {
}
