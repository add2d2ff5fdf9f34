/*
 * Fixed set of setting scopes, each paired with its lowercase wire string.
 */
package ru.fenmevio.express.domain_settings.model

enum class SettingsScope(val value: String) {
    DEVICE("device"),
    USER("user"),
    PLATFORM("platform")
}
