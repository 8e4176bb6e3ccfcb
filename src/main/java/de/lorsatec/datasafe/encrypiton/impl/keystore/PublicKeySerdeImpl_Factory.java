/*
 * Creates PublicKeySerdeImpl objects through their no-argument constructor; with no dependencies
 * there are no providers, and create hands back one shared factory.
 */
package de.lorsatec.datasafe.encrypiton.impl.keystore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicKeySerdeImpl_Factory implements Factory<PublicKeySerdeImpl> {
  @Override
  public PublicKeySerdeImpl get() {
    return newInstance();
  }

  public static PublicKeySerdeImpl_Factory create() {
    // The JVM initializes InstanceHolder once, on first use, so every call to create returns the
    // same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static PublicKeySerdeImpl newInstance() {
    return new PublicKeySerdeImpl();
  }

  private static final class InstanceHolder {
    private static final PublicKeySerdeImpl_Factory INSTANCE = new PublicKeySerdeImpl_Factory();
  }
}
