/*
 * Immutable profile display data in which only avatarUrl may be null.
 */
package ru.fenmevio.express.ui.screens.main.settings

data class Profile(
    val avatarUrl: String?,
    val name: String,
    val huid: String,
)
