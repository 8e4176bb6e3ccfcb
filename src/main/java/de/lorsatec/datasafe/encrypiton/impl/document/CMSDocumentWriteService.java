/*
 * Opens a storage write stream at the location and wraps it in a CMS encrypting stream, either for
 * a set of public-key recipients or for one secret key.
 */
package de.lorsatec.datasafe.encrypiton.impl.document;

import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.document.EncryptedDocumentWriteService;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

import java.io.OutputStream;
import java.util.Set;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Writes a document to storage as CMS enveloped data.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class CMSDocumentWriteService implements EncryptedDocumentWriteService {

    private final StorageWriteService writeService;
    private final CMSEncryptionService cms;

    @Override
    public OutputStream write(Set<PublicKeyIDWithPublicKey> recipients, AbsoluteLocation<?> location) {
        // The storage stream is opened before encryption starts; closing the returned stream
        // finishes the CMS data and then closes the storage stream.
        return cms.buildEncryptionOutputStream(writeService.write(location), recipients);
    }

    @Override
    public OutputStream write(SecretKeyIDWithKey secretKey, AbsoluteLocation<?> location) {
        // Same chain with a single KEK recipient, so only a holder of this secret key can read the
        // document back.
        return cms.buildEncryptionOutputStream(writeService.write(location), secretKey);
    }
}
