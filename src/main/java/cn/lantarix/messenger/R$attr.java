/*
 * Declares three consecutive attribute identifiers, which the SideBar array in R$styleable lists
 * by value.
 */
package cn.lantarix.messenger;

/** Attribute declarations. */
public final class R$attr {
  private R$attr() {}

  public static final int scaleItemCount = 0x7f0303f7;

  public static final int scaleSize = 0x7f0303f8;

  public static final int scaleWidth = 0x7f0303f9;
}
