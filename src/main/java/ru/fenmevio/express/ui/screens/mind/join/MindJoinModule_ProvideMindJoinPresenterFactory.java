/*
 * Adapts the module's provideMindJoinPresenter method into a Factory. Each get() pulls a
 * controller from its provider and asks the module for a presenter. Nothing is cached at this
 * level; the component adds the caching by wrapping this factory in DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.mind.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.voex.mind.MindController;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MindJoinModule_ProvideMindJoinPresenterFactory implements Factory<MindJoinPresenter> {
  public final MindJoinModule module;

  public final Provider<MindController> controllerProvider;

  public MindJoinModule_ProvideMindJoinPresenterFactory(MindJoinModule module,
      Provider<MindController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MindJoinPresenter get() {
    // The controller is fetched anew on every call, just before the module method runs.
    return provideMindJoinPresenter(module, controllerProvider.get());
  }

  public static MindJoinModule_ProvideMindJoinPresenterFactory create(MindJoinModule module,
      Provider<MindController> controllerProvider) {
    return new MindJoinModule_ProvideMindJoinPresenterFactory(module, controllerProvider);
  }

  /**
   * This static form lets callers that already hold a controller skip the provider.
   */
  public static MindJoinPresenter provideMindJoinPresenter(MindJoinModule instance,
      MindController controller) {
    // If the module method returns null, this throws NullPointerException instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideMindJoinPresenter(controller));
  }
}
