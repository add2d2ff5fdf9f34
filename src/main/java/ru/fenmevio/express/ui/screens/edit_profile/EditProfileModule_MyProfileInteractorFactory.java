/*
 * Adapts the EditProfileModule method that makes a MyProfileInteractor into a Factory. get
 * resolves the seven dependency providers in order and passes the values to the static
 * myProfileInteractor, which calls the module and rejects a null result. The factory itself caches
 * nothing, so each get builds a new interactor. The component gets a single instance only by
 * wrapping this factory in DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.edit_profile;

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
 * The fragment-scope annotation is metadata only. Within the shown code, one instance per
 * component comes from the component's DoubleCheck wrapper, not from this class.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
public final class EditProfileModule_MyProfileInteractorFactory implements Factory<MyProfileInteractor> {
  /**
   * The module the interactor method is called on. The component passes the same module object to
   * the view-model factory.
   */
  public final EditProfileModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<UserProfilesApiProvider> userProfilesApiProvider;

  public final Provider<PreloadProfilesInteractor> preloadProfilesInteractorProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public EditProfileModule_MyProfileInteractorFactory(EditProfileModule module,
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
    // Each of the seven providers is read once per call, left to right, and a provider that throws
    // stops the remaining ones from being read. For example, two calls on the unwrapped factory
    // build two interactors and ask the deps for each value twice, fourteen reads in all.
    return myProfileInteractor(module, userStateProvider.get(), userStateManagerProvider.get(), userTokenProvider.get(), userProfilesApiProvider.get(), preloadProfilesInteractorProvider.get(), fileHelperProvider.get(), attachmentFileSaverProvider.get());
  }

  public static EditProfileModule_MyProfileInteractorFactory create(EditProfileModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<UserProfilesApiProvider> userProfilesApiProvider,
      Provider<PreloadProfilesInteractor> preloadProfilesInteractorProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider) {
    // This is the entry point the component uses; it only stores the providers and resolves none
    // of them.
    return new EditProfileModule_MyProfileInteractorFactory(module, userStateProvider, userStateManagerProvider, userTokenProvider, userProfilesApiProvider, preloadProfilesInteractorProvider, fileHelperProvider, attachmentFileSaverProvider);
  }

  public static MyProfileInteractor myProfileInteractor(EditProfileModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      UserTokenProvider userTokenProvider, UserProfilesApiProvider userProfilesApiProvider,
      PreloadProfilesInteractor preloadProfilesInteractor, FileHelper fileHelper,
      AttachmentFileSaver attachmentFileSaver) {
    // Works without providers for code that already holds the seven values.
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.myProfileInteractor(userStateProvider, userStateManager, userTokenProvider, userProfilesApiProvider, preloadProfilesInteractor, fileHelper, attachmentFileSaver));
  }
}
