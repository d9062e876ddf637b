/*
 * Maps this app's layout resources to the binding classes that wrap their inflated views, and
 * checks that each inflated root carries the tag string its layout expects. A layout resource id
 * is first turned into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP, then a switch on
 * that number checks the root's tag and builds the matching binding; unknown ids yield null.
 * getLayoutId runs the other way, from a tag string back to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. All three tables are static and filled once in static initializers, so lookups
 * need no setup call first.
 */
package cn.lantarix.messenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lantarix.messenger.databinding.ActivityAboutBindingImpl;
import cn.lantarix.messenger.databinding.ActivityConsigneeListBindingImpl;
import cn.lantarix.messenger.databinding.ActivityFeedbackBindingImpl;
import cn.lantarix.messenger.databinding.ActivityFeedbackListBindingImpl;
import cn.lantarix.messenger.databinding.ActivityLoginBindingImpl;
import cn.lantarix.messenger.databinding.ActivityLogoutBindingImpl;
import cn.lantarix.messenger.databinding.ActivityMainBindingImpl;
import cn.lantarix.messenger.databinding.ActivityOrderPlayBindingImpl;
import cn.lantarix.messenger.databinding.ActivityPhotoViewBindingImpl;
import cn.lantarix.messenger.databinding.ActivityRealNameBindingImpl;
import cn.lantarix.messenger.databinding.ActivityRechargeBindingImpl;
import cn.lantarix.messenger.databinding.ActivityRechargeListBindingImpl;
import cn.lantarix.messenger.databinding.ActivityRegisterBindingImpl;
import cn.lantarix.messenger.databinding.ActivityResetPwdBindingImpl;
import cn.lantarix.messenger.databinding.ActivitySendListBindingImpl;
import cn.lantarix.messenger.databinding.ActivitySettingBindingImpl;
import cn.lantarix.messenger.databinding.ActivitySpreadBindingImpl;
import cn.lantarix.messenger.databinding.ActivityVideoPlayBindingImpl;
import cn.lantarix.messenger.databinding.ActivityWebViewBindingImpl;
import cn.lantarix.messenger.databinding.AdapterConsigneeBindingImpl;
import cn.lantarix.messenger.databinding.AdapterFeedbackListBindingImpl;
import cn.lantarix.messenger.databinding.AdapterImageBindingImpl;
import cn.lantarix.messenger.databinding.AdapterRechargeBindingImpl;
import cn.lantarix.messenger.databinding.AdapterRechargeListBindingImpl;
import cn.lantarix.messenger.databinding.AdapterSendListBindingImpl;
import cn.lantarix.messenger.databinding.AdapterSettingBindingImpl;
import cn.lantarix.messenger.databinding.AppMultiItemBindingImpl;
import cn.lantarix.messenger.databinding.BannerAdapterBindingImpl;
import cn.lantarix.messenger.databinding.DialogAgreementBindingImpl;
import cn.lantarix.messenger.databinding.DialogCaptchaBindingImpl;
import cn.lantarix.messenger.databinding.DialogCloseAppConfirmBindingImpl;
import cn.lantarix.messenger.databinding.DialogDownApkBindingImpl;
import cn.lantarix.messenger.databinding.DialogHintBindingImpl;
import cn.lantarix.messenger.databinding.DialogLoadingBindingImpl;
import cn.lantarix.messenger.databinding.DialogSocialSoftwareBindingImpl;
import cn.lantarix.messenger.databinding.FragmentHomeBindingImpl;
import cn.lantarix.messenger.databinding.FragmentMyBindingImpl;
import cn.lantarix.messenger.databinding.FragmentRechargeBindingImpl;
import cn.lantarix.messenger.databinding.FragmentTransmitBindingImpl;
import cn.lantarix.messenger.databinding.StatusLayoutLoadBindingImpl;
import cn.lantarix.messenger.databinding.StatusLayoutStateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout touches four places that must agree: a LAYOUT_ constant, its entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder that checks the same tag, and the
 * tag-to-resource entry in InnerLayoutIdLookup. If the tag in the switch and the tag in
 * InnerLayoutIdLookup differ, a view that getLayoutId resolves will still be rejected by
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 41 with no gaps, and none is 0, because SparseIntArray.get returns 0
   * for a key it does not hold; 0 therefore means "not a layout of this module" in both
   * getDataBinder overloads.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCONSIGNEELIST = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGOUT = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYORDERPLAY = 8;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 9;

  private static final int LAYOUT_ACTIVITYREALNAME = 10;

  private static final int LAYOUT_ACTIVITYRECHARGE = 11;

  private static final int LAYOUT_ACTIVITYRECHARGELIST = 12;

  private static final int LAYOUT_ACTIVITYREGISTER = 13;

  private static final int LAYOUT_ACTIVITYRESETPWD = 14;

  private static final int LAYOUT_ACTIVITYSENDLIST = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSPREAD = 17;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 18;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

  private static final int LAYOUT_ADAPTERCONSIGNEE = 20;

  private static final int LAYOUT_ADAPTERFEEDBACKLIST = 21;

  private static final int LAYOUT_ADAPTERIMAGE = 22;

  private static final int LAYOUT_ADAPTERRECHARGE = 23;

  private static final int LAYOUT_ADAPTERRECHARGELIST = 24;

  private static final int LAYOUT_ADAPTERSENDLIST = 25;

  private static final int LAYOUT_ADAPTERSETTING = 26;

  private static final int LAYOUT_APPMULTIITEM = 27;

  private static final int LAYOUT_BANNERADAPTER = 28;

  private static final int LAYOUT_DIALOGAGREEMENT = 29;

  private static final int LAYOUT_DIALOGCAPTCHA = 30;

  private static final int LAYOUT_DIALOGCLOSEAPPCONFIRM = 31;

  private static final int LAYOUT_DIALOGDOWNAPK = 32;

  private static final int LAYOUT_DIALOGHINT = 33;

  private static final int LAYOUT_DIALOGLOADING = 34;

  private static final int LAYOUT_DIALOGSOCIALSOFTWARE = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTMY = 37;

  private static final int LAYOUT_FRAGMENTRECHARGE = 38;

  private static final int LAYOUT_FRAGMENTTRANSMIT = 39;

  private static final int LAYOUT_STATUSLAYOUTLOAD = 40;

  /**
   * This is the largest local id, so it also equals the number of layouts that this class knows
   * about.
   */
  private static final int LAYOUT_STATUSLAYOUTSTATE = 41;

  /**
   * Keyed by the real R.layout resource id, which is a large, sparse integer, and valued by the
   * small LAYOUT_ constant, so the switch statements below can branch on a compact range. The
   * initial capacity of 41 matches the number of put calls, so the array is not grown during class
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each layout appears exactly once; putting the same resource id twice would silently keep
    // only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consignee_list, LAYOUT_ACTIVITYCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_play, LAYOUT_ACTIVITYORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_list, LAYOUT_ACTIVITYRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_list, LAYOUT_ACTIVITYSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread, LAYOUT_ACTIVITYSPREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consignee, LAYOUT_ADAPTERCONSIGNEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feedback_list, LAYOUT_ADAPTERFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image, LAYOUT_ADAPTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recharge, LAYOUT_ADAPTERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recharge_list, LAYOUT_ADAPTERRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_send_list, LAYOUT_ADAPTERSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setting, LAYOUT_ADAPTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_multi_item, LAYOUT_APPMULTIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_adapter, LAYOUT_BANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha, LAYOUT_DIALOGCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_app_confirm, LAYOUT_DIALOGCLOSEAPPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down_apk, LAYOUT_DIALOGDOWNAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_software, LAYOUT_DIALOGSOCIALSOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transmit, LAYOUT_FRAGMENTTRANSMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_load, LAYOUT_STATUSLAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_state, LAYOUT_STATUSLAYOUTSTATE);
  }

  /**
   * Lists the mappers of the libraries this module depends on, so layouts defined there can also
   * be resolved. The capacity of 1 matches the one entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // A new instance is made on each call, and the list holds this single mapper, so layouts from
    // any library not listed here cannot be resolved through it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a layout that has one root view. The resource id is translated to a local id, the root's
   * tag is compared against the one string that layout must carry, and the matching binding class
   * is built from the component and the view. For example, R.layout.activity_login gives local id
   * 5, so the tag must equal "layout/activity_login_0", and an ActivityLoginBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table, including ids from other modules, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag checks; every other id falls through to the
    // null return below, without reading the view at all.
    if (localizedLayoutId > 0) {
      // The tag is read once and reused by every case, so a view is read the same way whichever
      // layout matches.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as a hard error rather than an unknown
      // layout, so it throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with "expected".equals(tag), so a tag of any non-String type fails the
      // test and throws rather than causing a cast error.
      switch (localizedLayoutId) {
        // A tag that belongs to another known layout still fails here: for local id 1, a root
        // tagged "layout/activity_main_0" throws IllegalArgumentException naming activity_about
        // and echoing the tag received.
        case LAYOUT_ACTIVITYABOUT:
          if (!"layout/activity_about_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
          }
          return new ActivityAboutBindingImpl(component, view);
        case LAYOUT_ACTIVITYCONSIGNEELIST:
          if (!"layout/activity_consignee_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_consignee_list is invalid. Received: " + tag);
          }
          return new ActivityConsigneeListBindingImpl(component, view);
        case LAYOUT_ACTIVITYFEEDBACK:
          if (!"layout/activity_feedback_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
          }
          return new ActivityFeedbackBindingImpl(component, view);
        case LAYOUT_ACTIVITYFEEDBACKLIST:
          if (!"layout/activity_feedback_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
          }
          return new ActivityFeedbackListBindingImpl(component, view);
        case LAYOUT_ACTIVITYLOGIN:
          if (!"layout/activity_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          return new ActivityLoginBindingImpl(component, view);
        case LAYOUT_ACTIVITYLOGOUT:
          if (!"layout/activity_logout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
          }
          return new ActivityLogoutBindingImpl(component, view);
        case LAYOUT_ACTIVITYMAIN:
          if (!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          return new ActivityMainBindingImpl(component, view);
        case LAYOUT_ACTIVITYORDERPLAY:
          if (!"layout/activity_order_play_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order_play is invalid. Received: " + tag);
          }
          return new ActivityOrderPlayBindingImpl(component, view);
        case LAYOUT_ACTIVITYPHOTOVIEW:
          if (!"layout/activity_photo_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
          }
          return new ActivityPhotoViewBindingImpl(component, view);
        case LAYOUT_ACTIVITYREALNAME:
          if (!"layout/activity_real_name_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
          }
          return new ActivityRealNameBindingImpl(component, view);
        case LAYOUT_ACTIVITYRECHARGE:
          if (!"layout/activity_recharge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
          }
          return new ActivityRechargeBindingImpl(component, view);
        case LAYOUT_ACTIVITYRECHARGELIST:
          if (!"layout/activity_recharge_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_recharge_list is invalid. Received: " + tag);
          }
          return new ActivityRechargeListBindingImpl(component, view);
        case LAYOUT_ACTIVITYREGISTER:
          if (!"layout/activity_register_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
          }
          return new ActivityRegisterBindingImpl(component, view);
        case LAYOUT_ACTIVITYRESETPWD:
          if (!"layout/activity_reset_pwd_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
          }
          return new ActivityResetPwdBindingImpl(component, view);
        case LAYOUT_ACTIVITYSENDLIST:
          if (!"layout/activity_send_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_send_list is invalid. Received: " + tag);
          }
          return new ActivitySendListBindingImpl(component, view);
        case LAYOUT_ACTIVITYSETTING:
          if (!"layout/activity_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          return new ActivitySettingBindingImpl(component, view);
        case LAYOUT_ACTIVITYSPREAD:
          if (!"layout/activity_spread_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_spread is invalid. Received: " + tag);
          }
          return new ActivitySpreadBindingImpl(component, view);
        case LAYOUT_ACTIVITYVIDEOPLAY:
          if (!"layout/activity_video_play_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
          }
          return new ActivityVideoPlayBindingImpl(component, view);
        case LAYOUT_ACTIVITYWEBVIEW:
          if (!"layout/activity_web_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
          }
          return new ActivityWebViewBindingImpl(component, view);
        case LAYOUT_ADAPTERCONSIGNEE:
          if (!"layout/adapter_consignee_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for adapter_consignee is invalid. Received: " + tag);
          }
          return new AdapterConsigneeBindingImpl(component, view);
        case LAYOUT_ADAPTERFEEDBACKLIST:
          if (!"layout/adapter_feedback_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for adapter_feedback_list is invalid. Received: " + tag);
          }
          return new AdapterFeedbackListBindingImpl(component, view);
        case LAYOUT_ADAPTERIMAGE:
          if (!"layout/adapter_image_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for adapter_image is invalid. Received: " + tag);
          }
          return new AdapterImageBindingImpl(component, view);
        case LAYOUT_ADAPTERRECHARGE:
          if (!"layout/adapter_recharge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for adapter_recharge is invalid. Received: " + tag);
          }
          return new AdapterRechargeBindingImpl(component, view);
        case LAYOUT_ADAPTERRECHARGELIST:
          if (!"layout/adapter_recharge_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for adapter_recharge_list is invalid. Received: " + tag);
          }
          return new AdapterRechargeListBindingImpl(component, view);
        case LAYOUT_ADAPTERSENDLIST:
          if (!"layout/adapter_send_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for adapter_send_list is invalid. Received: " + tag);
          }
          return new AdapterSendListBindingImpl(component, view);
        case LAYOUT_ADAPTERSETTING:
          if (!"layout/adapter_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for adapter_setting is invalid. Received: " + tag);
          }
          return new AdapterSettingBindingImpl(component, view);
        case LAYOUT_APPMULTIITEM:
          if (!"layout/app_multi_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for app_multi_item is invalid. Received: " + tag);
          }
          return new AppMultiItemBindingImpl(component, view);
        case LAYOUT_BANNERADAPTER:
          if (!"layout/banner_adapter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for banner_adapter is invalid. Received: " + tag);
          }
          return new BannerAdapterBindingImpl(component, view);
        case LAYOUT_DIALOGAGREEMENT:
          if (!"layout/dialog_agreement_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
          }
          return new DialogAgreementBindingImpl(component, view);
        case LAYOUT_DIALOGCAPTCHA:
          if (!"layout/dialog_captcha_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
          }
          return new DialogCaptchaBindingImpl(component, view);
        case LAYOUT_DIALOGCLOSEAPPCONFIRM:
          if (!"layout/dialog_close_app_confirm_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_close_app_confirm is invalid. Received: " + tag);
          }
          return new DialogCloseAppConfirmBindingImpl(component, view);
        case LAYOUT_DIALOGDOWNAPK:
          if (!"layout/dialog_down_apk_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_down_apk is invalid. Received: " + tag);
          }
          return new DialogDownApkBindingImpl(component, view);
        case LAYOUT_DIALOGHINT:
          if (!"layout/dialog_hint_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
          }
          return new DialogHintBindingImpl(component, view);
        case LAYOUT_DIALOGLOADING:
          if (!"layout/dialog_loading_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
          }
          return new DialogLoadingBindingImpl(component, view);
        case LAYOUT_DIALOGSOCIALSOFTWARE:
          if (!"layout/dialog_social_software_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_social_software is invalid. Received: " + tag);
          }
          return new DialogSocialSoftwareBindingImpl(component, view);
        case LAYOUT_FRAGMENTHOME:
          if (!"layout/fragment_home_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          return new FragmentHomeBindingImpl(component, view);
        case LAYOUT_FRAGMENTMY:
          if (!"layout/fragment_my_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
          }
          return new FragmentMyBindingImpl(component, view);
        case LAYOUT_FRAGMENTRECHARGE:
          if (!"layout/fragment_recharge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
          }
          return new FragmentRechargeBindingImpl(component, view);
        case LAYOUT_FRAGMENTTRANSMIT:
          if (!"layout/fragment_transmit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_transmit is invalid. Received: " + tag);
          }
          return new FragmentTransmitBindingImpl(component, view);
        // The two status layouts are built with a View array even here, because their binding
        // constructors take an array; the single root is wrapped as a one-element array, in the
        // same form that the multi-view overload below passes on.
        case LAYOUT_STATUSLAYOUTLOAD:
          if (!"layout/status_layout_load_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for status_layout_load is invalid. Received: " + tag);
          }
          return new StatusLayoutLoadBindingImpl(component, new View[]{view});
        case LAYOUT_STATUSLAYOUTSTATE:
          if (!"layout/status_layout_state_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for status_layout_state is invalid. Received: " + tag);
          }
          return new StatusLayoutStateBindingImpl(component, new View[]{view});
        // Only reachable if a local id is added to the table without a matching case; such an id
        // then yields null, like an unknown layout.
        default:
          break;
      }
    }
    // Null tells the caller that this mapper does not handle the layout, so it is not an error by
    // itself.
    return null;
  }

  /**
   * Turns a root view's tag back into its R.layout resource id by exact string match on
   * InnerLayoutIdLookup. For example, "layout/fragment_my_0" gives R.layout.fragment_my, while any
   * other string, including one that differs only by its number suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a view without a tag is reported as "no
    // layout" instead of failing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers and returns null for a missing key; the null check keeps
    // auto-unboxing from throwing a NullPointerException and maps the miss to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binds a layout that has several root views, passed in as an array. Only the two status layouts
   * are handled here; any other known layout, and any unknown id, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both a null and an empty array return null before views[0] is read, which would otherwise
    // throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload is used, so a resource id must be registered
    // there to reach this switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the tags of the other views in the array
      // are not looked at.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root has no tag throws instead
      // of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_STATUSLAYOUTLOAD:
          if (!"layout/status_layout_load_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for status_layout_load is invalid. Received: " + tag);
          }
          // The whole array is passed on unchanged, so the binding gets every root view in the
          // caller's order.
          return new StatusLayoutLoadBindingImpl(component, views);
        case LAYOUT_STATUSLAYOUTSTATE:
          if (!"layout/status_layout_state_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for status_layout_state is invalid. Received: " + tag);
          }
          return new StatusLayoutStateBindingImpl(component, views);
        // Layouts with one root, such as activity_about, end up here, since their binding classes
        // are only built by the single-view overload.
        default:
          break;
      }
    }
    // Null again means this mapper does not bind the given layout from an array of views.
    return null;
  }

  /**
   * Looks up the name of a binding variable id; for example, 2 gives "dto" and 3 gives "fragment".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so any id outside 0 to 3 gives
    // null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  // Binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * The initial capacity of 4 matches the four entries put below, so the array does not need to
     * grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is held by the "_all" entry, so the variable names proper start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "dto");
      sKeys.put(3, "fragment");
    }
  }

  // Layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 41 makes HashMap size its table to 64, with a resize threshold of 48
     * at the default load factor, so all 41 entries fit without rehashing. Being static in a
     * nested class, the map is filled the first time getLayoutId reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0", the same string that the
      // matching case in getDataBinder requires, so a tag resolved here is also accepted there.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_consignee_list_0", R.layout.activity_consignee_list);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_play_0", R.layout.activity_order_play);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_list_0", R.layout.activity_recharge_list);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_send_list_0", R.layout.activity_send_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_spread_0", R.layout.activity_spread);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/adapter_consignee_0", R.layout.adapter_consignee);
      sKeys.put("layout/adapter_feedback_list_0", R.layout.adapter_feedback_list);
      sKeys.put("layout/adapter_image_0", R.layout.adapter_image);
      sKeys.put("layout/adapter_recharge_0", R.layout.adapter_recharge);
      sKeys.put("layout/adapter_recharge_list_0", R.layout.adapter_recharge_list);
      sKeys.put("layout/adapter_send_list_0", R.layout.adapter_send_list);
      sKeys.put("layout/adapter_setting_0", R.layout.adapter_setting);
      sKeys.put("layout/app_multi_item_0", R.layout.app_multi_item);
      sKeys.put("layout/banner_adapter_0", R.layout.banner_adapter);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_captcha_0", R.layout.dialog_captcha);
      sKeys.put("layout/dialog_close_app_confirm_0", R.layout.dialog_close_app_confirm);
      sKeys.put("layout/dialog_down_apk_0", R.layout.dialog_down_apk);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_social_software_0", R.layout.dialog_social_software);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_transmit_0", R.layout.fragment_transmit);
      // The two status-layout tags are also the only ones that the View-array overload of
      // getDataBinder accepts.
      sKeys.put("layout/status_layout_load_0", R.layout.status_layout_load);
      sKeys.put("layout/status_layout_state_0", R.layout.status_layout_state);
    }
  }
}
