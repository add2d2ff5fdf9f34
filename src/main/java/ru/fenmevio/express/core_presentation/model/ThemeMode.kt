/*
 * Two theme modes, SYSTEM and CUSTOM, with no data attached.
 */
package ru.fenmevio.express.core_presentation.model

enum class ThemeMode {
    SYSTEM,
    CUSTOM
}
