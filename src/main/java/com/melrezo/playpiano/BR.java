/*
 * Holds binding property IDs; its only entry, _all, is 0.
 */
package com.melrezo.playpiano;

public class BR {
  public static final int _all = 0;
}
