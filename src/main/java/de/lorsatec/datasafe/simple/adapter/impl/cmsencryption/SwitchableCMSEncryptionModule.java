/*
 * Dagger module that gives the CMS part of EncryptionConfig its own binding, so classes that need
 * only CmsEncryptionConfig get it injected.
 */
package de.lorsatec.datasafe.simple.adapter.impl.cmsencryption;

import dagger.Module;
import dagger.Provides;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.CmsEncryptionConfig;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.EncryptionConfig;

/**
 * CMS settings taken from the encryption settings.
 */
@Module
public abstract class SwitchableCMSEncryptionModule {

    @Provides
    static CmsEncryptionConfig cmsEncryptionConfig(EncryptionConfig config) {
        return config.getCms();
    }
}
