package de.lorsatec.datasafe.encrypiton.api.types.encryption;

import lombok.Builder;
import lombok.Value;

/**
 * How many encryption key pairs a new keystore gets.
 */
@Value
@Builder
public class KeyCreationConfig {

    @Builder.Default
    int encKeyNumber = 1;
}
