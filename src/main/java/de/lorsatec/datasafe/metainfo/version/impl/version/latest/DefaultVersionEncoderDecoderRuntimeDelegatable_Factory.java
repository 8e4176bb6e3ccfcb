/*
 * Builds DefaultVersionEncoderDecoderRuntimeDelegatable objects for Dagger's Factory interface
 * from a single OverridesRegistry provider. The provider is stored at construction and is only
 * queried when get() runs. Each get() then asks it for a registry and hands that value to
 * newInstance, which calls the constructor.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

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
public final class DefaultVersionEncoderDecoderRuntimeDelegatable_Factory implements Factory<DefaultVersionEncoderDecoderRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  public DefaultVersionEncoderDecoderRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultVersionEncoderDecoderRuntimeDelegatable get() {
    // A new object is made on every call, so any sharing of the registry depends on how
    // contextProvider itself behaves.
    return newInstance(contextProvider.get());
  }

  public static DefaultVersionEncoderDecoderRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider) {
    return new DefaultVersionEncoderDecoderRuntimeDelegatable_Factory(contextProvider);
  }

  public static DefaultVersionEncoderDecoderRuntimeDelegatable newInstance(
      OverridesRegistry context) {
    return new DefaultVersionEncoderDecoderRuntimeDelegatable(context);
  }
}
