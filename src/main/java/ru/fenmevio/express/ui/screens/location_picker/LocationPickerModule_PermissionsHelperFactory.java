/*
 * Turns LocationPickerModule's permissionsHelper() method into a Dagger Factory that calls it on
 * every get(). The component wraps this factory in a caching provider, so each component sees a
 * single helper.
 */
package ru.fenmevio.express.ui.screens.location_picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LocationPickerModule_PermissionsHelperFactory implements Factory<PermissionsHelper> {
    public final LocationPickerModule module;

    public LocationPickerModule_PermissionsHelperFactory(LocationPickerModule module) {
        this.module = module;
    }

    public static LocationPickerModule_PermissionsHelperFactory create(
            LocationPickerModule module) {
        return new LocationPickerModule_PermissionsHelperFactory(module);
    }

    @Override
    public PermissionsHelper get() {
        // No caching here; repeated calls on an unwrapped factory each ask the module again.
        return permissionsHelper(module);
    }

    public static PermissionsHelper permissionsHelper(LocationPickerModule instance) {
        // A null return from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.permissionsHelper());
    }
}
