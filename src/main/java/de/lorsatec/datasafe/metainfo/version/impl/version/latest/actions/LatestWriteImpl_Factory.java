/*
 * Builds LatestWriteImpl objects for Dagger from five providers: a version strategy of type V, a
 * version encoder, an encrypted resource resolver, a private-store writer and a latest-link
 * service. The providers are kept at construction and only asked for values when get runs, which
 * then hands them to newInstance.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.EncryptedResourceResolver;
import de.lorsatec.datasafe.privatestore.api.actions.WriteToPrivate;

import javax.inject.Provider;

/**
 * Factory for any V that extends LatestDFSVersion, so one class serves every latest-version
 * strategy type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestWriteImpl_Factory<V extends LatestDFSVersion> implements Factory<LatestWriteImpl<V>> {
  // Supplies the strategy object of type V that becomes the first argument of LatestWriteImpl.
  private final Provider<V> strategyProvider;

  private final Provider<VersionEncoderDecoder> encoderProvider;

  private final Provider<EncryptedResourceResolver> encryptedResourceResolverProvider;

  private final Provider<WriteToPrivate> writeToPrivateProvider;

  private final Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider;

  // Only stores the providers; none of them is called here, so building the factory never builds
  // its dependencies.
  public LatestWriteImpl_Factory(Provider<V> strategyProvider,
      Provider<VersionEncoderDecoder> encoderProvider,
      Provider<EncryptedResourceResolver> encryptedResourceResolverProvider,
      Provider<WriteToPrivate> writeToPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    this.strategyProvider = strategyProvider;
    this.encoderProvider = encoderProvider;
    this.encryptedResourceResolverProvider = encryptedResourceResolverProvider;
    this.writeToPrivateProvider = writeToPrivateProvider;
    this.latestVersionLinkLocatorProvider = latestVersionLinkLocatorProvider;
  }

  @Override
  public LatestWriteImpl<V> get() {
    // Each call asks all five providers again, in constructor order, and returns a new
    // LatestWriteImpl; whether those dependencies are shared depends on the providers.
    return newInstance(strategyProvider.get(), encoderProvider.get(), encryptedResourceResolverProvider.get(), writeToPrivateProvider.get(), latestVersionLinkLocatorProvider.get());
  }

  // Static equivalent of the constructor that lets the caller fix V by inference.
  public static <V extends LatestDFSVersion> LatestWriteImpl_Factory<V> create(
      Provider<V> strategyProvider, Provider<VersionEncoderDecoder> encoderProvider,
      Provider<EncryptedResourceResolver> encryptedResourceResolverProvider,
      Provider<WriteToPrivate> writeToPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    return new LatestWriteImpl_Factory<V>(strategyProvider, encoderProvider, encryptedResourceResolverProvider, writeToPrivateProvider, latestVersionLinkLocatorProvider);
  }

  // Skips the providers, so callers holding ready dependencies can build the instance directly;
  // arguments pass straight through in the same order.
  public static <V extends LatestDFSVersion> LatestWriteImpl<V> newInstance(V strategy,
      VersionEncoderDecoder encoder, EncryptedResourceResolver encryptedResourceResolver,
      WriteToPrivate writeToPrivate,
      EncryptedLatestLinkService latestVersionLinkLocator) {
    return new LatestWriteImpl<V>(strategy, encoder, encryptedResourceResolver, writeToPrivate, latestVersionLinkLocator);
  }
}
