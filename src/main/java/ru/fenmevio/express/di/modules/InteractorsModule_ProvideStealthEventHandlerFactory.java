/*
 * Supplies a StealthEventHandler that the module builds from the messages DAO, the chats DAO, the
 * CommonStealthToDB mapper and the put-chat-event interactor. The providers are captured at
 * construction and resolved only inside get(), in that order. The static helper then calls the
 * module and turns a null result into an exception. This class caches nothing.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.handlers.common_handler.StealthEventHandler;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonStealthToDB;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideStealthEventHandlerFactory implements Factory<StealthEventHandler> {
  /**
   * Final module reference; every get() builds through this same object.
   */
  public final InteractorsModule module;

  /**
   * Kept as a provider, so the messages DAO is resolved only when a handler is requested.
   */
  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<CommonStealthToDB> commonStealthToDBProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  /**
   * Fields are assigned without validation, so a null provider is detected only on the first
   * get().
   */
  public InteractorsModule_ProvideStealthEventHandlerFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CommonStealthToDB> commonStealthToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.commonStealthToDBProvider = commonStealthToDBProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
  }

  @Override
  public StealthEventHandler get() {
    // Arguments are resolved left to right, from the messages DAO to the put-chat-event
    // interactor. A failure in one provider skips the rest, and the module is never called.
    return provideStealthEventHandler(module, messagesDaoProvider.get(), chatsDaoProvider.get(), commonStealthToDBProvider.get(), putChatEventInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks.
   */
  public static InteractorsModule_ProvideStealthEventHandlerFactory create(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CommonStealthToDB> commonStealthToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    return new InteractorsModule_ProvideStealthEventHandlerFactory(module, messagesDaoProvider, chatsDaoProvider, commonStealthToDBProvider, putChatEventInteractorProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies reach the module directly, with the
   * arguments passed in the same order.
   */
  public static StealthEventHandler provideStealthEventHandler(InteractorsModule instance,
      MessagesDao messagesDao, ChatsDao chatsDao, CommonStealthToDB commonStealthToDB,
      PutChatEventInteractor putChatEventInteractor) {
    // A null module result becomes a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStealthEventHandler(messagesDao, chatsDao, commonStealthToDB, putChatEventInteractor));
  }
}
