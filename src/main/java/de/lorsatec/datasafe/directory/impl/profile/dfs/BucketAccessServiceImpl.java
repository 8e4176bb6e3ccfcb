/*
 * Reads the user's storage aliases and picks the first one that matches the location's ASCII form.
 * It returns the location carrying that alias's credentials. Subclasses change only the match
 * rule.
 */
package de.lorsatec.datasafe.directory.impl.profile.dfs;

import dagger.Lazy;

import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.ResourceLocation;
import de.lorsatec.datasafe.types.api.resource.StorageIdentifier;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Adds the user's storage credentials to locations that start with one of their storage IDs.
 */
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class BucketAccessServiceImpl implements BucketAccessService {

    // Lazy and read at each call, so this service can be built before the keystore operations
    // exist.
    private final Lazy<StorageKeyStoreOperations> storageKeyStoreOperations;

    @Override
    public <T extends ResourceLocation> AbsoluteLocation<T> privateAccessFor(UserIDAuth user,
                                                                          AbsoluteLocation<T> resource) {
        String location = resource.location().toASCIIString();
        StorageKeyStoreOperations keyStore = storageKeyStoreOperations.get();
        // Every private access reads all aliases. When several aliases match, the set's iteration
        // order decides whose credentials are used; when none matches, the resource comes back
        // unchanged.
        return keyStore.readAliases(user).stream()
                .filter(id -> matches(id, location))
                .findFirst()
                .map(id -> new AbsoluteLocation<>(resource.getResource(), keyStore.getStorageCredentials(user, id)))
                .orElse(resource);
    }

    @Override
    public <T extends ResourceLocation> AbsoluteLocation<T> publicAccessFor(UserID user,
                                                                         AbsoluteLocation<T> resource) {
        // Public locations get no credentials.
        return resource;
    }

    protected boolean matches(StorageIdentifier storageId, String location) {
        return location.startsWith(storageId.getId());
    }
}
