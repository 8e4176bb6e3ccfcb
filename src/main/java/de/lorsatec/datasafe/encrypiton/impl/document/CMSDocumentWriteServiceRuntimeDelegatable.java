/*
 * Lets a runtime override stand in for CMSDocumentWriteService. The constructor builds the normal
 * writer through super, captures its two dependencies and asks the registry once for a
 * replacement. Each write method forwards to that replacement if one was found, or else runs the
 * inherited code. With a null registry no replacement is looked up.
 */
package de.lorsatec.datasafe.encrypiton.impl.document;

import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

import java.io.OutputStream;
import java.util.Set;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link CMSDocumentWriteService} that hands its calls to an override registered in {@link OverridesRegistry}, or
 * else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class CMSDocumentWriteServiceRuntimeDelegatable extends CMSDocumentWriteService {

    /**
     * Null when no registry was given or no override was registered; it is fixed at construction.
     */
    private final CMSDocumentWriteService delegate;

    @Inject
    public CMSDocumentWriteServiceRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            StorageWriteService writeService,
            CMSEncryptionService cms) {
        // The superclass is built in every case, so the inherited write methods are ready as the
        // fallback.
        super(writeService, cms);
        // The captor holds the same storage and CMS services, so an override can wrap or reuse
        // them.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(writeService, cms);
        this.delegate = (null != context)
                ? context.findOverride(CMSDocumentWriteService.class, argumentsCaptor)
                : null;
    }

    @Override
    public OutputStream write(Set<PublicKeyIDWithPublicKey> recipients, AbsoluteLocation<?> location) {
        // Public-key writes follow the same forward-or-fallback choice as secret-key writes below.
        if (null == delegate) {
            return super.write(recipients, location);
        }
        return delegate.write(recipients, location);
    }

    @Override
    public OutputStream write(SecretKeyIDWithKey secretKey, AbsoluteLocation<?> location) {
        // A write method added to the base class but not overridden here would always run the
        // inherited code and bypass an override.
        if (null == delegate) {
            return super.write(secretKey, location);
        }
        return delegate.write(secretKey, location);
    }

    /**
     * Registers a factory keyed by CMSDocumentWriteService.class; the cast relies on the registry
     * passing back the ArgumentsCaptor given to findOverride.
     */
    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, CMSDocumentWriteService> ctorCaptor) {
        context.override(CMSDocumentWriteService.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Read-only holder of the writer's dependencies, created only by this class through its
     * private constructor.
     */
    public static class ArgumentsCaptor {

        private final StorageWriteService writeService;
        private final CMSEncryptionService cms;

        private ArgumentsCaptor(StorageWriteService writeService, CMSEncryptionService cms) {
            this.writeService = writeService;
            this.cms = cms;
        }

        public StorageWriteService getWriteService() {
            return writeService;
        }

        public CMSEncryptionService getCms() {
            return cms;
        }
    }
}
