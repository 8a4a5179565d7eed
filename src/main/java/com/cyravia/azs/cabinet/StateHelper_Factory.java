/*
 * Makes StateHelper instances, which need no dependencies. create always returns the one shared
 * factory, but every get or newInstance call builds a new StateHelper.
 */
package com.cyravia.azs.cabinet;

import dagger.internal.Factory;

public final class StateHelper_Factory implements Factory<StateHelper> {
  private static final StateHelper_Factory INSTANCE = new StateHelper_Factory();

  @Override
  public StateHelper get() {
    return newInstance();
  }

  public static StateHelper_Factory create() {
    return INSTANCE;
  }

  public static StateHelper newInstance() {
    return new StateHelper();
  }
}
