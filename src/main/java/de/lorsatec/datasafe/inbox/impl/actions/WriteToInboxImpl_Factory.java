/*
 * Supplies WriteToInboxImpl objects to Dagger by holding one Provider per constructor dependency.
 * Each get call asks the three providers for values and hands them to the constructor. The static
 * create method wraps providers into a factory, while newInstance skips providers and takes ready
 * objects.
 */
package de.lorsatec.datasafe.inbox.impl.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.PublicKeyService;
import de.lorsatec.datasafe.directory.api.resource.ResourceResolver;
import de.lorsatec.datasafe.encrypiton.api.document.EncryptedDocumentWriteService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WriteToInboxImpl_Factory implements Factory<WriteToInboxImpl> {
  private final Provider<PublicKeyService> publicKeyServiceProvider;

  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<EncryptedDocumentWriteService> writerProvider;

  public WriteToInboxImpl_Factory(Provider<PublicKeyService> publicKeyServiceProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<EncryptedDocumentWriteService> writerProvider) {
    this.publicKeyServiceProvider = publicKeyServiceProvider;
    this.resolverProvider = resolverProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public WriteToInboxImpl get() {
    // The providers are asked again on every call, so whether two results share a dependency
    // depends on how each provider is scoped. The arguments follow the constructor's order: key
    // service, resolver, then writer.
    return newInstance(publicKeyServiceProvider.get(), resolverProvider.get(), writerProvider.get());
  }

  public static WriteToInboxImpl_Factory create(
      Provider<PublicKeyService> publicKeyServiceProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<EncryptedDocumentWriteService> writerProvider) {
    return new WriteToInboxImpl_Factory(publicKeyServiceProvider, resolverProvider, writerProvider);
  }

  // Use this when the dependencies already exist, so no Provider wrapping is needed.
  public static WriteToInboxImpl newInstance(PublicKeyService publicKeyService,
      ResourceResolver resolver, EncryptedDocumentWriteService writer) {
    return new WriteToInboxImpl(publicKeyService, resolver, writer);
  }
}
