/*
 * Builds the dependency graph for the chats screen: a Builder collects a ChatsFragmentModule and a
 * SubFeatureChatsDeps, and build returns a ChatsFragmentComponentImpl wired from them. The
 * component reads every external object from SubFeatureChatsDeps, exposing the user state provider
 * and the connection interactor through small adapter providers that feed the module's view model
 * factory. The view model provider is memoized, so one component instance hands out a single
 * ChatsViewModel across inject calls, while the other fields are fetched from the deps on each
 * inject.
 */
package ru.fenmevio.express.ui.screens.main.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
public final class DaggerChatsFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ChatsFragmentModule chatsFragmentModule;

    public SubFeatureChatsDeps subFeatureChatsDeps;

    public Builder() {
    }

    public Builder chatsFragmentModule(ChatsFragmentModule chatsFragmentModule) {
      // checkNotNull throws at once on a null argument, so a null can never be stored; calling the
      // setter again simply replaces the earlier module.
      this.chatsFragmentModule = Preconditions.checkNotNull(chatsFragmentModule);
      return this;
    }

    public Builder subFeatureChatsDeps(SubFeatureChatsDeps subFeatureChatsDeps) {
      this.subFeatureChatsDeps = Preconditions.checkNotNull(subFeatureChatsDeps);
      return this;
    }

    /**
     * Both setters must have run before build; if either field is still null,
     * checkBuilderRequirement throws an IllegalStateException naming the missing class.
     */
    public ChatsFragmentComponent build() {
      Preconditions.checkBuilderRequirement(chatsFragmentModule, ChatsFragmentModule.class);
      Preconditions.checkBuilderRequirement(subFeatureChatsDeps, SubFeatureChatsDeps.class);
      return new ChatsFragmentComponentImpl(chatsFragmentModule, subFeatureChatsDeps);
    }
  }

  public static final class ChatsFragmentComponentImpl implements ChatsFragmentComponent {
    public final SubFeatureChatsDeps subFeatureChatsDeps;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    public Provider<ChatsViewModel> viewModelProvider;

    public ChatsFragmentComponentImpl(ChatsFragmentModule chatsFragmentModuleParam,
        SubFeatureChatsDeps subFeatureChatsDepsParam) {
      this.subFeatureChatsDeps = subFeatureChatsDepsParam;
      this.userStateProviderProvider = new ChatsUserStateProviderProvider(subFeatureChatsDepsParam);
      this.connectionInteractorProvider = new ChatsConnectionInteractorProvider(subFeatureChatsDepsParam);
      // DoubleCheck makes the first get call the module and return that same ChatsViewModel on
      // later gets for this component, so user state and connection interactor are read from the
      // deps only on that first call.
      this.viewModelProvider = DoubleCheck.provider(ChatsFragmentModule_ProvideChatsPresenterFactory.create(chatsFragmentModuleParam, userStateProviderProvider, connectionInteractorProvider));
    }

    @Override
    public void inject(ChatsFragment instance) {
      // Values come straight from the deps rather than through ChatsFragment_MembersInjector's
      // constructor; checkNotNullFromComponent throws a NullPointerException if a deps method
      // returns null.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureChatsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureChatsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureChatsDeps.buildConfigProvider()));
      // Uses the memoized provider, so injecting a second ChatsFragment with this same component
      // gives it the view model the first fragment received.
      ChatsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      ChatsFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(subFeatureChatsDeps.globalCiceroneHolder()));
    }

    /**
     * Adapts the deps method to a Provider so the factory can ask for the value lazily; every get
     * calls userStateProvider on the deps again and rejects null.
     */
    public static final class ChatsUserStateProviderProvider implements Provider<UserStateProvider> {
      public final SubFeatureChatsDeps subFeatureChatsDeps;

      public ChatsUserStateProviderProvider(SubFeatureChatsDeps subFeatureChatsDeps) {
        this.subFeatureChatsDeps = subFeatureChatsDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureChatsDeps.userStateProvider());
      }
    }

    /**
     * Same adapter for the connection interactor, again calling the deps on every get and
     * rejecting a null result.
     */
    public static final class ChatsConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final SubFeatureChatsDeps subFeatureChatsDeps;

      public ChatsConnectionInteractorProvider(SubFeatureChatsDeps subFeatureChatsDeps) {
        this.subFeatureChatsDeps = subFeatureChatsDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureChatsDeps.connectionInteractor());
      }
    }
  }
}
