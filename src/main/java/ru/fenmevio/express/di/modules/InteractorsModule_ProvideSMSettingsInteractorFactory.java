/*
 * Creates an SMSettingsInteractor through InteractorsModule, supplying a ChatsDao and a
 * PhoenixEventSender taken from their providers at the moment get() is called. create() and the
 * constructor only keep the providers. The static provideSMSettingsInteractor holds the module
 * call, so it can be used without a factory instance.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.sm_settings.SMSettingsInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSMSettingsInteractorFactory implements Factory<SMSettingsInteractor> {
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<PhoenixEventSender> eventSenderProvider;

  public InteractorsModule_ProvideSMSettingsInteractorFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<PhoenixEventSender> eventSenderProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public SMSettingsInteractor get() {
    // The DAO is resolved first, then the event sender; neither is cached here, so each get() asks
    // both providers again.
    return provideSMSettingsInteractor(module, chatsDaoProvider.get(), eventSenderProvider.get());
  }

  public static InteractorsModule_ProvideSMSettingsInteractorFactory create(
      InteractorsModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<PhoenixEventSender> eventSenderProvider) {
    return new InteractorsModule_ProvideSMSettingsInteractorFactory(module, chatsDaoProvider, eventSenderProvider);
  }

  public static SMSettingsInteractor provideSMSettingsInteractor(InteractorsModule instance,
      ChatsDao chatsDao, PhoenixEventSender phoenixEventSender) {
    // Rejects a null interactor from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSMSettingsInteractor(chatsDao, phoenixEventSender));
  }
}
