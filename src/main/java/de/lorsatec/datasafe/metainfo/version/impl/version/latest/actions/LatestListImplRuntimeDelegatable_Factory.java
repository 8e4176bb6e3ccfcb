/*
 * Builds LatestListImplRuntimeDelegatable objects for Dagger from five providers that are captured
 * once, at construction. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the constructor, so every call yields a new object. The static create
 * wires a factory from providers. newInstance builds the object directly from values that are
 * already resolved. Apart from the provider references, no state is kept between calls.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.ListPrivate;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

/**
 * Generic over the version strategy type V, bounded by LatestDFSVersion, so one factory class
 * serves every strategy subtype and the built object carries that same V.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestListImplRuntimeDelegatable_Factory<V extends LatestDFSVersion> implements Factory<LatestListImplRuntimeDelegatable<V>> {
  // Supplies the OverridesRegistry that goes first to the constructor; it is the one input this
  // factory has that LatestListImpl_Factory lacks.
  private final Provider<OverridesRegistry> contextProvider;

  // Gives a V value on every get(); whether that is a shared or a new instance depends on how the
  // provider is bound.
  private final Provider<V> strategyProvider;

  private final Provider<VersionEncoderDecoder> encoderProvider;

  private final Provider<ListPrivate> listPrivateProvider;

  private final Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider;

  public LatestListImplRuntimeDelegatable_Factory(Provider<OverridesRegistry> contextProvider,
      Provider<V> strategyProvider, Provider<VersionEncoderDecoder> encoderProvider,
      Provider<ListPrivate> listPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    this.contextProvider = contextProvider;
    this.strategyProvider = strategyProvider;
    this.encoderProvider = encoderProvider;
    this.listPrivateProvider = listPrivateProvider;
    this.latestVersionLinkLocatorProvider = latestVersionLinkLocatorProvider;
  }

  @Override
  public LatestListImplRuntimeDelegatable<V> get() {
    // Asks each provider for a value in constructor-argument order on every call and caches
    // nothing. A provider that hands out new objects therefore gives each built instance its own
    // dependencies.
    return newInstance(contextProvider.get(), strategyProvider.get(), encoderProvider.get(), listPrivateProvider.get(), latestVersionLinkLocatorProvider.get());
  }

  public static <V extends LatestDFSVersion> LatestListImplRuntimeDelegatable_Factory<V> create(
      Provider<OverridesRegistry> contextProvider, Provider<V> strategyProvider,
      Provider<VersionEncoderDecoder> encoderProvider, Provider<ListPrivate> listPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    return new LatestListImplRuntimeDelegatable_Factory<V>(contextProvider, strategyProvider, encoderProvider, listPrivateProvider, latestVersionLinkLocatorProvider);
  }

  // Does no null checks or conversion of its own, so the values reach the constructor exactly as
  // given, in the same five-argument order as get().
  public static <V extends LatestDFSVersion> LatestListImplRuntimeDelegatable<V> newInstance(
      OverridesRegistry context, V strategy, VersionEncoderDecoder encoder, ListPrivate listPrivate,
      EncryptedLatestLinkService latestVersionLinkLocator) {
    return new LatestListImplRuntimeDelegatable<V>(context, strategy, encoder, listPrivate, latestVersionLinkLocator);
  }
}
