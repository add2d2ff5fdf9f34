/*
 * Link kinds, each paired with a lowercase realName string; PUBLIC is the default.
 */
package ru.fenmevio.express.ui.components.create_link

enum class LinkType(val realName: String) {
    CORPORATE("corporate"),
    TRUSTS("trusts"),
    PUBLIC("public")
}
