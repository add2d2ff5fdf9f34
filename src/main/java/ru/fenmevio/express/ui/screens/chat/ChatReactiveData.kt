/*
 * Sealed root type for chat reactive data, with no members.
 */
package ru.fenmevio.express.ui.screens.chat

sealed class ChatReactiveData
