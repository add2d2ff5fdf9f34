/*
 * Supplies a SmartAppContactHandler that the module builds from the phone entries interactor and
 * the chat creation interactor. get() resolves both providers, phone entries first, and passes
 * them to the static smartAppContactHandler. That method delegates to the module and null-checks
 * the result. No handler is cached.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.handlers.SmartAppContactHandler;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_SmartAppContactHandlerFactory implements Factory<SmartAppContactHandler> {
  public final InteractorsModule module;

  public final Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public InteractorsModule_SmartAppContactHandlerFactory(InteractorsModule module,
      Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider) {
    this.module = module;
    this.getPhoneEntriesVoInteractorProvider = getPhoneEntriesVoInteractorProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
  }

  @Override
  public SmartAppContactHandler get() {
    // Every call resolves both interactors again and builds a new handler.
    return smartAppContactHandler(module, getPhoneEntriesVoInteractorProvider.get(), createChatInteractorProvider.get());
  }

  public static InteractorsModule_SmartAppContactHandlerFactory create(
      InteractorsModule module,
      Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider) {
    return new InteractorsModule_SmartAppContactHandlerFactory(module, getPhoneEntriesVoInteractorProvider, createChatInteractorProvider);
  }

  public static SmartAppContactHandler smartAppContactHandler(InteractorsModule instance,
      GetPhoneEntriesVoInteractor getPhoneEntriesVoInteractor,
      CreateChatInteractor createChatInteractor) {
    // A null returned by the module's smartAppContactHandler becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.smartAppContactHandler(getPhoneEntriesVoInteractor, createChatInteractor));
  }
}
