/*
 * Link visibility levels, each with its lowercase realName string.
 */
package ru.fenmevio.express.ui.screens.create_conf

enum class LinkType(val realName: String) {
    TRUSTS("trusts"),
    CORPORATE("corporate"),
    PUBLIC("public"),
}
