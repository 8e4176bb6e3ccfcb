// Stand-in for the key management library's keystore settings (not on any registry). See README,
// "Servers and stand-ins".
package de.lorsatec.keymanagement.api.config.keystore;

import lombok.Builder;
import lombok.Value;

/**
 * Keystore settings: its type, PKCS12 by default.
 */
@Value
@Builder
public class KeyStoreConfig {

    @Builder.Default
    String type = "PKCS12";
}
