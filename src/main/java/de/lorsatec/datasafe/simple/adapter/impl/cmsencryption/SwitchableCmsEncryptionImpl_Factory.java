/*
 * Builds SwitchableCmsEncryptionImpl instances for the injection graph. get pulls an
 * ASNCmsEncryptionConfig from the stored provider and passes it to newInstance, which calls the
 * constructor directly. No instance is cached, so each get call yields a new object.
 */
package de.lorsatec.datasafe.simple.adapter.impl.cmsencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.encrypiton.impl.cmsencryption.ASNCmsEncryptionConfig;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchableCmsEncryptionImpl_Factory implements Factory<SwitchableCmsEncryptionImpl> {
  private final Provider<ASNCmsEncryptionConfig> encryptionConfigProvider;

  public SwitchableCmsEncryptionImpl_Factory(
      Provider<ASNCmsEncryptionConfig> encryptionConfigProvider) {
    this.encryptionConfigProvider = encryptionConfigProvider;
  }

  @Override
  public SwitchableCmsEncryptionImpl get() {
    return newInstance(encryptionConfigProvider.get());
  }

  public static SwitchableCmsEncryptionImpl_Factory create(
      Provider<ASNCmsEncryptionConfig> encryptionConfigProvider) {
    return new SwitchableCmsEncryptionImpl_Factory(encryptionConfigProvider);
  }

  public static SwitchableCmsEncryptionImpl newInstance(ASNCmsEncryptionConfig encryptionConfig) {
    // Unlike the config factories, this needs no null check, because a constructor call cannot
    // return null.
    return new SwitchableCmsEncryptionImpl(encryptionConfig);
  }
}
