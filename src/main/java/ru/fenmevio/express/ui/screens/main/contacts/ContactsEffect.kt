/*
 * Sealed effect base for the contacts screen; ContactsFragment.renderEffect ignores every effect.
 */
package ru.fenmevio.express.ui.screens.main.contacts

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ContactsEffect : MviEffect()
