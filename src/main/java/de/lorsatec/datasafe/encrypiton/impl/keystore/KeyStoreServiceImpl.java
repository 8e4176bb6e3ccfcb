/*
 * Builds and converts Java KeyStores whose type comes from KeyStoreConfig and whose key material
 * comes from Juggler. A new store holds generated key pairs with self-signed certificates plus two
 * secret keys, all under one password. Public keys are found through certificates, and changing
 * the password copies every entry into a fresh store.
 */
package de.lorsatec.datasafe.encrypiton.impl.keystore;

import de.lorsatec.datasafe.encrypiton.api.keystore.KeyStoreService;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.KeyCreationConfig;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.keymanagement.api.Juggler;
import de.lorsatec.keymanagement.api.config.keystore.KeyStoreConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

/**
 * Keystores of the configured type, every entry protected by the user's password.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class KeyStoreServiceImpl implements KeyStoreService {

    private final KeyStoreConfig config;
    private final Juggler juggler;

    @Override
    @SneakyThrows
    public KeyStore createKeyStore(char[] password, KeyCreationConfig keyConfig) {
        KeyStore keyStore = createEmptyKeyStore();
        // An encKeyNumber of zero or less creates no key pairs; each pair gets the prefix enc-
        // followed by a random UUID, so aliases do not collide.
        for (int i = 0; i < keyConfig.getEncKeyNumber(); i++) {
            KeyPair pair = juggler.generateKeyPair();
            // The self-signed certificate is what getPublicKeys later finds; an entry without a
            // certificate yields no public key.
            keyStore.setKeyEntry("enc-" + UUID.randomUUID(), pair.getPrivate(), password,
                    new Certificate[] {juggler.selfSign(pair)});
        }
        // Secret key entries carry no certificate chain, hence the null.
        keyStore.setKeyEntry(PATH_KEY_ID, juggler.generateSecretKey(64), password, null);
        keyStore.setKeyEntry(DOCUMENT_KEY_ID, juggler.generateSecretKey(32), password, null);
        return keyStore;
    }

    @Override
    @SneakyThrows
    public KeyStore createEmptyKeyStore() {
        KeyStore keyStore = KeyStore.getInstance(config.getType());
        // Loading with a null stream initializes an empty store; a KeyStore must be loaded before
        // entries can be added.
        keyStore.load(null, null);
        return keyStore;
    }

    @Override
    @SneakyThrows
    public List<PublicKeyIDWithPublicKey> getPublicKeys(KeyStore keyStore) {
        List<PublicKeyIDWithPublicKey> keys = new ArrayList<>();
        for (String alias : Collections.list(keyStore.aliases())) {
            Certificate certificate = keyStore.getCertificate(alias);
            // Only entries with a certificate are returned, so the path and document secrets are
            // left out.
            if (null != certificate) {
                keys.add(new PublicKeyIDWithPublicKey(alias, certificate.getPublicKey()));
            }
        }
        return keys;
    }

    @Override
    @SneakyThrows
    public byte[] serialize(KeyStore store, char[] password) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The store password protects the serialized store as a whole, separately from the
        // passwords set on each entry.
        store.store(out, password);
        return out.toByteArray();
    }

    @Override
    @SneakyThrows
    public KeyStore deserialize(InputStream source, char[] password) {
        // Type and password must match the ones used by serialize, or loading fails.
        KeyStore keyStore = KeyStore.getInstance(config.getType());
        keyStore.load(source, password);
        return keyStore;
    }

    @Override
    @SneakyThrows
    public KeyStore updateKeyStoreReadKeyPassword(KeyStore keyStore, char[] oldPassword, char[] newPassword) {
        // A new empty store is filled, so the input store is left unchanged; every alias must open
        // with oldPassword, or getKey fails.
        KeyStore updated = createEmptyKeyStore();
        for (String alias : Collections.list(keyStore.aliases())) {
            updated.setKeyEntry(alias, keyStore.getKey(alias, oldPassword), newPassword,
                    keyStore.getCertificateChain(alias));
        }
        return updated;
    }
}
