/*
 * Assembles the dependencies of CommonChatsFragment from a CommonChatsFragmentModule and a
 * FeatureCommonChatsDeps. The Builder requires both before build() returns a
 * CommonChatsComponentImpl. The implementation turns two deps accessors into Providers and passes
 * them to the module's view-model and adapter factories. It wraps each factory in DoubleCheck, so
 * every inject call on that component shares one view model and one adapter. The remaining fields
 * are read from deps directly at injection time.
 */
package ru.fenmevio.express.ui.screens.common_chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;

@DaggerGenerated
public final class DaggerCommonChatsFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class CommonChatsComponentImpl implements CommonChatsFragmentComponent {
    public final FeatureCommonChatsDeps deps;

    public Provider<GetChatVoInteractor> getChatVoInteractorProvider;

    public Provider<CommonChatsViewModel> viewModelProvider;

    public Provider<ChatStarter> chatStarterProvider;

    public Provider<CommonChatsRvAdapter> adapterProvider;

    public CommonChatsComponentImpl(CommonChatsFragmentModule commonChatsFragmentModuleParam,
        FeatureCommonChatsDeps depsParam) {
      this.deps = depsParam;
      this.getChatVoInteractorProvider = new GetChatVoInteractorProvider(depsParam);
      // The view model is resolved lazily and cached, so GetChatVoInteractor is fetched from deps
      // only on the first viewModelProvider.get().
      this.viewModelProvider = DoubleCheck.provider(CommonChatsFragmentModule_ProvideCommonChatsViewModelFactory.create(commonChatsFragmentModuleParam, getChatVoInteractorProvider));
      this.chatStarterProvider = new ChatStarterProvider(depsParam);
      // The adapter is cached the same way, so a fragment injected twice from one component
      // receives the same adapter both times.
      this.adapterProvider = DoubleCheck.provider(CommonChatsFragmentModule_ProvideCommonChatsRvAdapterFactory.create(commonChatsFragmentModuleParam, chatStarterProvider));
    }

    @Override
    public void inject(CommonChatsFragment fragment) {
      // The base fields come straight from deps on every call, and a null from deps throws
      // NullPointerException here.
      BaseMviFragment_MembersInjector.injectViewErrorShare(fragment, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(fragment, Preconditions.checkNotNullFromComponent(deps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      // The first inject call builds the view model here and the adapter on the next line; later
      // inject calls reuse both.
      CommonChatsFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
      CommonChatsFragment_MembersInjector.injectAdapter(fragment, adapterProvider.get());
      // globalCiceroneHolder bypasses any Provider and is read from deps again on each inject.
      CommonChatsFragment_MembersInjector.injectGlobalCiceroneHolder(fragment, Preconditions.checkNotNullFromComponent(deps.globalCiceroneHolder()));
    }

    /**
     * Both nested providers defer their deps call to get() and reject null results. Deps failures
     * therefore surface when the cached objects are first built, not when the component is
     * constructed.
     */
    public static final class GetChatVoInteractorProvider implements Provider<GetChatVoInteractor> {
      public final FeatureCommonChatsDeps deps;

      public GetChatVoInteractorProvider(FeatureCommonChatsDeps deps) {
        this.deps = deps;
      }

      @Override
      public GetChatVoInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.getChatVoInteractor());
      }
    }

    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final FeatureCommonChatsDeps deps;

      public ChatStarterProvider(FeatureCommonChatsDeps deps) {
        this.deps = deps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(deps.chatStarter());
      }
    }
  }

  public static final class Builder {
    public CommonChatsFragmentModule commonChatsFragmentModule;

    public FeatureCommonChatsDeps featureCommonChatsDeps;

    public Builder() {
    }

    public Builder commonChatsFragmentModule(
        CommonChatsFragmentModule commonChatsFragmentModule) {
      // Passing null throws immediately; a setter that is never called is caught later by build().
      this.commonChatsFragmentModule = Preconditions.checkNotNull(commonChatsFragmentModule);
      return this;
    }

    public Builder featureCommonChatsDeps(FeatureCommonChatsDeps featureCommonChatsDeps) {
      this.featureCommonChatsDeps = Preconditions.checkNotNull(featureCommonChatsDeps);
      return this;
    }

    public CommonChatsFragmentComponent build() {
      // Each missing input throws IllegalStateException, so a component is never built without
      // both the module and the deps.
      Preconditions.checkBuilderRequirement(commonChatsFragmentModule, CommonChatsFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureCommonChatsDeps, FeatureCommonChatsDeps.class);
      return new CommonChatsComponentImpl(commonChatsFragmentModule, featureCommonChatsDeps);
    }
  }
}
