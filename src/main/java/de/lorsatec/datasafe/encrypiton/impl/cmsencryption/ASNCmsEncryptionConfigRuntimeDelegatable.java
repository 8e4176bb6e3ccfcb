/*
 * Looks up the override once, in the constructor, so an override registered later has no effect on
 * an instance that already exists; getAlgorithm then forwards to that override or falls back to
 * the inherited field.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.CmsEncryptionConfig;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * {@link ASNCmsEncryptionConfig} that hands its calls to an override registered in {@link OverridesRegistry}, or
 * else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class ASNCmsEncryptionConfigRuntimeDelegatable extends ASNCmsEncryptionConfig {

    /**
     * Null when no registry was given or no override was found; it never changes after
     * construction.
     */
    private final ASNCmsEncryptionConfig delegate;

    @Inject
    public ASNCmsEncryptionConfigRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            CmsEncryptionConfig cmsEncryptionConfig) {
        // The superclass is built first in every case, so its algorithm is ready as a fallback,
        // and a malformed OID fails here even when an override is found.
        super(cmsEncryptionConfig);
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(cmsEncryptionConfig);
        // A null registry means no override is looked up, and every call uses the superclass.
        this.delegate = (null != context)
                ? context.findOverride(ASNCmsEncryptionConfig.class, argumentsCaptor)
                : null;
    }

    @Override
    public ASN1ObjectIdentifier getAlgorithm() {
        if (null == delegate) {
            return super.getAlgorithm();
        }
        return delegate.getAlgorithm();
    }

    /**
     * Registers a factory under the base class key; the cast relies on the registry passing back
     * the ArgumentsCaptor that the constructor handed to findOverride.
     */
    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, ASNCmsEncryptionConfig> ctorCaptor) {
        context.override(ASNCmsEncryptionConfig.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Gives an override factory the same config the normal instance was built from; the private
     * constructor means only this class creates captors.
     */
    public static class ArgumentsCaptor {

        private final CmsEncryptionConfig cmsEncryptionConfig;

        private ArgumentsCaptor(CmsEncryptionConfig cmsEncryptionConfig) {
            this.cmsEncryptionConfig = cmsEncryptionConfig;
        }

        public CmsEncryptionConfig getCmsEncryptionConfig() {
            return cmsEncryptionConfig;
        }
    }
}
