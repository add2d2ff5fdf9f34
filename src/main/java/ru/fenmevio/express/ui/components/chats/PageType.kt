/*
 * Three kinds of chat-list page: all chats, catalog and threads.
 */
package ru.fenmevio.express.ui.components.chats

enum class PageType {
    ALL, CATALOG, THREADS
}
