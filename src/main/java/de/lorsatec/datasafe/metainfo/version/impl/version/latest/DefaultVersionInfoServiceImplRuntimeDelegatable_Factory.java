/*
 * Assembles DefaultVersionInfoServiceImplRuntimeDelegatable objects from four providers: an
 * OverridesRegistry, a VersionEncoderDecoder, a ListPrivate and an EncryptedLatestLinkService. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * pulls one value from each provider and forwards them to newInstance in the order the target
 * constructor expects. newInstance can also be called directly when the four values are already at
 * hand.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.privatestore.api.actions.ListPrivate;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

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
public final class DefaultVersionInfoServiceImplRuntimeDelegatable_Factory implements Factory<DefaultVersionInfoServiceImplRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<VersionEncoderDecoder> encoderProvider;

  private final Provider<ListPrivate> listPrivateProvider;

  private final Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider;

  // Providers are kept as given without null checks, so a null provider shows up as a
  // NullPointerException on the first get() rather than here.
  public DefaultVersionInfoServiceImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider, Provider<VersionEncoderDecoder> encoderProvider,
      Provider<ListPrivate> listPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    this.contextProvider = contextProvider;
    this.encoderProvider = encoderProvider;
    this.listPrivateProvider = listPrivateProvider;
    this.latestVersionLinkLocatorProvider = latestVersionLinkLocatorProvider;
  }

  @Override
  public DefaultVersionInfoServiceImplRuntimeDelegatable get() {
    // Arguments are evaluated left to right, so the providers are queried in the order context,
    // encoder, list and link locator. A provider that throws stops the later ones from being
    // asked, and no object is built.
    return newInstance(contextProvider.get(), encoderProvider.get(), listPrivateProvider.get(), latestVersionLinkLocatorProvider.get());
  }

  public static DefaultVersionInfoServiceImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider, Provider<VersionEncoderDecoder> encoderProvider,
      Provider<ListPrivate> listPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    return new DefaultVersionInfoServiceImplRuntimeDelegatable_Factory(contextProvider, encoderProvider, listPrivateProvider, latestVersionLinkLocatorProvider);
  }

  public static DefaultVersionInfoServiceImplRuntimeDelegatable newInstance(
      OverridesRegistry context, VersionEncoderDecoder encoder, ListPrivate listPrivate,
      EncryptedLatestLinkService latestVersionLinkLocator) {
    return new DefaultVersionInfoServiceImplRuntimeDelegatable(context, encoder, listPrivate, latestVersionLinkLocator);
  }
}
