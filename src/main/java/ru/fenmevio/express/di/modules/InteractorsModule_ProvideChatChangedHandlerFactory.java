/*
 * Supplies a ChatChangedHandler that InteractorsModule builds from three DAOs (messages, chats and
 * chat descriptions), a CommonChatChangedToDB mapper and a PutChatEventInteractor. The providers
 * are stored at construction and resolved only inside get(), once per dependency per call. The
 * static provideChatChangedHandler then invokes the module and rejects a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.handlers.common_handler.ChatChangedHandler;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatChangedToDB;

/**
 * Singleton scope is only recorded here as metadata; get() returns whatever the module builds on
 * each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideChatChangedHandlerFactory implements Factory<ChatChangedHandler> {
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  public final Provider<CommonChatChangedToDB> commonChatChangedToDBProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public InteractorsModule_ProvideChatChangedHandlerFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<CommonChatChangedToDB> commonChatChangedToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
    this.commonChatChangedToDBProvider = commonChatChangedToDBProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
  }

  @Override
  public ChatChangedHandler get() {
    // Dependencies are fetched in parameter order, the messages DAO first and
    // PutChatEventInteractor last. If one provider throws, the later ones are not asked and the
    // module is never called.
    return provideChatChangedHandler(module, messagesDaoProvider.get(), chatsDaoProvider.get(), chatDescriptionDaoProvider.get(), commonChatChangedToDBProvider.get(), putChatEventInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no checks, so null providers are detected only when
   * get() dereferences them.
   */
  public static InteractorsModule_ProvideChatChangedHandlerFactory create(
      InteractorsModule module, Provider<MessagesDao> messagesDaoProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<CommonChatChangedToDB> commonChatChangedToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    return new InteractorsModule_ProvideChatChangedHandlerFactory(module, messagesDaoProvider, chatsDaoProvider, chatDescriptionDaoProvider, commonChatChangedToDBProvider, putChatEventInteractorProvider);
  }

  public static ChatChangedHandler provideChatChangedHandler(InteractorsModule instance,
      MessagesDao messagesDao, ChatsDao chatsDao, ChatDescriptionDao chatDescriptionDao,
      CommonChatChangedToDB commonChatChangedToDB,
      PutChatEventInteractor putChatEventInteractor) {
    // Takes the resolved dependencies directly, so the module method can be invoked without
    // providers. checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatChangedHandler(messagesDao, chatsDao, chatDescriptionDao, commonChatChangedToDB, putChatEventInteractor));
  }
}
