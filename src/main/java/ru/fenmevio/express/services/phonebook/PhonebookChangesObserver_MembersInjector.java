/*
 * Supplies a PhonebookChangesObserver with its one dependency, a PhonebookV4Synchronizer, by
 * setting the field after the observer is built. injectMembers asks the stored provider for a
 * value on each call and passes it to injectPhonebookV4Synchronizer.
 */
package ru.fenmevio.express.services.phonebook;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhonebookChangesObserver_MembersInjector implements MembersInjector<PhonebookChangesObserver> {
  public final Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider;

  // The provider is kept as given and is not called until injectMembers runs.
  public PhonebookChangesObserver_MembersInjector(
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider) {
    this.phonebookV4SynchronizerProvider = phonebookV4SynchronizerProvider;
  }

  public static MembersInjector<PhonebookChangesObserver> create(
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider) {
    return new PhonebookChangesObserver_MembersInjector(phonebookV4SynchronizerProvider);
  }

  @Override
  public void injectMembers(PhonebookChangesObserver instance) {
    injectPhonebookV4Synchronizer(instance, phonebookV4SynchronizerProvider.get());
  }

  // Assigns the field directly with no null check, so the field must not be private. Calling this
  // again replaces any earlier value.
  @InjectedFieldSignature("ru.fenmevio.express.services.phonebook.PhonebookChangesObserver.phonebookV4Synchronizer")
  public static void injectPhonebookV4Synchronizer(PhonebookChangesObserver instance,
      PhonebookV4Synchronizer phonebookV4Synchronizer) {
    instance.phonebookV4Synchronizer = phonebookV4Synchronizer;
  }
}
