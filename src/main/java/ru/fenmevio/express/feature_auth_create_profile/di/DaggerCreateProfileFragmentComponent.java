/*
 * Wires the create-profile screen: the builder collects a CreateProfileFragmentModule and a
 * FeatureAuthCreateProfileDeps, and build() turns them into a component that can inject a
 * CreateProfileFragment. The component wraps each object taken from deps in a small Provider
 * class, then feeds those providers into module factories that build the MyProfileInteractor, the
 * CreateProfileViewModel and the PermissionsHelper. Those three module-made objects are cached per
 * component instance. inject() writes the base-fragment fields straight from deps and the
 * fragment's own fields from the cached providers. The component can only be obtained through
 * builder(), and both inputs must be set before build().
 */
package ru.fenmevio.express.feature_auth_create_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor;
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor;
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment;
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileViewModel;

/**
 * Holds no state of its own; builder() is the only way shown to get a component, and each built
 * component keeps its own cached objects.
 */
@DaggerGenerated
public final class DaggerCreateProfileFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All wiring lives in this instance: the Provider fields are filled once by initialize() in the
   * constructor, and inject() reads them. Two instances built from the same inputs share nothing
   * cached.
   */
  public static final class CreateProfileFragmentComponentImpl implements CreateProfileFragmentComponent {
    /**
     * Kept because inject reads viewErrorShare, appScreens and buildConfigProvider directly from
     * deps on every injection instead of going through a Provider field.
     */
    public final FeatureAuthCreateProfileDeps deps;

    public CreateProfileFragmentComponentImpl(CreateProfileFragmentModule createProfileFragmentModuleParam, FeatureAuthCreateProfileDeps deps) {
      this.deps = deps;
      // initialize must finish before inject is called; until then every Provider field below is
      // null.
      initialize(createProfileFragmentModuleParam, deps);
    }

    /**
     * The Provider fields are public and not final, but only initialize() assigns them. Those
     * filled with a Source class ask deps again on each get(), and those wrapped in DoubleCheck
     * return one cached object.
     */
    public Provider<UserStateProvider> userStateProvider;

    public Provider<UserStateManager> userStateManager;

    public Provider<UserTokenProvider> userTokenProvider;

    public Provider<UserProfilesApiProvider> userProfilesApiProvider;

    public Provider<PreloadProfilesInteractor> preloadProfilesInteractor;

    public Provider<FileHelper> fileHelper;

    public Provider<AttachmentFileSaver> attachmentFileSaver;

    public Provider<MyProfileInteractor> myProfileInteractor;

    public Provider<UserAuthRouter> userAuthRouter;

    public Provider<ClearUserInteractor> clearUserInteractor;

    public Provider<CreateProfileViewModel> createProfileViewModel;

    public Provider<PermissionsHelper> permissionsHelper;

    @SuppressWarnings("unchecked")
    private void initialize(final CreateProfileFragmentModule createProfileFragmentModuleParam,
        final FeatureAuthCreateProfileDeps deps) {
      // The deps-backed sources are created first because the factory calls below receive the
      // field values at the moment they run; a factory created before a source field is set would
      // capture null.
      this.userStateProvider = new UserStateProviderSource(deps);
      this.userStateManager = new UserStateManagerSource(deps);
      this.userTokenProvider = new UserTokenProviderSource(deps);
      this.userProfilesApiProvider = new UserProfilesApiSource(deps);
      this.preloadProfilesInteractor = new PreloadProfilesInteractorSource(deps);
      this.fileHelper = new FileHelperSource(deps);
      this.attachmentFileSaver = new AttachmentFileSaverSource(deps);
      // DoubleCheck caches the first object the module factory returns, so every later get() on
      // this component returns the same MyProfileInteractor. It is built lazily from the seven
      // providers listed, on the first get().
      this.myProfileInteractor = DoubleCheck.provider(CreateProfileFragmentModule_MyProfileInteractorFactory.create(createProfileFragmentModuleParam, userStateProvider, userStateManager, userTokenProvider, userProfilesApiProvider, preloadProfilesInteractor, fileHelper, attachmentFileSaver));
      this.userAuthRouter = new UserAuthRouterSource(deps);
      this.clearUserInteractor = new ClearUserInteractorSource(deps);
      // Takes the cached myProfileInteractor provider, so this line must stay after the one above.
      // The view model is cached too, so each fragment injected through this component gets the
      // same CreateProfileViewModel.
      this.createProfileViewModel = DoubleCheck.provider(CreateProfileFragmentModule_CreateProfileViewModelFactory.create(createProfileFragmentModuleParam, userStateProvider, userStateManager, myProfileInteractor, userAuthRouter, clearUserInteractor));
      // Needs only the module and no deps entry, and it is cached like the view model.
      this.permissionsHelper = DoubleCheck.provider(CreateProfileFragmentModule_PermissionsHelperFactory.create(createProfileFragmentModuleParam));
    }

    @Override
    public void inject(CreateProfileFragment fragment) {
      // The fragment is filled in place; the returned instance is not used here.
      injectCreateProfileFragment(fragment);
    }

    /**
     * Base-class fields are written before the fragment's own fields. Each base value is a fresh
     * call on deps, and a null from deps throws NullPointerException before any later field is
     * set. For example, injecting two fragments through one component gives both the same view
     * model and helper, but asks deps twice for appScreens.
     */
    private CreateProfileFragment injectCreateProfileFragment(CreateProfileFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(deps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      CreateProfileFragment_MembersInjector.injectViewModel(instance, createProfileViewModel.get());
      CreateProfileFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelper.get());
      return instance;
    }

    /**
     * Each Source class adapts one deps accessor into a Provider. It caches nothing: every get()
     * calls deps again and throws NullPointerException if deps returns null.
     */
    public static final class UserStateProviderSource implements Provider<UserStateProvider> {
      public final FeatureAuthCreateProfileDeps deps;

      public UserStateProviderSource(FeatureAuthCreateProfileDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateProvider());
      }
    }

    public static final class UserStateManagerSource implements Provider<UserStateManager> {
      public final FeatureAuthCreateProfileDeps deps;

      public UserStateManagerSource(FeatureAuthCreateProfileDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateManager());
      }
    }

    public static final class UserTokenProviderSource implements Provider<UserTokenProvider> {
      public final FeatureAuthCreateProfileDeps deps;

      public UserTokenProviderSource(FeatureAuthCreateProfileDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userTokenProvider());
      }
    }

    public static final class UserProfilesApiSource implements Provider<UserProfilesApiProvider> {
      public final FeatureAuthCreateProfileDeps deps;

      public UserProfilesApiSource(FeatureAuthCreateProfileDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserProfilesApiProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userProfilesApiProvider());
      }
    }

    public static final class PreloadProfilesInteractorSource implements Provider<PreloadProfilesInteractor> {
      public final FeatureAuthCreateProfileDeps deps;

      public PreloadProfilesInteractorSource(FeatureAuthCreateProfileDeps deps) {
        this.deps = deps;
      }

      @Override
      public PreloadProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.preloadProfileInteractor());
      }
    }

    public static final class FileHelperSource implements Provider<FileHelper> {
      public final FeatureAuthCreateProfileDeps deps;

      public FileHelperSource(FeatureAuthCreateProfileDeps deps) {
        this.deps = deps;
      }

      @Override
      public FileHelper get() {
        return Preconditions.checkNotNullFromComponent(deps.fileHelper());
      }
    }

    public static final class AttachmentFileSaverSource implements Provider<AttachmentFileSaver> {
      public final FeatureAuthCreateProfileDeps deps;

      public AttachmentFileSaverSource(FeatureAuthCreateProfileDeps deps) {
        this.deps = deps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(deps.attachmentFileSaver());
      }
    }

    public static final class UserAuthRouterSource implements Provider<UserAuthRouter> {
      public final FeatureAuthCreateProfileDeps deps;

      public UserAuthRouterSource(FeatureAuthCreateProfileDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(deps.userAuthRouter());
      }
    }

    public static final class ClearUserInteractorSource implements Provider<ClearUserInteractor> {
      public final FeatureAuthCreateProfileDeps deps;

      public ClearUserInteractorSource(FeatureAuthCreateProfileDeps deps) {
        this.deps = deps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.clearUserInteractor());
      }
    }
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and repeated, and the
   * last value wins.
   */
  public static final class Builder {
    public CreateProfileFragmentModule createProfileFragmentModule;

    public FeatureAuthCreateProfileDeps featureAuthCreateProfileDeps;

    public Builder() {
    }

    public Builder createProfileFragmentModule(CreateProfileFragmentModule createProfileFragmentModule) {
      // Rejects null at the setter with NullPointerException, so a missing module surfaces where
      // it was passed rather than at build().
      this.createProfileFragmentModule = Preconditions.checkNotNull(createProfileFragmentModule);
      return this;
    }

    public Builder featureAuthCreateProfileDeps(FeatureAuthCreateProfileDeps featureAuthCreateProfileDeps) {
      this.featureAuthCreateProfileDeps = Preconditions.checkNotNull(featureAuthCreateProfileDeps);
      return this;
    }

    /**
     * An input whose setter was never called makes build() throw IllegalStateException naming that
     * class. Every call creates a new component with its own caches, even from the same builder.
     */
    public CreateProfileFragmentComponent build() {
      Preconditions.checkBuilderRequirement(createProfileFragmentModule, CreateProfileFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthCreateProfileDeps, FeatureAuthCreateProfileDeps.class);
      return new CreateProfileFragmentComponentImpl(createProfileFragmentModule, featureAuthCreateProfileDeps);
    }
  }
}
