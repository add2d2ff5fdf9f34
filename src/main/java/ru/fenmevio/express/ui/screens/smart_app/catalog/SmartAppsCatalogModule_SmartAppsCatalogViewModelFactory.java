/*
 * Supplies SmartAppsCatalogViewModel by passing a SmartAppsInteractor and a ConnectionInteractor,
 * each taken from its provider on every get(), to the module's smartAppsCatalogViewModel method.
 * It holds no instance itself. The catalog component wraps it in a DoubleCheck caching provider,
 * in line with the fragment scope recorded on the class.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SmartAppsCatalogModule_SmartAppsCatalogViewModelFactory implements Factory<SmartAppsCatalogViewModel> {
  public final SmartAppsCatalogModule module;

  public final Provider<SmartAppsInteractor> interactorProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public SmartAppsCatalogModule_SmartAppsCatalogViewModelFactory(
      SmartAppsCatalogModule module, Provider<SmartAppsInteractor> interactorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
  }

  @Override
  public SmartAppsCatalogViewModel get() {
    // Each call asks both providers again and makes a new view model, so sharing depends entirely
    // on the caller caching the result.
    return smartAppsCatalogViewModel(module, interactorProvider.get(), connectionInteractorProvider.get());
  }

  public static SmartAppsCatalogModule_SmartAppsCatalogViewModelFactory create(
      SmartAppsCatalogModule module, Provider<SmartAppsInteractor> interactorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    return new SmartAppsCatalogModule_SmartAppsCatalogViewModelFactory(module, interactorProvider, connectionInteractorProvider);
  }

  /**
   * Static path used by get(); a null returned from the module method becomes a
   * NullPointerException here rather than being injected into the fragment.
   */
  public static SmartAppsCatalogViewModel smartAppsCatalogViewModel(SmartAppsCatalogModule instance,
      SmartAppsInteractor interactor, ConnectionInteractor connectionInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.smartAppsCatalogViewModel(interactor, connectionInteractor));
  }
}
