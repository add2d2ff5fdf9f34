/*
 * Supplies DebugRvAdapter by delegating to DebugVoExModule.provideDebugRvAdapter and throws
 * NullPointerException if the module returns null. get() calls the module method on every
 * invocation, but the component wraps this factory in DoubleCheck, so only its first call reaches
 * the module.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DebugVoExModule_ProvideDebugRvAdapterFactory implements Factory<DebugRvAdapter> {
  public final DebugVoExModule module;

  public DebugVoExModule_ProvideDebugRvAdapterFactory(DebugVoExModule module) {
    this.module = module;
  }

  @Override
  public DebugRvAdapter get() {
    return provideDebugRvAdapter(module);
  }

  public static DebugVoExModule_ProvideDebugRvAdapterFactory create(DebugVoExModule module) {
    return new DebugVoExModule_ProvideDebugRvAdapterFactory(module);
  }

  /**
   * Shared by get() and any caller that already holds a module. Its only work beyond the module
   * call is the null check.
   */
  public static DebugRvAdapter provideDebugRvAdapter(DebugVoExModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugRvAdapter());
  }
}
