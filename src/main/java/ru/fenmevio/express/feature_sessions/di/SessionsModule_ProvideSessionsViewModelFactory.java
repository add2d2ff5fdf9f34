/*
 * Adapts SessionsModule.provideSessionsViewModel into a Factory. get() resolves the context, user
 * state provider, activations manager and build config from their providers, in that order, and
 * passes them to the module. A null result becomes a NullPointerException. The fragment-scope
 * metadata is only recorded here; caching is left to whoever wraps this factory, such as the
 * DoubleCheck in the sessions component.
 */
package ru.fenmevio.express.feature_sessions.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.domain_user_auth.ActivationsManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_sessions.presentation.SessionsViewModel;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SessionsModule_ProvideSessionsViewModelFactory implements Factory<SessionsViewModel> {
  public final SessionsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ActivationsManager> activationsManagerProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * Stores the module and providers as given, with no null checks; a null provider fails only when
   * get() is called.
   */
  public SessionsModule_ProvideSessionsViewModelFactory(SessionsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ActivationsManager> activationsManagerProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.activationsManagerProvider = activationsManagerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  /**
   * Each call resolves all four providers again and asks the module for a new view model, so
   * repeated calls without a caching wrapper produce separate instances.
   */
  @Override
  public SessionsViewModel get() {
    return provideSessionsViewModel(module, contextProvider.get(), userStateProvider.get(), activationsManagerProvider.get(), buildConfigProvider.get());
  }

  public static SessionsModule_ProvideSessionsViewModelFactory create(SessionsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ActivationsManager> activationsManagerProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new SessionsModule_ProvideSessionsViewModelFactory(module, contextProvider, userStateProvider, activationsManagerProvider, buildConfigProvider);
  }

  /**
   * Static entry used by get(); checkNotNullFromProvides throws NullPointerException when the
   * module method returns null, so a null SessionsViewModel never reaches the fragment.
   */
  public static SessionsViewModel provideSessionsViewModel(SessionsModule instance, Context context,
      UserStateProvider userStateProvider, ActivationsManager activationsManager,
      BuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionsViewModel(context, userStateProvider, activationsManager, buildConfigProvider));
  }
}
