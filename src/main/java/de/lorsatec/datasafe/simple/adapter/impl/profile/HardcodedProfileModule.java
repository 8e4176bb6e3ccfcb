/*
 * Dagger module that binds KeyCreationConfig to the keys part of the injected EncryptionConfig, so
 * key creation follows the same settings object.
 */
package de.lorsatec.datasafe.simple.adapter.impl.profile;

import dagger.Module;
import dagger.Provides;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.EncryptionConfig;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.KeyCreationConfig;

/**
 * Key creation settings taken from the encryption settings.
 */
@Module
public abstract class HardcodedProfileModule {

    @Provides
    static KeyCreationConfig cmsEncryptionConfig(EncryptionConfig config) {
        return config.getKeys();
    }
}
