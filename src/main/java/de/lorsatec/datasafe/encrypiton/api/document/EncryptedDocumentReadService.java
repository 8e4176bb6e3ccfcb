/*
 * Declares reading of encrypted documents: an owner and a storage location yield a stream of
 * decrypted content.
 */
package de.lorsatec.datasafe.encrypiton.api.document;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

import java.io.InputStream;

/**
 * Reads encrypted documents with the owner's keys.
 */
public interface EncryptedDocumentReadService {

    InputStream read(UserIDAuth owner, AbsoluteLocation<?> location);
}
