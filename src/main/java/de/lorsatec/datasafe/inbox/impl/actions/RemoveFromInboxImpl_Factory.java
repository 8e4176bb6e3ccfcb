/*
 * Builds RemoveFromInboxImpl objects for Dagger from a resource resolver provider and a storage
 * remove service provider. get() delegates to provideInstance, which resolves both providers once
 * and calls the constructor; create only stores them. newRemoveFromInboxImpl takes resolved values
 * directly.
 */
package de.lorsatec.datasafe.inbox.impl.actions;

import dagger.internal.Factory;

import de.lorsatec.datasafe.directory.api.resource.ResourceResolver;
import de.lorsatec.datasafe.storage.api.actions.StorageRemoveService;

import javax.inject.Provider;

public final class RemoveFromInboxImpl_Factory implements Factory<RemoveFromInboxImpl> {
  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<StorageRemoveService> removerProvider;

  public RemoveFromInboxImpl_Factory(Provider<ResourceResolver> resolverProvider,
      Provider<StorageRemoveService> removerProvider) {
    this.resolverProvider = resolverProvider;
    this.removerProvider = removerProvider;
  }

  @Override
  public RemoveFromInboxImpl get() {
    // Every call returns a newly constructed RemoveFromInboxImpl.
    return provideInstance(resolverProvider, removerProvider);
  }

  public static RemoveFromInboxImpl provideInstance(Provider<ResourceResolver> resolverProvider,
      Provider<StorageRemoveService> removerProvider) {
    // The resolver is fetched before the remover, matching the constructor's parameter order.
    return new RemoveFromInboxImpl(resolverProvider.get(), removerProvider.get());
  }

  public static RemoveFromInboxImpl_Factory create(Provider<ResourceResolver> resolverProvider,
      Provider<StorageRemoveService> removerProvider) {
    return new RemoveFromInboxImpl_Factory(resolverProvider, removerProvider);
  }

  /**
   * Skips provider lookup for callers that already hold both dependencies.
   */
  public static RemoveFromInboxImpl newRemoveFromInboxImpl(ResourceResolver resolver,
      StorageRemoveService remover) {
    return new RemoveFromInboxImpl(resolver, remover);
  }
}
