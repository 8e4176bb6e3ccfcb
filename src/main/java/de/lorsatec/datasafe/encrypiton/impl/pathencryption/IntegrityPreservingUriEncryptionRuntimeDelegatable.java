/*
 * Builds the inherited path encryption from the injected PathEncryptorDecryptor and, only when a
 * registry is injected, looks up an override keyed by IntegrityPreservingUriEncryption exactly
 * once. encrypt and decrypt both test the same delegate field.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link IntegrityPreservingUriEncryption} that hands its calls to an override registered in {@link
 * OverridesRegistry}, or else to itself. An override is built from the constructor arguments in {@link
 * ArgumentsCaptor}.
 */
public class IntegrityPreservingUriEncryptionRuntimeDelegatable extends IntegrityPreservingUriEncryption {

    /**
     * Null without a registry or without a registered override. It is set once, so later
     * registrations don't reach this instance.
     */
    private final IntegrityPreservingUriEncryption delegate;

    @Inject
    public IntegrityPreservingUriEncryptionRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            PathEncryptorDecryptor pathEncryptorDecryptor) {
        // The superclass is always fully built, so the fallback works whether or not an override
        // exists.
        super(pathEncryptorDecryptor);
        // The captor carries the same PathEncryptorDecryptor, so an override factory can reuse the
        // injected dependency.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(pathEncryptorDecryptor);
        this.delegate = (null != context)
                ? context.findOverride(IntegrityPreservingUriEncryption.class, argumentsCaptor)
                : null;
    }

    @Override
    public Uri encrypt(SecretKeyIDWithKey secretKey, Uri path) {
        if (null == delegate) {
            return super.encrypt(secretKey, path);
        }
        return delegate.encrypt(secretKey, path);
    }

    @Override
    public Uri decrypt(SecretKeyIDWithKey secretKey, Uri path) {
        if (null == delegate) {
            return super.decrypt(secretKey, path);
        }
        return delegate.decrypt(secretKey, path);
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, IntegrityPreservingUriEncryption> ctorCaptor) {
        // The cast turns the registry's untyped argument back into ArgumentsCaptor. An argument of
        // another type would throw ClassCastException.
        context.override(IntegrityPreservingUriEncryption.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    public static class ArgumentsCaptor {

        private final PathEncryptorDecryptor pathEncryptorDecryptor;

        /**
         * Private, so only this class creates captors.
         */
        private ArgumentsCaptor(PathEncryptorDecryptor pathEncryptorDecryptor) {
            this.pathEncryptorDecryptor = pathEncryptorDecryptor;
        }

        public PathEncryptorDecryptor getPathEncryptorDecryptor() {
            return pathEncryptorDecryptor;
        }
    }
}
