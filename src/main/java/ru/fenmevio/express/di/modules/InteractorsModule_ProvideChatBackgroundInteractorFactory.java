/*
 * Supplies a ChatBackgroundInteractor. On each get() it resolves a UserStateProvider and a
 * ThemeManager from their providers and passes them to
 * InteractorsModule.provideChatBackgroundInteractor, which must not return null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideChatBackgroundInteractorFactory implements Factory<ChatBackgroundInteractor> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public InteractorsModule_ProvideChatBackgroundInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<ThemeManager> themeManagerProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public ChatBackgroundInteractor get() {
    // The user state is resolved before the theme manager because arguments are evaluated left to
    // right. Nothing is cached, so each get() calls the module again.
    return provideChatBackgroundInteractor(module, userStateProvider.get(), themeManagerProvider.get());
  }

  public static InteractorsModule_ProvideChatBackgroundInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new InteractorsModule_ProvideChatBackgroundInteractorFactory(module, userStateProvider, themeManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the interactor directly. A null from
   * the module surfaces here as a NullPointerException instead of reaching the caller.
   */
  public static ChatBackgroundInteractor provideChatBackgroundInteractor(
      InteractorsModule instance, UserStateProvider userStateProvider, ThemeManager themeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatBackgroundInteractor(userStateProvider, themeManager));
  }
}
