/*
 * Supplies a Gson instance from the module's static method.
 */
package com.cyravia.azs.rocketwash;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RocketWashModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * With no dependencies to hold, one shared factory instance is enough, and create() returns it.
   */
  private static final RocketWashModule_ProvideGsonFactory INSTANCE = new RocketWashModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    return provideGson();
  }

  public static RocketWashModule_ProvideGsonFactory create() {
    return INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNull(RocketWashModule.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
