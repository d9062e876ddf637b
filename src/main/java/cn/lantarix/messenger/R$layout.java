/*
 * Maps layout resource names to integer identifiers with type byte 0x0b, from activity_about at
 * 0x7f0b001c to x_adapter_no_more_data_item at 0x7f0b00ee. Entries rise in the same order as the
 * names sort by character code, with shorter prefixes first.
 */
package cn.lantarix.messenger;

/** Application-specific resources. */
public final class R$layout {
  /**
   * The constructor is private, so the class cannot be instantiated and is used only for its
   * constants.
   */
  private R$layout() {}

  /**
   * 关于我们
   */
  public static final int activity_about = 0x7f0b001c;

  /**
   * 收货人列表
   */
  public static final int activity_consignee_list = 0x7f0b001d;

  /**
   * activity_feedback (0x1f) precedes activity_feedback_list (0x20), since its name is a prefix of
   * the other.
   */
  public static final int activity_feedback=0x7f0b001f;

  /**
   * 反馈列表
   */
  public static final int activity_feedback_list = 0x7f0b0020;

  /**
   * 登录
   */
  public static final int activity_login = 0x7f0b0022;

  /**
   * Logout页面
   */
  public static final int activity_logout = 0x7f0b0023;

  /**
   * 首页
   */
  public static final int activity_main = 0x7f0b0024;

  public static final int activity_order_play = 0x7f0b0026;

  /**
   * 照片预览
   */
  public static final int activity_photo_view = 0x7f0b0028;

  /**
   * 实名认证
   */
  public static final int activity_real_name = 0x7f0b0029;

  /**
   * 充值
   */
  public static final int activity_recharge = 0x7f0b002a;

  /**
   * 充值记录
   */
  public static final int activity_recharge_list = 0x7f0b002b;

  /**
   * activity_register (0x2c) and activity_reset_pwd (0x2d) are adjacent and follow character
   * order, with 'g' before 's'.
   */
  public static final int activity_register = 0x7f0b002c;

  public static final int activity_reset_pwd = 0x7f0b002d;

  /**
   * 发送记录
   */
  public static final int activity_send_list = 0x7f0b0030;

  public static final int activity_setting = 0x7f0b0031;

  public static final int activity_spread = 0x7f0b0032;

  /**
   * 播放视频
   */
  public static final int activity_video_play = 0x7f0b0034;

  public static final int activity_web_view = 0x7f0b0035;

  /**
   * 列表项
   */
  public static final int adapter_consignee = 0x7f0b0037;

  /**
   * 反馈列表
   */
  public static final int adapter_feedback_list = 0x7f0b0038;

  /**
   * 照片
   */
  public static final int adapter_image = 0x7f0b0039;

  /**
   * 充值
   */
  public static final int adapter_recharge = 0x7f0b003a;

  /**
   * 充值记录
   */
  public static final int adapter_recharge_list = 0x7f0b003b;

  /**
   * 发送记录
   */
  public static final int adapter_send_list = 0x7f0b003c;

  /**
   * 设置
   */
  public static final int adapter_setting = 0x7f0b003d;

  /**
   * app_multi_item (0x3e) and banner_adapter (0x3f) sit between the adapter_ layouts, which end at
   * 0x3d, and the dialog_ layouts, which start at 0x51.
   */
  public static final int app_multi_item = 0x7f0b003e;

  public static final int banner_adapter = 0x7f0b003f;

  /**
   * 协议对话框
   */
  public static final int dialog_agreement = 0x7f0b0051;

  /**
   * 验证码对话框
   */
  public static final int dialog_captcha = 0x7f0b0052;

  /**
   * 关闭程序弹窗提示
   */
  public static final int dialog_close_app_confirm = 0x7f0b0053;

  /**
   * 更新App对话框
   */
  public static final int dialog_down_apk = 0x7f0b0054;

  /**
   * 提示对话框
   */
  public static final int dialog_hint = 0x7f0b0055;

  /**
   * 加载对话框
   */
  public static final int dialog_loading = 0x7f0b0056;

  public static final int dialog_social_software = 0x7f0b0058;

  /**
   * 首页
   */
  public static final int fragment_home = 0x7f0b005a;

  /**
   * 我的
   */
  public static final int fragment_my = 0x7f0b005b;

  /**
   * fragment_recharge (0x5c) and fragment_transmit (0x5d) follow fragment_my (0x5b) in name order.
   */
  public static final int fragment_recharge = 0x7f0b005c;

  public static final int fragment_transmit = 0x7f0b005d;

  /**
   * 加载提示布局
   */
  public static final int status_layout_load = 0x7f0b00db;

  /**
   * 状态提示布局
   */
  public static final int status_layout_state = 0x7f0b00dc;

  /**
   * Toast文本布局
   */
  public static final int toast_custom_tv = 0x7f0b00de;

  /**
   * 没有更多数据项
   */
  public static final int x_adapter_no_more_data_item = 0x7f0b00ee;
}
