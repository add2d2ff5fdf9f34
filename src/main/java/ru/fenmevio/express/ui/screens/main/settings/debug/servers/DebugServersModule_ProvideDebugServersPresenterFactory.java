/*
 * Supplies a DebugServersPresenter by resolving a DebugServersFacade and a ShareLogInteractor from
 * their providers and passing them to the module's provideDebugServersPresenter. The constructor
 * and create() store references only. get() does the resolution, and the static helper performs
 * the module call and rejects a null result.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.debug.DebugServersFacade;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugServersModule_ProvideDebugServersPresenterFactory implements Factory<DebugServersPresenter> {
  private final DebugServersModule module;

  private final Provider<DebugServersFacade> debugServersFacadeProvider;

  private final Provider<ShareLogInteractor> shareLogInteractorProvider;

  public DebugServersModule_ProvideDebugServersPresenterFactory(DebugServersModule module,
      Provider<DebugServersFacade> debugServersFacadeProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    this.module = module;
    this.debugServersFacadeProvider = debugServersFacadeProvider;
    this.shareLogInteractorProvider = shareLogInteractorProvider;
  }

  @Override
  public DebugServersPresenter get() {
    // The facade is resolved before the share interactor; in the component, a cached facade
    // provider means repeated calls here reuse one facade.
    return provideDebugServersPresenter(module, debugServersFacadeProvider.get(), shareLogInteractorProvider.get());
  }

  public static DebugServersModule_ProvideDebugServersPresenterFactory create(
      DebugServersModule module, Provider<DebugServersFacade> debugServersFacadeProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    return new DebugServersModule_ProvideDebugServersPresenterFactory(module, debugServersFacadeProvider, shareLogInteractorProvider);
  }

  public static DebugServersPresenter provideDebugServersPresenter(DebugServersModule instance,
      DebugServersFacade debugServersFacade, ShareLogInteractor shareLogInteractor) {
    // A null presenter from the module throws NullPointerException instead of being injected into
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugServersPresenter(debugServersFacade, shareLogInteractor));
  }
}
