/*
 * Maps mipmap resource names to identifiers with type byte 0x0e. icon_ad, icon_logo and
 * refresh_loading reuse names from R$drawable but carry different values.
 */
package cn.lantarix.messenger;

/** Application-specific resources. */
public final class R$mipmap {
  private R$mipmap() {}

  /**
   * Entry 0x0a here, compared with 0x7f07009f for the drawable of the same name.
   */
  public static final int icon_ad=0x7f0e000a;

  /**
   * 返回按钮
   */
  public static final int icon_back_right=0x7f0e000b;

  /**
   * 启动图标
   */
  public static final int icon_logo=0x7f0e000c;

  public static final int icon_play_video=0x7f0e000d;

  /**
   * 关闭
   */
  public static final int img_colse=0x7f0e000e;

  /**
   * 空状态
   */
  public static final int load_state_empty=0x7f0e0011;

  /**
   * 错误状态
   */
  public static final int load_state_error=0x7f0e0012;

  /**
   * 网络无连接错误状态
   */
  public static final int load_state_error_net=0x7f0e0013;

  /**
   * 加载超时状态
   */
  public static final int load_state_error_time=0x7f0e0014;

  public static final int load_state_master_empty=0x7f0e0015;

  /**
   * 搜索空状态
   */
  public static final int load_state_search_empty=0x7f0e0016;

  /**
   * 加载中图标
   */
  public static final int refresh_loading=0x7f0e0017;

  public static final int zf_icon_vx=0x7f0e0018;

  public static final int zf_icon_zfb=0x7f0e0019;
}
