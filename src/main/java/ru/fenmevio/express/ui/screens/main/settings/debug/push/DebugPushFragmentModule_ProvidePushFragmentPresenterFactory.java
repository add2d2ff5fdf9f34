/*
 * Supplies a DebugPushFragmentPresenter by resolving a PushLogInteractor and a ShareLogInteractor
 * from their providers and passing both to the module's providePushFragmentPresenter. The create()
 * method and the constructor only store their arguments. All work happens in get(), which
 * delegates to the static provide helper that rejects a null result.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugPushFragmentModule_ProvidePushFragmentPresenterFactory implements Factory<DebugPushFragmentPresenter> {
  private final DebugPushFragmentModule module;

  private final Provider<PushLogInteractor> pushLogInteractorProvider;

  private final Provider<ShareLogInteractor> shareLogInteractorProvider;

  public DebugPushFragmentModule_ProvidePushFragmentPresenterFactory(DebugPushFragmentModule module,
      Provider<PushLogInteractor> pushLogInteractorProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    this.module = module;
    this.pushLogInteractorProvider = pushLogInteractorProvider;
    this.shareLogInteractorProvider = shareLogInteractorProvider;
  }

  @Override
  public DebugPushFragmentPresenter get() {
    // Each get() calls both providers and the module again, so without an outer caching wrapper
    // every call yields a new presenter built from freshly fetched interactors.
    return providePushFragmentPresenter(module, pushLogInteractorProvider.get(), shareLogInteractorProvider.get());
  }

  public static DebugPushFragmentModule_ProvidePushFragmentPresenterFactory create(
      DebugPushFragmentModule module, Provider<PushLogInteractor> pushLogInteractorProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    return new DebugPushFragmentModule_ProvidePushFragmentPresenterFactory(module, pushLogInteractorProvider, shareLogInteractorProvider);
  }

  public static DebugPushFragmentPresenter providePushFragmentPresenter(
      DebugPushFragmentModule instance, PushLogInteractor pushLogInteractor,
      ShareLogInteractor shareLogInteractor) {
    // Arguments go to the module in the order push log, then share log; a null presenter throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushFragmentPresenter(pushLogInteractor, shareLogInteractor));
  }
}
