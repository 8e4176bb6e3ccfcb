/*
 * Wraps a Gson instance that writes public keys as JSON strings and reads them back through the
 * injected key serde. Every other Gson method is forwarded through Lombok's delegate.
 */
package de.lorsatec.datasafe.directory.impl.profile.serde;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import de.lorsatec.datasafe.encrypiton.api.keystore.PublicKeySerde;

import java.security.PublicKey;

import javax.inject.Inject;

import lombok.experimental.Delegate;

/**
 * Gson that writes public keys through {@link PublicKeySerde}.
 */
public class GsonSerde {

    /**
     * Lombok generates forwarding methods for Gson's public methods, so callers call fromJson and
     * toJson on this class directly.
     */
    @Delegate
    private final Gson gson;

    @Inject
    public GsonSerde(PublicKeySerde pubKeySerde) {
        // Registers the serializer and the deserializer separately for PublicKey and all its
        // subtypes. Each key becomes a single JSON string.
        this.gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(PublicKey.class,
                        (JsonSerializer<PublicKey>) (key, type, ctx) -> new JsonPrimitive(pubKeySerde.writePubKey(key)))
                .registerTypeHierarchyAdapter(PublicKey.class,
                        (JsonDeserializer<PublicKey>) (json, type, ctx) -> pubKeySerde.readPubKey(json.getAsString()))
                .create();
    }
}
