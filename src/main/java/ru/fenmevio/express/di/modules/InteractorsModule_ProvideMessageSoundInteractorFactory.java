/*
 * Builds a MessageSoundInteractor from the Android Context, a UserStateProvider and a
 * SettingsInteractor by delegating to the InteractorsModule. get() resolves the three providers in
 * order and passes them through the static provideMessageSoundInteractor, which rejects a null
 * return from the module.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton scope is metadata only. Each get() calls into the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMessageSoundInteractorFactory implements Factory<MessageSoundInteractor> {
  public final InteractorsModule module;

  /**
   * Provides the Android Context handed to the module first among the three values.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public InteractorsModule_ProvideMessageSoundInteractorFactory(
      InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  /**
   * Order is context, user state, settings, matching the module method's parameters.
   */
  @Override
  public MessageSoundInteractor get() {
    return provideMessageSoundInteractor(module, contextProvider.get(), userStateProviderProvider.get(), settingsInteractorProvider.get());
  }

  public static InteractorsModule_ProvideMessageSoundInteractorFactory create(
      InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new InteractorsModule_ProvideMessageSoundInteractorFactory(module, contextProvider, userStateProviderProvider, settingsInteractorProvider);
  }

  /**
   * The parameter named settingsProvider receives the SettingsInteractor. The name differs from
   * the type, but the argument is bound by position.
   */
  public static MessageSoundInteractor provideMessageSoundInteractor(
      InteractorsModule instance,
      Context context,
      UserStateProvider userStateProvider,
      SettingsInteractor settingsProvider) {
    // Throws a NullPointerException instead of returning null if the module produces no
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSoundInteractor(context, userStateProvider, settingsProvider));
  }
}
