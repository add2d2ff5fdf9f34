/*
 * Adapts VinteoActiveModule.viewModel into a Dagger Factory for the fragment scope. get() pulls a
 * controller from the provider and calls the module method anew each time, leaving reuse to the
 * DoubleCheck wrapper in DaggerVinteoActiveComponent.
 */
package ru.fenmevio.express.ui.screens.vinteo.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class VinteoActiveModule_ViewModelFactory implements Factory<VinteoActiveViewModel> {
  public final VinteoActiveModule module;

  public final Provider<VinteoController> controllerProvider;

  public VinteoActiveModule_ViewModelFactory(VinteoActiveModule module,
      Provider<VinteoController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VinteoActiveViewModel get() {
    return viewModel(module, controllerProvider.get());
  }

  public static VinteoActiveModule_ViewModelFactory create(VinteoActiveModule module,
      Provider<VinteoController> controllerProvider) {
    return new VinteoActiveModule_ViewModelFactory(module, controllerProvider);
  }

  /**
   * Rejects a null view model from the module with a NullPointerException, so the fragment never
   * receives null through this path.
   */
  public static VinteoActiveViewModel viewModel(VinteoActiveModule instance,
      VinteoController controller) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(controller));
  }
}
