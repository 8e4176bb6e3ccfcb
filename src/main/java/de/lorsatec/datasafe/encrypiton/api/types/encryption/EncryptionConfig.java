package de.lorsatec.datasafe.encrypiton.api.types.encryption;

import lombok.Builder;
import lombok.Value;

/**
 * Encryption settings: how many keys a keystore gets and which CMS algorithm documents use.
 */
@Value
@Builder
public class EncryptionConfig {

    @Builder.Default
    KeyCreationConfig keys = KeyCreationConfig.builder().build();

    @Builder.Default
    CmsEncryptionConfig cms = CmsEncryptionConfig.builder().build();
}
