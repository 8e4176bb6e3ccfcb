package de.lorsatec.datasafe.simple.adapter.impl.config;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Configuration to create file path.
 * If true, path is encrypted.
 */
@Getter
@AllArgsConstructor
public class PathEncryptionConfig {

    /**
     * This is a boxed Boolean, so it may be null, and unboxing null throws NullPointerException.
     */
    private final Boolean withPathEncryption;
}
