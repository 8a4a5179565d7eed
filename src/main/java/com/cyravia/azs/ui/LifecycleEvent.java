/*
 * Declares twelve constants, ATTACH through FINISH and then NONE.
 */
package com.cyravia.azs.ui;

public enum LifecycleEvent {
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW,
    DESTROY, DETACH, FINISH, NONE
}
