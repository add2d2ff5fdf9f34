/*
 * Assembles the object graph for the join screen from a JoinFragmentModule and a FeatureJoinDeps.
 * The Builder requires both inputs. The component wires three forwarding providers, for
 * ChatStarter, ProfilesInteractor and JoinDeepLinkInteractor, into a DoubleCheck-wrapped view
 * model factory, and separately caches a JoinDataProvider built by the module alone. inject fills
 * a JoinFragment's base fields, view model and GlobalCiceroneHolder, while joinDataProvider hands
 * the cached JoinDataProvider to anyone holding the component. Both cached objects live as long as
 * the component instance.
 */
package ru.fenmevio.express.ui.screens.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;

@DaggerGenerated
public final class DaggerJoinFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private JoinFragmentModule joinFragmentModule;

    private FeatureJoinDeps featureJoinDeps;

    private Builder() {
    }

    public Builder joinFragmentModule(JoinFragmentModule joinFragmentModule) {
      this.joinFragmentModule = Preconditions.checkNotNull(joinFragmentModule);
      return this;
    }

    public Builder featureJoinDeps(FeatureJoinDeps featureJoinDeps) {
      this.featureJoinDeps = Preconditions.checkNotNull(featureJoinDeps);
      return this;
    }

    /**
     * build throws if either input was never set; the order of the setter calls does not matter.
     */
    public JoinFragmentComponent build() {
      Preconditions.checkBuilderRequirement(joinFragmentModule, JoinFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureJoinDeps, FeatureJoinDeps.class);
      return new JoinComponentImpl(joinFragmentModule, featureJoinDeps);
    }
  }

  private static final class JoinComponentImpl implements JoinFragmentComponent {
    private final JoinComponentImpl joinComponentImpl = this;

    /**
     * These forwarding providers cache nothing, and each get asks FeatureJoinDeps again. Only the
     * view model factory uses them, and because that factory is wrapped in DoubleCheck, they are
     * consulted once per component.
     */
    private Provider<ChatStarter> chatStarterProvider;

    private Provider<ProfilesInteractor> profilesInteractorProvider;

    private Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

    private Provider<JoinViewModel> joinViewModelProvider;

    /**
     * Depends only on the module, so creating it needs no deps lookups.
     */
    private Provider<JoinDataProvider> joinDataProviderProvider;

    private JoinComponentImpl(JoinFragmentModule joinFragmentModuleParam,
        FeatureJoinDeps featureJoinDepsParam) {
      this.featureJoinDeps = featureJoinDepsParam;
      initialize(joinFragmentModuleParam, featureJoinDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final JoinFragmentModule joinFragmentModuleParam,
        final FeatureJoinDeps featureJoinDepsParam) {

      this.chatStarterProvider = new ChatStarterProvider(featureJoinDepsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(featureJoinDepsParam);
      this.joinDeepLinkInteractorProvider = new JoinDeepLinkInteractorProvider(featureJoinDepsParam);
      // The first get creates the view model, and later gets return that same object for this
      // component.
      this.joinViewModelProvider = DoubleCheck.provider(JoinFragmentModule_ViewModelFactory.create(joinFragmentModuleParam, chatStarterProvider, profilesInteractorProvider, joinDeepLinkInteractorProvider));
      // Cached the same way, so any number of joinDataProvider calls return one instance per
      // component.
      this.joinDataProviderProvider = DoubleCheck.provider(JoinFragmentModule_JoinDataProviderFactory.create(joinFragmentModuleParam));
    }

    @Override
    public void inject(JoinFragment fragment) {
      injectJoinFragment(fragment);
    }

    @Override
    public JoinDataProvider joinDataProvider() {
      // This works whether or not inject has run; the first call creates the instance through the
      // module.
      return joinDataProviderProvider.get();
    }

    private JoinFragment injectJoinFragment(JoinFragment instance) {
      // The base fields come first, then the view model and the cicerone holder. Every value
      // except the view model is fetched from the deps on each call.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(joinComponentImpl.featureJoinDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(joinComponentImpl.featureJoinDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(joinComponentImpl.featureJoinDeps.buildConfigProvider()));
      JoinFragment_MembersInjector.injectViewModel(instance, joinViewModelProvider.get());
      // The GlobalCiceroneHolder is read from the deps on every inject and is not cached here; a
      // null result throws.
      JoinFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(joinComponentImpl.featureJoinDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * A final field, assigned in the constructor before initialize runs.
     */
    private final FeatureJoinDeps featureJoinDeps;

    /**
     * Each get calls the matching deps method and throws on a null result; the two providers below
     * work the same way.
     */
    private static final class ChatStarterProvider implements Provider<ChatStarter> {
      private final FeatureJoinDeps featureJoinDeps;

      ChatStarterProvider(FeatureJoinDeps featureJoinDeps) {
        this.featureJoinDeps = featureJoinDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(featureJoinDeps.chatStarter());
      }
    }

    private static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      private final FeatureJoinDeps featureJoinDeps;

      ProfilesInteractorProvider(FeatureJoinDeps featureJoinDeps) {
        this.featureJoinDeps = featureJoinDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureJoinDeps.profilesInteractor());
      }
    }

    private static final class JoinDeepLinkInteractorProvider implements Provider<JoinDeepLinkInteractor> {
      private final FeatureJoinDeps featureJoinDeps;

      JoinDeepLinkInteractorProvider(FeatureJoinDeps featureJoinDeps) {
        this.featureJoinDeps = featureJoinDeps;
      }

      @Override
      public JoinDeepLinkInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureJoinDeps.joinDeepLinkInteractor());
      }
    }
  }
}
