package de.lorsatec.datasafe.types.api.context.overrides;

import java.util.function.Function;

/**
 * Registry of runtime overrides: a RuntimeDelegatable asks it for an implementation built from its constructor
 * arguments.
 */
public interface OverridesRegistry {

    /**
     * @return override built from {@code ctorArgs}, or null when none is registered for {@code type}
     */
    <T> T findOverride(Class<T> type, Object ctorArgs);

    <T> void override(Class<T> type, Function<Object, T> ctorCaptor);
}
