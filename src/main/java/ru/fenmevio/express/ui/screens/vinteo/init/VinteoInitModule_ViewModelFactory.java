/*
 * Adapts the module's viewModel method into a Factory for VinteoInitViewModel. get() resolves the
 * controller, passes it to the module and rejects a null result. It caches nothing, so each get()
 * yields a fresh view model unless the caller wraps it, as the component does with DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.vinteo.init;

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
public final class VinteoInitModule_ViewModelFactory implements Factory<VinteoInitViewModel> {
  public final VinteoInitModule module;

  public final Provider<VinteoController> controllerProvider;

  public VinteoInitModule_ViewModelFactory(VinteoInitModule module,
      Provider<VinteoController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VinteoInitViewModel get() {
    return viewModel(module, controllerProvider.get());
  }

  public static VinteoInitModule_ViewModelFactory create(VinteoInitModule module,
      Provider<VinteoController> controllerProvider) {
    return new VinteoInitModule_ViewModelFactory(module, controllerProvider);
  }

  public static VinteoInitViewModel viewModel(VinteoInitModule instance,
      VinteoController controller) {
    // If the module returns null, this throws a NullPointerException instead of handing null on to
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(controller));
  }
}
