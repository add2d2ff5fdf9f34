/*
 * Supplies the screen's PermissionsHelper by calling the module's providePermissionsHelper() and
 * rejects a null result with NullPointerException. get() does no caching of its own, so
 * DaggerRoomJoiningComponent wraps this factory in DoubleCheck to get one helper per component.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining;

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
    "cast"
})
public final class RoomJoiningModule_ProvidePermissionsHelperFactory implements Factory<PermissionsHelper> {
  private final RoomJoiningModule module;

  public RoomJoiningModule_ProvidePermissionsHelperFactory(RoomJoiningModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return providePermissionsHelper(module);
  }

  public static RoomJoiningModule_ProvidePermissionsHelperFactory create(RoomJoiningModule module) {
    return new RoomJoiningModule_ProvidePermissionsHelperFactory(module);
  }

  // Static form used by get(); it can be called directly with any module instance.
  public static PermissionsHelper providePermissionsHelper(RoomJoiningModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper());
  }
}
