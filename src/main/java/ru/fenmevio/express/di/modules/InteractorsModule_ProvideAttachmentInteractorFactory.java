/*
 * Supplies AttachmentHandleInteractor by passing PreferencesHelper and UuidUtil to
 * InteractorsModule.provideAttachmentInteractor, although the factory and module methods are named
 * for an attachment interactor. Both providers are kept at construction and read only in get.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor;

/**
 * The Singleton scope is recorded as metadata only; this class builds a new interactor on each
 * get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentInteractorFactory implements Factory<AttachmentHandleInteractor> {
  /**
   * Receiver of the provideAttachmentInteractor call on every get.
   */
  public final InteractorsModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public InteractorsModule_ProvideAttachmentInteractorFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<UuidUtil> uuidUtilProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.uuidUtilProvider = uuidUtilProvider;
  }

  @Override
  public AttachmentHandleInteractor get() {
    // Preferences are resolved before the uuid utility. A null interactor from the module surfaces
    // as a NullPointerException instead of being returned.
    return provideAttachmentInteractor(module, preferencesHelperProvider.get(), uuidUtilProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentInteractorFactory create(
      InteractorsModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UuidUtil> uuidUtilProvider) {
    return new InteractorsModule_ProvideAttachmentInteractorFactory(module, preferencesHelperProvider, uuidUtilProvider);
  }

  /**
   * Callable with both dependencies already resolved; they are forwarded in the same order.
   */
  public static AttachmentHandleInteractor provideAttachmentInteractor(InteractorsModule instance,
      PreferencesHelper preferencesHelper, UuidUtil uuidUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentInteractor(preferencesHelper, uuidUtil));
  }
}
