/*
 * Supplies a JoinDataProvider by calling JoinFragmentModule.joinDataProvider and rejecting a null
 * result. Nothing is cached here, so each get reaches the module again;
 * DaggerJoinFragmentComponent wraps it in DoubleCheck to get one instance per component.
 */
package ru.fenmevio.express.ui.screens.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class JoinFragmentModule_JoinDataProviderFactory implements Factory<JoinDataProvider> {
  private final JoinFragmentModule module;

  public JoinFragmentModule_JoinDataProviderFactory(JoinFragmentModule module) {
    this.module = module;
  }

  @Override
  public JoinDataProvider get() {
    return joinDataProvider(module);
  }

  public static JoinFragmentModule_JoinDataProviderFactory create(JoinFragmentModule module) {
    return new JoinFragmentModule_JoinDataProviderFactory(module);
  }

  public static JoinDataProvider joinDataProvider(JoinFragmentModule instance) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.joinDataProvider());
  }
}
