/*
 * Fills the buildConfigProvider field of an ExpressCropImageActivity. injectMembers asks the
 * stored provider for a value and hands it to the public static injectBuildConfigProvider, which
 * other code can also call directly with a value it already holds.
 */
package ru.fenmevio.express.core_presentation.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;

@QualifierMetadata
@DaggerGenerated
public final class ExpressCropImageActivity_MembersInjector implements MembersInjector<ExpressCropImageActivity> {
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public ExpressCropImageActivity_MembersInjector(Provider<BuildConfigProvider> buildConfigProvider2) {
    this.buildConfigProvider = buildConfigProvider2;
  }

  public static MembersInjector<ExpressCropImageActivity> create(Provider<BuildConfigProvider> buildConfigProvider2) {
    return new ExpressCropImageActivity_MembersInjector(buildConfigProvider2);
  }

  @Override
  public void injectMembers(ExpressCropImageActivity instance) {
    // get() runs on every injectMembers call, so each activity receives whatever the provider
    // returns at that moment; a null provider fails here with a NullPointerException.
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.activity.ExpressCropImageActivity.buildConfigProvider")
  public static void injectBuildConfigProvider(ExpressCropImageActivity instance,
      BuildConfigProvider buildConfigProvider) {
    // Plain field write with no null check, so a null argument is stored as given and the field
    // must be reachable from this package.
    instance.buildConfigProvider = buildConfigProvider;
  }
}
