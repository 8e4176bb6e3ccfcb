/*
 * Builds ListInboxImpl objects for Dagger from providers of a profile retrieval service, a
 * resource resolver and a storage list service. create or the constructor only keeps the
 * providers. get() delegates to provideInstance, which resolves each provider once and passes the
 * three values to the ListInboxImpl constructor. newListInboxImpl builds one directly from
 * resolved values.
 */
package de.lorsatec.datasafe.inbox.impl.actions;

import dagger.internal.Factory;

import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.api.resource.ResourceResolver;
import de.lorsatec.datasafe.storage.api.actions.StorageListService;

import javax.inject.Provider;

public final class ListInboxImpl_Factory implements Factory<ListInboxImpl> {
  private final Provider<ProfileRetrievalService> profileRetrievalServiceProvider;

  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<StorageListService> listServiceProvider;

  public ListInboxImpl_Factory(Provider<ProfileRetrievalService> profileRetrievalServiceProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<StorageListService> listServiceProvider) {
    this.profileRetrievalServiceProvider = profileRetrievalServiceProvider;
    this.resolverProvider = resolverProvider;
    this.listServiceProvider = listServiceProvider;
  }

  @Override
  public ListInboxImpl get() {
    // A new ListInboxImpl is built on every call; nothing is cached by this factory.
    return provideInstance(profileRetrievalServiceProvider, resolverProvider, listServiceProvider);
  }

  public static ListInboxImpl provideInstance(
      Provider<ProfileRetrievalService> profileRetrievalServiceProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<StorageListService> listServiceProvider) {
    // Providers are resolved in constructor parameter order, once each per call.
    return new ListInboxImpl(profileRetrievalServiceProvider.get(), resolverProvider.get(), listServiceProvider.get());
  }

  public static ListInboxImpl_Factory create(
      Provider<ProfileRetrievalService> profileRetrievalServiceProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<StorageListService> listServiceProvider) {
    // Stores the providers without invoking any of them.
    return new ListInboxImpl_Factory(profileRetrievalServiceProvider, resolverProvider, listServiceProvider);
  }

  /**
   * For callers holding the three dependencies, bypassing Provider resolution entirely.
   */
  public static ListInboxImpl newListInboxImpl(ProfileRetrievalService profileRetrievalService,
      ResourceResolver resolver, StorageListService listService) {
    return new ListInboxImpl(profileRetrievalService, resolver, listService);
  }
}
