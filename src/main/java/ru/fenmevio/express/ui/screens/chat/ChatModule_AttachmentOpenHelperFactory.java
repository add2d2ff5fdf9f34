/*
 * Builds an AttachmentOpenHelper by handing a SettingsInteractor, a GlobalCiceroneHolder and the
 * AppScreens to ChatModule.attachmentOpenHelper. get() pulls each value from its Provider and
 * delegates to the static attachmentOpenHelper method. That static method also serves callers that
 * already hold the three values.
 */
package ru.fenmevio.express.ui.screens.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenHelper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;

/**
 * The scope annotation only records the fragment scope. This class caches nothing, so every get()
 * fetches the three dependencies and calls the module method again.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_AttachmentOpenHelperFactory implements Factory<AttachmentOpenHelper> {
  public final ChatModule module;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public final Provider<AppScreens> appScreensProvider;

  public ChatModule_AttachmentOpenHelperFactory(ChatModule module,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AppScreens> appScreensProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
    this.appScreensProvider = appScreensProvider;
  }

  @Override
  public AttachmentOpenHelper get() {
    // Arguments are evaluated left to right, so the settings interactor is requested first. If any
    // Provider throws, the later ones and the module method are not called.
    return attachmentOpenHelper(module, settingsInteractorProvider.get(), globalCiceroneHolderProvider.get(), appScreensProvider.get());
  }

  public static ChatModule_AttachmentOpenHelperFactory create(ChatModule module,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AppScreens> appScreensProvider) {
    return new ChatModule_AttachmentOpenHelperFactory(module, settingsInteractorProvider, globalCiceroneHolderProvider, appScreensProvider);
  }

  public static AttachmentOpenHelper attachmentOpenHelper(ChatModule instance,
      SettingsInteractor settingsInteractor, GlobalCiceroneHolder globalCiceroneHolder,
      AppScreens appScreens) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // fragment's attachmentOpenHelper field.
    return Preconditions.checkNotNullFromProvides(instance.attachmentOpenHelper(settingsInteractor, globalCiceroneHolder, appScreens));
  }
}
