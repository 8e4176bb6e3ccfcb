/*
 * Dagger factory for StreamReadUtil: create() hands out one shared, stateless factory, yet every
 * get() still builds a fresh instance through the no-argument constructor.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import dagger.internal.Factory;

public final class StreamReadUtil_Factory implements Factory<StreamReadUtil> {
  /**
   * The factory holds no state, so this single instance serves every caller.
   */
  private static final StreamReadUtil_Factory INSTANCE = new StreamReadUtil_Factory();

  @Override
  public StreamReadUtil get() {
    return provideInstance();
  }

  public static StreamReadUtil provideInstance() {
    return new StreamReadUtil();
  }

  public static StreamReadUtil_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds an instance directly, without going through a factory object.
   */
  public static StreamReadUtil newStreamReadUtil() {
    return new StreamReadUtil();
  }
}
