package com.zalledex.ssbqjlb;

/**
 * Ids of the bindable variables of this module's layouts, as the mapper's InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int baseViewModel = 1;

  public static final int homeViewModel = 2;

  public static final int mainViewModel = 3;
}
