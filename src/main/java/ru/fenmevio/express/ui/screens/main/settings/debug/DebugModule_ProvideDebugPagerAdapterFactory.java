/*
 * Produces a DebugPagerAdapter by calling DebugModule.provideDebugPagerAdapter on each get(), with
 * no caching of its own. The debug component wraps this factory in a DoubleCheck provider to keep
 * one adapter per component.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DebugModule_ProvideDebugPagerAdapterFactory implements Factory<DebugPagerAdapter> {
  public final DebugModule module;

  public DebugModule_ProvideDebugPagerAdapterFactory(DebugModule module) {
    this.module = module;
  }

  @Override
  public DebugPagerAdapter get() {
    return provideDebugPagerAdapter(module);
  }

  public static DebugModule_ProvideDebugPagerAdapterFactory create(DebugModule module) {
    return new DebugModule_ProvideDebugPagerAdapterFactory(module);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so callers never receive a
   * null adapter.
   */
  public static DebugPagerAdapter provideDebugPagerAdapter(DebugModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugPagerAdapter());
  }
}
