/*
 * Builds a MyProfileInteractor for the KeysFragmentModule binding by pulling seven dependencies
 * from their providers and passing them, in a fixed order, to the module's myProfileInteractor
 * method. A caller can get an instance from create and use it as a Provider, or can call the
 * static myProfileInteractor directly with objects it already has; both paths end in the same null
 * check. The FragmentScope annotation is kept only as metadata, so this class holds no instance
 * between calls.
 */
package ru.fenmevio.express.feature_auth_keys.di;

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

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeysFragmentModule_MyProfileInteractorFactory implements Factory<MyProfileInteractor> {
  // Module whose myProfileInteractor method does the actual construction; every get call goes
  // through this reference.
  public final KeysFragmentModule module;

  // One provider per module parameter, stored in the order the module method takes them; none is
  // resolved until get runs.
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<UserProfilesApiProvider> userProfilesApiProvider;

  public final Provider<PreloadProfilesInteractor> preloadProfilesInteractorProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public KeysFragmentModule_MyProfileInteractorFactory(KeysFragmentModule module,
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
    // Resolves all seven providers on every call, so each get may hand the module new dependency
    // objects; it returns whatever the module builds and caches nothing here.
    return myProfileInteractor(module, userStateProvider.get(), userStateManagerProvider.get(), userTokenProvider.get(), userProfilesApiProvider.get(), preloadProfilesInteractorProvider.get(), fileHelperProvider.get(), attachmentFileSaverProvider.get());
  }

  // Only wraps the given module and providers in a new factory; no argument is null-checked at
  // this point.
  public static KeysFragmentModule_MyProfileInteractorFactory create(KeysFragmentModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<UserProfilesApiProvider> userProfilesApiProvider,
      Provider<PreloadProfilesInteractor> preloadProfilesInteractorProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider) {
    return new KeysFragmentModule_MyProfileInteractorFactory(module, userStateProvider, userStateManagerProvider, userTokenProvider, userProfilesApiProvider, preloadProfilesInteractorProvider, fileHelperProvider, attachmentFileSaverProvider);
  }

  public static MyProfileInteractor myProfileInteractor(KeysFragmentModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      UserTokenProvider userTokenProvider, UserProfilesApiProvider userProfilesApi,
      PreloadProfilesInteractor preloadProfilesInteractor, FileHelper fileHelper,
      AttachmentFileSaver attachmentFileSaver) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null MyProfileInteractor never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.myProfileInteractor(userStateProvider, userStateManager, userTokenProvider, userProfilesApi, preloadProfilesInteractor, fileHelper, attachmentFileSaver));
  }
}
