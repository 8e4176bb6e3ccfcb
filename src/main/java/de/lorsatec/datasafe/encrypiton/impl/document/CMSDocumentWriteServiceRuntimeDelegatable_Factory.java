/*
 * Creates CMSDocumentWriteServiceRuntimeDelegatable objects from an OverridesRegistry, a
 * StorageWriteService and a CMSEncryptionService. The providers for all three are held in fields
 * and consulted only when get() runs, which passes the results to newInstance and from there to
 * the constructor. create builds the factory from the same three providers, and newInstance serves
 * callers that already hold the values.
 */
package de.lorsatec.datasafe.encrypiton.impl.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMSDocumentWriteServiceRuntimeDelegatable_Factory implements Factory<CMSDocumentWriteServiceRuntimeDelegatable> {
  // Stored as given without checks, so a null provider surfaces as a NullPointerException only
  // once get() is called.
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<StorageWriteService> writeServiceProvider;

  private final Provider<CMSEncryptionService> cmsProvider;

  public CMSDocumentWriteServiceRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<StorageWriteService> writeServiceProvider,
      Provider<CMSEncryptionService> cmsProvider) {
    this.contextProvider = contextProvider;
    this.writeServiceProvider = writeServiceProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public CMSDocumentWriteServiceRuntimeDelegatable get() {
    // The argument order matches the constructor: context, writer, CMS service.
    return newInstance(contextProvider.get(), writeServiceProvider.get(), cmsProvider.get());
  }

  public static CMSDocumentWriteServiceRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<StorageWriteService> writeServiceProvider,
      Provider<CMSEncryptionService> cmsProvider) {
    return new CMSDocumentWriteServiceRuntimeDelegatable_Factory(contextProvider, writeServiceProvider, cmsProvider);
  }

  public static CMSDocumentWriteServiceRuntimeDelegatable newInstance(OverridesRegistry context,
      StorageWriteService writeService, CMSEncryptionService cms) {
    return new CMSDocumentWriteServiceRuntimeDelegatable(context, writeService, cms);
  }
}
