/*
 * Builds the create chat host component from a FeatureCreateChatDeps and uses it both to inject a
 * CreateChatHostFragment and to hand out dependencies through accessor methods. The Builder needs
 * only deps; build throws IllegalStateException when deps was never set. The component keeps no
 * providers or cached objects. Each accessor and each injection calls the matching deps method
 * anew and turns a null result into a NullPointerException.
 */
package ru.fenmevio.express.ui.screens.create_chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;

@DaggerGenerated
public final class DaggerCreateChatHostComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public FeatureCreateChatDeps deps;

    public Builder() {
    }

    @Deprecated
    public Builder createChatHostModule(CreateChatHostModule createChatHostModule) {
      Preconditions.checkNotNull(createChatHostModule);
      return this;
    }

    public Builder featureCreateChatDeps(FeatureCreateChatDeps deps) {
      this.deps = Preconditions.checkNotNull(deps);
      return this;
    }

    /**
     * Returns a new component on each call, and all of them share the same deps object.
     */
    public CreateChatHostComponent build() {
      Preconditions.checkBuilderRequirement(deps, FeatureCreateChatDeps.class);
      return new CreateChatHostComponentImpl(deps);
    }
  }

  public static final class CreateChatHostComponentImpl implements CreateChatHostComponent {
    public final FeatureCreateChatDeps deps;

    public CreateChatHostComponentImpl(FeatureCreateChatDeps depsParam) {
      this.deps = depsParam;
    }

    @Override
    public void inject(CreateChatHostFragment fragment) {
      injectCreateChatHostFragment(fragment);
    }

    /**
     * Every accessor below has this shape: it delegates to deps on each call without caching, so
     * two calls return different objects whenever deps does.
     */
    @Override
    public ViewErrorShare viewErrorShare() {
      return Preconditions.checkNotNullFromComponent(deps.viewErrorShare());
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(deps.appScreens());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(deps.buildConfigProvider());
    }

    @Override
    public CreateChatInteractor createChatInteractor() {
      return Preconditions.checkNotNullFromComponent(deps.createChatInteractor());
    }

    @Override
    public ChatStarter chatStarter() {
      return Preconditions.checkNotNullFromComponent(deps.chatStarter());
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(deps.globalCiceroneHolder());
    }

    /**
     * Only viewErrorShare and appScreens are injected, taken from deps rather than from the
     * accessors above. The static injectAppScreens is called directly, with no
     * CreateChatHostFragment_MembersInjector instance.
     */
    private CreateChatHostFragment injectCreateChatHostFragment(CreateChatHostFragment instance) {
      BaseFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      CreateChatHostFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(deps.appScreens()));
      return instance;
    }
  }
}
