/*
 * Supplies a StealthAppEventHandler that the module builds from the unread counters interactor,
 * the CommonStealthToDB mapper and the put-chat-event interactor. The three providers are stored
 * at construction and resolved in that order inside get(). The static helper then calls the module
 * and refuses a null handler. No handler is kept between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.handlers.common_handler.StealthAppEventHandler;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonStealthToDB;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideStealthAppEventHandlerFactory implements Factory<StealthAppEventHandler> {
  /**
   * Final module reference through which every handler is built.
   */
  public final InteractorsModule module;

  /**
   * Held as a provider, so the unread counters interactor is obtained only when a handler is
   * requested.
   */
  public final Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider;

  public final Provider<CommonStealthToDB> commonStealthToDBProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  /**
   * The constructor only assigns fields and does not check them, so a null provider fails later,
   * inside get().
   */
  public InteractorsModule_ProvideStealthAppEventHandlerFactory(InteractorsModule module,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<CommonStealthToDB> commonStealthToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    this.module = module;
    this.updateUnreadCountersInteractorProvider = updateUnreadCountersInteractorProvider;
    this.commonStealthToDBProvider = commonStealthToDBProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
  }

  @Override
  public StealthAppEventHandler get() {
    // The providers are resolved left to right. If one throws, the later providers are not called
    // and no handler is created.
    return provideStealthAppEventHandler(module, updateUnreadCountersInteractorProvider.get(), commonStealthToDBProvider.get(), putChatEventInteractorProvider.get());
  }

  /**
   * Same effect as the constructor, exposed as a static method.
   */
  public static InteractorsModule_ProvideStealthAppEventHandlerFactory create(
      InteractorsModule module,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<CommonStealthToDB> commonStealthToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    return new InteractorsModule_ProvideStealthAppEventHandlerFactory(module, updateUnreadCountersInteractorProvider, commonStealthToDBProvider, putChatEventInteractorProvider);
  }

  /**
   * Usable with already resolved values; the parameters are passed to the module one to one.
   */
  public static StealthAppEventHandler provideStealthAppEventHandler(InteractorsModule instance,
      UpdateUnreadCountersInteractor updateUnreadCountersInteractor,
      CommonStealthToDB commonStealthToDB, PutChatEventInteractor putChatEventInteractor) {
    // Throws a NullPointerException if the module returns null, so callers always receive a
    // handler.
    return Preconditions.checkNotNullFromProvides(instance.provideStealthAppEventHandler(updateUnreadCountersInteractor, commonStealthToDB, putChatEventInteractor));
  }
}
