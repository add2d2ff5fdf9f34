/*
 * Adapts the module's permissions-helper method to a Factory. Every get calls the module again, so
 * any reuse comes from the component's DoubleCheck wrapper and not from this class.
 */
package ru.fenmevio.express.ui.screens.view_document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewDocumentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  public final ViewDocumentModule module;

  public ViewDocumentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(
      ViewDocumentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return providePermissionsHelper$app_fenmevioMasterRelease(module);
  }

  public static ViewDocumentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory create(
      ViewDocumentModule module) {
    return new ViewDocumentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(module);
  }

  // Static form of get, for callers that hold the module. A null return from the module throws
  // NullPointerException here instead of reaching the injected field.
  public static PermissionsHelper providePermissionsHelper$app_fenmevioMasterRelease(
      ViewDocumentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper$app_fenmevioMasterRelease());
  }
}
