/*
 * Supplies a PermissionsHelper by calling the stored MessageInfoModule's provider method on every
 * get(). The factory caches nothing, and a null from the module is rejected with an exception.
 */
package ru.fenmevio.express.ui.screens.message_info;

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
    "rawtypes"
})
public final class MessageInfoModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  // The module is kept only as the receiver for the helper call and is never replaced after
  // construction.
  public final MessageInfoModule module;

  public MessageInfoModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(
      MessageInfoModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    // Delegates to the static helper, so get() and direct static calls share the same null check.
    return providePermissionsHelper$app_fenmevioMasterRelease(module);
  }

  public static MessageInfoModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory create(
      MessageInfoModule module) {
    return new MessageInfoModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(module);
  }

  public static PermissionsHelper providePermissionsHelper$app_fenmevioMasterRelease(
      MessageInfoModule instance) {
    // A null return from the module throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper$app_fenmevioMasterRelease());
  }
}
