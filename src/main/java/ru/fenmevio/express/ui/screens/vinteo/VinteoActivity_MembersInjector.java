/*
 * Sets every injected field of a VinteoActivity from six providers. The five fields declared on
 * the base MVI activity go through BaseMviActivity_MembersInjector, and the view model field is
 * written directly. Each injectMembers call invokes get() once on every provider, so whether
 * instances are shared across calls depends on the providers passed in. DaggerVinteoComponent uses
 * the static injectViewModel but fills the other fields itself without building this injector.
 */
package ru.fenmevio.express.ui.screens.vinteo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class VinteoActivity_MembersInjector implements MembersInjector<VinteoActivity> {
    /**
     * Providers are stored unresolved; nothing is fetched until injectMembers runs, so
     * constructing the injector never touches the dependencies.
     */
    public final Provider<ViewErrorShare> viewErrorShareProvider;

    public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

    public final Provider<AppScreens> appScreensProvider;

    public final Provider<BuildConfigProvider> buildConfigProviderProvider;

    public final Provider<ThemeManager> themeManagerProvider;

    public final Provider<VinteoActivityViewModel> vinteoActivityViewModelProvider;

    public VinteoActivity_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
            Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
            Provider<AppScreens> appScreensProvider,
            Provider<BuildConfigProvider> buildConfigProviderProvider,
            Provider<ThemeManager> themeManagerProvider,
            Provider<VinteoActivityViewModel> vinteoActivityViewModelProvider) {
        this.viewErrorShareProvider = viewErrorShareProvider;
        this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
        this.appScreensProvider = appScreensProvider;
        this.buildConfigProviderProvider = buildConfigProviderProvider;
        this.themeManagerProvider = themeManagerProvider;
        this.vinteoActivityViewModelProvider = vinteoActivityViewModelProvider;
    }

    /**
     * Takes the same argument order as the constructor. No argument is null-checked, so a null
     * provider only fails when injectMembers calls get() on it.
     */
    public static MembersInjector<VinteoActivity> create(
            Provider<ViewErrorShare> viewErrorShareProvider,
            Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
            Provider<AppScreens> appScreensProvider,
            Provider<BuildConfigProvider> buildConfigProviderProvider,
            Provider<ThemeManager> themeManagerProvider,
            Provider<VinteoActivityViewModel> vinteoActivityViewModelProvider) {
        return new VinteoActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProviderProvider, themeManagerProvider, vinteoActivityViewModelProvider);
    }

    /**
     * Base-class fields are set before the view model, in the order shown. If a provider throws,
     * the instance is left partly injected: earlier fields are set and later ones are untouched.
     */
    @Override
    public void injectMembers(VinteoActivity instance) {
        BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
        BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
        BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
        BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
        BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
        injectViewModel(instance, vinteoActivityViewModelProvider.get());
    }

    /**
     * The field is written directly, so VinteoActivity.viewModel must be visible to this package.
     * The annotation records that field's full name for Dagger.
     */
    @InjectedFieldSignature("ru.fenmevio.express.ui.screens.vinteo.VinteoActivity.viewModel")
    public static void injectViewModel(VinteoActivity instance, VinteoActivityViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
