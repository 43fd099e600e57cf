package com.quarozo.frame;

/**
 * A generated class to hold constant values for all data binding modules.
 */
public class BR {
  /**
   * Variable ids used in binding calls: _all is 0 and data is 1.
   */
  public static final int _all = 0;

  /**
   * The data variable
   */
  public static final int data = 1;
}
