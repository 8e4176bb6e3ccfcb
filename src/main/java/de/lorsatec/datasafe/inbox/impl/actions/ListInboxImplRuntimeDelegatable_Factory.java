/*
 * Builds ListInboxImplRuntimeDelegatable objects for Dagger from four providers: an overrides
 * registry, a profile retrieval service, a resource resolver and a storage list service. The
 * constructor and create only store the providers and resolve nothing. Each get() passes them to
 * provideInstance, which asks every provider for one value and hands the four results to the
 * constructor in that order. newListInboxImplRuntimeDelegatable skips the providers for callers
 * that already hold the dependencies.
 */
package de.lorsatec.datasafe.inbox.impl.actions;

import dagger.internal.Factory;

import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.api.resource.ResourceResolver;
import de.lorsatec.datasafe.storage.api.actions.StorageListService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

public final class ListInboxImplRuntimeDelegatable_Factory implements Factory<ListInboxImplRuntimeDelegatable> {
  /**
   * Supplies the OverridesRegistry given as the first constructor argument, read again on every
   * get().
   */
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<ProfileRetrievalService> profileRetrievalServiceProvider;

  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<StorageListService> listServiceProvider;

  public ListInboxImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<ProfileRetrievalService> profileRetrievalServiceProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<StorageListService> listServiceProvider) {
    this.contextProvider = contextProvider;
    this.profileRetrievalServiceProvider = profileRetrievalServiceProvider;
    this.resolverProvider = resolverProvider;
    this.listServiceProvider = listServiceProvider;
  }

  @Override
  public ListInboxImplRuntimeDelegatable get() {
    // Every call constructs a new object, so the factory keeps no instance between calls; whether
    // the dependencies themselves are shared is up to the providers.
    return provideInstance(contextProvider, profileRetrievalServiceProvider, resolverProvider, listServiceProvider);
  }

  public static ListInboxImplRuntimeDelegatable provideInstance(
      Provider<OverridesRegistry> contextProvider,
      Provider<ProfileRetrievalService> profileRetrievalServiceProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<StorageListService> listServiceProvider) {
    // Each provider's get() runs once per call, left to right, matching the constructor's
    // parameter order.
    return new ListInboxImplRuntimeDelegatable(
        contextProvider.get(),
        profileRetrievalServiceProvider.get(),
        resolverProvider.get(),
        listServiceProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are stored and not invoked yet.
   */
  public static ListInboxImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<ProfileRetrievalService> profileRetrievalServiceProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<StorageListService> listServiceProvider) {
    return new ListInboxImplRuntimeDelegatable_Factory(contextProvider, profileRetrievalServiceProvider, resolverProvider, listServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so no Provider lookup happens here.
   */
  public static ListInboxImplRuntimeDelegatable newListInboxImplRuntimeDelegatable(
      OverridesRegistry context, ProfileRetrievalService profileRetrievalService,
      ResourceResolver resolver, StorageListService listService) {
    return new ListInboxImplRuntimeDelegatable(context, profileRetrievalService, resolver, listService);
  }
}
