/*
 * Implements Dagger member injection for AttachmentPreviewActivity. The constructor stores one
 * Provider per injectable field. injectMembers then calls get() on each provider and writes the
 * result into the given activity. The five dependencies it shares with the base MVI activity are
 * written through BaseMviActivity_MembersInjector's static helpers. After those, the five fields
 * specific to this screen are written through the static inject methods below. The static helpers
 * let a generated component set a single field without building an injector.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentPreviewActivity_MembersInjector implements MembersInjector<AttachmentPreviewActivity> {
  // Providers are held instead of resolved values, so every dependency is looked up inside
  // injectMembers, once per call. Whether two calls return the same object depends on how each
  // provider was built, not on this class.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<AttachmentPreviewItemAdapter> attachmentPreviewItemAdapterProvider;

  public final Provider<AttachmentChooserItemAdapter> attachmentChooserItemAdapterProvider;

  public final Provider<AttachmentPicker> attachmentPickerProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public final Provider<AttachmentPreviewViewModel> viewModelProvider;

  // Stores the ten providers as given and does not check them for null; a null provider only fails
  // later, when injectMembers calls get() on it.
  public AttachmentPreviewActivity_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<AttachmentPreviewItemAdapter> attachmentPreviewItemAdapterProvider,
      Provider<AttachmentChooserItemAdapter> attachmentChooserItemAdapterProvider,
      Provider<AttachmentPicker> attachmentPickerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AttachmentPreviewViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.attachmentPreviewItemAdapterProvider = attachmentPreviewItemAdapterProvider;
    this.attachmentChooserItemAdapterProvider = attachmentChooserItemAdapterProvider;
    this.attachmentPickerProvider = attachmentPickerProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static entry point that generated components use to obtain the injector. It forwards its
  // arguments unchanged to the constructor, in the same order.
  public static MembersInjector<AttachmentPreviewActivity> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<AttachmentPreviewItemAdapter> attachmentPreviewItemAdapterProvider,
      Provider<AttachmentChooserItemAdapter> attachmentChooserItemAdapterProvider,
      Provider<AttachmentPicker> attachmentPickerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AttachmentPreviewViewModel> viewModelProvider) {
    return new AttachmentPreviewActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProvider, themeManagerProvider, attachmentPreviewItemAdapterProvider, attachmentChooserItemAdapterProvider, attachmentPickerProvider, globalCiceroneHolderProvider, viewModelProvider);
  }

  // Fields are set strictly in the order written, and each get() runs just before its own
  // assignment. If a provider throws, the fields after it stay unset on the activity.
  @Override
  public void injectMembers(AttachmentPreviewActivity instance) {
    // The five base-class dependencies go first, so they are already in place before the
    // screen-specific adapters, picker, navigation holder and view model are assigned.
    BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    // Both adapter fields are filled from separate providers of different types, so the preview
    // list and the chooser list each get their own adapter object.
    injectAttachmentsPreviewsAdapter(instance, attachmentPreviewItemAdapterProvider.get());
    injectAttachmentsChooserAdapter(instance, attachmentChooserItemAdapterProvider.get());
    injectAttachmentPicker(instance, attachmentPickerProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // The annotation names the exact activity field this method writes. The method assigns the field
  // directly, so that field must be visible from this package.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity.attachmentsPreviewsAdapter")
  public static void injectAttachmentsPreviewsAdapter(AttachmentPreviewActivity instance,
      AttachmentPreviewItemAdapter attachmentsPreviewsAdapter) {
    instance.attachmentsPreviewsAdapter = attachmentsPreviewsAdapter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity.attachmentsChooserAdapter")
  public static void injectAttachmentsChooserAdapter(AttachmentPreviewActivity instance,
      AttachmentChooserItemAdapter attachmentsChooserAdapter) {
    instance.attachmentsChooserAdapter = attachmentsChooserAdapter;
  }

  // Assigns whatever AttachmentPicker the provider returned, with no null check at this point.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity.attachmentPicker")
  public static void injectAttachmentPicker(AttachmentPreviewActivity instance,
      AttachmentPicker attachmentPicker) {
    instance.attachmentPicker = attachmentPicker;
  }

  // Writes the GlobalCiceroneHolder into the activity field of the same name.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(AttachmentPreviewActivity instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }

  // Written last in injectMembers, so the view model field is set only after every other injected
  // field on the activity already has its value.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity.viewModel")
  public static void injectViewModel(AttachmentPreviewActivity instance,
      AttachmentPreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
