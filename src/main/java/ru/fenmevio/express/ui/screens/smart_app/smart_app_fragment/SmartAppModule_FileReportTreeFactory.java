/*
 * Produces the screen's FileReportTree by calling SmartAppModule.fileReportTree with a members
 * injector and a feature toggle manager. Each get() resolves both providers afresh and calls the
 * module again. The component wraps this factory in DoubleCheck, so the module call happens once
 * per component. The static fileReportTree method is where the module's result is null-checked.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.analytics.FileReportTree;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SmartAppModule_FileReportTreeFactory implements Factory<FileReportTree> {
  public final SmartAppModule module;

  public final Provider<MembersInjector<FileReportTree>> membersInjectorProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public SmartAppModule_FileReportTreeFactory(SmartAppModule module,
      Provider<MembersInjector<FileReportTree>> membersInjectorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.membersInjectorProvider = membersInjectorProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  // Both providers are read on every call, and the injector is handed to the module rather than
  // applied here.
  @Override
  public FileReportTree get() {
    return fileReportTree(module, membersInjectorProvider.get(), featureToggleManagerProvider.get());
  }

  // Only stores the three arguments; no provider is read until get().
  public static SmartAppModule_FileReportTreeFactory create(SmartAppModule module,
      Provider<MembersInjector<FileReportTree>> membersInjectorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new SmartAppModule_FileReportTreeFactory(module, membersInjectorProvider, featureToggleManagerProvider);
  }

  // Throws NullPointerException if the module returns null, so callers never receive a null
  // FileReportTree.
  public static FileReportTree fileReportTree(SmartAppModule module,
      MembersInjector<FileReportTree> membersInjector,
      FeatureToggleManager featureToggleManager) {
    return Preconditions.checkNotNullFromProvides(module.fileReportTree(membersInjector, featureToggleManager));
  }
}
