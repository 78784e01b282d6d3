package com.obritia;

/** Binding ids of the app's layouts: they declare no variables, so only _all is there. */
public class BR {
  public static final int _all = 0;
}
