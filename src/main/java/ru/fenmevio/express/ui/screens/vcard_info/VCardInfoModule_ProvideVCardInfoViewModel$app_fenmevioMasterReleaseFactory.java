/*
 * Supplies a VCardInfoViewModel by collecting six collaborators from their providers and passing
 * them to VCardInfoModule's provide method. Nothing is cached here: every get() pulls each
 * collaborator again and asks the module for a new view model. DaggerVCardInfoComponent wraps this
 * factory in DoubleCheck to keep one view model per component. A null from the module ends in a
 * NullPointerException.
 */
package ru.fenmevio.express.ui.screens.vcard_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VCardInfoModule_ProvideVCardInfoViewModel$app_fenmevioMasterReleaseFactory implements Factory<VCardInfoViewModel> {
  public final VCardInfoModule module;

  // All six providers have different types, so a wrong argument order in create or the constructor
  // fails to compile instead of wiring the wrong object.
  public final Provider<LocaleProvider> localeProvider;

  public final Provider<AttachmentFileSaver> fileSaverProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  public final Provider<ContactSaveInteractor> contactSaveInteractorProvider;

  public VCardInfoModule_ProvideVCardInfoViewModel$app_fenmevioMasterReleaseFactory(
      VCardInfoModule module, Provider<LocaleProvider> localeProvider,
      Provider<AttachmentFileSaver> fileSaverProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<ContactSaveInteractor> contactSaveInteractorProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.fileSaverProvider = fileSaverProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.contactSaveInteractorProvider = contactSaveInteractorProvider;
  }

  @Override
  public VCardInfoViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order:
    // locale, file saver, connection, chats DAO, send-message, contact-save. If one throws, the
    // later ones are not called and no view model is made. With the deps-backed providers of
    // DaggerVCardInfoComponent, each call here reads all six from FeatureVCardInfoDeps again.
    return provideVCardInfoViewModel$app_fenmevioMasterRelease(module, localeProvider.get(), fileSaverProvider.get(), connectionInteractorProvider.get(), chatsDaoProvider.get(), sendMessageInteractorProvider.get(), contactSaveInteractorProvider.get());
  }

  public static VCardInfoModule_ProvideVCardInfoViewModel$app_fenmevioMasterReleaseFactory create(
      VCardInfoModule module, Provider<LocaleProvider> localeProvider,
      Provider<AttachmentFileSaver> fileSaverProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<ContactSaveInteractor> contactSaveInteractorProvider) {
    return new VCardInfoModule_ProvideVCardInfoViewModel$app_fenmevioMasterReleaseFactory(module, localeProvider, fileSaverProvider, connectionInteractorProvider, chatsDaoProvider, sendMessageInteractorProvider, contactSaveInteractorProvider);
  }

  // Static, so the same null-checked call can be made with values already resolved, without a
  // factory instance.
  public static VCardInfoViewModel provideVCardInfoViewModel$app_fenmevioMasterRelease(
      VCardInfoModule instance, LocaleProvider localeProvider, AttachmentFileSaver fileSaver,
      ConnectionInteractor connectionInteractor, ChatsDao chatsDao,
      SendMessageInteractor sendMessageInteractor,
      ContactSaveInteractor contactSaveInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideVCardInfoViewModel$app_fenmevioMasterRelease(localeProvider, fileSaver, connectionInteractor, chatsDao, sendMessageInteractor, contactSaveInteractor));
  }
}
