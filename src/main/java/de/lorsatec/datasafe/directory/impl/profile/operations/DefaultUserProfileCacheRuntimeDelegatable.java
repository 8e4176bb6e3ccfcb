/*
 * Lets a registered override replace the profile cache at runtime. The constructor keeps the two
 * injected maps through super. If a registry was injected, it asks that registry once for an
 * override built from those maps. Both getters then return the override's maps or, when none was
 * found, the inherited ones.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations;

import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.directory.api.types.UserPublicProfile;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link DefaultUserProfileCache} that hands its calls to an override registered in {@link OverridesRegistry}, or
 * else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class DefaultUserProfileCacheRuntimeDelegatable extends DefaultUserProfileCache {

    /**
     * Fixed at construction; null means the inherited maps are used.
     */
    private final DefaultUserProfileCache delegate;

    @Inject
    public DefaultUserProfileCacheRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            Map<UserID, UserPublicProfile> publicProfile,
            Map<UserID, UserPrivateProfile> privateProfile) {
        super(publicProfile, privateProfile);
        // Hands the injected maps to the override factory, which may wrap, reuse or ignore them.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(publicProfile, privateProfile);
        // A null registry, or a null result from findOverride, leaves delegate null.
        this.delegate = (null != context)
                ? context.findOverride(DefaultUserProfileCache.class, argumentsCaptor)
                : null;
    }

    @Override
    public Map<UserID, UserPublicProfile> getPublicProfile() {
        if (null == delegate) {
            return super.getPublicProfile();
        }
        return delegate.getPublicProfile();
    }

    @Override
    public Map<UserID, UserPrivateProfile> getPrivateProfile() {
        // Both getters dispatch alike, so public and private profiles always come from the same
        // cache instance.
        if (null == delegate) {
            return super.getPrivateProfile();
        }
        return delegate.getPrivateProfile();
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, DefaultUserProfileCache> ctorCaptor) {
        // The cast relies on the registry handing the factory the captor passed to findOverride in
        // the constructor.
        context.override(DefaultUserProfileCache.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    public static class ArgumentsCaptor {

        private final Map<UserID, UserPublicProfile> publicProfile;
        private final Map<UserID, UserPrivateProfile> privateProfile;

        /**
         * Private, so captors come only from the enclosing constructor.
         */
        private ArgumentsCaptor(
                Map<UserID, UserPublicProfile> publicProfile,
                Map<UserID, UserPrivateProfile> privateProfile) {
            this.publicProfile = publicProfile;
            this.privateProfile = privateProfile;
        }

        public Map<UserID, UserPublicProfile> getPublicProfile() {
            return publicProfile;
        }

        public Map<UserID, UserPrivateProfile> getPrivateProfile() {
            return privateProfile;
        }
    }
}
