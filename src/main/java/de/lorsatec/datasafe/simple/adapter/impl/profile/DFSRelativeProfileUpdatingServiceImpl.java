package de.lorsatec.datasafe.simple.adapter.impl.profile;

import de.lorsatec.datasafe.directory.api.profile.keys.DocumentKeyStoreOperations;
import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileUpdatingService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Changes the password of both keystores once the old one is checked.
 */
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class DFSRelativeProfileUpdatingServiceImpl implements ProfileUpdatingService {

    private final PrivateKeyService privateKeyService;
    private final StorageKeyStoreOperations storageKeyStoreOper;
    private final DocumentKeyStoreOperations keyStoreOper;

    @Override
    public void updateReadKeyPassword(UserIDAuth forUser, char[] newPassword) {
        privateKeyService.documentEncryptionSecretKey(forUser);
        // The document keystore goes first: reaching it may need credentials from the storage keystore.
        keyStoreOper.updateReadKeyPassword(forUser, newPassword);
        storageKeyStoreOper.updateReadKeyPassword(forUser, newPassword);
    }
}
