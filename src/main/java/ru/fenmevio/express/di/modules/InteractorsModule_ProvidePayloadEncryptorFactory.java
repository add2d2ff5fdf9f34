/*
 * Supplies PayloadEncryptor by resolving the chats DAO and keys manager providers on each get and
 * passing them with the stored module to InteractorsModule.providePayloadEncryptor via the static
 * helper, which refuses a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor;
import ru.fenmevio.express.domain.managers.KeysManager;

/**
 * get does not cache despite the singleton scope metadata; repeated calls re-run the module
 * method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePayloadEncryptorFactory implements Factory<PayloadEncryptor> {
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public InteractorsModule_ProvidePayloadEncryptorFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<KeysManager> keysManagerProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.keysManagerProvider = keysManagerProvider;
  }

  @Override
  public PayloadEncryptor get() {
    // The chats DAO provider is resolved before the keys manager provider.
    return providePayloadEncryptor(module, chatsDaoProvider.get(), keysManagerProvider.get());
  }

  public static InteractorsModule_ProvidePayloadEncryptorFactory create(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<KeysManager> keysManagerProvider) {
    return new InteractorsModule_ProvidePayloadEncryptorFactory(module, chatsDaoProvider, keysManagerProvider);
  }

  /**
   * Takes resolved instances, so it can construct the encryptor without any provider.
   */
  public static PayloadEncryptor providePayloadEncryptor(InteractorsModule instance,
      ChatsDao chatsDao, KeysManager keysManager) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePayloadEncryptor(chatsDao, keysManager));
  }
}
