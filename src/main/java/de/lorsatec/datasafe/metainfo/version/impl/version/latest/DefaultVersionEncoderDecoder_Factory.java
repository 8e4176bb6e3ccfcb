/*
 * Supplies DefaultVersionEncoderDecoder objects, which need no dependencies. create() hands out
 * one shared factory, while get() and newInstance() each build a fresh object with the no-argument
 * constructor.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultVersionEncoderDecoder_Factory implements Factory<DefaultVersionEncoderDecoder> {
  @Override
  public DefaultVersionEncoderDecoder get() {
    return newInstance();
  }

  public static DefaultVersionEncoderDecoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultVersionEncoderDecoder newInstance() {
    return new DefaultVersionEncoderDecoder();
  }

  // This holder class puts off creating the shared factory until create() first touches it, and
  // JVM class initialization makes that creation happen once even across threads.
  private static final class InstanceHolder {
    private static final DefaultVersionEncoderDecoder_Factory INSTANCE = new DefaultVersionEncoderDecoder_Factory();
  }
}
