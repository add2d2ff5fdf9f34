/*
 * Sets three collaborators on a FileReportTree by resolving each from its Provider when injection
 * runs. injectMembers hands the three resolved values to the static inject methods. Each of those
 * just forwards to the matching setter on the instance. Callers that already hold the values can
 * call the static methods directly, without Providers.
 */
package ru.fenmevio.express.analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;

@DaggerGenerated
@QualifierMetadata
public final class FileReportTree_MembersInjector implements MembersInjector<FileReportTree> {
  /**
   * The Providers are stored rather than their values, so each injectMembers call asks them again.
   * Whether the tree gets a fresh or a shared object depends on the Provider's own scoping.
   */
  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  public final Provider<LocaleProvider> localeProviderProvider;

  public FileReportTree_MembersInjector(Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  /**
   * Same as the constructor; this static entry point lets callers avoid naming the class's
   * constructor.
   */
  public static MembersInjector<FileReportTree> create(
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    return new FileReportTree_MembersInjector(attachmentFileSaverProvider, deviceInfoHelperProvider, localeProviderProvider);
  }

  @Override
  public void injectMembers(FileReportTree instance) {
    // The setters run in a fixed order: file saver, device info helper, locale provider. Injecting
    // the same instance twice calls all three setters again with newly resolved values.
    injectSetAttachmentFileSaver$app_fenmevioMasterRelease(instance, attachmentFileSaverProvider.get());
    injectSetDeviceInfoHelper$app_fenmevioMasterRelease(instance, deviceInfoHelperProvider.get());
    injectSetLocaleProvider$app_fenmevioMasterRelease(instance, localeProviderProvider.get());
  }

  public static void injectSetAttachmentFileSaver$app_fenmevioMasterRelease(
      FileReportTree instance, AttachmentFileSaver attachmentFileSaver) {
    instance.setAttachmentFileSaver$app_fenmevioMasterRelease(attachmentFileSaver);
  }

  public static void injectSetDeviceInfoHelper$app_fenmevioMasterRelease(
      FileReportTree instance, DeviceInfoHelper deviceInfoHelper) {
    instance.setDeviceInfoHelper$app_fenmevioMasterRelease(deviceInfoHelper);
  }

  public static void injectSetLocaleProvider$app_fenmevioMasterRelease(
      FileReportTree instance, LocaleProvider localeProvider) {
    instance.setLocaleProvider$app_fenmevioMasterRelease(localeProvider);
  }
}
