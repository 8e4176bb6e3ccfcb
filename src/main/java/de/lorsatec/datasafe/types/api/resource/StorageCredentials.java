package de.lorsatec.datasafe.types.api.resource;

import lombok.Value;

/**
 * Username and password to access a storage.
 */
@Value
public class StorageCredentials {

    String username;
    String password;
}
