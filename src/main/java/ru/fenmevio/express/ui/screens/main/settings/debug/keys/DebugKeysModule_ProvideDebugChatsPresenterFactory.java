/*
 * Supplies a DebugKeysPresenter by passing a KeysManager and a ShareLogInteractor to
 * DebugKeysModule.provideDebugChatsPresenter. get() reads both providers at call time and
 * delegates to the static method. Each get() calls the module again; caching happens only in the
 * component's DoubleCheck wrapper.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.keys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain.managers.KeysManager;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugKeysModule_ProvideDebugChatsPresenterFactory implements Factory<DebugKeysPresenter> {
  public final DebugKeysModule module;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<ShareLogInteractor> shareLogInteractorProvider;

  public DebugKeysModule_ProvideDebugChatsPresenterFactory(DebugKeysModule module,
      Provider<KeysManager> keysManagerProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    this.module = module;
    this.keysManagerProvider = keysManagerProvider;
    this.shareLogInteractorProvider = shareLogInteractorProvider;
  }

  @Override
  public DebugKeysPresenter get() {
    // The KeysManager is read first because arguments are evaluated left to right; if that
    // provider throws, the share-log interactor is never requested.
    return provideDebugChatsPresenter(module, keysManagerProvider.get(), shareLogInteractorProvider.get());
  }

  public static DebugKeysModule_ProvideDebugChatsPresenterFactory create(DebugKeysModule module,
      Provider<KeysManager> keysManagerProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    return new DebugKeysModule_ProvideDebugChatsPresenterFactory(module, keysManagerProvider, shareLogInteractorProvider);
  }

  public static DebugKeysPresenter provideDebugChatsPresenter(DebugKeysModule instance,
      KeysManager keysManager, ShareLogInteractor shareLogInteractor) {
    // A null from the module method throws NullPointerException rather than reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugChatsPresenter(keysManager, shareLogInteractor));
  }
}
