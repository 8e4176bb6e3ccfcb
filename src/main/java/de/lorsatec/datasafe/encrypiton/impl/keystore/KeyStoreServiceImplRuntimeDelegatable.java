/*
 * Lets a runtime override stand in for KeyStoreServiceImpl. The constructor builds the normal
 * service through super, captures the config and Juggler, and asks the registry once for a
 * replacement. Each of the six keystore methods then forwards to the replacement if one was found,
 * or else runs the inherited code. With a null registry no replacement is looked up.
 */
package de.lorsatec.datasafe.encrypiton.impl.keystore;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.KeyCreationConfig;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.PublicKeyIDWithPublicKey;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.keymanagement.api.Juggler;
import de.lorsatec.keymanagement.api.config.keystore.KeyStoreConfig;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link KeyStoreServiceImpl} that hands its calls to an override registered in {@link OverridesRegistry}, or else
 * to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class KeyStoreServiceImplRuntimeDelegatable extends KeyStoreServiceImpl {

    /**
     * Null when no registry was given or no override was registered; it is fixed at construction.
     */
    private final KeyStoreServiceImpl delegate;

    @Inject
    public KeyStoreServiceImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            KeyStoreConfig config,
            Juggler juggler) {
        // The superclass is built in every case, so the inherited keystore code is ready as the
        // fallback.
        super(config, juggler);
        // The captor holds the same config and Juggler, so an override can keep the keystore type
        // or key generation.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(config, juggler);
        this.delegate = (null != context)
                ? context.findOverride(KeyStoreServiceImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public KeyStore createKeyStore(char[] password, KeyCreationConfig keyConfig) {
        // When an override is found, key creation and all other calls go to it, so keystores it
        // creates are also read back by the same override.
        if (null == delegate) {
            return super.createKeyStore(password, keyConfig);
        }
        return delegate.createKeyStore(password, keyConfig);
    }

    @Override
    public KeyStore createEmptyKeyStore() {
        // createEmptyKeyStore is called inside the superclass too; when no override exists those
        // inner calls run the inherited code.
        if (null == delegate) {
            return super.createEmptyKeyStore();
        }
        return delegate.createEmptyKeyStore();
    }

    @Override
    public List<PublicKeyIDWithPublicKey> getPublicKeys(KeyStore keyStore) {
        // Public key lookup follows the same forward-or-fallback choice as the other methods.
        if (null == delegate) {
            return super.getPublicKeys(keyStore);
        }
        return delegate.getPublicKeys(keyStore);
    }

    @Override
    public byte[] serialize(KeyStore store, char[] password) {
        // serialize and deserialize below should go to the same target so a stored keystore can be
        // loaded again.
        if (null == delegate) {
            return super.serialize(store, password);
        }
        return delegate.serialize(store, password);
    }

    @Override
    public KeyStore deserialize(InputStream source, char[] password) {
        if (null == delegate) {
            return super.deserialize(source, password);
        }
        return delegate.deserialize(source, password);
    }

    @Override
    public KeyStore updateKeyStoreReadKeyPassword(KeyStore keyStore, char[] oldPassword, char[] newPassword) {
        // A method added to the base class but not overridden here would always run the inherited
        // code and bypass an override.
        if (null == delegate) {
            return super.updateKeyStoreReadKeyPassword(keyStore, oldPassword, newPassword);
        }
        return delegate.updateKeyStoreReadKeyPassword(keyStore, oldPassword, newPassword);
    }

    /**
     * Registers a factory keyed by KeyStoreServiceImpl.class; the cast relies on the registry
     * passing back the ArgumentsCaptor given to findOverride.
     */
    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, KeyStoreServiceImpl> ctorCaptor) {
        context.override(KeyStoreServiceImpl.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Read-only holder of the service's dependencies, created only by this class through its
     * private constructor.
     */
    public static class ArgumentsCaptor {

        private final KeyStoreConfig config;
        private final Juggler juggler;

        private ArgumentsCaptor(KeyStoreConfig config, Juggler juggler) {
            this.config = config;
            this.juggler = juggler;
        }

        public KeyStoreConfig getConfig() {
            return config;
        }

        public Juggler getJuggler() {
            return juggler;
        }
    }
}
