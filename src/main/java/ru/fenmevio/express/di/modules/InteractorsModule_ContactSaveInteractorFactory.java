/*
 * Provides a ContactSaveInteractor by resolving an ActivityHolder and a PhoneNumberUtils from
 * their providers and passing both to InteractorsModule.contactSaveInteractor. Nothing is resolved
 * until get(), which fetches the two values on each call. It returns the module's result only
 * after checking that it is not null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ContactSaveInteractorFactory implements Factory<ContactSaveInteractor> {
  public final InteractorsModule module;

  public final Provider<ActivityHolder> activityHolderProvider;

  public final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  /**
   * Stores the references as given, with no validation.
   */
  public InteractorsModule_ContactSaveInteractorFactory(InteractorsModule module,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {
    this.module = module;
    this.activityHolderProvider = activityHolderProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
  }

  @Override
  public ContactSaveInteractor get() {
    // The ActivityHolder is taken from its provider at the moment get() runs, not when the factory
    // is built.
    return contactSaveInteractor(module, activityHolderProvider.get(), phoneNumberUtilsProvider.get());
  }

  public static InteractorsModule_ContactSaveInteractorFactory create(InteractorsModule module,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {
    return new InteractorsModule_ContactSaveInteractorFactory(module, activityHolderProvider, phoneNumberUtilsProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null for
   * these inputs.
   */
  public static ContactSaveInteractor contactSaveInteractor(InteractorsModule instance,
      ActivityHolder activityHolder, PhoneNumberUtils phoneNumberUtils) {
    return Preconditions.checkNotNullFromProvides(instance.contactSaveInteractor(activityHolder, phoneNumberUtils));
  }
}
