/*
 * Supplies KickedByCtsLogoutHandler instances by giving a messages DAO, a
 * CommonChatMembersChangedToDB mapper and a PutChatEventInteractor to
 * InteractorsModule.provideKickedByCtsLogoutHandler. The factory is built with create and stores
 * the module and the three providers. On each get it resolves the providers in parameter order and
 * then delegates through the static provide method. That method checks the result for null, and
 * this class caches no instance despite the Singleton scope metadata.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.handlers.common_handler.KickedByCtsLogoutHandler;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideKickedByCtsLogoutHandlerFactory implements Factory<KickedByCtsLogoutHandler> {
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  /**
   * Provider for the mapper; only the value from its get is passed on, never the provider itself.
   */
  public final Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public InteractorsModule_ProvideKickedByCtsLogoutHandlerFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.commonChatMembersChangedToDBProvider = commonChatMembersChangedToDBProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
  }

  @Override
  public KickedByCtsLogoutHandler get() {
    // Makes three provider lookups per call; if any provider throws, the module method is never
    // reached.
    return provideKickedByCtsLogoutHandler(module, messagesDaoProvider.get(), commonChatMembersChangedToDBProvider.get(), putChatEventInteractorProvider.get());
  }

  public static InteractorsModule_ProvideKickedByCtsLogoutHandlerFactory create(
      InteractorsModule module, Provider<MessagesDao> messagesDaoProvider,
      Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    return new InteractorsModule_ProvideKickedByCtsLogoutHandlerFactory(module, messagesDaoProvider, commonChatMembersChangedToDBProvider, putChatEventInteractorProvider);
  }

  public static KickedByCtsLogoutHandler provideKickedByCtsLogoutHandler(InteractorsModule instance,
      MessagesDao messagesDao, CommonChatMembersChangedToDB commonChatMembersChangedToDB,
      PutChatEventInteractor putChatEventInteractor) {
    // Throws NullPointerException when the module method returns null, so callers can rely on
    // getting a non-null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideKickedByCtsLogoutHandler(messagesDao, commonChatMembersChangedToDB, putChatEventInteractor));
  }
}
