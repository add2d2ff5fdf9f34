package ru.fenmevio.express.di.modules.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor;
import ru.fenmevio.express.domain_settings.interactor.ClearChatListInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainSettingsDepsModule_ClearChatListInteractorFactory implements Factory<ClearChatListInteractor> {
  public final DomainSettingsDepsModule module;

  // Despite its field name, this provider yields a CleanGroupChatsInteractor, which is the type
  // the module method takes.
  public final Provider<CleanGroupChatsInteractor> chatInteractorProvider;

  public DomainSettingsDepsModule_ClearChatListInteractorFactory(
      DomainSettingsDepsModule module, Provider<CleanGroupChatsInteractor> chatInteractorProvider) {
    this.module = module;
    this.chatInteractorProvider = chatInteractorProvider;
  }

  @Override
  public ClearChatListInteractor get() {
    return clearChatListInteractor(module, chatInteractorProvider.get());
  }

  public static DomainSettingsDepsModule_ClearChatListInteractorFactory create(
      DomainSettingsDepsModule module, Provider<CleanGroupChatsInteractor> chatInteractorProvider) {
    return new DomainSettingsDepsModule_ClearChatListInteractorFactory(module, chatInteractorProvider);
  }

  public static ClearChatListInteractor clearChatListInteractor(DomainSettingsDepsModule instance,
      CleanGroupChatsInteractor chatInteractor) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.clearChatListInteractor(chatInteractor));
  }
}
