package de.lorsatec.datasafe.privatestore.api.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

/**
 * Maps a user's plain paths to where the documents are stored, and back.
 */
public interface EncryptedResourceResolver {

    /**
     * An absolute resource is kept; a relative one gets its path encrypted and resolved in private storage.
     */
    AbsoluteLocation<PrivateResource> encryptAndResolvePath(UserIDAuth owner, PrivateResource resource);

    /**
     * A stored location in private storage with its decrypted relative path; another location is kept.
     */
    AbsoluteLocation<PrivateResource> decryptAndResolvePath(UserIDAuth owner,
                                                            AbsoluteLocation<PrivateResource> resource);
}
