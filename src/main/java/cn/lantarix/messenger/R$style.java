/*
 * Maps style names to identifiers with type byte 0x12, from AppBaseTheme at 0x7f12000a to
 * dialog_float_translucent at 0x7f12047c.
 */
package cn.lantarix.messenger;

/** Application-specific resources. */
public final class R$style {
  private R$style() {}

  /**
   * 默认基本主题
   */
  public static final int AppBaseTheme = 0x7f12000a;

  public static final int BottomAnimation = 0x7f12011e;

  /**
   * CheckBox选择器样式
   */
  public static final int CheckBox=0x7f120123;

  /**
   * 启动过渡主题
   */
  public static final int LaunchTheme = 0x7f12012e;

  public static final int MenuTextStyle = 0x7f120143;

  /**
   * 无ActionBar 间隙主题
   */
  public static final int NoSpaceActionBarTheme = 0x7f120145;

  /**
   * RadioButton选择器样式
   */
  public static final int RadioButton=0x7f12015d;

  /**
   * 默认应用主题
   */
  public static final int Theme_MyApplication = 0x7f120291;

  /**
   * ToolBar_Title (0x301) and Toolbar_SubTitle (0x302) differ in the case of one letter and are
   * separate IDs; uppercase 'B' sorts before 'b'.
   */
  public static final int ToolBar_Title = 0x7f120301;

  /**
   * Toolbar 副标题
   */
  public static final int Toolbar_SubTitle = 0x7f120302;

  public static final int dialog_float_translucent = 0x7f12047c;
}
