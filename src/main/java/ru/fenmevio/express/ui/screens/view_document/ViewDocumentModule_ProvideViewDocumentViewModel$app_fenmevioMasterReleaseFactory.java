/*
 * Adapts the module's view-model method to a Factory by pairing the module with one provider for
 * each of its five arguments. Each get resolves the providers in argument order and passes the
 * values to the module, so every call yields a fresh module result. The component wraps this
 * factory in DoubleCheck, and that wrapper is what keeps one view model per component.
 */
package ru.fenmevio.express.ui.screens.view_document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewDocumentModule_ProvideViewDocumentViewModel$app_fenmevioMasterReleaseFactory implements Factory<ViewDocumentViewModel> {
  // The module instance whose provide method get delegates to; it is set once in the constructor.
  public final ViewDocumentModule module;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public ViewDocumentModule_ProvideViewDocumentViewModel$app_fenmevioMasterReleaseFactory(
      ViewDocumentModule module, Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  // Resolves the providers in argument order: file saver, connection, chats DAO, send-message,
  // feature toggles. The component's providers call the dependency interface at that point, so a
  // null there fails before the module is reached.
  @Override
  public ViewDocumentViewModel get() {
    return provideViewDocumentViewModel$app_fenmevioMasterRelease(module, attachmentFileSaverProvider.get(), connectionInteractorProvider.get(), chatsDaoProvider.get(), sendMessageInteractorProvider.get(), featureToggleManagerProvider.get());
  }

  // Same as the constructor; the providers are not called until get.
  public static ViewDocumentModule_ProvideViewDocumentViewModel$app_fenmevioMasterReleaseFactory create(
      ViewDocumentModule module, Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new ViewDocumentModule_ProvideViewDocumentViewModel$app_fenmevioMasterReleaseFactory(module, attachmentFileSaverProvider, connectionInteractorProvider, chatsDaoProvider, sendMessageInteractorProvider, featureToggleManagerProvider);
  }

  // Static form for callers that already hold the five values. A null view model from the module
  // throws NullPointerException instead of being returned.
  public static ViewDocumentViewModel provideViewDocumentViewModel$app_fenmevioMasterRelease(
      ViewDocumentModule instance, AttachmentFileSaver attachmentFileSaver,
      ConnectionInteractor connectionInteractor, ChatsDao chatsDao,
      SendMessageInteractor sendMessageInteractor, FeatureToggleManager featureToggleManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewDocumentViewModel$app_fenmevioMasterRelease(attachmentFileSaver, connectionInteractor, chatsDao, sendMessageInteractor, featureToggleManager));
  }
}
