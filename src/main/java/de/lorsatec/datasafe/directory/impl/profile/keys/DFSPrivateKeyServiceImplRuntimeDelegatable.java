/*
 * Lets a registered override replace the private key service at runtime. The constructor builds
 * the default service through super. Then, if a registry was injected, it asks that registry once
 * for an override built from the same keystore operations. Each of the three public methods
 * forwards to that override or, when none was found, runs the inherited code.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import de.lorsatec.datasafe.directory.api.profile.keys.DocumentKeyStoreOperations;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import java.security.Key;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link DFSPrivateKeyServiceImpl} that hands its calls to an override registered in {@link OverridesRegistry}, or
 * else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class DFSPrivateKeyServiceImplRuntimeDelegatable extends DFSPrivateKeyServiceImpl {

    /**
     * Set once in the constructor; null selects the inherited implementation.
     */
    private final DFSPrivateKeyServiceImpl delegate;

    @Inject
    public DFSPrivateKeyServiceImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            DocumentKeyStoreOperations keyStoreOper) {
        super(keyStoreOper);
        // Captures the keystore operations so that an override can be built on the same keystore.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(keyStoreOper);
        // A null registry, or a null result from findOverride, leaves delegate null.
        this.delegate = (null != context)
                ? context.findOverride(DFSPrivateKeyServiceImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public SecretKeyIDWithKey pathEncryptionSecretKey(UserIDAuth forUser) {
        if (null == delegate) {
            return super.pathEncryptionSecretKey(forUser);
        }
        return delegate.pathEncryptionSecretKey(forUser);
    }

    @Override
    public SecretKeyIDWithKey documentEncryptionSecretKey(UserIDAuth forUser) {
        if (null == delegate) {
            return super.documentEncryptionSecretKey(forUser);
        }
        return delegate.documentEncryptionSecretKey(forUser);
    }

    @Override
    public Map<String, Key> keysByIds(UserIDAuth forUser, Set<String> keyIds) {
        if (null == delegate) {
            return super.keysByIds(forUser, keyIds);
        }
        return delegate.keysByIds(forUser, keyIds);
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, DFSPrivateKeyServiceImpl> ctorCaptor) {
        // Adapts the typed factory to the registry's untyped argument. The cast relies on the
        // registry passing back the captor that the constructor gives to findOverride.
        context.override(DFSPrivateKeyServiceImpl.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    public static class ArgumentsCaptor {

        private final DocumentKeyStoreOperations keyStoreOper;

        /**
         * Private, so only the enclosing class creates captors.
         */
        private ArgumentsCaptor(DocumentKeyStoreOperations keyStoreOper) {
            this.keyStoreOper = keyStoreOper;
        }

        public DocumentKeyStoreOperations getKeyStoreOper() {
            return keyStoreOper;
        }
    }
}
