/*
 * Supplies PayloadDecryptor to the dependency graph: get resolves the user state, chats DAO, keys
 * manager and envelope parser providers, and the static helper passes them to
 * InteractorsModule.providePayloadDecryptor, rejecting a null result. The module reference and
 * providers are fixed at construction and shared by every get call.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The recorded singleton scope does not make get cache anything; each call invokes the module
 * method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePayloadDecryptorFactory implements Factory<PayloadDecryptor> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public InteractorsModule_ProvidePayloadDecryptorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<KeysManager> keysManagerProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.envelopeParserProvider = envelopeParserProvider;
  }

  @Override
  public PayloadDecryptor get() {
    // Four providers resolve left to right before the module is touched, so a failure in, say, the
    // envelope parser provider leaves the module uncalled.
    return providePayloadDecryptor(module, userStateProvider.get(), chatsDaoProvider.get(), keysManagerProvider.get(), envelopeParserProvider.get());
  }

  public static InteractorsModule_ProvidePayloadDecryptorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<KeysManager> keysManagerProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    return new InteractorsModule_ProvidePayloadDecryptorFactory(module, userStateProvider, chatsDaoProvider, keysManagerProvider, envelopeParserProvider);
  }

  /**
   * Usable directly with resolved instances, bypassing the providers.
   */
  public static PayloadDecryptor providePayloadDecryptor(InteractorsModule instance,
      UserStateProvider userStateProvider, ChatsDao chatsDao, KeysManager keysManager,
      EnvelopeParser envelopeParser) {
    // Null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePayloadDecryptor(userStateProvider, chatsDao, keysManager, envelopeParser));
  }
}
