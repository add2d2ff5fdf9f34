/*
 * Produces MyProfileInteractor by passing seven dependencies to
 * CreateProfileFragmentModule.myProfileInteractor. They cover user state, a token provider,
 * profile API access, profile preloading and two file utilities. get() resolves every one of them
 * from the constructor-supplied providers on each call and only then delegates to the module. A
 * single get() can therefore start construction work in each upstream provider that does not
 * cache.
 */
package ru.fenmevio.express.feature_auth_create_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor;
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor;

/**
 * Scope is recorded as metadata only; this class holds no instance between calls.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CreateProfileFragmentModule_MyProfileInteractorFactory implements Factory<MyProfileInteractor> {
  /**
   * Module holding the actual construction logic; this class only adapts it to the Provider
   * contract.
   */
  public final CreateProfileFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<UserProfilesApiProvider> userProfilesApiProvider;

  public final Provider<PreloadProfilesInteractor> preloadProfilesInteractorProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public CreateProfileFragmentModule_MyProfileInteractorFactory(CreateProfileFragmentModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<UserProfilesApiProvider> userProfilesApiProvider,
      Provider<PreloadProfilesInteractor> preloadProfilesInteractorProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userTokenProvider = userTokenProvider;
    this.userProfilesApiProvider = userProfilesApiProvider;
    this.preloadProfilesInteractorProvider = preloadProfilesInteractorProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
  }

  @Override
  public MyProfileInteractor get() {
    // All seven providers are resolved before the module is called, in declaration order, even if
    // the module uses only some of them. An exception from an earlier provider stops the later
    // ones from being asked.
    return myProfileInteractor(module, userStateProvider.get(), userStateManagerProvider.get(), userTokenProvider.get(), userProfilesApiProvider.get(), preloadProfilesInteractorProvider.get(), fileHelperProvider.get(), attachmentFileSaverProvider.get());
  }

  /**
   * Static entry point used for wiring; it only stores the references, so no provider is called
   * until get().
   */
  public static CreateProfileFragmentModule_MyProfileInteractorFactory create(
      CreateProfileFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<UserProfilesApiProvider> userProfilesApiProvider,
      Provider<PreloadProfilesInteractor> preloadProfilesInteractorProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider) {
    return new CreateProfileFragmentModule_MyProfileInteractorFactory(module, userStateProvider, userStateManagerProvider, userTokenProvider, userProfilesApiProvider, preloadProfilesInteractorProvider, fileHelperProvider, attachmentFileSaverProvider);
  }

  public static MyProfileInteractor myProfileInteractor(CreateProfileFragmentModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      UserTokenProvider userTokenProvider, UserProfilesApiProvider userProfilesApiProvider,
      PreloadProfilesInteractor preloadProfilesInteractor, FileHelper fileHelper,
      AttachmentFileSaver attachmentFileSaver) {
    // A null from the module throws NullPointerException, so callers receive either a non-null
    // interactor or an exception.
    return Preconditions.checkNotNullFromProvides(instance.myProfileInteractor(userStateProvider, userStateManager, userTokenProvider, userProfilesApiProvider, preloadProfilesInteractor, fileHelper, attachmentFileSaver));
  }
}
