// Stand-in for the key management library's Juggler (not on any registry): key pairs, self-signed
// certificates and secret keys made with the JDK and BouncyCastle. See README, "Servers and stand-ins".
package de.lorsatec.keymanagement.api;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Makes key material.
 */
public class Juggler {

    private final SecureRandom random = new SecureRandom();

    /**
     * RSA 2048 key pair.
     */
    @SneakyThrows
    public KeyPair generateKeyPair() {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048, random);
        return generator.generateKeyPair();
    }

    /**
     * Self-signed X.509 certificate of the key pair.
     */
    @SneakyThrows
    public X509Certificate selfSign(KeyPair keyPair) {
        X500Name subject = new X500Name("CN=keymanagement");
        Instant now = Instant.now();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
                subject,
                new BigInteger(64, random),
                Date.from(now.minus(Duration.ofDays(1))),
                Date.from(now.plus(Duration.ofDays(3650))),
                subject,
                keyPair.getPublic());
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
    }

    /**
     * AES secret key of {@code bytes} random bytes.
     */
    public SecretKey generateSecretKey(int bytes) {
        byte[] key = new byte[bytes];
        random.nextBytes(key);
        return new SecretKeySpec(key, "AES");
    }
}
