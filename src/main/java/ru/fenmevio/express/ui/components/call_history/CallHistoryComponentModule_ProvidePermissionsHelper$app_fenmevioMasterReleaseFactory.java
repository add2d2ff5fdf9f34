/*
 * Produces a PermissionsHelper from CallHistoryComponentModule alone, with no providers. get calls
 * the module method through the static helper, which rejects a null result.
 */
package ru.fenmevio.express.ui.components.call_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallHistoryComponentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  // The factory's only state. Each get calls the module method again on this instance, so reuse of
  // one PermissionsHelper would have to come from the module itself.
  public final CallHistoryComponentModule module;

  public CallHistoryComponentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(
      CallHistoryComponentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return providePermissionsHelper$app_fenmevioMasterRelease(module);
  }

  public static CallHistoryComponentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory create(
      CallHistoryComponentModule module) {
    return new CallHistoryComponentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(module);
  }

  public static PermissionsHelper providePermissionsHelper$app_fenmevioMasterRelease(
      CallHistoryComponentModule instance) {
    // A null from the module method raises a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper$app_fenmevioMasterRelease());
  }
}
