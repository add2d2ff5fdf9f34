/*
 * Four link categories, each carrying its lowercase string name in realName.
 */
package ru.fenmevio.express.ui.screens.main.call_history

enum class LinkType(val realName: String) {
    SERVER("server"), TRUSTS("trusts"), CORPORATE("corporate"), PUBLIC("public")
}
