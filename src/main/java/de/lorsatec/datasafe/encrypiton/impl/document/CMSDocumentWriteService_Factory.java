/*
 * Supplies CMSDocumentWriteService objects built from a StorageWriteService and a
 * CMSEncryptionService. Both providers are held until get(), which resolves them in that order and
 * passes the values to newInstance, whose constructor call gives a new service each time.
 */
package de.lorsatec.datasafe.encrypiton.impl.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMSDocumentWriteService_Factory implements Factory<CMSDocumentWriteService> {
  private final Provider<StorageWriteService> writeServiceProvider;

  private final Provider<CMSEncryptionService> cmsProvider;

  // Holds only the providers, so no service is created or resolved here.
  public CMSDocumentWriteService_Factory(Provider<StorageWriteService> writeServiceProvider,
      Provider<CMSEncryptionService> cmsProvider) {
    this.writeServiceProvider = writeServiceProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public CMSDocumentWriteService get() {
    return newInstance(writeServiceProvider.get(), cmsProvider.get());
  }

  public static CMSDocumentWriteService_Factory create(
      Provider<StorageWriteService> writeServiceProvider,
      Provider<CMSEncryptionService> cmsProvider) {
    return new CMSDocumentWriteService_Factory(writeServiceProvider, cmsProvider);
  }

  // Static path for callers that already hold both values, giving the same result as get() without
  // going through the providers.
  public static CMSDocumentWriteService newInstance(StorageWriteService writeService,
      CMSEncryptionService cms) {
    return new CMSDocumentWriteService(writeService, cms);
  }
}
