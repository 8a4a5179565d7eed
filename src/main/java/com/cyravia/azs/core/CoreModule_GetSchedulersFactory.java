/*
 * Supplies Schedulers from CoreModule.getSchedulers, which needs no inputs.
 */
package com.cyravia.azs.core;

import com.cyravia.azs.core.services.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_GetSchedulersFactory implements Factory<Schedulers> {
  /**
   * The factory has no provider fields and holds no state, so one shared instance serves every
   * create call.
   */
  private static final CoreModule_GetSchedulersFactory INSTANCE = new CoreModule_GetSchedulersFactory();

  @Override
  public Schedulers get() {
    return getSchedulers();
  }

  public static CoreModule_GetSchedulersFactory create() {
    return INSTANCE;
  }

  public static Schedulers getSchedulers() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(CoreModule.getSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
