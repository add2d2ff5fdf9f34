/*
 * Supplies the PermissionsHelper by calling the module's no-argument method. Unlike the other
 * factories, it holds only the module and resolves nothing on get(); a null result is rejected by
 * checkNotNullFromProvides.
 */
package ru.fenmevio.express.ui.screens.main.call_history;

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
public final class CallHistoryFragmentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  // Receiver for the module method, stored without a null check.
  public final CallHistoryFragmentModule module;

  public CallHistoryFragmentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(
      CallHistoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    // Each call invokes the module method again; the single shared helper comes from the
    // component's DoubleCheck wrapper, not from here.
    return providePermissionsHelper$app_fenmevioMasterRelease(module);
  }

  public static CallHistoryFragmentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory create(
      CallHistoryFragmentModule module) {
    return new CallHistoryFragmentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(module);
  }

  public static PermissionsHelper providePermissionsHelper$app_fenmevioMasterRelease(
      CallHistoryFragmentModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper$app_fenmevioMasterRelease());
  }
}
