/*
 * Makes the access service treat storage IDs as regular expressions, matched against the whole
 * location string.
 */
package de.lorsatec.datasafe.directory.impl.profile.dfs;

import dagger.Lazy;

import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.StorageIdentifier;

import javax.inject.Inject;

/**
 * Storage IDs are regular expressions that must match the whole location.
 */
@RuntimeDelegate
public class RegexAccessServiceWithStorageCredentialsImpl extends BucketAccessServiceImpl {

    @Inject
    public RegexAccessServiceWithStorageCredentialsImpl(Lazy<StorageKeyStoreOperations> storageKeyStoreOperations) {
        super(storageKeyStoreOperations);
    }

    @Override
    protected boolean matches(StorageIdentifier storageId, String location) {
        return location.matches(storageId.getId());
    }
}
