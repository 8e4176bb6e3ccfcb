/*
 * Stores a user's private documents. Each operation first turns the user-facing resource into its
 * encrypted absolute location, then hands that location to the storage or document encryption
 * services. Listing also goes the other way, mapping each stored location back to its plain path.
 */
package de.lorsatec.datasafe.privatestore.impl;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.document.EncryptedDocumentReadService;
import de.lorsatec.datasafe.encrypiton.api.document.EncryptedDocumentWriteService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.privatestore.api.PrivateSpaceService;
import de.lorsatec.datasafe.privatestore.api.actions.EncryptedResourceResolver;
import de.lorsatec.datasafe.storage.api.actions.StorageListService;
import de.lorsatec.datasafe.storage.api.actions.StorageRemoveService;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.stream.Stream;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Private documents at encrypted paths, encrypted with the user's document secret.
 */
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class PrivateSpaceServiceImpl implements PrivateSpaceService {

    private final EncryptedResourceResolver resolver;
    private final StorageListService listService;
    private final StorageRemoveService removeService;
    private final EncryptedDocumentReadService reader;
    private final EncryptedDocumentWriteService writer;
    private final PrivateKeyService privateKeyService;

    @Override
    public Stream<AbsoluteLocation<PrivateResource>> list(UserIDAuth owner, PrivateResource dir) {
        // The mapping is lazy, so each entry is decrypted only when the stream is consumed.
        return listService.list(resolver.encryptAndResolvePath(owner, dir))
                .map(it -> resolver.decryptAndResolvePath(owner, it));
    }

    @Override
    public InputStream read(UserIDAuth owner, PrivateResource resource) {
        // Reading takes no key here; only the owner is passed on to the reader.
        return reader.read(owner, resolver.encryptAndResolvePath(owner, resource));
    }

    @Override
    public OutputStream write(UserIDAuth owner, PrivateResource resource) {
        // The document key is fetched before the path is resolved, so a wrong password fails
        // there, before any stream is opened.
        return writer.write(privateKeyService.documentEncryptionSecretKey(owner),
                resolver.encryptAndResolvePath(owner, resource));
    }

    @Override
    public void remove(UserIDAuth owner, PrivateResource resource) {
        // Removes only the object at that exact location; nothing below it is listed or deleted.
        removeService.remove(resolver.encryptAndResolvePath(owner, resource));
    }
}
