/*
 * Supplies KeysChangedInteractor instances by taking a chats DAO and a keys manager from their
 * providers and passing them to InteractorsModule.provideKeysChangedInteractor. get resolves both
 * providers on each call and goes through the static method, which throws if the module returns
 * null. The factory holds only the module and the two providers and caches nothing.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.keys.KeysChangedInteractor;
import ru.fenmevio.express.domain.managers.KeysManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideKeysChangedInteractorFactory implements Factory<KeysChangedInteractor> {
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public InteractorsModule_ProvideKeysChangedInteractorFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<KeysManager> keysManagerProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.keysManagerProvider = keysManagerProvider;
  }

  @Override
  public KeysChangedInteractor get() {
    // Following Java's left-to-right argument evaluation, the DAO is resolved before the keys
    // manager.
    return provideKeysChangedInteractor(module, chatsDaoProvider.get(), keysManagerProvider.get());
  }

  public static InteractorsModule_ProvideKeysChangedInteractorFactory create(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<KeysManager> keysManagerProvider) {
    return new InteractorsModule_ProvideKeysChangedInteractorFactory(module, chatsDaoProvider, keysManagerProvider);
  }

  public static KeysChangedInteractor provideKeysChangedInteractor(InteractorsModule instance,
      ChatsDao chatsDao, KeysManager keysManager) {
    // A null from the module shows up here as a NullPointerException rather than at the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideKeysChangedInteractor(chatsDao, keysManager));
  }
}
