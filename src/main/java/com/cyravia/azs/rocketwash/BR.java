/*
 * Holds the integer ids that Android data binding uses to name bindable properties.
 */
package com.cyravia.azs.rocketwash;

public class BR {
  public static final int _all = 0;

  public static final int checked = 3;

  public static final int collapsed = 2;

  public static final int item = 1;

  public static final int viewModel = 4;
}
