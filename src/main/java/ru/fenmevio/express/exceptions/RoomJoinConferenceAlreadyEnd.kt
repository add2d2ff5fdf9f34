/*
 * Messageless exception identified solely by its type, carrying no message or cause.
 */
package ru.fenmevio.express.exceptions

class RoomJoinConferenceAlreadyEnd : Exception() {
}
