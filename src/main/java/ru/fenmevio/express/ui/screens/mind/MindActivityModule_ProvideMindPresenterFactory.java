/*
 * Wraps MindActivityModule.provideMindPresenter as a Factory: get reads a controller from its
 * provider and asks the module for a presenter. Every get therefore builds a new one unless the
 * caller caches it, as the activity component does with DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.mind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.voex.mind.MindController;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MindActivityModule_ProvideMindPresenterFactory implements Factory<MindPresenter> {
  public final MindActivityModule module;

  public final Provider<MindController> controllerProvider;

  public MindActivityModule_ProvideMindPresenterFactory(MindActivityModule module,
      Provider<MindController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MindPresenter get() {
    // The controller is fetched on each get, not when the factory is created.
    return provideMindPresenter(module, controllerProvider.get());
  }

  public static MindActivityModule_ProvideMindPresenterFactory create(MindActivityModule module,
      Provider<MindController> controllerProvider) {
    return new MindActivityModule_ProvideMindPresenterFactory(module, controllerProvider);
  }

  public static MindPresenter provideMindPresenter(MindActivityModule instance,
      MindController controller) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMindPresenter(controller));
  }
}
