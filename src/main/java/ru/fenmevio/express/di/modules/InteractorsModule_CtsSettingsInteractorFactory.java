/*
 * Builds a CtsSettingsInteractor for injection from eight dependencies, among them
 * UserStateProvider, UserStateManager, SettingsApiProvider and EnvelopeParser. The factory stores
 * the module and one javax.inject Provider per dependency. get() resolves all eight on each call,
 * in parameter order, and hands them to InteractorsModule.ctsSettingsInteractor through the static
 * helper, which refuses a null result. No instance is kept between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider;
import ru.fenmevio.express.domain_settings.interactor.ClearChatListInteractor;
import ru.fenmevio.express.domain_settings.interactor.SmartAppsInteractorProvider;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_CtsSettingsInteractorFactory implements Factory<CtsSettingsInteractor> {
  /**
   * The construction call in ctsSettingsInteractor is made on this module, so it must be non-null
   * when get() runs.
   */
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  /**
   * This field and alertInteractorProvider are Provider fields whose element types are themselves
   * classes named as providers. get() passes the SettingsApiProvider and AlertInteractorProvider
   * objects on unchanged, not anything those objects produce.
   */
  public final Provider<SettingsApiProvider> settingsApiProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<ClearChatListInteractor> clearChatListInteractorProvider;

  public final Provider<AlertInteractorProvider> alertInteractorProvider;

  /**
   * Same pattern: the SmartAppsInteractorProvider object itself is what reaches the module method.
   */
  public final Provider<SmartAppsInteractorProvider> smartAppsInteractorProvider;

  /**
   * No argument is validated or resolved here. A null reference fails only when get() uses it.
   */
  public InteractorsModule_CtsSettingsInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<ClearChatListInteractor> clearChatListInteractorProvider,
      Provider<AlertInteractorProvider> alertInteractorProvider,
      Provider<SmartAppsInteractorProvider> smartAppsInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.userTokenProvider = userTokenProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.clearChatListInteractorProvider = clearChatListInteractorProvider;
    this.alertInteractorProvider = alertInteractorProvider;
    this.smartAppsInteractorProvider = smartAppsInteractorProvider;
  }

  @Override
  public CtsSettingsInteractor get() {
    // The eight providers are queried left to right. An exception from any one of them skips the
    // remaining providers and the module call.
    return ctsSettingsInteractor(module, userStateProvider.get(), userStateManagerProvider.get(), settingsApiProvider.get(), userTokenProvider.get(), envelopeParserProvider.get(), clearChatListInteractorProvider.get(), alertInteractorProvider.get(), smartAppsInteractorProvider.get());
  }

  /**
   * Returns a new factory on each call with the given references. Factories are neither shared nor
   * cached.
   */
  public static InteractorsModule_CtsSettingsInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<ClearChatListInteractor> clearChatListInteractorProvider,
      Provider<AlertInteractorProvider> alertInteractorProvider,
      Provider<SmartAppsInteractorProvider> smartAppsInteractorProvider) {
    return new InteractorsModule_CtsSettingsInteractorFactory(module, userStateProvider, userStateManagerProvider, settingsApiProvider, userTokenProvider, envelopeParserProvider, clearChatListInteractorProvider, alertInteractorProvider, smartAppsInteractorProvider);
  }

  public static CtsSettingsInteractor ctsSettingsInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      SettingsApiProvider settingsApiProvider, UserTokenProvider userTokenProvider,
      EnvelopeParser envelopeParser, ClearChatListInteractor clearChatListInteractor,
      AlertInteractorProvider alertInteractorProvider,
      SmartAppsInteractorProvider smartAppsInteractorProvider) {
    // A null return from the module method causes a NullPointerException, so callers of this
    // helper never receive null.
    return Preconditions.checkNotNullFromProvides(instance.ctsSettingsInteractor(userStateProvider, userStateManager, settingsApiProvider, userTokenProvider, envelopeParser, clearChatListInteractor, alertInteractorProvider, smartAppsInteractorProvider));
  }
}
