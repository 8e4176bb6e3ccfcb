/*
 * Creates, reads and re-encrypts a user's document keystore. The keystore is found at the keystore
 * path of the user's default private template, resolved with private access for that user. All
 * storage and caching go through a StoredKeyStores bound to the cache's keystore map. Reads after
 * the first are therefore served from memory, and every write replaces the cached copy.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.DocumentKeyStoreOperations;
import de.lorsatec.datasafe.encrypiton.api.keystore.KeyStoreService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.KeyCreationConfig;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.security.Key;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import lombok.SneakyThrows;

/**
 * The document keystore at the private profile's {@code keystore}, reached through the access service and
 * cached once read.
 */
public class DocumentKeyStoreOperationsImpl implements DocumentKeyStoreOperations {

    private final KeyCreationConfig config;
    private final DFSConfig dfsConfig;
    private final BucketAccessService access;
    private final KeyStoreService keyStoreService;
    private final StoredKeyStores keyStores;

    @Inject
    public DocumentKeyStoreOperationsImpl(KeyCreationConfig config, DFSConfig dfsConfig, BucketAccessService access,
                                          StorageReadService readService, StorageWriteService writeService,
                                          KeyStoreCache keystoreCache, KeyStoreService keyStoreService) {
        this.config = config;
        this.dfsConfig = dfsConfig;
        this.access = access;
        this.keyStoreService = keyStoreService;
        // Bound to getKeystore. The storage credentials operations use getStorageAccess instead,
        // so the two keystores stay apart.
        this.keyStores = new StoredKeyStores(keystoreCache.getKeystore(), readService, writeService, keyStoreService);
    }

    @Override
    public List<PublicKeyIDWithPublicKey> createAndWriteKeyStore(UserIDAuth forUser) {
        // The read key password protects the new keystore and is passed again when it is
        // serialized.
        KeyStore keyStore = keyStoreService.createKeyStore(forUser.getReadKeyPassword(), config);
        // Writing also caches the keystore, so the first read after creation needs no storage
        // access.
        keyStores.write(forUser, location(forUser), keyStore, forUser.getReadKeyPassword());
        // Returns public keys taken from the in-memory keystore, not from a re-read of what was
        // written.
        return keyStoreService.getPublicKeys(keyStore);
    }

    @Override
    @SneakyThrows
    public Set<String> readAliases(UserIDAuth forUser) {
        // Copies the alias enumeration into a set; an empty keystore gives an empty set.
        return new HashSet<>(Collections.list(keyStore(forUser).aliases()));
    }

    @Override
    @SneakyThrows
    public Key getKey(UserIDAuth forUser, String alias) {
        // Uses the read key password as the entry password. For an unknown alias, KeyStore.getKey
        // returns null.
        return keyStore(forUser).getKey(alias, forUser.getReadKeyPassword());
    }

    @Override
    public void updateReadKeyPassword(UserIDAuth forUser, char[] newPassword) {
        // Reads the keystore with the current password, then re-encrypts it with the new one.
        KeyStore updated = keyStoreService.updateKeyStoreReadKeyPassword(
                keyStore(forUser), forUser.getReadKeyPassword(), newPassword);
        // Writes with the new password, so the stored keystore and the cached object both answer
        // to it from now on.
        keyStores.write(forUser, location(forUser), updated, newPassword);
    }

    private KeyStore keyStore(UserIDAuth forUser) {
        // The location is supplied lazily, so access is not resolved on a cache hit.
        return keyStores.read(forUser, () -> location(forUser));
    }

    private AbsoluteLocation<PrivateResource> location(UserIDAuth forUser) {
        // Adds access through privateAccessFor, unlike the storage credentials keystore, whose
        // location is used as configured.
        return access.privateAccessFor(forUser, dfsConfig.defaultPrivateTemplate(forUser).getKeystore());
    }
}
