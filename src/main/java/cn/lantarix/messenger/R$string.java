/*
 * Maps string resource names to identifiers with type byte 0x11; the text_input_ entries run
 * consecutively from 0x129 to 0x12e.
 */
package cn.lantarix.messenger;

/** Application-specific resources. */
public final class R$string {
  private R$string() {}

  /**
   * 应用名
   */
  public static final int app_name = 0x7f11001c;

  /**
   * 输入验证码提示
   */
  public static final int text_input_code=0x7f110129;

  /**
   * 输入登录密码提示
   */
  public static final int text_input_login_pwd=0x7f11012a;

  /**
   * 输入新密码提示
   */
  public static final int text_input_new_pwd=0x7f11012b;

  /**
   * 再次输入新密码提示
   */
  public static final int text_input_new_pwd_again=0x7f11012c;

  /**
   * 输入手机号提示
   */
  public static final int text_input_phone=0x7f11012d;

  /**
   * 输入密码提示
   */
  public static final int text_input_pwd=0x7f11012e;
}
