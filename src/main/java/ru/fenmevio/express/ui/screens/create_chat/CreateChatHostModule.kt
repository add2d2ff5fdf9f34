/*
 * Empty Dagger module with no bindings of its own.
 */
package ru.fenmevio.express.ui.screens.create_chat

import dagger.Module

@Module
class CreateChatHostModule
