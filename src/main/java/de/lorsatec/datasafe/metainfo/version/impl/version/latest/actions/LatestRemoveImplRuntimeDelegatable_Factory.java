/*
 * Builds LatestRemoveImplRuntimeDelegatable objects for Dagger from four providers: overrides
 * registry, version strategy, private-store remover and latest-link service. The constructor
 * captures the providers. get() resolves them on every call and passes them through newInstance,
 * so each call makes a new object. create is the static way to get a factory from providers, and
 * newInstance builds from values already in hand.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.RemoveFromPrivate;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

/**
 * The strategy type V flows from the strategy provider to the
 * LatestRemoveImplRuntimeDelegatable<V> produced, both bounded by LatestDFSVersion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestRemoveImplRuntimeDelegatable_Factory<V extends LatestDFSVersion> implements Factory<LatestRemoveImplRuntimeDelegatable<V>> {
  // Holds the source of the OverridesRegistry, which is the first constructor argument and is
  // absent from LatestRemoveImpl_Factory.
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<V> versionStrategyProvider;

  // Supplies the RemoveFromPrivate action, the third constructor argument.
  private final Provider<RemoveFromPrivate> removeFromPrivateProvider;

  private final Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider;

  public LatestRemoveImplRuntimeDelegatable_Factory(Provider<OverridesRegistry> contextProvider,
      Provider<V> versionStrategyProvider,
      Provider<RemoveFromPrivate> removeFromPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    this.contextProvider = contextProvider;
    this.versionStrategyProvider = versionStrategyProvider;
    this.removeFromPrivateProvider = removeFromPrivateProvider;
    this.latestVersionLinkLocatorProvider = latestVersionLinkLocatorProvider;
  }

  @Override
  public LatestRemoveImplRuntimeDelegatable<V> get() {
    // Queries all four providers in constructor order each time and stores nothing, so each built
    // object gets whatever the providers return at that moment.
    return newInstance(contextProvider.get(), versionStrategyProvider.get(), removeFromPrivateProvider.get(), latestVersionLinkLocatorProvider.get());
  }

  public static <V extends LatestDFSVersion> LatestRemoveImplRuntimeDelegatable_Factory<V> create(
      Provider<OverridesRegistry> contextProvider, Provider<V> versionStrategyProvider,
      Provider<RemoveFromPrivate> removeFromPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    return new LatestRemoveImplRuntimeDelegatable_Factory<V>(contextProvider, versionStrategyProvider, removeFromPrivateProvider, latestVersionLinkLocatorProvider);
  }

  // Hands the four arguments to the constructor unchanged; no null or type checks happen here.
  public static <V extends LatestDFSVersion> LatestRemoveImplRuntimeDelegatable<V> newInstance(
      OverridesRegistry context, V versionStrategy, RemoveFromPrivate removeFromPrivate,
      EncryptedLatestLinkService latestVersionLinkLocator) {
    return new LatestRemoveImplRuntimeDelegatable<V>(context, versionStrategy, removeFromPrivate, latestVersionLinkLocator);
  }
}
