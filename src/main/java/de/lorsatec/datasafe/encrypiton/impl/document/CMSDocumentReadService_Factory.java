/*
 * Builds CMSDocumentReadService objects from a storage reader, a private key service and a CMS
 * encryption service. The constructor stores the three providers, and they are resolved only
 * inside get(), which hands the values to newInstance for the constructor call. Unlike
 * CMSDocumentReadServiceRuntimeDelegatable_Factory, this factory involves no OverridesRegistry,
 * and the other three dependencies line up in the same order.
 */
package de.lorsatec.datasafe.encrypiton.impl.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMSDocumentReadService_Factory implements Factory<CMSDocumentReadService> {
  private final Provider<StorageReadService> readServiceProvider;

  private final Provider<PrivateKeyService> privateKeyServiceProvider;

  private final Provider<CMSEncryptionService> cmsProvider;

  public CMSDocumentReadService_Factory(Provider<StorageReadService> readServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<CMSEncryptionService> cmsProvider) {
    this.readServiceProvider = readServiceProvider;
    this.privateKeyServiceProvider = privateKeyServiceProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public CMSDocumentReadService get() {
    // Each call resolves all three providers afresh and builds a new service, so results share
    // nothing except what the providers themselves reuse.
    return newInstance(readServiceProvider.get(), privateKeyServiceProvider.get(), cmsProvider.get());
  }

  public static CMSDocumentReadService_Factory create(
      Provider<StorageReadService> readServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<CMSEncryptionService> cmsProvider) {
    return new CMSDocumentReadService_Factory(readServiceProvider, privateKeyServiceProvider, cmsProvider);
  }

  public static CMSDocumentReadService newInstance(StorageReadService readService,
      PrivateKeyService privateKeyService, CMSEncryptionService cms) {
    return new CMSDocumentReadService(readService, privateKeyService, cms);
  }
}
