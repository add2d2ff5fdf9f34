/*
 * Binds UnreadChatsInteractor by handing a ChatsDao, fetched from its provider on each get(), to
 * the module's provideUnreadChatsInteractor. The static method of the same name can be called
 * directly with a DAO already in hand.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideUnreadChatsInteractorFactory implements Factory<UnreadChatsInteractor> {
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public InteractorsModule_ProvideUnreadChatsInteractorFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public UnreadChatsInteractor get() {
    // The DAO is resolved again on each call, and no interactor is cached here.
    return provideUnreadChatsInteractor(module, chatsDaoProvider.get());
  }

  public static InteractorsModule_ProvideUnreadChatsInteractorFactory create(
      InteractorsModule module, Provider<ChatsDao> chatsDaoProvider) {
    return new InteractorsModule_ProvideUnreadChatsInteractorFactory(module, chatsDaoProvider);
  }

  public static UnreadChatsInteractor provideUnreadChatsInteractor(InteractorsModule instance,
      ChatsDao chatsDao) {
    // checkNotNullFromProvides throws a NullPointerException rather than letting a null interactor
    // be returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUnreadChatsInteractor(chatsDao));
  }
}
