/*
 * Pairs the SideBar array of attribute IDs with index constants into it; element 0 is 2130904055,
 * which is 0x7f0303f7, R$attr.scaleItemCount.
 */
package cn.lantarix.messenger;

/** Application-specific resources. */
public final class R$styleable {
  private R$styleable() {}

  /**
   * SideBar属性
   */
  public static final int[] SideBar = { 2130904055, 2130904056,2130904057 };

  public static final int SideBar_scaleItemCount = 0x00000000;

  public static final int SideBar_scaleSize = 0x00000001;

  public static final int SideBar_scaleWidth = 0x00000002;
}
