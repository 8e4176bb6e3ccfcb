/*
 * Declares writing of encrypted documents: each method returns a stream whose bytes end up
 * encrypted at the given location.
 */
package de.lorsatec.datasafe.encrypiton.api.document;

import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

import java.io.OutputStream;
import java.util.Set;

/**
 * Writes encrypted documents.
 */
public interface EncryptedDocumentWriteService {

    OutputStream write(Set<PublicKeyIDWithPublicKey> recipients, AbsoluteLocation<?> location);

    /**
     * Variant of the method above for one secret key instead of a set of public-key recipients.
     */
    OutputStream write(SecretKeyIDWithKey secretKey, AbsoluteLocation<?> location);
}
