/*
 * Builds every profile location by resolving fixed relative names against one root URI, so a
 * user's whole profile sits under a single per-user directory. The two locate methods give the
 * private and public profile roots. The templates resolve further names beneath those roots.
 */
package de.lorsatec.datasafe.directory.impl.profile.config;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.directory.api.types.UserPublicProfile;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.PublicResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import lombok.AllArgsConstructor;

/**
 * Profiles under {@code <rootDir>users/<id>/}: {@code private/} holds {@code keystore}, {@code storagekeystore},
 * {@code files/} and {@code versions/}; {@code public/} holds {@code pubkeys} and {@code inbox/}.
 * The root directory ends with {@code /}.
 */
@AllArgsConstructor
public class DefaultDFSConfig implements DFSConfig {

    private final Uri rootDir;

    @Override
    public AbsoluteLocation<PrivateResource> locatePrivateProfile(UserID forUser) {
        return new AbsoluteLocation<>(new PrivateResource(userRoot(forUser).resolve("private/")));
    }

    @Override
    public AbsoluteLocation<PublicResource> locatePublicProfile(UserID forUser) {
        return new AbsoluteLocation<>(new PublicResource(userRoot(forUser).resolve("public/")));
    }

    @Override
    public UserPublicProfile defaultPublicTemplate(UserID id) {
        // Names ending in / are directories for later resolution, while pubkeys and keystore name
        // single objects.
        Uri publicRoot = locatePublicProfile(id).location();
        return UserPublicProfile.builder()
                .publicKeys(new AbsoluteLocation<>(new PublicResource(publicRoot.resolve("pubkeys"))))
                .inbox(new AbsoluteLocation<>(new PublicResource(publicRoot.resolve("inbox/"))))
                .build();
    }

    @Override
    public UserPrivateProfile defaultPrivateTemplate(UserIDAuth id) {
        // Only the user ID of the credentials is used; the password plays no part in the
        // locations.
        Uri privateRoot = locatePrivateProfile(id.getUserID()).location();
        return UserPrivateProfile.builder()
                .keystore(privateAt(privateRoot.resolve("keystore")))
                .storageCredentialsKeystore(privateAt(privateRoot.resolve("storagekeystore")))
                .privateStorage(privateAt(privateRoot.resolve("files/")))
                .documentVersionStorage(privateAt(privateRoot.resolve("versions/")))
                .build();
    }

    private Uri userRoot(UserID forUser) {
        // The ID value goes into the path unchanged, and the trailing / makes private/ and public/
        // resolve beneath it.
        return rootDir.resolve("users/" + forUser.getValue() + "/");
    }

    private static AbsoluteLocation<PrivateResource> privateAt(Uri location) {
        return new AbsoluteLocation<>(new PrivateResource(location));
    }
}
