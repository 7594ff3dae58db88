/*
 * Holds one binding-resource constant, _all, set to zero.
 */
package am.menu.partnerapp;

public class BR {
  public static final int _all = 0;
}
