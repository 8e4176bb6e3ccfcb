/*
 * Moves a user's keystore between storage and a per-user map keyed by the user ID. Reads return
 * the map's entry when present, and otherwise load, decrypt and remember the stored copy. Writes
 * serialize to storage first and only then replace the map entry.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import de.lorsatec.datasafe.encrypiton.api.keystore.KeyStoreService;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.util.Map;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

/**
 * Reads and writes a user's keystore in storage, keeping it in the given cache.
 */
@AllArgsConstructor
class StoredKeyStores {

    private final Map<UserID, KeyStore> cache;
    private final StorageReadService readService;
    private final StorageWriteService writeService;
    private final KeyStoreService keyStoreService;

    /**
     * The cached keystore, else the one stored at {@code location}, opened with the user's password.
     */
    @SneakyThrows
    KeyStore read(UserIDAuth forUser, Supplier<AbsoluteLocation<?>> location) {
        KeyStore cached = cache.get(forUser.getUserID());
        // A hit ignores the location and the password, so the supplier is not called. The cached
        // object is returned as is, and callers change it in place.
        if (null != cached) {
            return cached;
        }
        try (InputStream is = readService.read(location.get())) {
            KeyStore keyStore = keyStoreService.deserialize(is, forUser.getReadKeyPassword());
            // Cached only after deserialize succeeds, so a failed read or a wrong password leaves
            // nothing cached.
            cache.put(forUser.getUserID(), keyStore);
            return keyStore;
        }
    }

    @SneakyThrows
    void write(UserIDAuth forUser, AbsoluteLocation<?> location, KeyStore keyStore, char[] password) {
        try (OutputStream os = writeService.write(location)) {
            os.write(keyStoreService.serialize(keyStore, password));
        }
        // Runs only if the write and the close succeeded, so a failed write keeps the old cached
        // keystore.
        cache.put(forUser.getUserID(), keyStore);
    }
}
