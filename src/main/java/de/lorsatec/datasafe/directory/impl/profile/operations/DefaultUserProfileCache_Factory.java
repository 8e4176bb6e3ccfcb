/*
 * Produces DefaultUserProfileCache objects from two providers of UserID-keyed maps, one for public
 * profiles and one for private profiles. The factory holds the providers. Each get() fetches both
 * maps and builds a new cache through newInstance.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.directory.api.types.UserPublicProfile;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultUserProfileCache_Factory implements Factory<DefaultUserProfileCache> {
  private final Provider<Map<UserID, UserPublicProfile>> publicProfileProvider;

  private final Provider<Map<UserID, UserPrivateProfile>> privateProfileProvider;

  /**
   * Stores both providers without invoking them, so the maps are not requested until get().
   */
  public DefaultUserProfileCache_Factory(
      Provider<Map<UserID, UserPublicProfile>> publicProfileProvider,
      Provider<Map<UserID, UserPrivateProfile>> privateProfileProvider) {
    this.publicProfileProvider = publicProfileProvider;
    this.privateProfileProvider = privateProfileProvider;
  }

  /**
   * The public map is fetched before the private one. Each call creates a distinct cache, though
   * its maps may be shared if the providers hand back the same instances.
   */
  @Override
  public DefaultUserProfileCache get() {
    return newInstance(publicProfileProvider.get(), privateProfileProvider.get());
  }

  public static DefaultUserProfileCache_Factory create(
      Provider<Map<UserID, UserPublicProfile>> publicProfileProvider,
      Provider<Map<UserID, UserPrivateProfile>> privateProfileProvider) {
    return new DefaultUserProfileCache_Factory(publicProfileProvider, privateProfileProvider);
  }

  /**
   * Direct path that passes the two maps positionally to the DefaultUserProfileCache constructor.
   */
  public static DefaultUserProfileCache newInstance(Map<UserID, UserPublicProfile> publicProfile,
      Map<UserID, UserPrivateProfile> privateProfile) {
    return new DefaultUserProfileCache(publicProfile, privateProfile);
  }
}
