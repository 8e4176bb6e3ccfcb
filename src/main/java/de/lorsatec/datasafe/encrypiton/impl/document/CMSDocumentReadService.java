/*
 * Reads a stored document and decrypts it: the raw stream comes from storage, and the CMS service
 * calls back with the recipient key IDs it found, which are resolved against the owner's private
 * keys.
 */
package de.lorsatec.datasafe.encrypiton.impl.document;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.document.EncryptedDocumentReadService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

import java.io.InputStream;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Reads a CMS document from storage and decrypts it with the owner's private keys.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class CMSDocumentReadService implements EncryptedDocumentReadService {

    private final StorageReadService readService;
    private final PrivateKeyService privateKeyService;
    private final CMSEncryptionService cms;

    @Override
    public InputStream read(UserIDAuth owner, AbsoluteLocation<?> location) {
        // The lambda runs inside buildDecryptionInputStream after the envelope header has been
        // parsed, so the owner's keys are looked up only for the IDs the document names.
        return cms.buildDecryptionInputStream(readService.read(location),
                keyIds -> privateKeyService.keysByIds(owner, keyIds));
    }
}
