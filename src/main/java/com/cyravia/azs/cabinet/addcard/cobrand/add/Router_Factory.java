/*
 * Supplies Router instances with no dependencies. create always returns the one shared factory,
 * but get and newInstance each construct a new Router.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add;

import dagger.internal.Factory;

public final class Router_Factory implements Factory<Router> {
  private static final Router_Factory INSTANCE = new Router_Factory();

  @Override
  public Router get() {
    return newInstance();
  }

  public static Router_Factory create() {
    return INSTANCE;
  }

  public static Router newInstance() {
    return new Router();
  }
}
