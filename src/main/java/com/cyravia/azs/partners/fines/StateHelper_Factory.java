/*
 * Supplies StateHelper objects. create always returns the one shared factory, while get and
 * newInstance construct a new StateHelper on each call.
 */
package com.cyravia.azs.partners.fines;

import dagger.internal.Factory;

public final class StateHelper_Factory implements Factory<StateHelper> {
    @Override
    public StateHelper get() {
        return newInstance();
    }

    public static StateHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StateHelper newInstance() {
        return new StateHelper();
    }

    /**
     * The holder delays building the shared factory until create first reads INSTANCE, and class
     * initialization makes that single construction thread-safe.
     */
    private static final class InstanceHolder {
        static final StateHelper_Factory INSTANCE = new StateHelper_Factory();
    }
}
