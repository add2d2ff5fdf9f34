/*
 * Supplies a PermissionsHelper by calling RoomActiveModule.providePermissionsHelper and rejecting
 * a null result. Each get() calls the module again; the component wraps this factory in
 * DoubleCheck, so one component calls it at most once successfully.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RoomActiveModule_ProvidePermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final RoomActiveModule module;

  public RoomActiveModule_ProvidePermissionsHelperFactory(RoomActiveModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return providePermissionsHelper(module);
  }

  public static RoomActiveModule_ProvidePermissionsHelperFactory create(RoomActiveModule module) {
    return new RoomActiveModule_ProvidePermissionsHelperFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // null helper never reaches the fragment.
  public static PermissionsHelper providePermissionsHelper(RoomActiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper());
  }
}
