/*
 * Produces the debug list adapter for the file-service screen by calling a module method that
 * takes no dependencies. get() calls the module again on each call, and any caching is left to the
 * caller.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DebugFileServiceModule_ProvideDebugRvAdapter$app_fenmevioMasterReleaseFactory implements Factory<DebugRvAdapter> {
  public final DebugFileServiceModule module;

  public DebugFileServiceModule_ProvideDebugRvAdapter$app_fenmevioMasterReleaseFactory(
      DebugFileServiceModule module) {
    this.module = module;
  }

  /**
   * Each call returns whatever the module produces and keeps no reference to it.
   */
  @Override
  public DebugRvAdapter get() {
    return provideDebugRvAdapter$app_fenmevioMasterRelease(module);
  }

  public static DebugFileServiceModule_ProvideDebugRvAdapter$app_fenmevioMasterReleaseFactory create(
      DebugFileServiceModule module) {
    return new DebugFileServiceModule_ProvideDebugRvAdapter$app_fenmevioMasterReleaseFactory(module);
  }

  public static DebugRvAdapter provideDebugRvAdapter$app_fenmevioMasterRelease(
      DebugFileServiceModule instance) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugRvAdapter$app_fenmevioMasterRelease());
  }
}
