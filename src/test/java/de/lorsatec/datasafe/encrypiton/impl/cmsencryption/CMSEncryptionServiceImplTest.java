/*
 * Round-trips the text "hello" through the CMS encryption service, built by hand from its
 * generated factories with a default CmsEncryptionConfig instead of through Example. encrypt
 * applies a function that wraps an in-memory buffer in an encrypting stream and returns the bytes
 * written. decrypt reads them back, offering keys through a callback that receives the key IDs the
 * service asks for. The tests cover two public-key recipients, a single secret key, and failure
 * when no offered key matches.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption;

import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.CmsEncryptionConfig;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.keymanagement.api.Juggler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.crypto.SecretKey;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CMSEncryptionServiceImplTest {

    private final Juggler juggler = new Juggler();
    /**
     * Each create(...) returns a factory whose get() builds the instance; the lambda is the
     * provider that supplies the config.
     */
    private final CMSEncryptionService cms = CMSEncryptionServiceImpl_Factory.create(
            ASNCmsEncryptionConfig_Factory.create(() -> CmsEncryptionConfig.builder().build())).get();

    @Test
    void decryptsWithAnyRecipientsPrivateKey() throws Exception {
        KeyPair first = juggler.generateKeyPair();
        KeyPair second = juggler.generateKeyPair();
        // The message is encrypted for two recipients at once, and each private key alone must be
        // enough to decrypt it.
        byte[] encrypted = encrypt(out -> cms.buildEncryptionOutputStream(out, Set.of(
                new PublicKeyIDWithPublicKey("first", first.getPublic()),
                new PublicKeyIDWithPublicKey("second", second.getPublic()))));

        assertEquals("hello", decrypt(encrypted, Map.of("first", first.getPrivate())));
        assertEquals("hello", decrypt(encrypted, Map.of("second", second.getPrivate())));
    }

    @Test
    void decryptsWithSecretKey() throws Exception {
        SecretKey secret = juggler.generateSecretKey(32);
        // The secret key is registered under ID "doc", and decrypt below offers it under the same
        // ID.
        byte[] encrypted = encrypt(out -> cms.buildEncryptionOutputStream(out, new SecretKeyIDWithKey("doc", secret)));

        assertEquals("hello", decrypt(encrypted, Map.of("doc", secret)));
    }

    @Test
    void failsWhenNoKeyIsOffered() throws Exception {
        KeyPair pair = juggler.generateKeyPair();
        byte[] encrypted = encrypt(out -> cms.buildEncryptionOutputStream(out,
                Set.of(new PublicKeyIDWithPublicKey("mine", pair.getPublic()))));

        // The only key offered has ID "other", which is not among the recipients, so the callback
        // returns an empty map after retainAll and decryption throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> decrypt(encrypted, Map.of("other", juggler.generateKeyPair().getPrivate())));
    }

    private static byte[] encrypt(Function<OutputStream, OutputStream> encryption) throws Exception {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        // try-with-resources closes the encrypting stream before the buffer is read, so any bytes
        // the stream writes on close are part of the result.
        try (OutputStream os = encryption.apply(target)) {
            os.write("hello".getBytes(StandardCharsets.UTF_8));
        }
        return target.toByteArray();
    }

    private String decrypt(byte[] encrypted, Map<String, Key> keys) throws Exception {
        // The callback copies the keys before retainAll, because Map.of maps are immutable and
        // retainAll on their key set would throw UnsupportedOperationException. It returns only
        // the offered keys whose IDs the service asked for, possibly none.
        try (InputStream is = cms.buildDecryptionInputStream(new ByteArrayInputStream(encrypted), ids -> {
            Map<String, Key> offered = new HashMap<>(keys);
            offered.keySet().retainAll(ids);
            return offered;
        })) {
            // The plaintext is decoded as UTF-8, matching how encrypt turned "hello" into bytes.
            return new String(is.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
