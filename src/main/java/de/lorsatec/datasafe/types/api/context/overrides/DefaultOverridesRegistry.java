package de.lorsatec.datasafe.types.api.context.overrides;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Overrides kept in a map from class to the function that builds the override.
 */
public class DefaultOverridesRegistry implements OverridesRegistry {

    private final Map<Class<?>, Function<Object, ?>> overrides = new ConcurrentHashMap<>();

    @Override
    public <T> T findOverride(Class<T> type, Object ctorArgs) {
        Function<Object, ?> ctor = overrides.get(type);
        return null == ctor ? null : type.cast(ctor.apply(ctorArgs));
    }

    @Override
    public <T> void override(Class<T> type, Function<Object, T> ctorCaptor) {
        overrides.put(type, ctorCaptor);
    }
}
