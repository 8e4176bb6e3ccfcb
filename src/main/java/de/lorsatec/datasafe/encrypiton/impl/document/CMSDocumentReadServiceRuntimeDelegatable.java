/*
 * Lets a runtime override stand in for CMSDocumentReadService. The constructor builds the normal
 * reader through super, captures its three dependencies and asks the registry once for a
 * replacement. read then forwards to that replacement if one was found, or else runs the inherited
 * code. With a null registry no replacement is ever looked up, and the plain reader is used.
 */
package de.lorsatec.datasafe.encrypiton.impl.document;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

import java.io.InputStream;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link CMSDocumentReadService} that hands its calls to an override registered in {@link OverridesRegistry}, or
 * else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class CMSDocumentReadServiceRuntimeDelegatable extends CMSDocumentReadService {

    /**
     * Null when no registry was given or no override was registered; it is fixed at construction.
     */
    private final CMSDocumentReadService delegate;

    @Inject
    public CMSDocumentReadServiceRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            StorageReadService readService,
            PrivateKeyService privateKeyService,
            CMSEncryptionService cms) {
        // The superclass is built with the same dependencies in every case, so it can serve as the
        // fallback.
        super(readService, privateKeyService, cms);
        // The captor carries exactly the constructor dependencies, so an override can reuse
        // storage, key service and CMS service instead of wiring its own.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(readService, privateKeyService, cms);
        this.delegate = (null != context)
                ? context.findOverride(CMSDocumentReadService.class, argumentsCaptor)
                : null;
    }

    @Override
    public InputStream read(UserIDAuth owner, AbsoluteLocation<?> location) {
        // A method added to the reader but not overridden here would skip this check and always
        // run the inherited code.
        if (null == delegate) {
            return super.read(owner, location);
        }
        return delegate.read(owner, location);
    }

    /**
     * Registers a factory keyed by CMSDocumentReadService.class; the cast relies on the registry
     * passing back the ArgumentsCaptor given to findOverride in the constructor.
     */
    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, CMSDocumentReadService> ctorCaptor) {
        context.override(CMSDocumentReadService.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Read-only holder of the reader's dependencies, created only by this class through its
     * private constructor.
     */
    public static class ArgumentsCaptor {

        private final StorageReadService readService;
        private final PrivateKeyService privateKeyService;
        private final CMSEncryptionService cms;

        private ArgumentsCaptor(
                StorageReadService readService,
                PrivateKeyService privateKeyService,
                CMSEncryptionService cms) {
            this.readService = readService;
            this.privateKeyService = privateKeyService;
            this.cms = cms;
        }

        public StorageReadService getReadService() {
            return readService;
        }

        public PrivateKeyService getPrivateKeyService() {
            return privateKeyService;
        }

        public CMSEncryptionService getCms() {
            return cms;
        }
    }
}
