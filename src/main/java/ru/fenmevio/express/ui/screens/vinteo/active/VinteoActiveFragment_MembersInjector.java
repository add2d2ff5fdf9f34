/*
 * Sets the injected fields of a VinteoActiveFragment from four providers: three base MVI fragment
 * fields through BaseMviFragment_MembersInjector, and the view model field directly. Providers are
 * held unresolved until injectMembers, which calls get() on each one once per call.
 * DaggerVinteoActiveComponent uses the static injectViewModel to set the view model.
 */
package ru.fenmevio.express.ui.screens.vinteo.active;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class VinteoActiveFragment_MembersInjector implements MembersInjector<VinteoActiveFragment> {
    public final Provider<ViewErrorShare> viewErrorShareProvider;

    public final Provider<AppScreens> appScreensProvider;

    public final Provider<BuildConfigProvider> buildConfigProviderProvider;

    public final Provider<VinteoActiveViewModel> vinteoActiveViewModelProvider;

    public VinteoActiveFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
            Provider<AppScreens> appScreensProvider,
            Provider<BuildConfigProvider> buildConfigProviderProvider,
            Provider<VinteoActiveViewModel> vinteoActiveViewModelProvider) {
        this.viewErrorShareProvider = viewErrorShareProvider;
        this.appScreensProvider = appScreensProvider;
        this.buildConfigProviderProvider = buildConfigProviderProvider;
        this.vinteoActiveViewModelProvider = vinteoActiveViewModelProvider;
    }

    /**
     * The arguments are not null-checked; a null provider surfaces only as a NullPointerException
     * inside injectMembers.
     */
    public static MembersInjector<VinteoActiveFragment> create(
            Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
            Provider<BuildConfigProvider> buildConfigProviderProvider,
            Provider<VinteoActiveViewModel> vinteoActiveViewModelProvider) {
        return new VinteoActiveFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, vinteoActiveViewModelProvider);
    }

    /**
     * The order matters on failure: if a later provider throws, the fields set before it stay
     * assigned and the view model may be left unset.
     */
    @Override
    public void injectMembers(VinteoActiveFragment instance) {
        BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
        BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
        BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
        injectViewModel(instance, vinteoActiveViewModelProvider.get());
    }

    /**
     * Writes the field directly, so the fragment's viewModel must be visible to this package. The
     * annotation names that field for Dagger.
     */
    @InjectedFieldSignature("ru.fenmevio.express.ui.screens.vinteo.active.VinteoActiveFragment.viewModel")
    public static void injectViewModel(VinteoActiveFragment instance,
            VinteoActiveViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
