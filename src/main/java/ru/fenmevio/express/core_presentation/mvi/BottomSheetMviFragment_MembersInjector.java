package ru.fenmevio.express.core_presentation.mvi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetMviFragment_MembersInjector<S extends MviState, E extends MviEffect, I extends MviIntent> implements MembersInjector<BottomSheetMviFragment<S, E, I>> {
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public BottomSheetMviFragment_MembersInjector(
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  public static <S extends MviState, E extends MviEffect, I extends MviIntent> MembersInjector<BottomSheetMviFragment<S, E, I>> create(
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new BottomSheetMviFragment_MembersInjector<S, E, I>(buildConfigProvider);
  }

  @Override
  public void injectMembers(BottomSheetMviFragment<S, E, I> instance) {
    // get() runs each time, so repeated injection can replace the field with whatever the provider
    // returns then.
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment.buildConfigProvider")
  public static <S extends MviState, E extends MviEffect, I extends MviIntent> void injectBuildConfigProvider(
      BottomSheetMviFragment<S, E, I> instance, BuildConfigProvider buildConfigProvider) {
    // No null check here, and the field must be reachable from this package.
    instance.buildConfigProvider = buildConfigProvider;
  }
}
