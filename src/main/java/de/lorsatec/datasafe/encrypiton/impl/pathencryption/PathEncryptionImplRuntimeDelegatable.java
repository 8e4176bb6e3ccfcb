/*
 * Lets a registered factory replace path encryption and decryption when this object is built, and
 * otherwise falls back to the inherited behaviour. The constructor bundles its services into an
 * ArgumentsCaptor, looks up an override once, and keeps the result. encrypt and decryptor then
 * forward to that override or to the superclass. overrideWith must run before construction,
 * because the lookup happens only in the constructor.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.pathencryption.encryption.SymmetricPathEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link PathEncryptionImpl} that dispatches encryption/decryption at runtime to an override registered in
 * {@link OverridesRegistry}. If no override is registered (or no registry is present), this type just delegates to
 * the original implementation.
 * <p>
 * Implementation note:
 * <p>
 * {@link #overrideWith(OverridesRegistry, Function)} call defines how constructor of actual implementation should be
 * called, using the constructor arguments captured in {@link ArgumentsCaptor}.
 */
public class PathEncryptionImplRuntimeDelegatable extends PathEncryptionImpl {

    /**
     * Null when no registry was injected or the registry returned no override; the methods below
     * then use the superclass.
     */
    private final PathEncryptionImpl delegate;

    @Inject
    public PathEncryptionImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            SymmetricPathEncryptionService bucketPathEncryptionService,
            PrivateKeyService privateKeyService) {

        // The superclass is still built with the real services so the fallback path works whenever
        // delegate is null.
        super(bucketPathEncryptionService, privateKeyService);
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(bucketPathEncryptionService, privateKeyService);
        // The lookup runs once, so an override registered after this instance exists does not
        // affect it.
        this.delegate = (null != context)
                ? context.findOverride(PathEncryptionImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public Uri encrypt(UserIDAuth forUser, Uri path) {
        if (null == delegate) {
            return super.encrypt(forUser, path);
        }
        return delegate.encrypt(forUser, path);
    }

    @Override
    public Function<Uri, Uri> decryptor(UserIDAuth forUser) {
        // The returned function belongs to whichever implementation was chosen at construction.
        if (null == delegate) {
            return super.decryptor(forUser);
        }
        return delegate.decryptor(forUser);
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, PathEncryptionImpl> ctorCaptor) {

        // The cast holds because the constructor passes an ArgumentsCaptor to findOverride.
        context.override(
                PathEncryptionImpl.class,
                args -> ctorCaptor.apply((ArgumentsCaptor) args)
        );
    }

    public static class ArgumentsCaptor {

        private final SymmetricPathEncryptionService bucketPathEncryptionService;
        private final PrivateKeyService privateKeyService;

        /**
         * Private, so only this class creates captors, which keeps the cast in overrideWith
         * consistent.
         */
        private ArgumentsCaptor(SymmetricPathEncryptionService bucketPathEncryptionService,
                                PrivateKeyService privateKeyService) {
            this.bucketPathEncryptionService = bucketPathEncryptionService;
            this.privateKeyService = privateKeyService;
        }

        public SymmetricPathEncryptionService getBucketPathEncryptionService() {
            return bucketPathEncryptionService;
        }

        public PrivateKeyService getPrivateKeyService() {
            return privateKeyService;
        }
    }
}
