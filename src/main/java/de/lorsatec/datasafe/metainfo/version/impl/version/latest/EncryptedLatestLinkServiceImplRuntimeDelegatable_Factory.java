/*
 * Assembles EncryptedLatestLinkServiceImplRuntimeDelegatable objects from four providers: an
 * OverridesRegistry, an EncryptedResourceResolver, a PrivateSpaceService and a
 * ProfileRetrievalService. The factory holds only providers, so it can be created before any of
 * those services are resolved. get() resolves all four at call time and hands them to newInstance,
 * which passes them to the constructor in the same order.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.privatestore.api.PrivateSpaceService;
import de.lorsatec.datasafe.privatestore.api.actions.EncryptedResourceResolver;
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
public final class EncryptedLatestLinkServiceImplRuntimeDelegatable_Factory implements Factory<EncryptedLatestLinkServiceImplRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<EncryptedResourceResolver> resolverProvider;

  private final Provider<PrivateSpaceService> privateSpaceProvider;

  private final Provider<ProfileRetrievalService> profilesProvider;

  // No argument is checked here, so a null provider is only noticed when get() dereferences it.
  public EncryptedLatestLinkServiceImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<EncryptedResourceResolver> resolverProvider,
      Provider<PrivateSpaceService> privateSpaceProvider,
      Provider<ProfileRetrievalService> profilesProvider) {
    this.contextProvider = contextProvider;
    this.resolverProvider = resolverProvider;
    this.privateSpaceProvider = privateSpaceProvider;
    this.profilesProvider = profilesProvider;
  }

  @Override
  public EncryptedLatestLinkServiceImplRuntimeDelegatable get() {
    // Providers are asked left to right, context first. If one throws, the later ones are not
    // consulted and no instance is created; otherwise every call produces a separate object.
    return newInstance(contextProvider.get(), resolverProvider.get(), privateSpaceProvider.get(), profilesProvider.get());
  }

  public static EncryptedLatestLinkServiceImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<EncryptedResourceResolver> resolverProvider,
      Provider<PrivateSpaceService> privateSpaceProvider,
      Provider<ProfileRetrievalService> profilesProvider) {
    return new EncryptedLatestLinkServiceImplRuntimeDelegatable_Factory(contextProvider, resolverProvider, privateSpaceProvider, profilesProvider);
  }

  // Usable without providers, for example when a caller already holds the four services.
  public static EncryptedLatestLinkServiceImplRuntimeDelegatable newInstance(
      OverridesRegistry context, EncryptedResourceResolver resolver, PrivateSpaceService privateSpace,
      ProfileRetrievalService profiles) {
    return new EncryptedLatestLinkServiceImplRuntimeDelegatable(context, resolver, privateSpace, profiles);
  }
}
