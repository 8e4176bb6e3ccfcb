/*
 * Lets a runtime override stand in for CMSEncryptionServiceImpl. The constructor builds the normal
 * implementation through super, captures its one argument and asks the registry once for a
 * replacement. Each of the three service methods then forwards to the replacement if one was
 * found, or else runs the inherited code. With a null registry no replacement is ever looked up.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption;

import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link CMSEncryptionServiceImpl} that hands its calls to an override registered in {@link OverridesRegistry}, or
 * else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class CMSEncryptionServiceImplRuntimeDelegatable extends CMSEncryptionServiceImpl {

    /**
     * Null when no registry was given or no override is registered; it never changes after
     * construction.
     */
    private final CMSEncryptionServiceImpl delegate;

    @Inject
    public CMSEncryptionServiceImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            ASNCmsEncryptionConfig encryptionConfig) {
        // The superclass is built even when an override is found, so the inherited code is always
        // ready as a fallback.
        super(encryptionConfig);
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(encryptionConfig);
        this.delegate = (null != context)
                ? context.findOverride(CMSEncryptionServiceImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public OutputStream buildEncryptionOutputStream(OutputStream dataContentStream,
                                                    Set<PublicKeyIDWithPublicKey> publicKeys) {
        // Same check in every method: a method added to the service but not overridden here would
        // always run the inherited code and bypass any override.
        if (null == delegate) {
            return super.buildEncryptionOutputStream(dataContentStream, publicKeys);
        }
        return delegate.buildEncryptionOutputStream(dataContentStream, publicKeys);
    }

    @Override
    public OutputStream buildEncryptionOutputStream(OutputStream dataContentStream, SecretKeyIDWithKey secretKey) {
        // The secret-key variant follows the same choice as the public-key one, so one override
        // serves both encryption paths.
        if (null == delegate) {
            return super.buildEncryptionOutputStream(dataContentStream, secretKey);
        }
        return delegate.buildEncryptionOutputStream(dataContentStream, secretKey);
    }

    @Override
    public InputStream buildDecryptionInputStream(InputStream inputStream,
                                                  Function<Set<String>, Map<String, Key>> keysByIds) {
        // Decryption goes through the same delegate as encryption, so an override that changes the
        // stream format stays consistent in both directions.
        if (null == delegate) {
            return super.buildDecryptionInputStream(inputStream, keysByIds);
        }
        return delegate.buildDecryptionInputStream(inputStream, keysByIds);
    }

    /**
     * Registers a factory under CMSEncryptionServiceImpl.class; the cast relies on the registry
     * passing back the ArgumentsCaptor the constructor handed to findOverride.
     */
    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, CMSEncryptionServiceImpl> ctorCaptor) {
        context.override(CMSEncryptionServiceImpl.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Exposes the injected config so an override can be built on it; the private constructor means
     * only this class creates captors.
     */
    public static class ArgumentsCaptor {

        private final ASNCmsEncryptionConfig encryptionConfig;

        private ArgumentsCaptor(ASNCmsEncryptionConfig encryptionConfig) {
            this.encryptionConfig = encryptionConfig;
        }

        public ASNCmsEncryptionConfig getEncryptionConfig() {
            return encryptionConfig;
        }
    }
}
