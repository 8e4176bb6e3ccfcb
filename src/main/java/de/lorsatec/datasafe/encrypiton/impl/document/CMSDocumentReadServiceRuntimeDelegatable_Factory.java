/*
 * Assembles CMSDocumentReadServiceRuntimeDelegatable objects from four dependencies: an
 * OverridesRegistry, a StorageReadService, a PrivateKeyService and a CMSEncryptionService. The
 * constructor and create only store the four providers, and nothing is resolved until get(). get()
 * calls each provider once and passes the results to newInstance, which runs the constructor. The
 * CMSEncryptionService slot takes the interface type, so any provider of that interface fits.
 */
package de.lorsatec.datasafe.encrypiton.impl.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMSDocumentReadServiceRuntimeDelegatable_Factory implements Factory<CMSDocumentReadServiceRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<StorageReadService> readServiceProvider;

  private final Provider<PrivateKeyService> privateKeyServiceProvider;

  private final Provider<CMSEncryptionService> cmsProvider;

  public CMSDocumentReadServiceRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<StorageReadService> readServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<CMSEncryptionService> cmsProvider) {
    this.contextProvider = contextProvider;
    this.readServiceProvider = readServiceProvider;
    this.privateKeyServiceProvider = privateKeyServiceProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public CMSDocumentReadServiceRuntimeDelegatable get() {
    // The providers are called left to right in this order: context, read service, private keys,
    // CMS service. If an earlier one throws, the later ones are never asked.
    return newInstance(contextProvider.get(), readServiceProvider.get(), privateKeyServiceProvider.get(), cmsProvider.get());
  }

  public static CMSDocumentReadServiceRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<StorageReadService> readServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<CMSEncryptionService> cmsProvider) {
    return new CMSDocumentReadServiceRuntimeDelegatable_Factory(contextProvider, readServiceProvider, privateKeyServiceProvider, cmsProvider);
  }

  public static CMSDocumentReadServiceRuntimeDelegatable newInstance(OverridesRegistry context,
      StorageReadService readService, PrivateKeyService privateKeyService,
      CMSEncryptionService cms) {
    return new CMSDocumentReadServiceRuntimeDelegatable(context, readService, privateKeyService, cms);
  }
}
