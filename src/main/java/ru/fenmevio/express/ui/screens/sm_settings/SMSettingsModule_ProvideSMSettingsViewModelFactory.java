/*
 * Produces an SMSettingsViewModel by resolving a ChatsDao and an SMSettingsInteractor from their
 * providers and passing both to SMSettingsModule.provideSMSettingsViewModel. get() does the
 * resolution and delegates to the static method, which rejects a null result. Nothing is cached
 * here; the fragment scope recorded in the metadata takes effect through the component's
 * DoubleCheck wrapper.
 */
package ru.fenmevio.express.ui.screens.sm_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.sm_settings.SMSettingsInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SMSettingsModule_ProvideSMSettingsViewModelFactory implements Factory<SMSettingsViewModel> {
  public final SMSettingsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<SMSettingsInteractor> interactorProvider;

  public SMSettingsModule_ProvideSMSettingsViewModelFactory(SMSettingsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<SMSettingsInteractor> interactorProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SMSettingsViewModel get() {
    // Both providers are called on every get(), the DAO first and the interactor second, matching
    // the module method's parameter order.
    return provideSMSettingsViewModel(module, chatsDaoProvider.get(), interactorProvider.get());
  }

  public static SMSettingsModule_ProvideSMSettingsViewModelFactory create(SMSettingsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<SMSettingsInteractor> interactorProvider) {
    return new SMSettingsModule_ProvideSMSettingsViewModelFactory(module, chatsDaoProvider, interactorProvider);
  }

  public static SMSettingsViewModel provideSMSettingsViewModel(SMSettingsModule instance,
      ChatsDao chatsDao, SMSettingsInteractor interactor) {
    // A null from the module method becomes a NullPointerException here rather than an empty view
    // model field in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSMSettingsViewModel(chatsDao, interactor));
  }
}
