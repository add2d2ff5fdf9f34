/*
 * Adapts the module's view-model method, named with the $app_fenmevioMasterRelease suffix, into a
 * Factory. The factory holds the module and four providers. Each get() pulls one value from every
 * provider and passes them to the module, with no caching here. The component wraps this factory
 * in DoubleCheck so that only one view model is made per component.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class NotesChatInfoModule_ProvideNotesChatInfoViewModel$app_fenmevioMasterReleaseFactory implements Factory<NotesChatInfoViewModel> {
  /**
   * The module is kept as an instance because the method it calls is an instance method.
   */
  public final NotesChatInfoModule module;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<GetEventsInteractor> getEventsInteractorProvider;

  public final Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider;

  /**
   * The provider order here is the order in which get() passes the values to the module.
   */
  public NotesChatInfoModule_ProvideNotesChatInfoViewModel$app_fenmevioMasterReleaseFactory(
      NotesChatInfoModule module, Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider) {
    this.module = module;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.localeProvider = localeProvider;
    this.getEventsInteractorProvider = getEventsInteractorProvider;
    this.deleteAndLeaveChatInteractorProvider = deleteAndLeaveChatInteractorProvider;
  }

  @Override
  public NotesChatInfoViewModel get() {
    // Java evaluates the arguments left to right, so the interactors are fetched in order
    // (create-chat, locale, events, delete-and-leave) before the module runs. If any provider
    // throws, the module is not called.
    return provideNotesChatInfoViewModel$app_fenmevioMasterRelease(module, createChatInteractorProvider.get(), localeProvider.get(), getEventsInteractorProvider.get(), deleteAndLeaveChatInteractorProvider.get());
  }

  /**
   * Same parameters and order as the constructor; the component passes its providers here.
   */
  public static NotesChatInfoModule_ProvideNotesChatInfoViewModel$app_fenmevioMasterReleaseFactory create(
      NotesChatInfoModule module, Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider) {
    return new NotesChatInfoModule_ProvideNotesChatInfoViewModel$app_fenmevioMasterReleaseFactory(module, createChatInteractorProvider, localeProvider, getEventsInteractorProvider, deleteAndLeaveChatInteractorProvider);
  }

  /**
   * The $app_fenmevioMasterRelease suffix is part of the module method's JVM name. This call
   * resolves only while the module exposes the method under exactly that name. A null return
   * throws NullPointerException.
   */
  public static NotesChatInfoViewModel provideNotesChatInfoViewModel$app_fenmevioMasterRelease(
      NotesChatInfoModule instance, CreateChatInteractor createChatInteractor,
      LocaleProvider localeProvider, GetEventsInteractor getEventsInteractor,
      DeleteAndLeaveChatInteractor deleteAndLeaveChatInteractor) {
    // The four values reach the module unchanged and in the same order as the parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesChatInfoViewModel$app_fenmevioMasterRelease(createChatInteractor, localeProvider, getEventsInteractor, deleteAndLeaveChatInteractor));
  }
}
