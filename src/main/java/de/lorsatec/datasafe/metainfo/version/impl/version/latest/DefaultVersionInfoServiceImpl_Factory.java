/*
 * Assembles DefaultVersionInfoServiceImpl objects from providers of a VersionEncoderDecoder, a
 * ListPrivate and an EncryptedLatestLinkService, with no OverridesRegistry involved. Providers are
 * stored at construction and read only when get() runs. Each get() yields a new instance built
 * through newInstance.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.privatestore.api.actions.ListPrivate;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultVersionInfoServiceImpl_Factory implements Factory<DefaultVersionInfoServiceImpl> {
  private final Provider<VersionEncoderDecoder> encoderProvider;

  private final Provider<ListPrivate> listPrivateProvider;

  private final Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider;

  public DefaultVersionInfoServiceImpl_Factory(Provider<VersionEncoderDecoder> encoderProvider,
      Provider<ListPrivate> listPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    this.encoderProvider = encoderProvider;
    this.listPrivateProvider = listPrivateProvider;
    this.latestVersionLinkLocatorProvider = latestVersionLinkLocatorProvider;
  }

  @Override
  public DefaultVersionInfoServiceImpl get() {
    // Each call asks every provider again, encoder first, then list, then link locator. Whether
    // the new object shares collaborators with earlier ones is decided by those providers, not
    // here.
    return newInstance(encoderProvider.get(), listPrivateProvider.get(), latestVersionLinkLocatorProvider.get());
  }

  public static DefaultVersionInfoServiceImpl_Factory create(
      Provider<VersionEncoderDecoder> encoderProvider,
      Provider<ListPrivate> listPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    return new DefaultVersionInfoServiceImpl_Factory(encoderProvider, listPrivateProvider, latestVersionLinkLocatorProvider);
  }

  // Static entry point for when the dependencies are already resolved; it bypasses the providers
  // entirely.
  public static DefaultVersionInfoServiceImpl newInstance(VersionEncoderDecoder encoder,
      ListPrivate listPrivate, EncryptedLatestLinkService latestVersionLinkLocator) {
    return new DefaultVersionInfoServiceImpl(encoder, listPrivate, latestVersionLinkLocator);
  }
}
