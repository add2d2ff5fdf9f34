/*
 * Lists what the host must supply to build the chat description feature: a markdown interactor, an
 * event sender, a lifecycle handler and DAOs for chats, descriptions, members and the catalog. Of
 * these, the view model takes only the markdown interactor and the description and catalog DAOs
 * directly.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

interface FeatureChatDescriptionDeps : FeatureComponentDeps {

    fun markdownInteractor(): MarkdownInteractor

    fun phoenixEventSender(): PhoenixEventSender

    fun activityLifecycleHandler(): ActivityLifecycleHandler

    fun chatsDao(): ChatsDao

    fun chatDescriptionDao(): ChatDescriptionDao

    fun chatMembersDao(): ChatMembersDao

    fun catalogDao(): CatalogDao
}
