package de.lorsatec.datasafe.encrypiton.api.cmsencryption;

import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * CMS (enveloped data) encryption streams.
 */
public interface CMSEncryptionService {

    /**
     * Stream that encrypts for each public key; closing it closes {@code dataContentStream}.
     */
    OutputStream buildEncryptionOutputStream(OutputStream dataContentStream, Set<PublicKeyIDWithPublicKey> publicKeys);

    OutputStream buildEncryptionOutputStream(OutputStream dataContentStream, SecretKeyIDWithKey secretKey);

    /**
     * @param keysByIds gives the keys it has among the recipient key IDs
     */
    InputStream buildDecryptionInputStream(InputStream inputStream, Function<Set<String>, Map<String, Key>> keysByIds);
}
