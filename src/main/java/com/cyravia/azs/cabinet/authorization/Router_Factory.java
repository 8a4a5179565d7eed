/*
 * Creates Router objects for this package. create() always returns the one shared, stateless
 * factory, while get() and newInstance() construct a new Router on each call.
 */
package com.cyravia.azs.cabinet.authorization;

import dagger.internal.Factory;

public final class Router_Factory implements Factory<Router> {
  private static final Router_Factory INSTANCE = new Router_Factory();

  @Override
  public Router get() {
    return new Router();
  }

  public static Router_Factory create() {
    return INSTANCE;
  }

  public static Router newInstance() {
    return new Router();
  }
}
