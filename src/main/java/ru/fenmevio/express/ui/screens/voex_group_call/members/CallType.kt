/*
 * Distinguishes the two kinds of room whose members list differ in header title.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

enum class CallType {
    CALL, CONFERENCE
}
