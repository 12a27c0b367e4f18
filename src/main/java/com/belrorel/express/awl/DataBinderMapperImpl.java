/*
 * Turns an Android layout resource id and its inflated root view into the matching data-binding
 * object for 83 layouts. It also supports the reverse lookups: from a tag string to a resource id,
 * and from a binding-variable id to its name. getDataBinder first translates the resource id into
 * a local number from 1 to 83 through INTERNAL_LAYOUT_ID_LOOKUP and insists that the root view
 * carries a tag. It then picks one of two switch methods by splitting the numbers into blocks of
 * 50, and that method accepts only the exact "layout/<name>_0" tag for the layout before
 * constructing the binding. InnerLayoutIdLookup serves getLayoutId, InnerBrLookup serves
 * convertBrIdToString, and collectDependencies chains in one further mapper from com.mars.library.
 * A layout that appears in none of these tables produces null or 0 rather than an error.
 */
package com.belrorel.express.awl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityAntiVirusBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.AppFragmentFoundBinding;
import app.databinding.DialogFreeWifiBinding;
import app.databinding.FragmentGcCleanUpBinding;
import app.databinding.ItemWifiHomepageBinding;
import app.databinding.SqLayoutRecallRetentionDialog1Binding;
import app.databinding.ActivityCleanWxVideoBinding;
import app.databinding.ActivityTrafficBinding;
import app.databinding.AppFragmentHomeBinding;
import app.databinding.DialogLoadingBinding;
import app.databinding.FragmentVideoCleanLayoutBinding;
import app.databinding.ItemWifiListPageBinding;
import app.databinding.SqLayoutRecallRetentionDialog2Binding;
import app.databinding.ActivityCommonSimplifyFunctionBinding;
import app.databinding.ActivityVelocityBinding;
import app.databinding.AppFragmentMineBinding;
import app.databinding.DialogPermissionBinding;
import app.databinding.FragmentVirusCleanLayoutBinding;
import app.databinding.LayoutFlowResultBinding;
import app.databinding.VideoCleanItemLayoutBinding;
import app.databinding.ActivityEvaluateBinding;
import app.databinding.ActivityWebLayoutBinding;
import app.databinding.AppFragmentRecommendBinding;
import app.databinding.DialogPrivateLayoutBinding;
import app.databinding.FragmentVirusResultLayoutBinding;
import app.databinding.LayoutRecallResultBinding;
import app.databinding.ViewVelocityDetailItemBinding;
import app.databinding.ActivityFeedbackBinding;
import app.databinding.ActivityWifiConnectBinding2;
import app.databinding.AppFragmentToolboxBinding;
import app.databinding.DialogRequestOpenwifiBinding;
import app.databinding.FragmentWifiListBinding;
import app.databinding.ProviderCleanResultBinding;
import app.databinding.WxCleanItemLayoutBinding;
import app.databinding.ActivityFreeConnectBinding;
import app.databinding.ActivityWifiInfoBinding;
import app.databinding.AppLayoutCommonTitleBarBinding;
import app.databinding.DialogTrafficPerBinding;
import app.databinding.FragmentWifiListEmptyBinding2;
import app.databinding.ProviderVelocityResultBinding;
import app.databinding.ActivityGarbageCleanBinding;
import app.databinding.AdapterFunctionRecommendBinding;
import app.databinding.AppResultHeaderRadiationBinding;
import app.databinding.DialogUnsubscribeBinding;
import app.databinding.FragmentWifiListScanBinding;
import app.databinding.SecurityResultHeaderBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.AdapterPermissionDialogBinding;
import app.databinding.AppResultHeaderWifievaluateBinding;
import app.databinding.DialogUsePermissionBinding;
import app.databinding.FragmentWxCleanLayoutBinding;
import app.databinding.SignalResultHeaderBinding;
import app.databinding.ActivityRecallTestBinding;
import app.databinding.AlertDialogBaseBinding;
import app.databinding.AppViewResultBottomBtnBinding;
import app.databinding.WifiPassWordBinding;
import app.databinding.ListItemBinding;
import app.databinding.CardFrameBinding;
import app.databinding.DeepCleanBinding;
import app.databinding.LinearTextBinding;
import app.databinding.FrameTextBinding;
import app.databinding.LottieProgressItemBinding;
import app.databinding.IconTextLayoutBinding;
import app.databinding.InfoItemBinding;
import app.databinding.LottieTitleBinding2;
import app.databinding.ProgressTitleBarBinding;
import app.databinding.ThreeTextLayoutBinding;
import app.databinding.ExpandableListBinding;
import app.databinding.FrameMediumTextImageBinding;
import app.databinding.ImageLinearTextsBinding;
import app.databinding.ImageLinearTextFrameBinding;
import app.databinding.TwoTextLayoutBinding;
import app.databinding.ItemHomeBottomNavBinding;
import app.databinding.SqLayoutRecallDialog1Binding;
import app.databinding.SqLayoutRecallDialog43Binding;
import app.databinding.ActivitySettingsBinding;
import app.databinding.ActivitySignalStrongBinding;
import app.databinding.AppDialogProgressBinding;
import app.databinding.DialogFlowUsageBinding;
import app.databinding.FragmentGarbageCleanScanBinding;
import app.databinding.ItemPagerHomeFunBinding;
import app.databinding.SqLayoutRecallDialog4Binding;

/**
 * Every table is static and filled in a static initializer, so an instance holds no state of its
 * own. Each method reads only these shared tables and the arguments passed to it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run without gaps from 1 to 83, in the alphabetical order of the layout
   * names. No layout uses 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads that 0 as "not one of these layouts". A new layout needs four things: a
   * new number, a put in the static block below, an entry in InnerLayoutIdLookup, and a case in
   * whichever group method its number selects.
   */
  private static final int LAYOUT_ACTIVITYANTIVIRUS = 1;

  private static final int LAYOUT_ACTIVITYCLEANWXVIDEO = 2;

  private static final int LAYOUT_ACTIVITYCOMMONSIMPLIFYFUNCTION = 3;

  private static final int LAYOUT_ACTIVITYEVALUATE = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFREECONNECT = 6;

  private static final int LAYOUT_ACTIVITYGARBAGECLEAN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYRECALLTEST = 9;

  private static final int LAYOUT_ACTIVITYRESULT = 10;

  private static final int LAYOUT_ACTIVITYSECURITY = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYSIGNALSTRONG = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTRAFFIC = 15;

  private static final int LAYOUT_ACTIVITYVELOCITY = 16;

  private static final int LAYOUT_ACTIVITYWEBLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYWIFICONNECT = 18;

  private static final int LAYOUT_ACTIVITYWIFIINFO = 19;

  private static final int LAYOUT_ADAPTERFUNCTIONRECOMMEND = 20;

  private static final int LAYOUT_ADAPTERPERMISSIONDIALOG = 21;

  private static final int LAYOUT_ALERTDIALOGBASE = 22;

  private static final int LAYOUT_ANTIVIRUSRESULTHEADER = 23;

  private static final int LAYOUT_APPACTIVITYRADIATION = 24;

  private static final int LAYOUT_APPADAPTERLSFUN = 25;

  private static final int LAYOUT_APPDIALOGPROGRESS = 26;

  private static final int LAYOUT_APPFRAGMENTFOUND = 27;

  private static final int LAYOUT_APPFRAGMENTHOME = 28;

  private static final int LAYOUT_APPFRAGMENTMINE = 29;

  private static final int LAYOUT_APPFRAGMENTRECOMMEND = 30;

  private static final int LAYOUT_APPFRAGMENTTOOLBOX = 31;

  private static final int LAYOUT_APPLAYOUTCOMMONTITLEBAR = 32;

  private static final int LAYOUT_APPRESULTHEADERRADIATION = 33;

  private static final int LAYOUT_APPRESULTHEADERWIFIEVALUATE = 34;

  private static final int LAYOUT_APPVIEWRESULTBOTTOMBTN = 35;

  private static final int LAYOUT_APPVIEWRESULTTITLEBARRIGHTTV = 36;

  private static final int LAYOUT_DIALOGCONFIRMSTOP = 37;

  private static final int LAYOUT_DIALOGDEFENCESTOP = 38;

  private static final int LAYOUT_DIALOGFLOWUSAGE = 39;

  private static final int LAYOUT_DIALOGFREEWIFI = 40;

  private static final int LAYOUT_DIALOGLOADING = 41;

  private static final int LAYOUT_DIALOGPERMISSION = 42;

  private static final int LAYOUT_DIALOGPRIVATELAYOUT = 43;

  private static final int LAYOUT_DIALOGREQUESTOPENWIFI = 44;

  private static final int LAYOUT_DIALOGTRAFFICPER = 45;

  private static final int LAYOUT_DIALOGUNSUBSCRIBE = 46;

  private static final int LAYOUT_DIALOGUSEPERMISSION = 47;

  private static final int LAYOUT_DIALOGWIFICONNECT = 48;

  private static final int LAYOUT_FRAGMENTANTIVIRUSLAYOUT = 49;

  /**
   * 50 is the highest number that createGroupOneBinding handles: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTCLEANDISPLAY = 50;

  /**
   * 51 is the lowest number that createGroupTwoBinding handles: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTDISCOVER = 51;

  private static final int LAYOUT_FRAGMENTGARBAGECLEANSCAN = 52;

  private static final int LAYOUT_FRAGMENTGCCLEANUP = 53;

  private static final int LAYOUT_FRAGMENTVIDEOCLEANLAYOUT = 54;

  private static final int LAYOUT_FRAGMENTVIRUSCLEANLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTVIRUSRESULTLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTWIFILIST = 57;

  private static final int LAYOUT_FRAGMENTWIFILISTEMPTY = 58;

  private static final int LAYOUT_FRAGMENTWIFILISTSCAN = 59;

  private static final int LAYOUT_FRAGMENTWXCLEANLAYOUT = 60;

  private static final int LAYOUT_FREECONNECTRESULTHEADER = 61;

  private static final int LAYOUT_ITEMANTIVIRUSRESULT = 62;

  private static final int LAYOUT_ITEMCOMPLETEDEEPCLEAN = 63;

  private static final int LAYOUT_ITEMHOMEBOTTOMNAV = 64;

  private static final int LAYOUT_ITEMPAGERHOMEFUN = 65;

  private static final int LAYOUT_ITEMWIFIHOMEPAGE = 66;

  private static final int LAYOUT_ITEMWIFILISTPAGE = 67;

  private static final int LAYOUT_LAYOUTFLOWRESULT = 68;

  private static final int LAYOUT_LAYOUTRECALLRESULT = 69;

  private static final int LAYOUT_PROVIDERCLEANRESULT = 70;

  private static final int LAYOUT_PROVIDERVELOCITYRESULT = 71;

  private static final int LAYOUT_SECURITYRESULTHEADER = 72;

  private static final int LAYOUT_SIGNALRESULTHEADER = 73;

  private static final int LAYOUT_SQACTIVITYRECALLRIDE = 74;

  private static final int LAYOUT_SQLAYOUTRECALLDIALOG1 = 75;

  private static final int LAYOUT_SQLAYOUTRECALLDIALOG2 = 76;

  private static final int LAYOUT_SQLAYOUTRECALLDIALOG4 = 77;

  private static final int LAYOUT_SQLAYOUTRECALLDIALOG43 = 78;

  private static final int LAYOUT_SQLAYOUTRECALLRETENTIONDIALOG1 = 79;

  private static final int LAYOUT_SQLAYOUTRECALLRETENTIONDIALOG2 = 80;

  private static final int LAYOUT_VIDEOCLEANITEMLAYOUT = 81;

  /**
   * This is the only layout whose binding is built from an array of root views. For that reason it
   * is also the only case in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_VIEWVELOCITYDETAILITEM = 82;

  /**
   * 83 is the highest number, and (83 - 1) / 50 = 1, so two groups are enough today. Numbers 84 to
   * 100 would still land in group two. From 101 on, the division gives 2, which no case in
   * getDataBinder handles, so the method would return null.
   */
  private static final int LAYOUT_WXCLEANITEMLAYOUT = 83;

  /**
   * The key is a layout resource id and the value is its local number. The capacity of 83 matches
   * the 83 puts below. The table is public and static, so every instance and every caller shares
   * the same one.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // This block runs once, during class initialization, before any instance method can use the
    // table. Each resource id is put only once; a second put with the same key would silently
    // replace the earlier number. SparseIntArray keeps its keys sorted for binary search, so the
    // order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_anti_virus, LAYOUT_ACTIVITYANTIVIRUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_clean_wx_video, LAYOUT_ACTIVITYCLEANWXVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_common_simplify_function, LAYOUT_ACTIVITYCOMMONSIMPLIFYFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_free_connect, LAYOUT_ACTIVITYFREECONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_garbage_clean, LAYOUT_ACTIVITYGARBAGECLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_recall_test, LAYOUT_ACTIVITYRECALLTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_signal_strong, LAYOUT_ACTIVITYSIGNALSTRONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_traffic, LAYOUT_ACTIVITYTRAFFIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_velocity, LAYOUT_ACTIVITYVELOCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_web_layout, LAYOUT_ACTIVITYWEBLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_wifi_connect, LAYOUT_ACTIVITYWIFICONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.activity_wifi_info, LAYOUT_ACTIVITYWIFIINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.adapter_function_recommend, LAYOUT_ADAPTERFUNCTIONRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.adapter_permission_dialog, LAYOUT_ADAPTERPERMISSIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.alert_dialog_base, LAYOUT_ALERTDIALOGBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.antivirus_result_header, LAYOUT_ANTIVIRUSRESULTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_activity_radiation, LAYOUT_APPACTIVITYRADIATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_adapter_ls_fun, LAYOUT_APPADAPTERLSFUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_dialog_progress, LAYOUT_APPDIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_fragment_found, LAYOUT_APPFRAGMENTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_fragment_home, LAYOUT_APPFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_fragment_mine, LAYOUT_APPFRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_fragment_recommend, LAYOUT_APPFRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_fragment_toolbox, LAYOUT_APPFRAGMENTTOOLBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_layout_common_title_bar, LAYOUT_APPLAYOUTCOMMONTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_result_header_radiation, LAYOUT_APPRESULTHEADERRADIATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_result_header_wifievaluate, LAYOUT_APPRESULTHEADERWIFIEVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_view_result_bottom_btn, LAYOUT_APPVIEWRESULTBOTTOMBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.app_view_result_title_bar_right_tv, LAYOUT_APPVIEWRESULTTITLEBARRIGHTTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_confirm_stop, LAYOUT_DIALOGCONFIRMSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_defence_stop, LAYOUT_DIALOGDEFENCESTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_flow_usage, LAYOUT_DIALOGFLOWUSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_free_wifi, LAYOUT_DIALOGFREEWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_private_layout, LAYOUT_DIALOGPRIVATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_request_openwifi, LAYOUT_DIALOGREQUESTOPENWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_traffic_per, LAYOUT_DIALOGTRAFFICPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_unsubscribe, LAYOUT_DIALOGUNSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_use_permission, LAYOUT_DIALOGUSEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.dialog_wifi_connect, LAYOUT_DIALOGWIFICONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_anti_virus_layout, LAYOUT_FRAGMENTANTIVIRUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_clean_display, LAYOUT_FRAGMENTCLEANDISPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_garbage_clean_scan, LAYOUT_FRAGMENTGARBAGECLEANSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_gc_clean_up, LAYOUT_FRAGMENTGCCLEANUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_video_clean_layout, LAYOUT_FRAGMENTVIDEOCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_virus_clean_layout, LAYOUT_FRAGMENTVIRUSCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_virus_result_layout, LAYOUT_FRAGMENTVIRUSRESULTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_wifi_list, LAYOUT_FRAGMENTWIFILIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_wifi_list_empty, LAYOUT_FRAGMENTWIFILISTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_wifi_list_scan, LAYOUT_FRAGMENTWIFILISTSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.fragment_wx_clean_layout, LAYOUT_FRAGMENTWXCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.free_connect_result_header, LAYOUT_FREECONNECTRESULTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.item_anti_virus_result, LAYOUT_ITEMANTIVIRUSRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.item_complete_deep_clean, LAYOUT_ITEMCOMPLETEDEEPCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.item_home_bottom_nav, LAYOUT_ITEMHOMEBOTTOMNAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.item_pager_home_fun, LAYOUT_ITEMPAGERHOMEFUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.item_wifi_homepage, LAYOUT_ITEMWIFIHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.item_wifi_list_page, LAYOUT_ITEMWIFILISTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.layout_flow_result, LAYOUT_LAYOUTFLOWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.layout_recall_result, LAYOUT_LAYOUTRECALLRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.provider_clean_result, LAYOUT_PROVIDERCLEANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.provider_velocity_result, LAYOUT_PROVIDERVELOCITYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.security_result_header, LAYOUT_SECURITYRESULTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.signal_result_header, LAYOUT_SIGNALRESULTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.sq_activity_recall_ride, LAYOUT_SQACTIVITYRECALLRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.sq_layout_recall_dialog_1, LAYOUT_SQLAYOUTRECALLDIALOG1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.sq_layout_recall_dialog_2, LAYOUT_SQLAYOUTRECALLDIALOG2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.sq_layout_recall_dialog_4, LAYOUT_SQLAYOUTRECALLDIALOG4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.sq_layout_recall_dialog_4_3, LAYOUT_SQLAYOUTRECALLDIALOG43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.sq_layout_recall_retention_dialog_1, LAYOUT_SQLAYOUTRECALLRETENTIONDIALOG1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.sq_layout_recall_retention_dialog_2, LAYOUT_SQLAYOUTRECALLRETENTIONDIALOG2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.video_clean_item_layout, LAYOUT_VIDEOCLEANITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.view_velocity_detail_item, LAYOUT_VIEWVELOCITYDETAILITEM);
        // This last put pairs 83 with wx_clean_item_layout and closes the gap-free range from 1 to
        // 83 that the divide-by-50 split in getDataBinder depends on.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.R.layout.wx_clean_item_layout, LAYOUT_WXCLEANITEMLAYOUT);
  }

  /**
   * Gets its result in three steps: look up the local number, require a non-null tag, then hand
   * off to a group method chosen by block of 50. For example, activity_main maps to 8, and (8 - 1)
   * / 50 = 0 selects createGroupOneBinding. fragment_discover maps to 51, and (51 - 1) / 50 = 1
   * selects createGroupTwoBinding. A resource id that is not registered here returns null without
   * the view being inspected at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id comes back as 0, and every registered number is at least 1. The "> 0"
    // test below therefore separates the two cases without a separate contains check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views from other layouts
      // never need a tag. For a registered layout, the tag must later equal that layout's
      // "layout/<name>_0" string exactly.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails with a RuntimeException rather than
      // returning null. A tag that is present but does not match is rejected later, inside the
      // group method, with an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts the numbers into blocks: 1 to 50 give 0, and 51 to 83 give 1.
      // Subtracting 1 first keeps 50 in the first block; without it, 50 / 50 would equal 1 and
      // move 50 into group two.
      switch((localizedLayoutId-1) / 50) {
        case 0: {
          return createGroupOneBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createGroupTwoBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. It would also be reached
    // if the division produced a block number that has no case above.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, one case each. Every case compares its tag literal against the
   * tag with "literal".equals(tag), so a null or non-String tag compares false and leads to the
   * throw. The exception message appends the received tag, printing "null" for a null tag. A
   * number outside 1 to 50 matches no case and returns null. The method is public and final, so a
   * direct caller must supply the correct local number and tag; no lookup is repeated here.
   */
  public final ViewDataBinding createGroupOneBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 1, the first case of this group.
      case  LAYOUT_ACTIVITYANTIVIRUS: {
        // The whole string must match exactly, including the "layout/" prefix and the trailing
        // "_0". Any other suffix or spelling falls through to the throw below.
        if("layout/activity_anti_virus_0".equals(tag)) {
          return new ActivityAntiVirusBinding(component, view);
        }
        // The exception is thrown here rather than returning null, so the caller cannot mistake a
        // wrong tag for an unknown layout. The message names the layout and shows the tag that was
        // found.
        throw new IllegalArgumentException("The tag for activity_anti_virus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEANWXVIDEO: {
        if("layout/activity_clean_wx_video_0".equals(tag)) {
          return new ActivityCleanWxVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_wx_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSIMPLIFYFUNCTION: {
        if("layout/activity_common_simplify_function_0".equals(tag)) {
          return new ActivityCommonSimplifyFunctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_simplify_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATE: {
        if("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREECONNECT: {
        if("layout/activity_free_connect_0".equals(tag)) {
          return new ActivityFreeConnectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGARBAGECLEAN: {
        if("layout/activity_garbage_clean_0".equals(tag)) {
          return new ActivityGarbageCleanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_garbage_clean is invalid. Received: " + tag);
      }
      // Number 8; the tag must be exactly "layout/activity_main_0" for an ActivityMainBinding to
      // be created.
      case  LAYOUT_ACTIVITYMAIN: {
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECALLTEST: {
        if("layout/activity_recall_test_0".equals(tag)) {
          return new ActivityRecallTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recall_test is invalid. Received: " + tag);
      }
      // Number 10. The activity_result layout is bound by DeepCleanBinding, a class whose name is
      // not derived from the layout name. The type returned for this layout therefore differs from
      // what the naming pattern of the other cases would suggest.
      case  LAYOUT_ACTIVITYRESULT: {
        if("layout/activity_result_0".equals(tag)) {
          return new DeepCleanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
      }
      // Number 11. The activity_security layout is bound by LottieTitleBinding2.
      case  LAYOUT_ACTIVITYSECURITY: {
        if("layout/activity_security_0".equals(tag)) {
          return new LottieTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNALSTRONG: {
        if("layout/activity_signal_strong_0".equals(tag)) {
          return new ActivitySignalStrongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signal_strong is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFIC: {
        if("layout/activity_traffic_0".equals(tag)) {
          return new ActivityTrafficBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVELOCITY: {
        if("layout/activity_velocity_0".equals(tag)) {
          return new ActivityVelocityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_velocity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBLAYOUT: {
        if("layout/activity_web_layout_0".equals(tag)) {
          return new ActivityWebLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_layout is invalid. Received: " + tag);
      }
      // Number 18. The activity_wifi_connect layout is bound by ActivityWifiConnectBinding2, not
      // by a class without the trailing 2.
      case  LAYOUT_ACTIVITYWIFICONNECT: {
        if("layout/activity_wifi_connect_0".equals(tag)) {
          return new ActivityWifiConnectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFIINFO: {
        if("layout/activity_wifi_info_0".equals(tag)) {
          return new ActivityWifiInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFUNCTIONRECOMMEND: {
        if("layout/adapter_function_recommend_0".equals(tag)) {
          return new AdapterFunctionRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_function_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPERMISSIONDIALOG: {
        if("layout/adapter_permission_dialog_0".equals(tag)) {
          return new AdapterPermissionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGBASE: {
        if("layout/alert_dialog_base_0".equals(tag)) {
          return new AlertDialogBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_base is invalid. Received: " + tag);
      }
      // Number 23. The antivirus_result_header layout is bound by LinearTextBinding.
      case  LAYOUT_ANTIVIRUSRESULTHEADER: {
        if("layout/antivirus_result_header_0".equals(tag)) {
          return new LinearTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for antivirus_result_header is invalid. Received: " + tag);
      }
      // Number 24. The app_activity_radiation layout is bound by ProgressTitleBarBinding.
      case  LAYOUT_APPACTIVITYRADIATION: {
        if("layout/app_activity_radiation_0".equals(tag)) {
          return new ProgressTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_radiation is invalid. Received: " + tag);
      }
      // Number 25. The app_adapter_ls_fun layout is bound by ImageLinearTextFrameBinding.
      case  LAYOUT_APPADAPTERLSFUN: {
        if("layout/app_adapter_ls_fun_0".equals(tag)) {
          return new ImageLinearTextFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_adapter_ls_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGPROGRESS: {
        if("layout/app_dialog_progress_0".equals(tag)) {
          return new AppDialogProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTFOUND: {
        if("layout/app_fragment_found_0".equals(tag)) {
          return new AppFragmentFoundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_found is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTHOME: {
        if("layout/app_fragment_home_0".equals(tag)) {
          return new AppFragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMINE: {
        if("layout/app_fragment_mine_0".equals(tag)) {
          return new AppFragmentMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTRECOMMEND: {
        if("layout/app_fragment_recommend_0".equals(tag)) {
          return new AppFragmentRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTTOOLBOX: {
        if("layout/app_fragment_toolbox_0".equals(tag)) {
          return new AppFragmentToolboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_toolbox is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTCOMMONTITLEBAR: {
        if("layout/app_layout_common_title_bar_0".equals(tag)) {
          return new AppLayoutCommonTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_common_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRESULTHEADERRADIATION: {
        if("layout/app_result_header_radiation_0".equals(tag)) {
          return new AppResultHeaderRadiationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_result_header_radiation is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRESULTHEADERWIFIEVALUATE: {
        if("layout/app_result_header_wifievaluate_0".equals(tag)) {
          return new AppResultHeaderWifievaluateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_result_header_wifievaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVIEWRESULTBOTTOMBTN: {
        if("layout/app_view_result_bottom_btn_0".equals(tag)) {
          return new AppViewResultBottomBtnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_view_result_bottom_btn is invalid. Received: " + tag);
      }
      // Number 36. The app_view_result_title_bar_right_tv layout is bound by FrameTextBinding.
      case  LAYOUT_APPVIEWRESULTTITLEBARRIGHTTV: {
        if("layout/app_view_result_title_bar_right_tv_0".equals(tag)) {
          return new FrameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_view_result_title_bar_right_tv is invalid. Received: " + tag);
      }
      // Numbers 37 and 38 are two dialog layouts bound by ThreeTextLayoutBinding and
      // TwoTextLayoutBinding respectively. Check the exact class in each case before changing a
      // dialog's layout.
      case  LAYOUT_DIALOGCONFIRMSTOP: {
        if("layout/dialog_confirm_stop_0".equals(tag)) {
          return new ThreeTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEFENCESTOP: {
        if("layout/dialog_defence_stop_0".equals(tag)) {
          return new TwoTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_defence_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLOWUSAGE: {
        if("layout/dialog_flow_usage_0".equals(tag)) {
          return new DialogFlowUsageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flow_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREEWIFI: {
        if("layout/dialog_free_wifi_0".equals(tag)) {
          return new DialogFreeWifiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATELAYOUT: {
        if("layout/dialog_private_layout_0".equals(tag)) {
          return new DialogPrivateLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTOPENWIFI: {
        if("layout/dialog_request_openwifi_0".equals(tag)) {
          return new DialogRequestOpenwifiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_openwifi is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRAFFICPER: {
        if("layout/dialog_traffic_per_0".equals(tag)) {
          return new DialogTrafficPerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_traffic_per is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNSUBSCRIBE: {
        if("layout/dialog_unsubscribe_0".equals(tag)) {
          return new DialogUnsubscribeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSEPERMISSION: {
        if("layout/dialog_use_permission_0".equals(tag)) {
          return new DialogUsePermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_use_permission is invalid. Received: " + tag);
      }
      // Number 48. The dialog_wifi_connect layout is bound by WifiPassWordBinding.
      case  LAYOUT_DIALOGWIFICONNECT: {
        if("layout/dialog_wifi_connect_0".equals(tag)) {
          return new WifiPassWordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wifi_connect is invalid. Received: " + tag);
      }
      // Number 49. The fragment_anti_virus_layout layout is bound by LottieProgressItemBinding.
      case  LAYOUT_FRAGMENTANTIVIRUSLAYOUT: {
        if("layout/fragment_anti_virus_layout_0".equals(tag)) {
          return new LottieProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anti_virus_layout is invalid. Received: " + tag);
      }
      // Number 50, the last case of this group. It is bound by ExpandableListBinding. Moving this
      // layout to another number above 50 would also mean moving its case into
      // createGroupTwoBinding.
      case  LAYOUT_FRAGMENTCLEANDISPLAY: {
        if("layout/fragment_clean_display_0".equals(tag)) {
          return new ExpandableListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_display is invalid. Received: " + tag);
      }
    }
    // Reached when the number has no case in this group, for example 51 to 83 passed in directly
    // instead of through getDataBinder.
    return null;
  }

  /**
   * Handles local numbers 51 to 83 with the same exact-tag rule as createGroupOneBinding. The
   * cases are not in numeric order: 83 comes before 82. A switch matches by value, so this order
   * has no effect on the result. A number outside 51 to 83 returns null.
   */
  public final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case of this group. The fragment_discover layout is bound by
      // InfoItemBinding.
      case  LAYOUT_FRAGMENTDISCOVER: {
        if("layout/fragment_discover_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGARBAGECLEANSCAN: {
        if("layout/fragment_garbage_clean_scan_0".equals(tag)) {
          return new FragmentGarbageCleanScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garbage_clean_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGCCLEANUP: {
        if("layout/fragment_gc_clean_up_0".equals(tag)) {
          return new FragmentGcCleanUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gc_clean_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCLEANLAYOUT: {
        if("layout/fragment_video_clean_layout_0".equals(tag)) {
          return new FragmentVideoCleanLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRUSCLEANLAYOUT: {
        if("layout/fragment_virus_clean_layout_0".equals(tag)) {
          return new FragmentVirusCleanLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virus_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRUSRESULTLAYOUT: {
        if("layout/fragment_virus_result_layout_0".equals(tag)) {
          return new FragmentVirusResultLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virus_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFILIST: {
        if("layout/fragment_wifi_list_0".equals(tag)) {
          return new FragmentWifiListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_list is invalid. Received: " + tag);
      }
      // Number 58. The fragment_wifi_list_empty layout is bound by FragmentWifiListEmptyBinding2.
      case  LAYOUT_FRAGMENTWIFILISTEMPTY: {
        if("layout/fragment_wifi_list_empty_0".equals(tag)) {
          return new FragmentWifiListEmptyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFILISTSCAN: {
        if("layout/fragment_wifi_list_scan_0".equals(tag)) {
          return new FragmentWifiListScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_list_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWXCLEANLAYOUT: {
        if("layout/fragment_wx_clean_layout_0".equals(tag)) {
          return new FragmentWxCleanLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wx_clean_layout is invalid. Received: " + tag);
      }
      // Number 61. The free_connect_result_header layout is bound by ListItemBinding.
      case  LAYOUT_FREECONNECTRESULTHEADER: {
        if("layout/free_connect_result_header_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_connect_result_header is invalid. Received: " + tag);
      }
      // Numbers 62 and 63 are bound by IconTextLayoutBinding and FrameMediumTextImageBinding.
      // These class names are not derived from the item layout names.
      case  LAYOUT_ITEMANTIVIRUSRESULT: {
        if("layout/item_anti_virus_result_0".equals(tag)) {
          return new IconTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anti_virus_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLETEDEEPCLEAN: {
        if("layout/item_complete_deep_clean_0".equals(tag)) {
          return new FrameMediumTextImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complete_deep_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBOTTOMNAV: {
        if("layout/item_home_bottom_nav_0".equals(tag)) {
          return new ItemHomeBottomNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_bottom_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERHOMEFUN: {
        if("layout/item_pager_home_fun_0".equals(tag)) {
          return new ItemPagerHomeFunBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_home_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFIHOMEPAGE: {
        if("layout/item_wifi_homepage_0".equals(tag)) {
          return new ItemWifiHomepageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFILISTPAGE: {
        if("layout/item_wifi_list_page_0".equals(tag)) {
          return new ItemWifiListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLOWRESULT: {
        if("layout/layout_flow_result_0".equals(tag)) {
          return new LayoutFlowResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flow_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECALLRESULT: {
        if("layout/layout_recall_result_0".equals(tag)) {
          return new LayoutRecallResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recall_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDERCLEANRESULT: {
        if("layout/provider_clean_result_0".equals(tag)) {
          return new ProviderCleanResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_clean_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDERVELOCITYRESULT: {
        if("layout/provider_velocity_result_0".equals(tag)) {
          return new ProviderVelocityResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_velocity_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SECURITYRESULTHEADER: {
        if("layout/security_result_header_0".equals(tag)) {
          return new SecurityResultHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for security_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNALRESULTHEADER: {
        if("layout/signal_result_header_0".equals(tag)) {
          return new SignalResultHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for signal_result_header is invalid. Received: " + tag);
      }
      // Number 74. The sq_activity_recall_ride layout is bound by CardFrameBinding.
      case  LAYOUT_SQACTIVITYRECALLRIDE: {
        if("layout/sq_activity_recall_ride_0".equals(tag)) {
          return new CardFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sq_activity_recall_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_SQLAYOUTRECALLDIALOG1: {
        if("layout/sq_layout_recall_dialog_1_0".equals(tag)) {
          return new SqLayoutRecallDialog1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for sq_layout_recall_dialog_1 is invalid. Received: " + tag);
      }
      // Number 76. The sq_layout_recall_dialog_2 layout is bound by ImageLinearTextsBinding. Its
      // neighbours, numbers 75, 77 and 78, use classes named after their own layouts.
      case  LAYOUT_SQLAYOUTRECALLDIALOG2: {
        if("layout/sq_layout_recall_dialog_2_0".equals(tag)) {
          return new ImageLinearTextsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sq_layout_recall_dialog_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SQLAYOUTRECALLDIALOG4: {
        if("layout/sq_layout_recall_dialog_4_0".equals(tag)) {
          return new SqLayoutRecallDialog4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for sq_layout_recall_dialog_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_SQLAYOUTRECALLDIALOG43: {
        if("layout/sq_layout_recall_dialog_4_3_0".equals(tag)) {
          return new SqLayoutRecallDialog43Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for sq_layout_recall_dialog_4_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_SQLAYOUTRECALLRETENTIONDIALOG1: {
        if("layout/sq_layout_recall_retention_dialog_1_0".equals(tag)) {
          return new SqLayoutRecallRetentionDialog1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for sq_layout_recall_retention_dialog_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_SQLAYOUTRECALLRETENTIONDIALOG2: {
        if("layout/sq_layout_recall_retention_dialog_2_0".equals(tag)) {
          return new SqLayoutRecallRetentionDialog2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for sq_layout_recall_retention_dialog_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCLEANITEMLAYOUT: {
        if("layout/video_clean_item_layout_0".equals(tag)) {
          return new VideoCleanItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_clean_item_layout is invalid. Received: " + tag);
      }
      // Number 83, the highest number, listed here ahead of 82.
      case  LAYOUT_WXCLEANITEMLAYOUT: {
        if("layout/wx_clean_item_layout_0".equals(tag)) {
          return new WxCleanItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_clean_item_layout is invalid. Received: " + tag);
      }
      // Number 82. Unlike every other case, this binding is constructed from an array of views.
      // The single root is wrapped in a one-element array, so a one-view call here gives the same
      // result as the array overload called with that view alone.
      case  LAYOUT_VIEWVELOCITYDETAILITEM: {
        if("layout/view_velocity_detail_item_0".equals(tag)) {
          return new ViewVelocityDetailItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_velocity_detail_item is invalid. Received: " + tag);
      }
    }
    // Reached when the number has no case in this group, for example 1 to 50 passed in directly.
    return null;
  }

  /**
   * Handles layouts whose binding takes several root views. It first returns null for a null or
   * empty array. It then looks up the local number and requires a tag on the first view only; the
   * remaining views are handed to the binding without a tag check. Only number 82 has a case here.
   * Every other registered layout passes the tag check and then reaches the final return null,
   * even though the single-view overload would bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard must come before views[0] is read; otherwise an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag stands for the whole array and is compared with the same literal used
      // by the single-view case for number 82.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. A new layout built from multiple root views would need its
      // own case here, as well as one in its group method.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWVELOCITYDETAILITEM: {
          if("layout/view_velocity_detail_item_0".equals(tag)) {
            return new ViewVelocityDetailItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_velocity_detail_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unregistered ids and for registered layouts other than number 82.
    return null;
  }

  /**
   * Turns a tag string back into its layout resource id through InnerLayoutIdLookup. For example,
   * "layout/activity_main_0" gives the resource id of activity_main. "layout/activity_main_1", or
   * any other string not in the table, gives 0. A null tag also returns 0, before the map is
   * touched. This call is also the first use of InnerLayoutIdLookup, so it triggers that class's
   * static initialization.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers and get returns null for a missing key. That null is turned
    // into 0 below rather than unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 serves as the "unknown" value because Android never assigns resource id 0 to a real
    // resource.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Returns the name registered for a binding-variable id in InnerBrLookup. SparseArray.get
   * returns null for a missing key. So 0 gives "_all", 8388608 gives "vm", and any other id, such
   * as 1, gives null, which is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Hands the data binding runtime one more mapper to consult,
   * com.mars.library.DataBinderMapperImpl. Each call builds a new list and a new mapper instance;
   * nothing is cached here. The list capacity of 1 matches the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.mars.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding-variable ids. As a static nested class, it is initialized the first
   * time convertBrIdToString reads sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is registered with the name "_all".
      sKeys.put(0, "_all");
      // "vm" is returned only for this exact key. Any neighbouring value falls through to
      // SparseArray's null.
      sKeys.put(8388608, "vm");
    }
  }

  /**
   * Maps each tag string to its layout resource id, the reverse of the resource-id-to-number path
   * that getDataBinder uses. Like InnerBrLookup, it is initialized lazily, on the first
   * getLayoutId call.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 83 matches the 83 puts below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key must be exactly the same text as the tag literal checked in the matching
      // group-method case. If the two differ, getLayoutId would resolve a tag that getDataBinder
      // then rejects, or the other way round.
      sKeys.put("layout/activity_anti_virus_0", com.app.R.layout.activity_anti_virus);
      sKeys.put("layout/activity_clean_wx_video_0", com.app.R.layout.activity_clean_wx_video);
      sKeys.put("layout/activity_common_simplify_function_0", com.app.R.layout.activity_common_simplify_function);
      sKeys.put("layout/activity_evaluate_0", com.app.R.layout.activity_evaluate);
      sKeys.put("layout/activity_feedback_0", com.app.R.layout.activity_feedback);
      sKeys.put("layout/activity_free_connect_0", com.app.R.layout.activity_free_connect);
      sKeys.put("layout/activity_garbage_clean_0", com.app.R.layout.activity_garbage_clean);
      sKeys.put("layout/activity_main_0", com.app.R.layout.activity_main);
      sKeys.put("layout/activity_recall_test_0", com.app.R.layout.activity_recall_test);
      sKeys.put("layout/activity_result_0", com.app.R.layout.activity_result);
      sKeys.put("layout/activity_security_0", com.app.R.layout.activity_security);
      sKeys.put("layout/activity_settings_0", com.app.R.layout.activity_settings);
      sKeys.put("layout/activity_signal_strong_0", com.app.R.layout.activity_signal_strong);
      sKeys.put("layout/activity_splash_0", com.app.R.layout.activity_splash);
      sKeys.put("layout/activity_traffic_0", com.app.R.layout.activity_traffic);
      sKeys.put("layout/activity_velocity_0", com.app.R.layout.activity_velocity);
      sKeys.put("layout/activity_web_layout_0", com.app.R.layout.activity_web_layout);
      sKeys.put("layout/activity_wifi_connect_0", com.app.R.layout.activity_wifi_connect);
      sKeys.put("layout/activity_wifi_info_0", com.app.R.layout.activity_wifi_info);
      sKeys.put("layout/adapter_function_recommend_0", com.app.R.layout.adapter_function_recommend);
      sKeys.put("layout/adapter_permission_dialog_0", com.app.R.layout.adapter_permission_dialog);
      sKeys.put("layout/alert_dialog_base_0", com.app.R.layout.alert_dialog_base);
      sKeys.put("layout/antivirus_result_header_0", com.app.R.layout.antivirus_result_header);
      sKeys.put("layout/app_activity_radiation_0", com.app.R.layout.app_activity_radiation);
      sKeys.put("layout/app_adapter_ls_fun_0", com.app.R.layout.app_adapter_ls_fun);
      sKeys.put("layout/app_dialog_progress_0", com.app.R.layout.app_dialog_progress);
      sKeys.put("layout/app_fragment_found_0", com.app.R.layout.app_fragment_found);
      sKeys.put("layout/app_fragment_home_0", com.app.R.layout.app_fragment_home);
      sKeys.put("layout/app_fragment_mine_0", com.app.R.layout.app_fragment_mine);
      sKeys.put("layout/app_fragment_recommend_0", com.app.R.layout.app_fragment_recommend);
      sKeys.put("layout/app_fragment_toolbox_0", com.app.R.layout.app_fragment_toolbox);
      sKeys.put("layout/app_layout_common_title_bar_0", com.app.R.layout.app_layout_common_title_bar);
      sKeys.put("layout/app_result_header_radiation_0", com.app.R.layout.app_result_header_radiation);
      sKeys.put("layout/app_result_header_wifievaluate_0", com.app.R.layout.app_result_header_wifievaluate);
      sKeys.put("layout/app_view_result_bottom_btn_0", com.app.R.layout.app_view_result_bottom_btn);
      sKeys.put("layout/app_view_result_title_bar_right_tv_0", com.app.R.layout.app_view_result_title_bar_right_tv);
      sKeys.put("layout/dialog_confirm_stop_0", com.app.R.layout.dialog_confirm_stop);
      sKeys.put("layout/dialog_defence_stop_0", com.app.R.layout.dialog_defence_stop);
      sKeys.put("layout/dialog_flow_usage_0", com.app.R.layout.dialog_flow_usage);
      sKeys.put("layout/dialog_free_wifi_0", com.app.R.layout.dialog_free_wifi);
      sKeys.put("layout/dialog_loading_0", com.app.R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_0", com.app.R.layout.dialog_permission);
      sKeys.put("layout/dialog_private_layout_0", com.app.R.layout.dialog_private_layout);
      sKeys.put("layout/dialog_request_openwifi_0", com.app.R.layout.dialog_request_openwifi);
      sKeys.put("layout/dialog_traffic_per_0", com.app.R.layout.dialog_traffic_per);
      sKeys.put("layout/dialog_unsubscribe_0", com.app.R.layout.dialog_unsubscribe);
      sKeys.put("layout/dialog_use_permission_0", com.app.R.layout.dialog_use_permission);
      sKeys.put("layout/dialog_wifi_connect_0", com.app.R.layout.dialog_wifi_connect);
      sKeys.put("layout/fragment_anti_virus_layout_0", com.app.R.layout.fragment_anti_virus_layout);
      sKeys.put("layout/fragment_clean_display_0", com.app.R.layout.fragment_clean_display);
      sKeys.put("layout/fragment_discover_0", com.app.R.layout.fragment_discover);
      sKeys.put("layout/fragment_garbage_clean_scan_0", com.app.R.layout.fragment_garbage_clean_scan);
      sKeys.put("layout/fragment_gc_clean_up_0", com.app.R.layout.fragment_gc_clean_up);
      sKeys.put("layout/fragment_video_clean_layout_0", com.app.R.layout.fragment_video_clean_layout);
      sKeys.put("layout/fragment_virus_clean_layout_0", com.app.R.layout.fragment_virus_clean_layout);
      sKeys.put("layout/fragment_virus_result_layout_0", com.app.R.layout.fragment_virus_result_layout);
      sKeys.put("layout/fragment_wifi_list_0", com.app.R.layout.fragment_wifi_list);
      sKeys.put("layout/fragment_wifi_list_empty_0", com.app.R.layout.fragment_wifi_list_empty);
      sKeys.put("layout/fragment_wifi_list_scan_0", com.app.R.layout.fragment_wifi_list_scan);
      sKeys.put("layout/fragment_wx_clean_layout_0", com.app.R.layout.fragment_wx_clean_layout);
      sKeys.put("layout/free_connect_result_header_0", com.app.R.layout.free_connect_result_header);
      sKeys.put("layout/item_anti_virus_result_0", com.app.R.layout.item_anti_virus_result);
      sKeys.put("layout/item_complete_deep_clean_0", com.app.R.layout.item_complete_deep_clean);
      sKeys.put("layout/item_home_bottom_nav_0", com.app.R.layout.item_home_bottom_nav);
      sKeys.put("layout/item_pager_home_fun_0", com.app.R.layout.item_pager_home_fun);
      sKeys.put("layout/item_wifi_homepage_0", com.app.R.layout.item_wifi_homepage);
      sKeys.put("layout/item_wifi_list_page_0", com.app.R.layout.item_wifi_list_page);
      sKeys.put("layout/layout_flow_result_0", com.app.R.layout.layout_flow_result);
      sKeys.put("layout/layout_recall_result_0", com.app.R.layout.layout_recall_result);
      sKeys.put("layout/provider_clean_result_0", com.app.R.layout.provider_clean_result);
      sKeys.put("layout/provider_velocity_result_0", com.app.R.layout.provider_velocity_result);
      sKeys.put("layout/security_result_header_0", com.app.R.layout.security_result_header);
      sKeys.put("layout/signal_result_header_0", com.app.R.layout.signal_result_header);
      sKeys.put("layout/sq_activity_recall_ride_0", com.app.R.layout.sq_activity_recall_ride);
      sKeys.put("layout/sq_layout_recall_dialog_1_0", com.app.R.layout.sq_layout_recall_dialog_1);
      sKeys.put("layout/sq_layout_recall_dialog_2_0", com.app.R.layout.sq_layout_recall_dialog_2);
      sKeys.put("layout/sq_layout_recall_dialog_4_0", com.app.R.layout.sq_layout_recall_dialog_4);
      sKeys.put("layout/sq_layout_recall_dialog_4_3_0", com.app.R.layout.sq_layout_recall_dialog_4_3);
      sKeys.put("layout/sq_layout_recall_retention_dialog_1_0", com.app.R.layout.sq_layout_recall_retention_dialog_1);
      sKeys.put("layout/sq_layout_recall_retention_dialog_2_0", com.app.R.layout.sq_layout_recall_retention_dialog_2);
      sKeys.put("layout/video_clean_item_layout_0", com.app.R.layout.video_clean_item_layout);
      // This entry looks like the others, even though the binding for this layout is built through
      // the View[] form.
      sKeys.put("layout/view_velocity_detail_item_0", com.app.R.layout.view_velocity_detail_item);
      // The last of the 83 keys. Together they cover the same layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP, so a layout added there must also get a tag entry here.
      sKeys.put("layout/wx_clean_item_layout_0", com.app.R.layout.wx_clean_item_layout);
    }
  }
}
