/*
 * Supplies the group chat info screen's PermissionsHelper by calling a no-argument method on
 * GroupChatInfoModule and rejecting a null result. The binding is tagged with the fragment scope
 * name.
 */
package ru.fenmevio.express.ui.screens.group_chat_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GroupChatInfoModule_PermissionsHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  public final GroupChatInfoModule module;

  public GroupChatInfoModule_PermissionsHelper$app_fenmevioMasterReleaseFactory(
      GroupChatInfoModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    // Takes no providers. Each call delegates straight to the module, which decides whether a new
    // helper is built.
    return permissionsHelper$app_fenmevioMasterRelease(module);
  }

  public static GroupChatInfoModule_PermissionsHelper$app_fenmevioMasterReleaseFactory create(
      GroupChatInfoModule module) {
    return new GroupChatInfoModule_PermissionsHelper$app_fenmevioMasterReleaseFactory(module);
  }

  public static PermissionsHelper permissionsHelper$app_fenmevioMasterRelease(
      GroupChatInfoModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.permissionsHelper$app_fenmevioMasterRelease());
  }
}
