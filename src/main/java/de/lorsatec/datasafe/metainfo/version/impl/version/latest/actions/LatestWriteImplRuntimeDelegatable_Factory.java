/*
 * Builds LatestWriteImplRuntimeDelegatable objects for Dagger from six providers: overrides
 * registry, version strategy, version encoder/decoder, encrypted resource resolver, private-store
 * writer and latest-link service. The constructor stores them. get() resolves every provider on
 * each call and passes all six values through newInstance to the constructor, so each call makes a
 * new object. create is the static way to build a factory from providers. newInstance takes
 * resolved values directly. It is the factory with the most inputs here, and the only one that
 * takes an EncryptedResourceResolver.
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
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

/**
 * Generic over V, the LatestDFSVersion subtype from the strategy provider, which also types the
 * produced LatestWriteImplRuntimeDelegatable<V>.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestWriteImplRuntimeDelegatable_Factory<V extends LatestDFSVersion> implements Factory<LatestWriteImplRuntimeDelegatable<V>> {
  // Supplies the OverridesRegistry, passed first to the constructor.
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<V> strategyProvider;

  private final Provider<VersionEncoderDecoder> encoderProvider;

  // Gives the EncryptedResourceResolver, the fourth constructor argument, placed between the
  // encoder and the writer; no other factory shown here takes this dependency.
  private final Provider<EncryptedResourceResolver> encryptedResourceResolverProvider;

  // Supplies the WriteToPrivate action that becomes the fifth constructor argument.
  private final Provider<WriteToPrivate> writeToPrivateProvider;

  private final Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider;

  public LatestWriteImplRuntimeDelegatable_Factory(Provider<OverridesRegistry> contextProvider,
      Provider<V> strategyProvider, Provider<VersionEncoderDecoder> encoderProvider,
      Provider<EncryptedResourceResolver> encryptedResourceResolverProvider,
      Provider<WriteToPrivate> writeToPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    this.contextProvider = contextProvider;
    this.strategyProvider = strategyProvider;
    this.encoderProvider = encoderProvider;
    this.encryptedResourceResolverProvider = encryptedResourceResolverProvider;
    this.writeToPrivateProvider = writeToPrivateProvider;
    this.latestVersionLinkLocatorProvider = latestVersionLinkLocatorProvider;
  }

  @Override
  public LatestWriteImplRuntimeDelegatable<V> get() {
    // Calls all six providers in constructor order on every invocation and caches nothing.
    // Reordering these calls would change which value lands in which parameter wherever two of
    // them share a type, so the order must track the constructor signature.
    return newInstance(contextProvider.get(), strategyProvider.get(), encoderProvider.get(), encryptedResourceResolverProvider.get(), writeToPrivateProvider.get(), latestVersionLinkLocatorProvider.get());
  }

  public static <V extends LatestDFSVersion> LatestWriteImplRuntimeDelegatable_Factory<V> create(
      Provider<OverridesRegistry> contextProvider, Provider<V> strategyProvider,
      Provider<VersionEncoderDecoder> encoderProvider,
      Provider<EncryptedResourceResolver> encryptedResourceResolverProvider,
      Provider<WriteToPrivate> writeToPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    return new LatestWriteImplRuntimeDelegatable_Factory<V>(contextProvider, strategyProvider, encoderProvider, encryptedResourceResolverProvider, writeToPrivateProvider, latestVersionLinkLocatorProvider);
  }

  // Forwards the six arguments positionally to the constructor with no checks, in the same order
  // get() resolves them.
  public static <V extends LatestDFSVersion> LatestWriteImplRuntimeDelegatable<V> newInstance(
      OverridesRegistry context, V strategy, VersionEncoderDecoder encoder,
      EncryptedResourceResolver encryptedResourceResolver, WriteToPrivate writeToPrivate,
      EncryptedLatestLinkService latestVersionLinkLocator) {
    return new LatestWriteImplRuntimeDelegatable<V>(context, strategy, encoder, encryptedResourceResolver, writeToPrivate, latestVersionLinkLocator);
  }
}
