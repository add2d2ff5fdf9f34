/*
 * Adapts VinteoModule.viewModel into a Dagger Factory. Each get() fetches a controller from the
 * supplied provider and calls the module method again, so instances are reused only where a caller
 * wraps this factory, as DaggerVinteoComponent does with DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.vinteo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.core_base.di.ActivityScope")
public final class VinteoModule_ViewModelFactory implements Factory<VinteoActivityViewModel> {
    public final VinteoModule module;

    public final Provider<VinteoController> controllerProvider;

    public VinteoModule_ViewModelFactory(VinteoModule module,
            Provider<VinteoController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public VinteoActivityViewModel get() {
        return viewModel(module, controllerProvider.get());
    }

    public static VinteoModule_ViewModelFactory create(VinteoModule module,
            Provider<VinteoController> controllerProvider) {
        return new VinteoModule_ViewModelFactory(module, controllerProvider);
    }

    /**
     * A null return from the module method becomes a NullPointerException here instead of being
     * injected.
     */
    public static VinteoActivityViewModel viewModel(VinteoModule instance,
            VinteoController controller) {
        return Preconditions.checkNotNullFromProvides(instance.viewModel(controller));
    }
}
