/*
 * Builds LatestReadImpl objects for Dagger from three providers: version strategy, private-store
 * reader and latest-link service. get() resolves all three on each call and hands them to
 * newInstance, which calls the constructor, so no instance is reused. create wraps providers in a
 * factory, and newInstance builds directly from resolved values. Unlike the runtime-delegatable
 * read factory, no OverridesRegistry is involved.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.ReadFromPrivate;

import javax.inject.Provider;

/**
 * V links the strategy provider to the LatestReadImpl<V> it builds, keeping both on the same
 * LatestDFSVersion subtype.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestReadImpl_Factory<V extends LatestDFSVersion> implements Factory<LatestReadImpl<V>> {
  // Gives the strategy value that becomes the first constructor argument.
  private final Provider<V> versionStrategyProvider;

  private final Provider<ReadFromPrivate> readFromPrivateProvider;

  private final Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider;

  public LatestReadImpl_Factory(Provider<V> versionStrategyProvider,
      Provider<ReadFromPrivate> readFromPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    this.versionStrategyProvider = versionStrategyProvider;
    this.readFromPrivateProvider = readFromPrivateProvider;
    this.latestVersionLinkLocatorProvider = latestVersionLinkLocatorProvider;
  }

  @Override
  public LatestReadImpl<V> get() {
    // Each call resolves all three providers afresh, in constructor order.
    return newInstance(versionStrategyProvider.get(), readFromPrivateProvider.get(), latestVersionLinkLocatorProvider.get());
  }

  public static <V extends LatestDFSVersion> LatestReadImpl_Factory<V> create(
      Provider<V> versionStrategyProvider, Provider<ReadFromPrivate> readFromPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    return new LatestReadImpl_Factory<V>(versionStrategyProvider, readFromPrivateProvider, latestVersionLinkLocatorProvider);
  }

  // Passes the three values to the constructor in the same order get() uses, without checking or
  // changing them.
  public static <V extends LatestDFSVersion> LatestReadImpl<V> newInstance(V versionStrategy,
      ReadFromPrivate readFromPrivate, EncryptedLatestLinkService latestVersionLinkLocator) {
    return new LatestReadImpl<V>(versionStrategy, readFromPrivate, latestVersionLinkLocator);
  }
}
