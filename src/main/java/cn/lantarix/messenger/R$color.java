/*
 * Maps each color resource name to its integer identifier, with no behaviour or state beyond these
 * constants. Every value shares the leading bytes 0x7f and 0x05, which in the Android resource ID
 * layout are the package and the type. The low 16 bits are the entry index: colorAccent,
 * 0x7f050031, is entry 0x31, or 49. These numbers are identifiers, not ARGB colors, even where a
 * name looks like a hex color.
 */
package cn.lantarix.messenger;

/** Application-specific resources. */
public final class R$color {
  /**
   * The constructor is private and empty, so the class only groups static constants and cannot be
   * created from other classes.
   */
  private R$color() {}

  /**
   *  黑色
   */
  public static final int black=0x7f050022;

  /**
   * Each field here is a static final int with a constant initializer, so its value is inlined
   * into any class that reads it when that class is compiled. A changed value reaches those
   * classes only after they are rebuilt.
   */
  public static final int colorAccent=0x7f050031;

  /**
   *  主色调
   */
  public static final int colorPrimary=0x7f050032;

  /**
   *  暗主题色
   */
  public static final int colorPrimaryDark=0x7f050033;

  /**
   *  主题色
   */
  public static final int colorTheme=0x7f050034;

  /**
   * The hex-like digits in names such as color_000 are only part of the identifier; the value here
   * is entry 0x35 (53), unrelated to those digits.
   */
  public static final int color_000=0x7f050035;

  public static final int color_00000000=0x7f050036;

  /**
   *  青绿色
   */
  public static final int color_00f3b8=0x7f050037;

  /**
   *  亮蓝色
   */
  public static final int color_089BFF=0x7f050038;

  /**
   * In this stretch the entry indexes rise in the order the names sort by character code:
   * color_089BFF (0x38) comes before color_10000 (0x39) because '0' sorts before '1'.
   */
  public static final int color_10000=0x7f050039;

  /**
   *  深黑色
   */
  public static final int color_1a1b1a=0x7f05003a;

  /**
   * Uppercase letters sort before lowercase ones, so color_20BB89 takes entry 0x3b and color_20fff
   * takes the next one, 0x3c.
   */
  public static final int color_20BB89=0x7f05003b;

  public static final int color_20fff=0x7f05003c;

  /**
   *  深灰黑色
   */
  public static final int color_282828=0x7f05003d;

  public static final int color_30000=0x7f05003e;

  /**
   *  灰黑色
   */
  public static final int color_313131=0x7f05003f;

  public static final int color_331C03=0x7f050040;

  /**
   *  灰黑色
   */
  public static final int color_333=0x7f050041;

  /**
   *  灰黑色
   */
  public static final int color_363636=0x7f050042;

  /**
   *  天蓝色
   */
  public static final int color_4CA7FF=0x7f050043;

  /**
   *  深蓝灰色
   */
  public static final int color_4E5969=0x7f050044;

  /**
   *  蓝紫色
   */
  public static final int color_4E6CEA=0x7f050045;

  /**
   *  灰黑色
   */
  public static final int color_4F4E4E=0x7f050046;

  /**
   * An underscore (0x5F) sorts before 'f' (0x66), so color_50_cacaca gets 0x48 and color_50fff
   * gets 0x49.
   */
  public static final int color_50_cacaca=0x7f050048;

  public static final int color_50fff=0x7f050049;

  /**
   *  灰黑色
   */
  public static final int color_525252=0x7f05004a;

  /**
   * When one name is a prefix of another, the shorter one comes first: color_60000 is 0x4b,
   * color_60000000 is 0x4c and color_60363636 is 0x4d.
   */
  public static final int color_60000=0x7f05004b;

  public static final int color_60000000=0x7f05004c;

  public static final int color_60363636=0x7f05004d;

  public static final int color_666=0x7f05004e;

  /**
   *  草绿色
   */
  public static final int color_66C668=0x7f05004f;

  /**
   *  灰蓝色
   */
  public static final int color_6B7785=0x7f050050;

  public static final int color_703900=0x7f050051;

  /**
   *  深灰色
   */
  public static final int color_767676=0x7f050052;

  public static final int color_797979=0x7f050053;

  public static final int color_80000=0x7f050054;

  /**
   * color_804E5969 (0x55) sits between color_80000 (0x54) and color_80fff (0x56), because '4'
   * follows '0' and precedes 'f'.
   */
  public static final int color_804E5969=0x7f050055;

  public static final int color_80fff=0x7f050056;

  /**
   *  浅蓝灰色
   */
  public static final int color_86909C=0x7f050057;

  public static final int color_979797=0x7f050058;

  public static final int color_999=0x7f050059;

  public static final int color_A37EEF=0x7f05005c;

  /**
   *  浅灰色
   */
  public static final int color_ACABAB=0x7f05005d;

  /**
   *  灰白色
   */
  public static final int color_C8C8C8=0x7f05005e;

  /**
   *  橙色
   */
  public static final int color_CA7000=0x7f05005f;

  /**
   *  红色
   */
  public static final int color_EA4E73=0x7f050060;

  /**
   *  红色
   */
  public static final int color_EB5074=0x7f050061;

  /**
   *  黄橙色
   */
  public static final int color_EB9F48=0x7f050062;

  /**
   *  粉红色
   */
  public static final int color_EC6877=0x7f050063;

  /**
   *  橙黄色
   */
  public static final int color_EC8812=0x7f050064;

  /**
   *  红色
   */
  public static final int color_ED7B7C=0x7f050065;

  /**
   *  粉色
   */
  public static final int color_EF937E=0x7f050066;

  /**
   *  灰白色
   */
  public static final int color_EFEFEF=0x7f050067;

  /**
   *  近白蓝色
   */
  public static final int color_F2F9FF=0x7f050068;

  /**
   *  近白草绿色
   */
  public static final int color_F4FFFB=0x7f050069;

  /**
   *  橘黄色
   */
  public static final int color_F5830E=0x7f05006a;

  /**
   *  浅橙色
   */
  public static final int color_F7C58E=0x7f05006b;

  /**
   *  近白蓝色
   */
  public static final int color_F9FDFF=0x7f05006c;

  /**
   *  鲜红色
   */
  public static final int color_FF0000=0x7f05006d;

  /**
   *  橙色
   */
  public static final int color_FF5A00=0x7f05006e;

  /**
   *  粉红色
   */
  public static final int color_FF6060=0x7f05006f;

  /**
   *  橙色
   */
  public static final int color_FF6100=0x7f050070;

  /**
   *  橙色
   */
  public static final int color_FFAA00=0x7f050072;

  /**
   *  近白橙色
   */
  public static final int color_FFF9F3=0x7f050073;

  /**
   *  基色色调
   */
  public static final int color_base=0x7f050074;

  /**
   *  淡橙色
   */
  public static final int color_d5b899=0x7f050076;

  /**
   *  灰白色
   */
  public static final int color_ddd=0x7f050077;

  /**
   *  红色
   */
  public static final int color_e94029=0x7f050078;

  /**
   *  粉红色
   */
  public static final int color_ea4972=0x7f050079;

  /**
   *  近白色
   */
  public static final int color_ededed=0x7f05007a;

  /**
   *  近白色
   */
  public static final int color_eeeeee=0x7f05007b;

  /**
   *  近白蓝色
   */
  public static final int color_eef3f6=0x7f05007c;

  /**
   *  近白色
   */
  public static final int color_f4f4f4=0x7f05007e;

  /**
   *  近白色
   */
  public static final int color_f7f7f7=0x7f05007f;

  /**
   *  近白色
   */
  public static final int color_f8f8f8=0x7f050080;

  /**
   *  近白色
   */
  public static final int color_fbfbfb=0x7f050081;

  /**
   *  橙色
   */
  public static final int color_ff4800=0x7f050082;

  /**
   *  白色
   */
  public static final int color_fff=0x7f050084;

  /**
   * 紫色
   */
  public static final int purple_200=0x7f05037a;

  /**
   * 紫色
   */
  public static final int purple_500=0x7f05037b;

  /**
   * purple_200, purple_500 and purple_700 take the consecutive entries 0x37a, 0x37b and 0x37c.
   */
  public static final int purple_700=0x7f05037c;

  /**
   * Entry 0x38a is 906 in decimal (3 × 256 + 138), well above color_fff at 0x84.
   */
  public static final int teal_200 = 0x7f05038a;

  /**
   * teal_700 takes the entry right after teal_200, 0x38b.
   */
  public static final int teal_700 = 0x7f05038b;

  /**
   * 透明
   */
  public static final int transparent = 0x7f050391;

  /**
   * 白色
   */
  public static final int white = 0x7f0503b6;

}
