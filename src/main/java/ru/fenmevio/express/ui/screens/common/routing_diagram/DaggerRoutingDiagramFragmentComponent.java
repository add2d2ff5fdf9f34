/*
 * Builds the dependency graph for RoutingDiagramFragment from two inputs, a
 * RoutingDiagramFragmentModule and a FeatureRoutingDiagramDeps. Callers get a Builder from
 * builder(), set both inputs, then call build(), which throws if either input is missing and
 * otherwise returns a RoutingDiagramComponentImpl. That implementation wraps four deps accessors
 * in small Provider classes and feeds them to the module's view-model factory. It caches the
 * factory's result, so inject() gives every fragment the same RoutingDiagramViewModel for the life
 * of the component, plus base fragment services read from deps on each call.
 */
package ru.fenmevio.express.ui.screens.common.routing_diagram;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
public final class DaggerRoutingDiagramFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class RoutingDiagramComponentImpl implements RoutingDiagramFragmentComponent {
    public final FeatureRoutingDiagramDeps deps;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<GetChatInteractor> getChatInteractorProvider;

    public Provider<ApiProvider> apiProviderProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<RoutingDiagramViewModel> viewModelProvider;

    /**
     * The four deps-backed providers are assigned first because the view-model factory below
     * captures them. Nothing is resolved here; they are read only when the view model is first
     * requested.
     */
    public RoutingDiagramComponentImpl(RoutingDiagramFragmentModule routingDiagramFragmentModuleParam, FeatureRoutingDiagramDeps depsParam) {
      this.deps = depsParam;
      this.userStateProvider = new UserStateProviderProvider(depsParam);
      this.getChatInteractorProvider = new GetChatInteractorProvider(depsParam);
      this.apiProviderProvider = new ApiProviderProvider(depsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(depsParam);
      // DoubleCheck.provider keeps the first RoutingDiagramViewModel the factory creates, so
      // repeated inject calls on this component share one instance instead of building a new one
      // each time.
      this.viewModelProvider = DoubleCheck.provider(RoutingDiagramFragmentModule_ProvideRoutingDiagramViewModelFactory.create(routingDiagramFragmentModuleParam, userStateProvider, getChatInteractorProvider, apiProviderProvider, profilesInteractorProvider));
    }

    @Override
    public void inject(RoutingDiagramFragment fragment) {
      // The three base-fragment fields are read straight from deps on every inject call and
      // null-checked, so a deps implementation that returns null fails here at injection time.
      BaseMviFragment_MembersInjector.injectViewErrorShare(fragment, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(fragment, Preconditions.checkNotNullFromComponent(deps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      // The view model is set last. Only the first inject call triggers the four deps lookups and
      // the module's provide method; later calls reuse the cached instance.
      RoutingDiagramFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
    }

    /**
     * Each nested Provider defers its deps call until get(), so the deps accessors run only when
     * the view model is first built, and a null result throws through checkNotNullFromComponent.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureRoutingDiagramDeps deps;

      public UserStateProviderProvider(FeatureRoutingDiagramDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateProvider());
      }
    }

    public static final class GetChatInteractorProvider implements Provider<GetChatInteractor> {
      public final FeatureRoutingDiagramDeps deps;

      public GetChatInteractorProvider(FeatureRoutingDiagramDeps deps) {
        this.deps = deps;
      }

      @Override
      public GetChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.getChatInteractor());
      }
    }

    public static final class ApiProviderProvider implements Provider<ApiProvider> {
      public final FeatureRoutingDiagramDeps deps;

      public ApiProviderProvider(FeatureRoutingDiagramDeps deps) {
        this.deps = deps;
      }

      @Override
      public ApiProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.apiProvider());
      }
    }

    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final FeatureRoutingDiagramDeps deps;

      public ProfilesInteractorProvider(FeatureRoutingDiagramDeps deps) {
        this.deps = deps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.profilesInteractor());
      }
    }
  }

  public static final class Builder {
    /**
     * Both inputs stay null until their setters run; build() checks them before constructing the
     * component.
     */
    public RoutingDiagramFragmentModule routingDiagramFragmentModule;

    public FeatureRoutingDiagramDeps featureRoutingDiagramDeps;

    public Builder() {
    }

    public Builder routingDiagramFragmentModule(
        RoutingDiagramFragmentModule routingDiagramFragmentModule) {
      // A null argument throws at once here, rather than surfacing later in build().
      this.routingDiagramFragmentModule = Preconditions.checkNotNull(routingDiagramFragmentModule);
      return this;
    }

    public Builder featureRoutingDiagramDeps(FeatureRoutingDiagramDeps featureRoutingDiagramDeps) {
      this.featureRoutingDiagramDeps = Preconditions.checkNotNull(featureRoutingDiagramDeps);
      return this;
    }

    public RoutingDiagramFragmentComponent build() {
      // A missing input throws IllegalStateException naming the absent class; no default module or
      // deps is supplied.
      Preconditions.checkBuilderRequirement(routingDiagramFragmentModule, RoutingDiagramFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureRoutingDiagramDeps, FeatureRoutingDiagramDeps.class);
      return new RoutingDiagramComponentImpl(routingDiagramFragmentModule, featureRoutingDiagramDeps);
    }
  }
}
