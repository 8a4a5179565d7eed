/*
 * Holds integer ids 0 to 4 that name bindable properties, with _all as 0.
 */
package com.cyravia.azs;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int collapsed = 2;

  public static final int checked = 3;

  public static final int viewModel = 4;
}
