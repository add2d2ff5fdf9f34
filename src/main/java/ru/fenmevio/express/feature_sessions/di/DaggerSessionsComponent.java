/*
 * Assembles the object graph for the sessions screen. The Builder takes a SessionsModule and a
 * FeatureSessionsDeps, and build() refuses to proceed unless both were supplied. The component
 * wraps four accessors of the deps (context, user state, activations manager, build config) in
 * Provider adapters. It passes them to the module's view-model factory and caches the result with
 * DoubleCheck, so one component instance yields one SessionsViewModel. inject() fills a
 * SessionsFragment: base-class fields straight from the deps, then the cached view model, then the
 * locale provider from the deps.
 */
package ru.fenmevio.express.feature_sessions.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_user_auth.ActivationsManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_sessions.presentation.SessionsFragment;
import ru.fenmevio.express.feature_sessions.presentation.SessionsFragment_MembersInjector;
import ru.fenmevio.express.feature_sessions.presentation.SessionsViewModel;

@DaggerGenerated
public final class DaggerSessionsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until sessionsModule() is called; the setter rejects null and build() rejects an unset
     * field.
     */
    public SessionsModule sessionsModule;

    public FeatureSessionsDeps featureSessionsDeps;

    public Builder() {
    }

    public Builder sessionsModule(SessionsModule sessionsModule) {
      this.sessionsModule = Preconditions.checkNotNull(sessionsModule);
      return this;
    }

    public Builder featureSessionsDeps(FeatureSessionsDeps featureSessionsDeps) {
      this.featureSessionsDeps = Preconditions.checkNotNull(featureSessionsDeps);
      return this;
    }

    public SessionsComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped, so an
      // incomplete builder never produces a component.
      Preconditions.checkBuilderRequirement(sessionsModule, SessionsModule.class);
      Preconditions.checkBuilderRequirement(featureSessionsDeps, FeatureSessionsDeps.class);
      return new SessionsComponentImpl(sessionsModule, featureSessionsDeps);
    }
  }

  public static final class SessionsComponentImpl implements SessionsComponent {
    public final FeatureSessionsDeps featureSessionsDeps;

    public Provider<Context> contextProvider;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<ActivationsManager> activationsManagerProvider;

    public Provider<BuildConfigProvider> buildConfigProvider;

    public Provider<SessionsViewModel> provideSessionsViewModelProvider;

    public SessionsComponentImpl(SessionsModule sessionsModuleParam,
        FeatureSessionsDeps featureSessionsDepsParam) {
      // Kept for injectSessionsFragment, which reads viewErrorShare, appScreens,
      // buildConfigProvider and localeProvider from the deps directly on each inject.
      this.featureSessionsDeps = featureSessionsDepsParam;
      initialize(sessionsModuleParam, featureSessionsDepsParam);

    }

    private void initialize(final SessionsModule sessionsModuleParam,
        final FeatureSessionsDeps featureSessionsDepsParam) {
      // All four adapters must be assigned before the factory is created below, since it captures
      // these references and does not read the fields again.
      this.contextProvider = new ContextProvider(featureSessionsDepsParam);
      this.userStateProvider = new UserStateProviderProvider(featureSessionsDepsParam);
      this.activationsManagerProvider = new ActivationsManagerProvider(featureSessionsDepsParam);
      this.buildConfigProvider = new BuildConfigProviderProvider(featureSessionsDepsParam);
      // DoubleCheck runs the factory once and returns the stored view model afterwards; without it
      // each inject would build a fresh SessionsViewModel.
      this.provideSessionsViewModelProvider = DoubleCheck.provider(SessionsModule_ProvideSessionsViewModelFactory.create(sessionsModuleParam, contextProvider, userStateProvider, activationsManagerProvider, buildConfigProvider));
    }

    @Override
    public void inject(SessionsFragment fragment) {
      injectSessionsFragment(fragment);
    }

    /**
     * Order matters only for the view model: the first injection triggers its construction through
     * the four adapters, and later ones reuse it.
     */
    private SessionsFragment injectSessionsFragment(SessionsFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureSessionsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureSessionsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureSessionsDeps.buildConfigProvider()));
      SessionsFragment_MembersInjector.injectViewModel(instance, provideSessionsViewModelProvider.get());
      // Unlike the view model, localeProvider is read from the deps on every inject and checked
      // for null, with no caching.
      SessionsFragment_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(featureSessionsDeps.localeProvider()));
      return instance;
    }

    public static final class BuildConfigProviderProvider implements Provider<BuildConfigProvider> {
      public final FeatureSessionsDeps featureSessionsDeps;

      public BuildConfigProviderProvider(FeatureSessionsDeps featureSessionsDeps) {
        this.featureSessionsDeps = featureSessionsDeps;
      }

      @Override
      public BuildConfigProvider get() {
        // Calls the deps on every get() and throws NullPointerException on null; the other three
        // adapters below behave the same.
        return Preconditions.checkNotNullFromComponent(featureSessionsDeps.buildConfigProvider());
      }
    }

    public static final class ActivationsManagerProvider implements Provider<ActivationsManager> {
      public final FeatureSessionsDeps featureSessionsDeps;

      public ActivationsManagerProvider(FeatureSessionsDeps featureSessionsDeps) {
        this.featureSessionsDeps = featureSessionsDeps;
      }

      @Override
      public ActivationsManager get() {
        return Preconditions.checkNotNullFromComponent(featureSessionsDeps.activationsManager());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureSessionsDeps featureSessionsDeps;

      public UserStateProviderProvider(FeatureSessionsDeps featureSessionsDeps) {
        this.featureSessionsDeps = featureSessionsDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSessionsDeps.userStateProvider());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final FeatureSessionsDeps featureSessionsDeps;

      public ContextProvider(FeatureSessionsDeps featureSessionsDeps) {
        this.featureSessionsDeps = featureSessionsDeps;
      }

      @Override
      public Context get() {
        // Supplies the Context that the deps expose.
        return Preconditions.checkNotNullFromComponent(featureSessionsDeps.context());
      }
    }
  }
}
