/*
 * Turns the configured algorithm string into a BouncyCastle ASN1ObjectIdentifier once, at
 * construction, and exposes it through a Lombok getter.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.CmsEncryptionConfig;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;

import javax.inject.Inject;

import lombok.Getter;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * CMS content encryption algorithm as the ASN.1 identifier BouncyCastle takes.
 */
@Getter
@RuntimeDelegate
public class ASNCmsEncryptionConfig {

    private final ASN1ObjectIdentifier algorithm;

    @Inject
    public ASNCmsEncryptionConfig(CmsEncryptionConfig cmsEncryptionConfig) {
        // A malformed OID string fails here, when the object is built, not at the first
        // encryption.
        this.algorithm = new ASN1ObjectIdentifier(cmsEncryptionConfig.getAlgo());
    }
}
