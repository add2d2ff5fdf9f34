/*
 * Progress of link creation; CreateLinkState starts at IDLE by default.
 */
package ru.fenmevio.express.ui.components.create_link

enum class CreateState {
    IDLE,
    CREATING,
    CREATED,
}
