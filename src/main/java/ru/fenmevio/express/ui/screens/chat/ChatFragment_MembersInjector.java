/*
 * Fills the injectable fields of a ChatFragment from thirteen providers that are held since
 * construction. injectMembers asks each Provider for a value in a fixed order and stores it. The
 * ViewErrorShare, AppScreens and BuildConfigProvider values go through the static helpers of
 * BaseMviFragment_MembersInjector. The ten chat-specific values go through the static inject
 * methods below, which write straight into the fragment's fields. Those static methods can also be
 * called on their own to set one field with a value already in hand, without going through the
 * providers.
 */
package ru.fenmevio.express.ui.screens.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenHelper;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent;
import ru.fenmevio.express.ui.screens.chat.voice.ChatVoiceViewHolder;

@DaggerGenerated
@QualifierMetadata
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Each Provider field lives as long as the injector and is queried again on every injectMembers
   * call. Whether repeated calls yield the same object depends on the Provider that was passed in,
   * not on this class.
   */
  public final Provider<ViewErrorShare> viewErrorShare;

  public final Provider<AppScreens> appScreens;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<ThemeManager> themeManager;

  public final Provider<PermissionsHelper> permissionsHelper;

  public final Provider<CallUXNavigator> callUXNavigator;

  public final Provider<ChatVoiceViewHolder> chatVoiceViewHolder;

  public final Provider<AttachmentPicker> attachmentPicker;

  public final Provider<AttachmentOpenHelper> attachmentOpenHelper;

  public final Provider<MentionComponent> mentionComponent;

  public final Provider<CallPlateComponent> callPlateComponent;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolder;

  public final Provider<ChatViewModel> viewModel;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency. create forwards its arguments in the same positions, so reordering these
   * parameters means reordering that call too.
   */
  public ChatFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShare,
      Provider<AppScreens> appScreens, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManager, Provider<PermissionsHelper> permissionsHelper,
      Provider<CallUXNavigator> callUXNavigator,
      Provider<ChatVoiceViewHolder> chatVoiceViewHolder,
      Provider<AttachmentPicker> attachmentPicker,
      Provider<AttachmentOpenHelper> attachmentOpenHelper,
      Provider<MentionComponent> mentionComponent, Provider<CallPlateComponent> callPlateComponent,
      Provider<GlobalCiceroneHolder> globalCiceroneHolder,
      Provider<ChatViewModel> viewModel) {
    this.viewErrorShare = viewErrorShare;
    this.appScreens = appScreens;
    this.buildConfigProvider = buildConfigProvider;
    this.themeManager = themeManager;
    this.permissionsHelper = permissionsHelper;
    this.callUXNavigator = callUXNavigator;
    this.chatVoiceViewHolder = chatVoiceViewHolder;
    this.attachmentPicker = attachmentPicker;
    this.attachmentOpenHelper = attachmentOpenHelper;
    this.mentionComponent = mentionComponent;
    this.callPlateComponent = callPlateComponent;
    this.globalCiceroneHolder = globalCiceroneHolder;
    this.viewModel = viewModel;
  }

  /**
   * Static entry point that does the same as the constructor and adds no checks. A null provider
   * is accepted here and only fails, with a NullPointerException, when injectMembers calls get()
   * on it.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<ViewErrorShare> viewErrorShare, Provider<AppScreens> appScreens,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<ThemeManager> themeManager,
      Provider<PermissionsHelper> permissionsHelper, Provider<CallUXNavigator> callUXNavigator,
      Provider<ChatVoiceViewHolder> chatVoiceViewHolder,
      Provider<AttachmentPicker> attachmentPicker,
      Provider<AttachmentOpenHelper> attachmentOpenHelper,
      Provider<MentionComponent> mentionComponent, Provider<CallPlateComponent> callPlateComponent,
      Provider<GlobalCiceroneHolder> globalCiceroneHolder,
      Provider<ChatViewModel> viewModel) {
    return new ChatFragment_MembersInjector(viewErrorShare, appScreens, buildConfigProvider, themeManager, permissionsHelper, callUXNavigator, chatVoiceViewHolder, attachmentPicker, attachmentOpenHelper, mentionComponent, callPlateComponent, globalCiceroneHolder, viewModel);
  }

  /**
   * Assigns the fields one after another with no rollback. If a Provider's get() throws, the
   * fields set before it keep their new values and the rest keep their old ones, so the fragment
   * can be left partly filled.
   */
  @Override
  public void injectMembers(ChatFragment instance) {
    // The three base-level values go first, through helpers owned by
    // BaseMviFragment_MembersInjector rather than by this class.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShare.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreens.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectThemeManager(instance, themeManager.get());
    injectPermissionsHelper(instance, permissionsHelper.get());
    injectCallUXNavigator(instance, callUXNavigator.get());
    injectChatVoiceViewHolder(instance, chatVoiceViewHolder.get());
    injectAttachmentPicker(instance, attachmentPicker.get());
    injectAttachmentOpenHelper(instance, attachmentOpenHelper.get());
    injectMentionComponent(instance, mentionComponent.get());
    injectCallPlateComponent(instance, callPlateComponent.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolder.get());
    // viewModel is requested last, so any work its Provider does runs only after every other field
    // of the fragment has been set.
    injectViewModel(instance, viewModel.get());
  }

  /**
   * Each static inject method below is a plain field write with no null check. Passing null stores
   * null, and a second call simply overwrites the earlier value. The annotation's string names the
   * field that is written.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.ChatFragment.themeManager")
  public static void injectThemeManager(ChatFragment instance, ThemeManager themeManager) {
    // The direct write needs the field to be visible from this package; a private field would stop
    // this class from compiling.
    instance.themeManager = themeManager;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.ChatFragment.permissionsHelper")
  public static void injectPermissionsHelper(ChatFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.ChatFragment.callUXNavigator")
  public static void injectCallUXNavigator(ChatFragment instance, CallUXNavigator callUXNavigator) {
    instance.callUXNavigator = callUXNavigator;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.ChatFragment.chatVoiceViewHolder")
  public static void injectChatVoiceViewHolder(ChatFragment instance,
      ChatVoiceViewHolder chatVoiceViewHolder) {
    instance.chatVoiceViewHolder = chatVoiceViewHolder;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.ChatFragment.attachmentPicker")
  public static void injectAttachmentPicker(ChatFragment instance,
      AttachmentPicker attachmentPicker) {
    instance.attachmentPicker = attachmentPicker;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.ChatFragment.attachmentOpenHelper")
  public static void injectAttachmentOpenHelper(ChatFragment instance,
      AttachmentOpenHelper attachmentOpenHelper) {
    instance.attachmentOpenHelper = attachmentOpenHelper;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.ChatFragment.mentionComponent")
  public static void injectMentionComponent(ChatFragment instance,
      MentionComponent mentionComponent) {
    instance.mentionComponent = mentionComponent;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.ChatFragment.callPlateComponent")
  public static void injectCallPlateComponent(ChatFragment instance,
      CallPlateComponent callPlateComponent) {
    instance.callPlateComponent = callPlateComponent;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.ChatFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(ChatFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }

  /**
   * Can be used alone to swap in a ChatViewModel, for example in a test, without building any of
   * the other twelve providers.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.ChatFragment.viewModel")
  public static void injectViewModel(ChatFragment instance, ChatViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
