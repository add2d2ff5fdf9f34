/*
 * Declares what the enclosing app must provide to the group chat settings feature, on top of the
 * shared FeatureComponentDeps contract.
 */
package ru.fenmevio.express.ui.screens.edit_chat

import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

/**
 * Dagger exposes each of these seven functions as a binding inside GroupChatSettingsComponent,
 * which lists this interface among its dependencies, so the settings screen's classes can receive
 * these DAOs and services by injection.
 */
interface FeatureGroupChatSettingsDeps : FeatureComponentDeps {
    fun chatsDao(): ChatsDao
    fun catalogDao(): CatalogDao
    fun chatMembersDao(): ChatMembersDao
    fun chatDescriptionDao(): ChatDescriptionDao
    fun markdownInteractor(): MarkdownInteractor
    fun featureToggleManager(): FeatureToggleManager
    fun phoenixEventSender(): PhoenixEventSender
}
