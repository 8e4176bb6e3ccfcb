package de.lorsatec.datasafe.encrypiton.api.types.encryption;

import lombok.Builder;
import lombok.Value;

/**
 * Content encryption algorithm of CMS documents, as an OID; AES-256-CBC by default.
 */
@Value
@Builder
public class CmsEncryptionConfig {

    @Builder.Default
    String algo = "2.16.840.1.101.3.4.1.42";
}
