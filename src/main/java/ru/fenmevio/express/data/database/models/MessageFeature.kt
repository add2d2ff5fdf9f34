/*
 * Lists message features, each with a lowercase string name in realName.
 */
package ru.fenmevio.express.data.database.models

enum class MessageFeature(val realName: String) {
    STICKER("sticker"),
    THREAD("thread")
}
