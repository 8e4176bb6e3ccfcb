/*
 * Manages a user's storage credentials keystore. It creates the keystore empty, lists the storage
 * IDs it holds, returns, adds or removes the credentials for one ID, and re-encrypts it under a
 * new password. Every method reads through a StoredKeyStores bound to the cache's storage access
 * map. When a method changes anything, it writes the whole keystore back to the location from the
 * user's default private template, which also refreshes the cache. Changes are made on the cached
 * KeyStore object itself before that write.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import com.google.common.io.BaseEncoding;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileStorageCredentialsService;
import de.lorsatec.datasafe.encrypiton.api.keystore.KeyStoreService;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.StorageCredentials;
import de.lorsatec.datasafe.types.api.resource.StorageIdentifier;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import lombok.SneakyThrows;

/**
 * The storage credentials keystore at the private profile's {@code storageCredentialsKeystore}, read and
 * written directly (the access service reads it). One secret entry per storage ID: alias is the hex of the ID,
 * value is {@code username:password}.
 */
public class StorageKeyStoreOperationsImpl implements StorageKeyStoreOperations, ProfileStorageCredentialsService {

    /**
     * Turns any storage ID into a lower-case hex alias that decodes back to the exact ID. Example:
     * ID "s3" is bytes 0x73 0x33, so its alias is "7333".
     */
    private static final BaseEncoding HEX = BaseEncoding.base16().lowerCase();

    private final DFSConfig dfsConfig;
    private final KeyStoreService keyStoreService;
    private final StoredKeyStores keyStores;

    @Inject
    public StorageKeyStoreOperationsImpl(DFSConfig dfsConfig, StorageReadService readService,
                                         StorageWriteService writeService, KeyStoreCache keystoreCache,
                                         KeyStoreService keyStoreService) {
        this.dfsConfig = dfsConfig;
        this.keyStoreService = keyStoreService;
        // Bound to getStorageAccess, so these keystores never replace the document keystores held
        // under getKeystore.
        this.keyStores = new StoredKeyStores(keystoreCache.getStorageAccess(), readService, writeService,
                keyStoreService);
    }

    @Override
    public void createAndWriteKeystore(UserIDAuth forUser) {
        // Starts with no entries; the read key password protects it from the first write on.
        write(forUser, keyStoreService.createEmptyKeyStore(), forUser.getReadKeyPassword());
    }

    @Override
    @SneakyThrows
    public Set<StorageIdentifier> readAliases(UserIDAuth forUser) {
        // Reverses alias(): each alias is hex-decoded and read as UTF-8, so "7333" lists as ID
        // "s3". An alias that is not valid hex makes decode throw.
        return Collections.list(keyStore(forUser).aliases()).stream()
                .map(alias -> new StorageIdentifier(new String(HEX.decode(alias), StandardCharsets.UTF_8)))
                .collect(Collectors.toSet());
    }

    @Override
    @SneakyThrows
    public StorageCredentials getStorageCredentials(UserIDAuth forUser, StorageIdentifier storageId) {
        // The secret key's encoded bytes are the UTF-8 text stored by registerStorageCredentials.
        String value = new String(
                keyStore(forUser).getKey(alias(storageId), forUser.getReadKeyPassword()).getEncoded(),
                StandardCharsets.UTF_8);
        // Splits at the first colon, so a password may contain ':' but a username cannot. Example:
        // "u:p:q" gives user "u" and password "p:q".
        int separator = value.indexOf(':');
        return new StorageCredentials(value.substring(0, separator), value.substring(separator + 1));
    }

    @Override
    public void updateReadKeyPassword(UserIDAuth forUser, char[] newPassword) {
        // Reads with the current password and writes the re-encrypted keystore under the new one.
        write(forUser, keyStoreService.updateKeyStoreReadKeyPassword(
                keyStore(forUser), forUser.getReadKeyPassword(), newPassword), newPassword);
    }

    @Override
    @SneakyThrows
    public void registerStorageCredentials(UserIDAuth user, StorageIdentifier storageId,
                                           StorageCredentials credentials) {
        // This is the cached object, so the change below is visible to later reads even before the
        // write.
        KeyStore keyStore = keyStore(user);
        byte[] value = (credentials.getUsername() + ":" + credentials.getPassword()).getBytes(StandardCharsets.UTF_8);
        // Stores the credentials as a secret key entry, protected by the read key password; a null
        // certificate chain fits a secret key. An existing entry for the same ID is overwritten.
        keyStore.setKeyEntry(alias(storageId), new SecretKeySpec(value, "AES"), user.getReadKeyPassword(), null);
        // Persists the whole keystore. Without this write, storage would lag behind the cached
        // copy.
        write(user, keyStore, user.getReadKeyPassword());
    }

    @Override
    @SneakyThrows
    public void deregisterStorageCredentials(UserIDAuth user, StorageIdentifier storageId) {
        KeyStore keyStore = keyStore(user);
        // Deletes in the cached keystore, then persists it in the next step.
        keyStore.deleteEntry(alias(storageId));
        write(user, keyStore, user.getReadKeyPassword());
    }

    private KeyStore keyStore(UserIDAuth forUser) {
        return keyStores.read(forUser, () -> location(forUser));
    }

    private void write(UserIDAuth forUser, KeyStore keyStore, char[] password) {
        keyStores.write(forUser, location(forUser), keyStore, password);
    }

    private AbsoluteLocation<PrivateResource> location(UserIDAuth forUser) {
        // Used as configured, with no access added, unlike the document keystore location.
        return dfsConfig.defaultPrivateTemplate(forUser).getStorageCredentialsKeystore();
    }

    private static String alias(StorageIdentifier storageId) {
        // Encodes the ID as UTF-8 first, so a non-ASCII character becomes several hex pairs.
        return HEX.encode(storageId.getId().getBytes(StandardCharsets.UTF_8));
    }
}
