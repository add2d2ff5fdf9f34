/*
 * Produces a DebugPresenter by calling DebugModule.provideDebugPresenter on each get(), without
 * caching. The debug component wraps this factory in a DoubleCheck provider, so it keeps one
 * presenter per component.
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
public final class DebugModule_ProvideDebugPresenterFactory implements Factory<DebugPresenter> {
  public final DebugModule module;

  public DebugModule_ProvideDebugPresenterFactory(DebugModule module) {
    this.module = module;
  }

  @Override
  public DebugPresenter get() {
    return provideDebugPresenter(module);
  }

  public static DebugModule_ProvideDebugPresenterFactory create(DebugModule module) {
    return new DebugModule_ProvideDebugPresenterFactory(module);
  }

  /**
   * A null return from the module method becomes a NullPointerException here instead of a null
   * presenter reaching the activity.
   */
  public static DebugPresenter provideDebugPresenter(DebugModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugPresenter());
  }
}
