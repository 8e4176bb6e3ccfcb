/*
 * Builds and reads CMS enveloped-data streams. Encryption wraps the caller's output stream for one
 * or more recipients; decryption parses the recipient list, asks a callback for keys matching the
 * found key IDs and opens the first recipient whose key came back. The same two helpers encode IDs
 * on write and decode them on read, so the IDs round-trip. The content algorithm comes from the
 * injected ASNCmsEncryptionConfig.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption;

import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.encrypiton.impl.cmsencryption.decryptors.Decryptor;
import de.lorsatec.datasafe.encrypiton.impl.cmsencryption.decryptors.PrivateKeyDecryptor;
import de.lorsatec.datasafe.encrypiton.impl.cmsencryption.decryptors.SecretKeyDecryptor;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

import org.bouncycastle.cms.CMSEnvelopedDataParser;
import org.bouncycastle.cms.CMSEnvelopedDataStreamGenerator;
import org.bouncycastle.cms.KEKRecipientId;
import org.bouncycastle.cms.KeyTransRecipientId;
import org.bouncycastle.cms.RecipientId;
import org.bouncycastle.cms.RecipientInfoGenerator;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKEKRecipientInfoGenerator;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;

/**
 * CMS enveloped-data streams made with BouncyCastle. Recipients carry the key ID (UTF-8): public keys as
 * subject key identifier, secret keys as KEK identifier.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class CMSEncryptionServiceImpl implements CMSEncryptionService {

    private final ASNCmsEncryptionConfig encryptionConfig;

    @Override
    public OutputStream buildEncryptionOutputStream(OutputStream dataContentStream,
                                                    Set<PublicKeyIDWithPublicKey> publicKeys) {
        // Every key in the set becomes one key-transport recipient, so the private key of any of
        // them can later open the document.
        return streamEncrypt(dataContentStream, publicKeys.stream()
                .map(it -> new JceKeyTransRecipientInfoGenerator(bytes(it.getKeyID()), it.getPublicKey()))
                .toArray(RecipientInfoGenerator[]::new));
    }

    @Override
    public OutputStream buildEncryptionOutputStream(OutputStream dataContentStream, SecretKeyIDWithKey secretKey) {
        // A single KEK recipient: only the same secret key, looked up by this ID, can decrypt.
        return streamEncrypt(dataContentStream,
                new JceKEKRecipientInfoGenerator(bytes(secretKey.getKeyID()), secretKey.getSecretKey()));
    }

    @Override
    @SneakyThrows
    public InputStream buildDecryptionInputStream(InputStream inputStream,
                                                  Function<Set<String>, Map<String, Key>> keysByIds) {
        // LinkedHashMap keeps recipient order, so findFirst below picks the earliest listed
        // recipient whose key is available; a repeated key ID keeps its first position but holds
        // its last decryptor.
        Map<String, Decryptor> decryptors = new LinkedHashMap<>();
        // Parsing reads the envelope header from the stream; recipient types other than key
        // transport and KEK are skipped and never offered to the callback.
        for (RecipientInformation recipient : new CMSEnvelopedDataParser(inputStream).getRecipientInfos()) {
            RecipientId id = recipient.getRID();
            if (id instanceof KeyTransRecipientId) {
                String keyId = string(((KeyTransRecipientId) id).getSubjectKeyIdentifier());
                decryptors.put(keyId, new PrivateKeyDecryptor(keyId, recipient));
            } else if (id instanceof KEKRecipientId) {
                String keyId = string(((KEKRecipientId) id).getKeyIdentifier());
                decryptors.put(keyId, new SecretKeyDecryptor(keyId, recipient));
            }
        }

        // The callback gets all recipient IDs at once and returns only the keys it holds; for
        // example IDs {enc-a, enc-b} with a returned map holding only enc-b selects enc-b's
        // decryptor.
        Map<String, Key> keys = keysByIds.apply(decryptors.keySet());
        // When no ID matches, the exception lists every recipient ID that was found, which helps
        // tell a missing key from a wrong document.
        return decryptors.values().stream()
                .filter(it -> keys.containsKey(it.getKeyId()))
                .findFirst()
                .map(it -> it.decryptionStream(keys.get(it.getKeyId())))
                .orElseThrow(() -> new IllegalArgumentException("No key to decrypt: " + decryptors.keySet()));
    }

    // Shared by both encrypt methods: registers the recipients, opens the generator on the
    // caller's stream and wraps the result.
    @SneakyThrows
    private OutputStream streamEncrypt(OutputStream dataContentStream, RecipientInfoGenerator... recipients) {
        CMSEnvelopedDataStreamGenerator generator = new CMSEnvelopedDataStreamGenerator();
        for (RecipientInfoGenerator recipient : recipients) {
            generator.addRecipientInfoGenerator(recipient);
        }
        // Bytes written to the returned stream are encrypted with the configured algorithm and
        // land in dataContentStream as CMS data.
        OutputStream encrypted = generator.open(dataContentStream,
                new JceCMSContentEncryptorBuilder(encryptionConfig.getAlgorithm()).build());
        return new FilterOutputStream(encrypted) {

            // FilterOutputStream's own bulk write sends bytes one at a time; this override passes
            // the whole slice through in one call.
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
            }

            @Override
            public void close() throws IOException {
                // super.close flushes and closes the encrypting stream, which completes the CMS
                // structure; only afterwards is dataContentStream closed, so it receives the
                // finished data.
                super.close();
                dataContentStream.close();
            }
        };
    }

    // Must stay the inverse of string below: IDs written here as UTF-8 are decoded with it on
    // decryption, and any change in charset breaks the key lookup.
    private static byte[] bytes(String keyId) {
        return keyId.getBytes(StandardCharsets.UTF_8);
    }

    private static String string(byte[] keyId) {
        return new String(keyId, StandardCharsets.UTF_8);
    }
}
