/*
 * Injects seven fields of LocationPickerActivity. Five belong to the MVI base activity and are set
 * through BaseMviActivity_MembersInjector. The view model and the permissions helper are set
 * through this class's own static setters. An instance holds one Provider per field and calls each
 * of them once per injectMembers call, in a fixed order. The static setters let a component skip
 * the providers and pass values it has already resolved, as the location picker component does.
 */
package ru.fenmevio.express.ui.screens.location_picker;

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
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@QualifierMetadata
@DaggerGenerated
public final class LocationPickerActivity_MembersInjector implements MembersInjector<LocationPickerActivity> {
    /**
     * Providers are only stored at construction; values are first requested inside injectMembers.
     */
    public final Provider<ViewErrorShare> viewErrorShareProvider;

    public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

    public final Provider<AppScreens> appScreensProvider;

    public final Provider<BuildConfigProvider> buildConfigProvider;

    public final Provider<ThemeManager> themeManagerProvider;

    public final Provider<LocationPickerViewModel> locationPickerViewModelProvider;

    public final Provider<PermissionsHelper> permissionsHelperProvider;

    /**
     * Parameter order matches the order in which injectMembers uses the providers.
     */
    public LocationPickerActivity_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
                                                Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
                                                Provider<AppScreens> appScreensProvider,
                                                Provider<BuildConfigProvider> buildConfigProvider,
                                                Provider<ThemeManager> themeManagerProvider,
                                                Provider<LocationPickerViewModel> locationPickerViewModelProvider,
                                                Provider<PermissionsHelper> permissionsHelperProvider) {
        this.viewErrorShareProvider = viewErrorShareProvider;
        this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
        this.appScreensProvider = appScreensProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.themeManagerProvider = themeManagerProvider;
        this.locationPickerViewModelProvider = locationPickerViewModelProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
    }

    /**
     * Same parameter order as the constructor, with no checks. A null provider fails with
     * NullPointerException only when injectMembers calls get() on it.
     */
    public static MembersInjector<LocationPickerActivity> create(
            Provider<ViewErrorShare> viewErrorShareProvider,
            Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
            Provider<AppScreens> appScreensProvider,
            Provider<BuildConfigProvider> buildConfigProvider,
            Provider<ThemeManager> themeManagerProvider,
            Provider<LocationPickerViewModel> locationPickerViewModelProvider,
            Provider<PermissionsHelper> permissionsHelperProvider) {
        return new LocationPickerActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProvider, themeManagerProvider, locationPickerViewModelProvider, permissionsHelperProvider);
    }

    @Override
    public void injectMembers(LocationPickerActivity instance) {
        // Base-class fields come first, then the subclass's own fields. A provider that throws
        // stops the sequence, and the fields after it stay unset.
        BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
        BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
        BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
        BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
        BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
        // Each get() here is a new request. Whether the same view model comes back depends on the
        // provider supplied; a memoized provider returns the same instance every time.
        injectViewModel(instance, locationPickerViewModelProvider.get());
        injectPermissionsHelper(instance, permissionsHelperProvider.get());
    }

    @InjectedFieldSignature("ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity.viewModel")
    public static void injectViewModel(LocationPickerActivity instance,
                                       LocationPickerViewModel viewModel) {
        // Assigns directly with no null check, so a null argument leaves the field null.
        instance.viewModel = viewModel;
    }

    @InjectedFieldSignature("ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity.permissionsHelper")
    public static void injectPermissionsHelper(LocationPickerActivity instance,
                                               PermissionsHelper permissionsHelper) {
        // Same direct assignment as injectViewModel; the field must be reachable from this
        // package.
        instance.permissionsHelper = permissionsHelper;
    }
}
