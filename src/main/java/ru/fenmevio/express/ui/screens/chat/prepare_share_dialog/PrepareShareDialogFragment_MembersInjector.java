/*
 * Sets the three attachment fields of PrepareShareDialogFragment. The instance form keeps one
 * provider per field, and injectMembers() pulls a value from each and hands it to the matching
 * static setter. The static setters write the field directly, and DaggerPrepareShareComponent
 * calls them with values taken from its deps object. Because they assign directly, those fragment
 * fields must be reachable from this package.
 */
package ru.fenmevio.express.ui.screens.chat.prepare_share_dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;

@QualifierMetadata
@DaggerGenerated
public final class PrepareShareDialogFragment_MembersInjector implements MembersInjector<PrepareShareDialogFragment> {
  /**
   * Providers are only read inside injectMembers(). Each call gets whatever the provider returns
   * at that time.
   */
  public final Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

  public final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  public final Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

  public PrepareShareDialogFragment_MembersInjector(
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider) {
    this.attachmentLoadStarterProvider = attachmentLoadStarterProvider;
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
    this.attachmentLoaderInteractorProvider = attachmentLoaderInteractorProvider;
  }

  public static MembersInjector<PrepareShareDialogFragment> create(
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider) {
    // Stores the providers without calling them.
    return new PrepareShareDialogFragment_MembersInjector(attachmentLoadStarterProvider, attachmentLoadEventBusProvider, attachmentLoaderInteractorProvider);
  }

  @Override
  public void injectMembers(PrepareShareDialogFragment instance) {
    // Fields are filled in this order: starter, event bus, loader interactor. If a provider
    // throws, the later fields stay unset. Values are not null-checked here.
    injectAttachmentLoadStarter(instance, attachmentLoadStarterProvider.get());
    injectAttachmentLoadEventBus(instance, attachmentLoadEventBusProvider.get());
    injectAttachmentLoaderInteractor(instance, attachmentLoaderInteractorProvider.get());
  }

  /**
   * InjectedFieldSignature records, as metadata, the exact field this setter writes.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.PrepareShareDialogFragment.attachmentLoadStarter")
  public static void injectAttachmentLoadStarter(PrepareShareDialogFragment instance,
      AttachmentLoadStarter attachmentLoadStarter) {
    // Plain assignment with no null check. The component checks values before calling.
    instance.attachmentLoadStarter = attachmentLoadStarter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.PrepareShareDialogFragment.attachmentLoadEventBus")
  public static void injectAttachmentLoadEventBus(PrepareShareDialogFragment instance,
      AttachmentLoadEventBus attachmentLoadEventBus) {
    // Overwrites any earlier value, so a second injection replaces the bus reference.
    instance.attachmentLoadEventBus = attachmentLoadEventBus;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.PrepareShareDialogFragment.attachmentLoaderInteractor")
  public static void injectAttachmentLoaderInteractor(PrepareShareDialogFragment instance,
      AttachmentLoaderInteractor attachmentLoaderInteractor) {
    // Same direct write. A null passed here is stored as is.
    instance.attachmentLoaderInteractor = attachmentLoaderInteractor;
  }
}
