/*
 * Adapts the module's provideCallMediaViewModel$app_fenmevioMasterRelease method to Dagger's
 * Factory interface. The method takes no arguments, so the factory holds only the module. Every
 * get calls the module again. The FragmentScope in the metadata has no effect here; the component
 * provides the single-instance behaviour by wrapping this factory in DoubleCheck.
 */
package ru.fenmevio.express.ui.views.media_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallMediaSettingsModule_ProvideCallMediaViewModel$app_fenmevioMasterReleaseFactory implements Factory<CallMediaViewModel> {
  public final CallMediaSettingsModule module;

  public CallMediaSettingsModule_ProvideCallMediaViewModel$app_fenmevioMasterReleaseFactory(
      CallMediaSettingsModule module) {
    this.module = module;
  }

  @Override
  public CallMediaViewModel get() {
    return provideCallMediaViewModel$app_fenmevioMasterRelease(module);
  }

  public static CallMediaSettingsModule_ProvideCallMediaViewModel$app_fenmevioMasterReleaseFactory create(
      CallMediaSettingsModule module) {
    return new CallMediaSettingsModule_ProvideCallMediaViewModel$app_fenmevioMasterReleaseFactory(module);
  }

  // Static, so the call works without a factory instance. A null returned by the module becomes a
  // NullPointerException through checkNotNullFromProvides.
  public static CallMediaViewModel provideCallMediaViewModel$app_fenmevioMasterRelease(
      CallMediaSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallMediaViewModel$app_fenmevioMasterRelease());
  }
}
