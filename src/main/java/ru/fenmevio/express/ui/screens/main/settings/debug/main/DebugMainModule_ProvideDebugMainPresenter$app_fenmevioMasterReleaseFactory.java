/*
 * Builds a DebugMainPresenter from a DebugMainModule and eight Providers of its collaborators.
 * get() resolves every Provider once per call and passes the results, in a fixed order, to the
 * static provide method. That method calls the module and rejects a null presenter. The factory
 * holds no cache, so each get() yields whatever the module returns; the component above wraps it
 * in DoubleCheck to keep a single presenter. The ScopeMetadata annotation records the
 * FragmentScope of this binding.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DebugMainModule_ProvideDebugMainPresenter$app_fenmevioMasterReleaseFactory implements Factory<DebugMainPresenter> {
  // The module whose instance method actually builds the presenter; it is held directly, not
  // through a Provider.
  private final DebugMainModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserStateProvider> userStateProvider;

  private final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  private final Provider<ShareLogInteractor> shareLogInteractorProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider;

  private final Provider<TokensStore> tokensStoreProvider;

  private final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public DebugMainModule_ProvideDebugMainPresenter$app_fenmevioMasterReleaseFactory(
      DebugMainModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider,
      Provider<TokensStore> tokensStoreProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider = userStateProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.shareLogInteractorProvider = shareLogInteractorProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.encryptedKeyValueStorageProvider = encryptedKeyValueStorageProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
  }

  // All eight dependencies are fetched before the module is called. A failure in any Provider,
  // such as the null check in the component's adapters, therefore aborts before any presenter is
  // built.
  @Override
  public DebugMainPresenter get() {
    return provideDebugMainPresenter$app_fenmevioMasterRelease(module, preferencesHelperProvider.get(), userStateProvider.get(), attachmentFileSaverProvider.get(), shareLogInteractorProvider.get(), buildConfigProvider.get(), encryptedKeyValueStorageProvider.get(), tokensStoreProvider.get(), clearUserInteractorProvider.get());
  }

  // Equivalent to the constructor; this is the entry point the component calls.
  public static DebugMainModule_ProvideDebugMainPresenter$app_fenmevioMasterReleaseFactory create(
      DebugMainModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider,
      Provider<TokensStore> tokensStoreProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider) {
    return new DebugMainModule_ProvideDebugMainPresenter$app_fenmevioMasterReleaseFactory(module, preferencesHelperProvider, userStateProvider, attachmentFileSaverProvider, shareLogInteractorProvider, buildConfigProvider, encryptedKeyValueStorageProvider, tokensStoreProvider, clearUserInteractorProvider);
  }

  // Passes the arguments through unchanged and in the same order. If the module method returns
  // null, checkNotNullFromProvides throws NullPointerException instead of handing null to callers.
  public static DebugMainPresenter provideDebugMainPresenter$app_fenmevioMasterRelease(
      DebugMainModule instance, PreferencesHelper preferencesHelper,
      UserStateProvider userStateProvider, AttachmentFileSaver attachmentFileSaver,
      ShareLogInteractor shareLogInteractor, BuildConfigProvider buildConfigProvider,
      EncryptedKeyValueStorage encryptedKeyValueStorage, TokensStore tokensStore,
      ClearUserInteractor clearUserInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugMainPresenter$app_fenmevioMasterRelease(preferencesHelper, userStateProvider, attachmentFileSaver, shareLogInteractor, buildConfigProvider, encryptedKeyValueStorage, tokensStore, clearUserInteractor));
  }
}
