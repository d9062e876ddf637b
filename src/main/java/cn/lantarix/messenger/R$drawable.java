/*
 * Maps drawable resource names to integer identifiers with type byte 0x07; for example,
 * ic_download_pic is 0x7f070092. A name here can repeat one in another class with a different
 * value: icon_logo is 0x7f0700b7 here and 0x7f0e000c in R$mipmap, and progress_bar is 0x7f070169
 * here and 0x7f080260 in R$id. The class a constant is taken from therefore decides which resource
 * is meant.
 */
package cn.lantarix.messenger;

/** Application-specific resources. */
public final class R$drawable {
  /**
   * The constructor is private, so the class is used only for its static constants.
   */
  private R$drawable() {}

  /**
   * 网页进度条背景
   */
  public static final int bg_web_progress_bar=0x7f07007b;

  public static final int ic_download_pic=0x7f070092;

  /**
   * Entry 0x94 (148) sits between ic_download_pic (0x92) and ic_radio_selected (0x9c), in the same
   * order as the names sort.
   */
  public static final int ic_launcher_background = 0x7f070094;

  /**
   * 单选选中框
   */
  public static final int ic_radio_selected=0x7f07009c;

  /**
   * 单选按钮的未选中框
   */
  public static final int ic_radio_unselect=0x7f07009d;

  /**
   * icon_ad is 0x7f07009f here and 0x7f0e000a in R$mipmap, so swapping the two classes selects a
   * different resource.
   */
  public static final int icon_ad = 0x7f07009f;

  /**
   * 关闭
   */
  public static final int icon_close = 0x7f0700a1;

  /**
   * 验证码
   */
  public static final int icon_code = 0x7f0700a2;

  /**
   * 联系人
   */
  public static final int icon_contact_person = 0x7f0700a3;

  public static final int icon_delete = 0x7f0700a6;

  /**
   * 意见反馈
   */
  public static final int icon_feed_back = 0x7f0700a7;

  /**
   * Each home icon's _select variant takes the next entry, for instance icon_home_communication at
   * 0xa8 and icon_home_communication_select at 0xa9, because the shorter name sorts first.
   */
  public static final int icon_home_communication = 0x7f0700a8;

  public static final int icon_home_communication_select = 0x7f0700a9;

  public static final int icon_home_main = 0x7f0700aa;

  public static final int icon_home_main_select = 0x7f0700ab;

  /**
   * 我的
   */
  public static final int icon_home_my = 0x7f0700ac;

  /**
   * 我的
   */
  public static final int icon_home_my_select = 0x7f0700ad;

  /**
   * 通道
   */
  public static final int icon_home_pass = 0x7f0700ae;

  /**
   * 通道
   */
  public static final int icon_home_pass_select = 0x7f0700af;

  /**
   * 充值
   */
  public static final int icon_home_recharge = 0x7f0700b0;

  /**
   * 充值
   */
  public static final int icon_home_recharge_select = 0x7f0700b1;

  public static final int icon_home_sms_send = 0x7f0700b2;

  public static final int icon_home_tool = 0x7f0700b3;

  public static final int icon_home_tool_select = 0x7f0700b4;

  /**
   * 客服微信
   */
  public static final int icon_kefu_wechat = 0x7f0700b5;

  public static final int icon_loading = 0x7f0700b6;

  /**
   * app logo
   */
  public static final int icon_logo = 0x7f0700b7;

  /**
   * 关于我们
   */
  public static final int icon_my_about = 0x7f0700b9;

  /**
   * 收货人信息
   */
  public static final int icon_my_consignee = 0x7f0700ba;

  /**
   * 删除
   */
  public static final int icon_my_del = 0x7f0700bb;

  /**
   * 意见反馈
   */
  public static final int icon_my_feed_back = 0x7f0700bc;

  public static final int icon_my_good = 0x7f0700bd;

  /**
   * 客服
   */
  public static final int icon_my_kefu = 0x7f0700be;

  /**
   * 退出登录
   */
  public static final int icon_my_logout = 0x7f0700bf;

  /**
   * icon_my_phone (0xc0) precedes icon_my_phone_query (0xc1) by the same prefix rule.
   */
  public static final int icon_my_phone = 0x7f0700c0;

  public static final int icon_my_phone_query = 0x7f0700c1;

  /**
   * 隐私政策
   */
  public static final int icon_my_privacy = 0x7f0700c2;

  /**
   * 修改密码
   */
  public static final int icon_my_pwd = 0x7f0700c3;

  /**
   * 常见问题
   */
  public static final int icon_my_question = 0x7f0700c4;

  /**
   * 实名认证
   */
  public static final int icon_my_real_name = 0x7f0700c5;

  public static final int icon_my_recharge = 0x7f0700c6;

  /**
   * 我要推荐
   */
  public static final int icon_my_recommend = 0x7f0700c7;

  /**
   * 备案号
   */
  public static final int icon_my_record_number = 0x7f0700c8;

  /**
   * 我的发送
   */
  public static final int icon_my_send = 0x7f0700c9;

  /**
   * 服务协议
   */
  public static final int icon_my_service = 0x7f0700ca;

  /**
   * 系统设置
   */
  public static final int icon_my_setting = 0x7f0700cb;

  public static final int icon_my_translate = 0x7f0700cc;

  /**
   * 手机
   */
  public static final int icon_phone = 0x7f0700cf;

  /**
   * 密码
   */
  public static final int icon_pwd = 0x7f0700d0;

  /**
   * 箭头
   */
  public static final int icon_right = 0x7f0700d1;

  /**
   * 选中
   */
  public static final int icon_select_color = 0x7f0700d3;

  /**
   * 未选中
   */
  public static final int icon_select_default = 0x7f0700d4;

  /**
   * 发送
   */
  public static final int icon_send = 0x7f0700d7;

  /**
   * 系统设置
   */
  public static final int icon_setting = 0x7f0700d8;

  /**
   * 相机
   */
  public static final int img_camera = 0x7f0700de;

  /**
   * 进度条
   */
  public static final int progress_bar=0x7f070169;

  /**
   * refresh_loading is 0x7f0701a8 here and 0x7f0e0017 in R$mipmap; the two constants are not
   * interchangeable.
   */
  public static final int refresh_loading = 0x7f0701a8;

  /**
   * select_base_check_box and select_radio_button take the adjacent entries 0x1aa and 0x1ab.
   */
  public static final int select_base_check_box=0x7f0701aa;

  /**
   * 单选颜色选择器
   */
  public static final int select_radio_button=0x7f0701ab;

  public static final int svg_right_jiantou = 0x7f0701ae;

  /**
   * tool_icon_close2, at 0x1b1, is the highest entry in this class.
   */
  public static final int tool_icon_close2 = 0x7f0701b1;
}
