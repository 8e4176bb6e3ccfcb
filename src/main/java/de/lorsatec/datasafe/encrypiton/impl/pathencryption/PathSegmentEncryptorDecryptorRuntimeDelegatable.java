/*
 * Builds the inherited AES-SIV segment cipher on the injected SivMode and, only when a registry is
 * injected, looks up an override keyed by PathSegmentEncryptorDecryptor exactly once. encrypt and
 * decrypt both test the same delegate field, so one override replaces both directions.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import java.util.function.Function;

import javax.annotation.Nullable;
import javax.crypto.SecretKey;
import javax.inject.Inject;

import org.cryptomator.siv.SivMode;

/**
 * {@link PathSegmentEncryptorDecryptor} that hands its calls to an override registered in {@link OverridesRegistry},
 * or else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class PathSegmentEncryptorDecryptorRuntimeDelegatable extends PathSegmentEncryptorDecryptor {

    /**
     * Null without a registry or without a registered override. It is assigned only in the
     * constructor, so later registrations are not picked up.
     */
    private final PathSegmentEncryptorDecryptor delegate;

    @Inject
    public PathSegmentEncryptorDecryptorRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            SivMode sivMode) {
        // The superclass gets the SivMode first, so the fallback works even when an override
        // exists.
        super(sivMode);
        // The captor passes the same SivMode to an override factory, so the replacement can wrap
        // or reuse it.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(sivMode);
        this.delegate = (null != context)
                ? context.findOverride(PathSegmentEncryptorDecryptor.class, argumentsCaptor)
                : null;
    }

    @Override
    public byte[] encrypt(SecretKey secretKey, byte[] segment, byte[] associated) {
        if (null == delegate) {
            return super.encrypt(secretKey, segment, associated);
        }
        return delegate.encrypt(secretKey, segment, associated);
    }

    @Override
    public byte[] decrypt(SecretKey secretKey, byte[] segment, byte[] associated) {
        if (null == delegate) {
            return super.decrypt(secretKey, segment, associated);
        }
        return delegate.decrypt(secretKey, segment, associated);
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, PathSegmentEncryptorDecryptor> ctorCaptor) {
        // The cast lets the factory read the registry's untyped argument as ArgumentsCaptor. Any
        // other argument type throws ClassCastException.
        context.override(PathSegmentEncryptorDecryptor.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Holds the constructor's SivMode for override factories. Its private constructor keeps
     * creation inside this class.
     */
    public static class ArgumentsCaptor {

        private final SivMode sivMode;

        private ArgumentsCaptor(SivMode sivMode) {
            this.sivMode = sivMode;
        }

        public SivMode getSivMode() {
            return sivMode;
        }
    }
}
