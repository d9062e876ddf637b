/*
 * Maps view identifier names to integers with type byte 0x08. Each name is a separate constant, so
 * recycle_view (0x7f080279), recycler_view (0x7f08027c) and recycler_view_result (0x7f08027d) are
 * three distinct IDs despite their similar names. As an example, banner, 0x7f080092, splits into
 * package 0x7f, type 0x08 and entry 0x0092, which is 146.
 */
package cn.lantarix.messenger;

/** Application-specific resources. */
public final class R$id {
  /**
   * The constructor is private, so the class stays a namespace of static constants.
   */
  private R$id() {}

  public static final int banner = 0x7f080092;

  /**
   * 点击
   */
  public static final int btn_click=0x7f0800b0;

  /**
   * 登录
   */
  public static final int btn_login = 0x7f0800b3;

  /**
   * 验证码
   */
  public static final int card_code=0x7f0800bd;

  /**
   * 手机号
   */
  public static final int card_phone=0x7f0800be;

  /**
   * 密码
   */
  public static final int card_pwd=0x7f0800bf;

  /**
   * 程序关闭提示
   */
  public static final int close_app=0x7f0800d4;

  /**
   * 内容
   */
  public static final int content_tv=0x7f0800df;

  /**
   * 验证码
   */
  public static final int et_captcha=0x7f080122;

  /**
   * et_captcha (0x122) and et_code (0x123) are separate values, so code written against one does
   * not match a view tagged with the other.
   */
  public static final int et_code=0x7f080123;

  /**
   * 联系方式
   */
  public static final int et_contact_information=0x7f080124;

  /**
   * 输入内容
   */
  public static final int et_content=0x7f080125;

  /**
   * 证件号
   */
  public static final int et_id_card=0x7f080126;

  /**
   * et_name, at 0x127, falls between et_id_card (0x126) and et_phone (0x128) in name order.
   */
  public static final int et_name=0x7f080127;

  /**
   * 手机号
   */
  public static final int et_phone=0x7f080128;

  /**
   * 密码
   */
  public static final int et_pwd=0x7f080129;

  /**
   * 确认密码
   */
  public static final int et_pwd_again=0x7f08012a;

  public static final int frame_layout=0x7f080145;

  /**
   * 图片
   */
  public static final int image=0x7f080160;

  /**
   * 列表项
   */
  public static final int item=0x7f080178;

  /**
   * item (0x178) is followed by item_ali_play (0x179), because a name that is a prefix of another
   * takes the lower entry.
   */
  public static final int item_ali_play=0x7f080179;

  /**
   * 微信项
   */
  public static final int item_wechat=0x7f08017b;

  public static final int itv_kefu=0x7f08017c;

  /**
   * 广告
   */
  public static final int iv_ad=0x7f080181;

  /**
   * iv_back_right here (0x7f080183) is a view ID, while icon_back_right in R$mipmap is 0x7f0e000b;
   * the two are not interchangeable.
   */
  public static final int iv_back_right=0x7f080183;

  /**
   * 验证码
   */
  public static final int iv_captcha=0x7f080184;

  /**
   * 关闭
   */
  public static final int iv_close_notify=0x7f080187;

  public static final int iv_head=0x7f08018a;

  public static final int iv_image=0x7f08018c;

  public static final int iv_logo=0x7f08018e;

  /**
   * 首页
   */
  public static final int iv_main=0x7f08018f;

  /**
   * 我的
   */
  public static final int iv_my=0x7f080192;

  public static final int iv_pass=0x7f080193;

  public static final int iv_price=0x7f080198;

  /**
   * 保存照片
   */
  public static final int iv_save_image_photo=0x7f08019a;

  public static final int iv_tool=0x7f08019c;

  /**
   * iv_wechat and iv_wechat_select occupy 0x19d and 0x19e, and iv_zfb and iv_zfb_select likewise
   * occupy 0x1a2 and 0x1a3.
   */
  public static final int iv_wechat=0x7f08019d;

  public static final int iv_wechat_select=0x7f08019e;

  public static final int iv_xy=0x7f08019f;

  public static final int iv_zfb=0x7f0801a2;

  public static final int iv_zfb_select=0x7f0801a3;

  /**
   * layout (0x1a7) sorts before every layout_ name below it, so it has the lowest entry of that
   * group.
   */
  public static final int layout=0x7f0801a7;

  /**
   * 图片
   */
  public static final int layout_img=0x7f0801af;

  public static final int layout_no_data=0x7f0801b3;

  public static final int layout_notify=0x7f0801b4;

  public static final int layout_play=0x7f0801b5;

  public static final int layout_price=0x7f0801b6;

  public static final int layout_result=0x7f0801b9;

  public static final int layout_sign=0x7f0801bd;

  public static final int layout_tab=0x7f0801be;

  public static final int layout_xy=0x7f0801c2;

  /**
   * 分隔线
   */
  public static final int line=0x7f0801c6;

  /**
   * 分隔线
   */
  public static final int line2=0x7f0801c8;

  /**
   * 加载中动画图片
   */
  public static final int load_img=0x7f0801d1;

  /**
   * 加载中布局
   */
  public static final int load_layout=0x7f0801d2;

  /**
   * 加载中文本
   */
  public static final int load_tip=0x7f0801d3;

  /**
   *  进度条
   */
  public static final int pb_progressbar=0x7f08024e;

  /**
   * 进度条
   */
  public static final int progress_bar=0x7f080260;

  /**
   * 列表
   */
  public static final int recycle_view=0x7f080279;

  public static final int recycler_view=0x7f08027c;

  public static final int recycler_view_result=0x7f08027d;

  /**
   * smart_layout, at 0x2c9, sits between recycler_view_result (0x27d) and the state_ group, which
   * starts at 0x2f1.
   */
  public static final int smart_layout=0x7f0802c9;

  /**
   * 状态布局提示文本
   */
  public static final int state_big_tip=0x7f0802f1;

  /**
   * The state_ names form one ascending run from state_big_tip (0x2f1) to state_space (0x2fa);
   * state_go_layout and state_go_txt are 0x2f2 and 0x2f3.
   */
  public static final int state_go_layout=0x7f0802f2;

  public static final int state_go_txt=0x7f0802f3;

  /**
   * 状态布局图片
   */
  public static final int state_img=0x7f0802f4;

  /**
   * state_layout (0x2f5) is a view ID, separate from the layout resource status_layout_state
   * (0x7f0b00dc) in R$layout.
   */
  public static final int state_layout=0x7f0802f5;

  /**
   * 状态布局提示文本
   */
  public static final int state_min_tip=0x7f0802f6;

  public static final int state_re_load=0x7f0802f7;

  /**
   * 间隔
   */
  public static final int state_space=0x7f0802fa;

  /**
   * switch_view, at 0x305, precedes title_bar (0x330) and title_view (0x333).
   */
  public static final int switch_view=0x7f080305;

  /**
   * 标题
   */
  public static final int title_bar=0x7f080330;

  /**
   * 标题
   */
  public static final int title_view=0x7f080333;

  /**
   * 同意按钮
   */
  public static final int tv_agree=0x7f080358;

  /**
   * App名
   */
  public static final int tv_app_name=0x7f08035b;

  /**
   * 取消
   */
  public static final int tv_cancel=0x7f080361;

  /**
   * 内容
   */
  public static final int tv_content=0x7f080362;

  /**
   * The tv_ entries run from tv_agree at 0x358 to tv_zfb_title at 0x3a2 in name order; tv_create
   * is 0x363.
   */
  public static final int tv_create=0x7f080363;

  public static final int tv_detail=0x7f080368;

  public static final int tv_get_code=0x7f08036c;

  public static final int tv_main=0x7f08036f;

  public static final int tv_my=0x7f080371;

  /**
   * 名称
   */
  public static final int tv_name=0x7f080372;

  /**
   * 数量
   */
  public static final int tv_num=0x7f080374;

  /**
   * 确定
   */
  public static final int tv_ok=0x7f080376;

  /**
   * 原价
   */
  public static final int tv_old_price=0x7f080377;

  public static final int tv_pass=0x7f080378;

  public static final int tv_play_title=0x7f08037b;

  public static final int tv_price=0x7f08037c;

  public static final int tv_price_title=0x7f08037d;

  /**
   * 原因
   */
  public static final int tv_reason=0x7f080380;

  public static final int tv_recommend=0x7f080381;

  public static final int tv_reply=0x7f080382;

  public static final int tv_response=0x7f080383;

  public static final int tv_sign=0x7f080385;

  public static final int tv_social_software=0x7f080387;

  /**
   * 状态
   */
  public static final int tv_status=0x7f080389;

  /**
   * tv_subtitle is 0x38a, directly after tv_status at 0x389.
   */
  public static final int tv_subtitle=0x7f08038a;

  /**
   * 确定
   */
  public static final int tv_sure=0x7f08038b;

  /**
   * 测试
   */
  public static final int tv_test=0x7f08038c;

  public static final int tv_text=0x7f08038d;

  /**
   * tv_text_num (0x393) comes after tv_text (0x38d), because tv_text is its prefix.
   */
  public static final int tv_text_num=0x7f080393;

  public static final int tv_think=0x7f080395;

  /**
   * 时间
   */
  public static final int tv_time=0x7f080396;

  /**
   * 提示标题
   */
  public static final int tv_tips_title=0x7f080399;

  /**
   * 标题
   */
  public static final int tv_title=0x7f08039a;

  public static final int tv_tool=0x7f08039b;

  /**
   * 版本
   */
  public static final int tv_version=0x7f08039d;

  /**
   * 微信标题
   */
  public static final int tv_wechat_title=0x7f0803a0;

  public static final int tv_xy=0x7f0803a1;

  /**
   * 支付宝标题
   */
  public static final int tv_zfb_title=0x7f0803a2;

  /**
   * 版本更新
   */
  public static final int update_app=0x7f0803ac;

  /**
   * 播放器对象
   */
  public static final int videoView=0x7f0803b0;

  /**
   * ViewPager对象
   */
  public static final int view_page=0x7f0803bf;

  /**
   * web_browser is entry 0x3c9, or 969 in decimal (3 × 256 + 201).
   */
  public static final int web_browser=0x7f0803c9;

  /**
   * 滚轮控件
   */
  public static final int wheel_view=0x7f0803cb;
}
