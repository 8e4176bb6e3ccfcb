/*
 * Builds RemoveFromInboxImplRuntimeDelegatable objects for Dagger from providers of an overrides
 * registry, a resource resolver and a storage remove service. The providers are only stored by the
 * constructor and create. Each get() goes through provideInstance, which fetches one value from
 * each provider and passes them to the constructor in that order.
 * newRemoveFromInboxImplRuntimeDelegatable takes the three values directly.
 */
package de.lorsatec.datasafe.inbox.impl.actions;

import dagger.internal.Factory;

import de.lorsatec.datasafe.directory.api.resource.ResourceResolver;
import de.lorsatec.datasafe.storage.api.actions.StorageRemoveService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

public final class RemoveFromInboxImplRuntimeDelegatable_Factory implements Factory<RemoveFromInboxImplRuntimeDelegatable> {
  /**
   * Supplies the OverridesRegistry used as the first constructor argument, fetched again on each
   * get().
   */
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<StorageRemoveService> removerProvider;

  public RemoveFromInboxImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider, Provider<ResourceResolver> resolverProvider,
      Provider<StorageRemoveService> removerProvider) {
    this.contextProvider = contextProvider;
    this.resolverProvider = resolverProvider;
    this.removerProvider = removerProvider;
  }

  @Override
  public RemoveFromInboxImplRuntimeDelegatable get() {
    // Produces a fresh instance per call; this factory holds no built object.
    return provideInstance(contextProvider, resolverProvider, removerProvider);
  }

  public static RemoveFromInboxImplRuntimeDelegatable provideInstance(
      Provider<OverridesRegistry> contextProvider, Provider<ResourceResolver> resolverProvider,
      Provider<StorageRemoveService> removerProvider) {
    // One get() per provider, in the order registry, resolver, remover, matching the constructor.
    return new RemoveFromInboxImplRuntimeDelegatable(contextProvider.get(), resolverProvider.get(), removerProvider.get());
  }

  public static RemoveFromInboxImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider, Provider<ResourceResolver> resolverProvider,
      Provider<StorageRemoveService> removerProvider) {
    return new RemoveFromInboxImplRuntimeDelegatable_Factory(contextProvider, resolverProvider, removerProvider);
  }

  /**
   * Builds the object from already resolved dependencies without touching any provider.
   */
  public static RemoveFromInboxImplRuntimeDelegatable newRemoveFromInboxImplRuntimeDelegatable(
      OverridesRegistry context, ResourceResolver resolver, StorageRemoveService remover) {
    return new RemoveFromInboxImplRuntimeDelegatable(context, resolver, remover);
  }
}
