/*
 * Builds the objects the edit-profile screen needs and uses them to fill in an
 * EditProfileFragment. The Builder collects an EditProfileModule and a FeatureEditProfileDeps. The
 * component wraps each outside dependency in a small Provider that reads it from
 * FeatureEditProfileDeps on every call. Those providers feed the module factory for
 * MyProfileInteractor, and its cached provider in turn feeds the view-model factory. inject then
 * takes the view model from that cached provider and reads the remaining fields straight from the
 * deps, so one component instance holds one interactor and one view model.
 */
package ru.fenmevio.express.ui.screens.edit_profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor;
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor;

@DaggerGenerated
public final class DaggerEditProfileComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public EditProfileModule editModule;

    public FeatureEditProfileDeps featureDeps;

    public Builder() {
    }

    /**
     * A null argument throws NullPointerException here, so a missing module shows up at the call
     * site rather than at build time. Calling the setter again replaces the earlier value, and
     * returning this allows chaining.
     */
    public Builder editProfileModule(EditProfileModule editModule) {
      this.editModule = Preconditions.checkNotNull(editModule);
      return this;
    }

    public Builder featureEditProfileDeps(FeatureEditProfileDeps featureDeps) {
      this.featureDeps = Preconditions.checkNotNull(featureDeps);
      return this;
    }

    /**
     * Both inputs are required. If either setter was skipped, checkBuilderRequirement throws
     * IllegalStateException naming the missing class, and no component is created.
     */
    public EditProfileComponent build() {
      Preconditions.checkBuilderRequirement(editModule, EditProfileModule.class);
      Preconditions.checkBuilderRequirement(featureDeps, FeatureEditProfileDeps.class);
      return new EditProfileComponentImpl(editModule, featureDeps);
    }
  }

  /**
   * Holds the providers for one edit-profile graph. All of them are assigned once in the
   * constructor, and nothing shown reassigns them later.
   */
  public static final class EditProfileComponentImpl implements EditProfileComponent {
    public final FeatureEditProfileDeps featureDeps;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserTokenProvider> userTokenProvider;

    public Provider<UserProfilesApiProvider> userProfilesApiProvider;

    public Provider<PreloadProfilesInteractor> preloadProfilesInteractorProvider;

    public Provider<FileHelper> fileHelperProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<MyProfileInteractor> myProfileInteractorProvider;

    public Provider<EditProfileViewModel> editProfileViewModelProvider;

    /**
     * The seven suppliers must be assigned before the factories are created, because create
     * receives the current field values. Moving the factory calls above the supplier assignments
     * would hand them null providers. Nothing is read from featureDeps at this point.
     */
    public EditProfileComponentImpl(EditProfileModule editModule,
        FeatureEditProfileDeps featureDeps) {
      this.featureDeps = featureDeps;
      this.userStateProvider = new UserStateProviderSupplier(featureDeps);
      this.userStateManagerProvider = new UserStateManagerSupplier(featureDeps);
      this.userTokenProvider = new UserTokenProviderSupplier(featureDeps);
      this.userProfilesApiProvider = new ProfilesApiSupplier(featureDeps);
      this.preloadProfilesInteractorProvider = new PreloadInteractorSupplier(featureDeps);
      this.fileHelperProvider = new FileHelperSupplier(featureDeps);
      this.attachmentFileSaverProvider = new AttachmentFileSaverSupplier(featureDeps);
      // DoubleCheck makes the first get build the interactor and reuses that object for every
      // later get on this component. The seven suppliers are only stored here; each is first read
      // when that first get happens.
      this.myProfileInteractorProvider = DoubleCheck.provider(EditProfileModule_MyProfileInteractorFactory.create(editModule, userStateProvider, userStateManagerProvider, userTokenProvider, userProfilesApiProvider, preloadProfilesInteractorProvider, fileHelperProvider, attachmentFileSaverProvider));
      // Takes the cached interactor provider, so the view model shares the component's single
      // interactor. The user-state supplier is not cached, so building the view model asks
      // featureDeps for it again.
      this.editProfileViewModelProvider = DoubleCheck.provider(EditProfileModule_ProvideEditProfileViewModelFactory.create(editModule, myProfileInteractorProvider, userStateProvider));
    }

    @Override
    public void inject(EditProfileFragment instance) {
      // Base-fragment fields are set first, then the fragment's own. The view model comes from the
      // cached provider, so injecting a second fragment with the same component gives it the same
      // view model. The other four values are fetched from featureDeps on every call, and a null
      // from any of them throws NullPointerException.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureDeps.buildConfigProvider()));
      EditProfileFragment_MembersInjector.injectViewModel(instance, editProfileViewModelProvider.get());
      EditProfileFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureDeps.globalCiceroneHolder()));
    }

    /**
     * Reads the dependency lazily: each get asks featureDeps again and keeps nothing, so any reuse
     * is left to the deps or to the DoubleCheck wrappers above. A null result throws
     * NullPointerException rather than being passed on.
     */
    public static final class UserStateProviderSupplier implements Provider<UserStateProvider> {
      public final FeatureEditProfileDeps featureDeps;

      public UserStateProviderSupplier(FeatureEditProfileDeps featureDeps) {
        this.featureDeps = featureDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureDeps.userStateProvider());
      }
    }

    public static final class UserStateManagerSupplier implements Provider<UserStateManager> {
      public final FeatureEditProfileDeps featureDeps;

      public UserStateManagerSupplier(FeatureEditProfileDeps featureDeps) {
        this.featureDeps = featureDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureDeps.userStateManager());
      }
    }

    public static final class UserTokenProviderSupplier implements Provider<UserTokenProvider> {
      public final FeatureEditProfileDeps featureDeps;

      public UserTokenProviderSupplier(FeatureEditProfileDeps featureDeps) {
        this.featureDeps = featureDeps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(featureDeps.userTokenProvider());
      }
    }

    public static final class ProfilesApiSupplier implements Provider<UserProfilesApiProvider> {
      public final FeatureEditProfileDeps featureDeps;

      public ProfilesApiSupplier(FeatureEditProfileDeps featureDeps) {
        this.featureDeps = featureDeps;
      }

      @Override
      public UserProfilesApiProvider get() {
        return Preconditions.checkNotNullFromComponent(featureDeps.userProfilesApiProvider());
      }
    }

    public static final class PreloadInteractorSupplier implements Provider<PreloadProfilesInteractor> {
      public final FeatureEditProfileDeps featureDeps;

      public PreloadInteractorSupplier(FeatureEditProfileDeps featureDeps) {
        this.featureDeps = featureDeps;
      }

      @Override
      public PreloadProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureDeps.preloadProfilesInteractor());
      }
    }

    public static final class FileHelperSupplier implements Provider<FileHelper> {
      public final FeatureEditProfileDeps featureDeps;

      public FileHelperSupplier(FeatureEditProfileDeps featureDeps) {
        this.featureDeps = featureDeps;
      }

      @Override
      public FileHelper get() {
        return Preconditions.checkNotNullFromComponent(featureDeps.fileHelper());
      }
    }

    /**
     * Follows the same uncached read as the other suppliers. With the interactor cached, it is
     * asked only once per component through that path.
     */
    public static final class AttachmentFileSaverSupplier implements Provider<AttachmentFileSaver> {
      public final FeatureEditProfileDeps featureDeps;

      public AttachmentFileSaverSupplier(FeatureEditProfileDeps featureDeps) {
        this.featureDeps = featureDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(featureDeps.attachmentFileSaver());
      }
    }
  }
}
