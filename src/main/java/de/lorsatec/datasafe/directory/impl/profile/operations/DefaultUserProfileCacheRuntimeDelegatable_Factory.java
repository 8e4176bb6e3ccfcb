/*
 * Assembles DefaultUserProfileCacheRuntimeDelegatable from an OverridesRegistry and two maps keyed
 * by UserID, one holding public profiles and one holding private profiles. The providers are
 * stored at construction. Each get() asks all three providers for a value and passes them to
 * newInstance, which builds a new cache object.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.directory.api.types.UserPublicProfile;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultUserProfileCacheRuntimeDelegatable_Factory implements Factory<DefaultUserProfileCacheRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  /**
   * The two map providers differ only in the map's value type. That generic difference lets the
   * compiler reject a swap of the public and private maps.
   */
  private final Provider<Map<UserID, UserPublicProfile>> publicProfileProvider;

  private final Provider<Map<UserID, UserPrivateProfile>> privateProfileProvider;

  public DefaultUserProfileCacheRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<Map<UserID, UserPublicProfile>> publicProfileProvider,
      Provider<Map<UserID, UserPrivateProfile>> privateProfileProvider) {
    this.contextProvider = contextProvider;
    this.publicProfileProvider = publicProfileProvider;
    this.privateProfileProvider = privateProfileProvider;
  }

  /**
   * The registry is resolved first, then the public map, then the private map. If the providers
   * return the same map objects across calls, separate caches built here share that map state.
   */
  @Override
  public DefaultUserProfileCacheRuntimeDelegatable get() {
    return newInstance(contextProvider.get(), publicProfileProvider.get(), privateProfileProvider.get());
  }

  public static DefaultUserProfileCacheRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<Map<UserID, UserPublicProfile>> publicProfileProvider,
      Provider<Map<UserID, UserPrivateProfile>> privateProfileProvider) {
    return new DefaultUserProfileCacheRuntimeDelegatable_Factory(contextProvider, publicProfileProvider, privateProfileProvider);
  }

  /**
   * Bypasses the providers and passes the registry and both maps unchanged to the constructor, in
   * that order.
   */
  public static DefaultUserProfileCacheRuntimeDelegatable newInstance(OverridesRegistry context,
      Map<UserID, UserPublicProfile> publicProfile,
      Map<UserID, UserPrivateProfile> privateProfile) {
    return new DefaultUserProfileCacheRuntimeDelegatable(context, publicProfile, privateProfile);
  }
}
