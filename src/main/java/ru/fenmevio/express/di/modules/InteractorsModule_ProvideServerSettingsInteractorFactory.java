/*
 * Supplies a ServerSettingsInteractor to the injection graph by resolving four dependencies: an
 * Android Context, a PreferencesHelper, a UserStateManager and a UserStateProvider. get() resolves
 * these in order and hands them, through the static method, to
 * InteractorsModule.provideServerSettingsInteractor. A null result is rejected, and no instance is
 * cached here.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.interactors.system.ServerSettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton scope is declared as metadata only; this class builds a new result on every get()
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideServerSettingsInteractorFactory implements Factory<ServerSettingsInteractor> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  /**
   * The interactor receives both UserStateManager and UserStateProvider as separate dependencies;
   * this field is a Provider of the latter.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public InteractorsModule_ProvideServerSettingsInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public ServerSettingsInteractor get() {
    // Context is resolved first and UserStateProvider last; if an earlier provider throws, the
    // later ones and the module method are skipped.
    return provideServerSettingsInteractor(module, contextProvider.get(), preferencesHelperProvider.get(), userStateManagerProvider.get(), userStateProvider.get());
  }

  public static InteractorsModule_ProvideServerSettingsInteractorFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserStateProvider> userStateProvider) {
    // Forwards the providers positionally to the constructor, so its parameter order must match.
    return new InteractorsModule_ProvideServerSettingsInteractorFactory(module, contextProvider, preferencesHelperProvider, userStateManagerProvider, userStateProvider);
  }

  public static ServerSettingsInteractor provideServerSettingsInteractor(InteractorsModule instance,
      Context context, PreferencesHelper preferencesHelper, UserStateManager userStateManager,
      UserStateProvider userStateProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // interactor never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideServerSettingsInteractor(context, preferencesHelper, userStateManager, userStateProvider));
  }
}
