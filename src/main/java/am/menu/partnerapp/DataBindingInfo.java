/*
 * Declares an empty class with only a public no-argument constructor.
 */
package am.menu.partnerapp;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
