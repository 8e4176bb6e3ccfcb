/*
 * Writes a document for another user by fetching the recipient's public keys, resolving the
 * resource inside their public inbox, and returning the encrypted writer's stream for that
 * location.
 */
package de.lorsatec.datasafe.inbox.impl.actions;

import de.lorsatec.datasafe.directory.api.profile.keys.PublicKeyService;
import de.lorsatec.datasafe.directory.api.resource.ResourceResolver;
import de.lorsatec.datasafe.encrypiton.api.document.EncryptedDocumentWriteService;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.inbox.api.actions.WriteToInbox;
import de.lorsatec.datasafe.types.api.resource.PublicResource;

import java.io.OutputStream;
import java.util.HashSet;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Writes a document into the recipient's inbox, encrypted for their public keys.
 */
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class WriteToInboxImpl implements WriteToInbox {

    private final PublicKeyService publicKeyService;
    private final ResourceResolver resolver;
    private final EncryptedDocumentWriteService writer;

    @Override
    public OutputStream write(UserID recipient, PublicResource resource) {
        // Copying the keys into a HashSet drops any that are equal to one another, so the writer
        // never receives a duplicate key.
        return writer.write(new HashSet<>(publicKeyService.publicKeys(recipient)),
                resolver.resolveRelativeToPublicInbox(recipient, resource));
    }
}
