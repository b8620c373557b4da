/*
 * Maps this module's layout resources to their generated data-binding classes for the androidx
 * data binding runtime. getDataBinder turns an R.layout id into a local code through a
 * SparseIntArray filled when the class loads. It then checks the inflated root's tag against the
 * one string expected for that layout and builds the matching BindingImpl by reflection in
 * newBinding. getLayoutId goes the other way, from a tag string back to the R.layout id, using a
 * HashMap in a nested class that is filled on first use, and convertBrIdToString reads a fixed
 * id-to-name table in a second nested class. collectDependencies returns new instances of two
 * other modules' mappers, and all state here is static and written only during class
 * initialization.
 */
package com.garranix.garranix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance reads the same static tables and any number
 * of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 121 with no gaps, in the same order as the layout names. 0 is never
   * used because it is what a lookup miss returns. To add a layout, give it the next free code,
   * then add a matching put in the static block, a case in getDataBinder, and an entry in
   * InnerLayoutIdLookup. Any of these left out makes the layout either unknown (null binding) or
   * rejected.
   */
  private static final int LAYOUT_ACTIVITYALARMSPLASH = 1;

  /**
   * Code 2: the static block files R.layout.activity_auth under this value, and the matching case
   * accepts only the root tag layout/activity_auth_0 before building ActivityAuthBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 2;

  /**
   * Code 3 is the worked example in getDataBinder: R.layout.activity_bell looks up to 3, the tag
   * must be layout/activity_bell_0, and the result is an ActivityBellBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBELL = 3;

  /**
   * Code 4 pairs R.layout.activity_cash_deal_web_view with the tag
   * layout/activity_cash_deal_web_view_0 and the class ActivityCashDealWebViewBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCASHDEALWEBVIEW = 4;

  /**
   * Code 5 pairs R.layout.activity_cash_review_web_view with the tag
   * layout/activity_cash_review_web_view_0 and ActivityCashReviewWebViewBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCASHREVIEWWEBVIEW = 5;

  /**
   * Code 6 is the one place where the constant's name and the layout differ: it is stored for
   * R.layout.activity_garranix_web_view, its case expects layout/activity_garranix_web_view_0, and
   * it builds ActivityGarranixWebViewBindingImpl. Search by the layout name, not the constant,
   * when changing it.
   */
  private static final int LAYOUT_ACTIVITYCASHDOCWEBVIEW = 6;

  /**
   * Code 7 pairs R.layout.activity_cpq_quiz_faq with the tag layout/activity_cpq_quiz_faq_0 and
   * ActivityCpqQuizFaqBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCPQQUIZFAQ = 7;

  /**
   * Code 8 pairs R.layout.activity_cpq_quiz_list with the tag layout/activity_cpq_quiz_list_0 and
   * ActivityCpqQuizListBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCPQQUIZLIST = 8;

  /**
   * Code 9 pairs R.layout.activity_custom_tab with the tag layout/activity_custom_tab_0 and
   * ActivityCustomTabBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMTAB = 9;

  /**
   * Code 10 pairs R.layout.activity_debug_alarm with the tag layout/activity_debug_alarm_0 and
   * ActivityDebugAlarmBindingImpl; listitem_debug_alarm has its own code, 83, and its own tag.
   */
  private static final int LAYOUT_ACTIVITYDEBUGALARM = 10;

  /**
   * Code 11 pairs R.layout.activity_debug_setting_square_banner with the tag
   * layout/activity_debug_setting_square_banner_0 and ActivityDebugSettingSquareBannerBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYDEBUGSETTINGSQUAREBANNER = 11;

  /**
   * Code 12 pairs R.layout.activity_debug_view_model with the tag
   * layout/activity_debug_view_model_0 and ActivityDebugViewModelBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYDEBUGVIEWMODEL = 12;

  /**
   * Code 13 pairs R.layout.activity_health_alarm with the tag layout/activity_health_alarm_0 and
   * ActivityHealthAlarmBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYHEALTHALARM = 13;

  /**
   * Code 14 pairs R.layout.activity_health_check with the tag layout/activity_health_check_0 and
   * ActivityHealthCheckBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYHEALTHCHECK = 14;

  /**
   * Code 15 pairs R.layout.activity_honey_tip with the tag layout/activity_honey_tip_0 and
   * ActivityHoneyTipBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYHONEYTIP = 15;

  /**
   * Code 16 pairs R.layout.activity_hospital_event_web_view with the tag
   * layout/activity_hospital_event_web_view_0 and ActivityHospitalEventWebViewBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYHOSPITALEVENTWEBVIEW = 16;

  /**
   * Code 17 pairs R.layout.activity_live_broadcast_list_web with the tag
   * layout/activity_live_broadcast_list_web_0 and ActivityLiveBroadcastListWebBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLIVEBROADCASTLISTWEB = 17;

  /**
   * Code 18 pairs R.layout.activity_live_broadcast_web with layout/activity_live_broadcast_web_0;
   * because tags are compared whole, the list_web tag of code 17 never satisfies this case.
   */
  private static final int LAYOUT_ACTIVITYLIVEBROADCASTWEB = 18;

  /**
   * Code 19 pairs R.layout.activity_lock_alarm with the tag layout/activity_lock_alarm_0 and
   * ActivityLockAlarmBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLOCKALARM = 19;

  /**
   * Code 20 pairs R.layout.activity_main_v2 with the tag layout/activity_main_v2_0 and
   * ActivityMainV2BindingImpl; the trailing _0 is part of the tag, not the layout name.
   */
  private static final int LAYOUT_ACTIVITYMAINV2 = 20;

  /**
   * Code 21 pairs R.layout.activity_offer_wall with the tag layout/activity_offer_wall_0 and
   * ActivityOfferWallBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYOFFERWALL = 21;

  /**
   * Code 22 pairs R.layout.activity_overseas with the tag layout/activity_overseas_0 and
   * ActivityOverseasBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYOVERSEAS = 22;

  /**
   * Code 23 pairs R.layout.activity_permission with the tag layout/activity_permission_0 and
   * ActivityPermissionBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPERMISSION = 23;

  /**
   * Code 24 pairs R.layout.activity_recommend with the tag layout/activity_recommend_0 and
   * ActivityRecommendBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYRECOMMEND = 24;

  /**
   * Code 25 pairs R.layout.activity_shopping_best_list_activty with the tag
   * layout/activity_shopping_best_list_activty_0 and ActivityShoppingBestListActivtyBindingImpl;
   * the spelling must stay identical in all three places for the lookup, tag test and class name
   * to line up.
   */
  private static final int LAYOUT_ACTIVITYSHOPPINGBESTLISTACTVTY = 25;

  /**
   * Code 26 pairs R.layout.activity_time_stamp_share with the tag
   * layout/activity_time_stamp_share_0 and ActivityTimeStampShareBindingImpl, and closes the
   * activity_ group.
   */
  private static final int LAYOUT_ACTIVITYTIMESTAMPSHARE = 26;

  /**
   * Code 27 pairs R.layout.common_box with the tag layout/common_box_0 and CommonBoxBindingImpl;
   * listitem_common_box is a separate layout with code 81.
   */
  private static final int LAYOUT_COMMONBOX = 27;

  /**
   * Code 28 opens the dialog_ group and pairs R.layout.dialog_add_health_alarm with
   * layout/dialog_add_health_alarm_0 and DialogAddHealthAlarmBindingImpl.
   */
  private static final int LAYOUT_DIALOGADDHEALTHALARM = 28;

  /**
   * Code 29 pairs R.layout.dialog_advertisement_loading_delay_time_setting with the tag
   * layout/dialog_advertisement_loading_delay_time_setting_0 and
   * DialogAdvertisementLoadingDelayTimeSettingBindingImpl.
   */
  private static final int LAYOUT_DIALOGADVERTISEMENTLOADINGDELAYTIMESETTING = 29;

  /**
   * Code 30 pairs R.layout.dialog_attendance with the tag layout/dialog_attendance_0 and
   * DialogAttendanceBindingImpl.
   */
  private static final int LAYOUT_DIALOGATTENDANCE = 30;

  /**
   * Code 31 pairs R.layout.dialog_common_alert_with_box with the tag
   * layout/dialog_common_alert_with_box_0 and DialogCommonAlertWithBoxBindingImpl.
   */
  private static final int LAYOUT_DIALOGCOMMONALERTWITHBOX = 31;

  /**
   * Code 32 pairs R.layout.dialog_common_image_alert with the tag
   * layout/dialog_common_image_alert_0 and DialogCommonImageAlertBindingImpl.
   */
  private static final int LAYOUT_DIALOGCOMMONIMAGEALERT = 32;

  /**
   * Code 33 pairs R.layout.dialog_cpq_copy_keyword with the tag layout/dialog_cpq_copy_keyword_0
   * and DialogCpqCopyKeywordBindingImpl.
   */
  private static final int LAYOUT_DIALOGCPQCOPYKEYWORD = 33;

  /**
   * Code 34 pairs R.layout.dialog_cpq_move_hint_page with the tag
   * layout/dialog_cpq_move_hint_page_0 and DialogCpqMoveHintPageBindingImpl.
   */
  private static final int LAYOUT_DIALOGCPQMOVEHINTPAGE = 34;

  /**
   * Code 35 pairs R.layout.dialog_exact_alarm_permission with the tag
   * layout/dialog_exact_alarm_permission_0 and DialogExactAlarmPermissionBindingImpl.
   */
  private static final int LAYOUT_DIALOGEXACTALARMPERMISSION = 35;

  /**
   * Code 36 pairs R.layout.dialog_health_alarm_permission with the tag
   * layout/dialog_health_alarm_permission_0 and DialogHealthAlarmPermissionBindingImpl.
   */
  private static final int LAYOUT_DIALOGHEALTHALARMPERMISSION = 36;

  /**
   * Code 37 pairs R.layout.dialog_health_alarm_reward with the tag
   * layout/dialog_health_alarm_reward_0 and DialogHealthAlarmRewardBindingImpl.
   */
  private static final int LAYOUT_DIALOGHEALTHALARMREWARD = 37;

  /**
   * Code 38 pairs R.layout.dialog_live_broadcast_reward with the tag
   * layout/dialog_live_broadcast_reward_0 and DialogLiveBroadcastRewardBindingImpl.
   */
  private static final int LAYOUT_DIALOGLIVEBROADCASTREWARD = 38;

  /**
   * Code 39 pairs R.layout.dialog_lotto_issue with the tag layout/dialog_lotto_issue_0 and
   * DialogLottoIssueBindingImpl.
   */
  private static final int LAYOUT_DIALOGLOTTOISSUE = 39;

  /**
   * Code 40 pairs R.layout.dialog_sample with the tag layout/dialog_sample_0 and
   * DialogSampleBindingImpl.
   */
  private static final int LAYOUT_DIALOGSAMPLE = 40;

  /**
   * Code 41 pairs R.layout.dialog_square_banner with the tag layout/dialog_square_banner_0 and
   * DialogSquareBannerBindingImpl.
   */
  private static final int LAYOUT_DIALOGSQUAREBANNER = 41;

  /**
   * Code 42 pairs R.layout.dialog_step_count_setting with the tag
   * layout/dialog_step_count_setting_0 and DialogStepCountSettingBindingImpl.
   */
  private static final int LAYOUT_DIALOGSTEPCOUNTSETTING = 42;

  /**
   * Code 43 pairs R.layout.dialog_tutorial with the tag layout/dialog_tutorial_0 and
   * DialogTutorialBindingImpl.
   */
  private static final int LAYOUT_DIALOGTUTORIAL = 43;

  /**
   * Code 44 pairs R.layout.dialog_url_input with the tag layout/dialog_url_input_0 and
   * DialogUrlInputBindingImpl, and ends the first dialog_ group.
   */
  private static final int LAYOUT_DIALOGURLINPUT = 44;

  /**
   * Code 45 opens the fragment_ group and pairs R.layout.fragment_checkup with
   * layout/fragment_checkup_0 and FragmentCheckupBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCHECKUP = 45;

  /**
   * Code 46 pairs R.layout.fragment_checkup_explain with layout/fragment_checkup_explain_0; its
   * tag shares a prefix with code 45's, but the exact equals test keeps the two apart.
   */
  private static final int LAYOUT_FRAGMENTCHECKUPEXPLAIN = 46;

  /**
   * Code 47 pairs R.layout.fragment_community_view_model with the tag
   * layout/fragment_community_view_model_0 and FragmentCommunityViewModelBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCOMMUNITYVIEWMODEL = 47;

  /**
   * Code 48 pairs R.layout.fragment_home_view_model with the tag layout/fragment_home_view_model_0
   * and FragmentHomeViewModelBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOMEVIEWMODEL = 48;

  /**
   * Code 49 pairs R.layout.fragment_medicine with the tag layout/fragment_medicine_0 and
   * FragmentMedicineBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMEDICINE = 49;

  /**
   * Code 50 pairs R.layout.fragment_medicine_explain with the tag
   * layout/fragment_medicine_explain_0 and FragmentMedicineExplainBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMEDICINEEXPLAIN = 50;

  /**
   * Code 51 pairs R.layout.fragment_setting_view_model with the tag
   * layout/fragment_setting_view_model_0 and FragmentSettingViewModelBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSETTINGVIEWMODEL = 51;

  /**
   * Code 52 pairs R.layout.fragment_shopping_view_model with the tag
   * layout/fragment_shopping_view_model_0 and FragmentShoppingViewModelBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSHOPPINGVIEWMODEL = 52;

  /**
   * Code 53 pairs R.layout.fragment_time_stamp_camera with the tag
   * layout/fragment_time_stamp_camera_0 and FragmentTimeStampCameraBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTIMESTAMPCAMERA = 53;

  /**
   * Code 54 pairs R.layout.fragment_time_stamp_gallery with the tag
   * layout/fragment_time_stamp_gallery_0 and FragmentTimeStampGalleryBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTIMESTAMPGALLERY = 54;

  /**
   * Code 55 opens the layout_ group and pairs R.layout.layout_admixer_square_banner with
   * layout/layout_admixer_square_banner_0 and LayoutAdmixerSquareBannerBindingImpl.
   */
  private static final int LAYOUT_LAYOUTADMIXERSQUAREBANNER = 55;

  /**
   * Code 56 pairs R.layout.layout_adpie_square_banner with the tag
   * layout/layout_adpie_square_banner_0 and LayoutAdpieSquareBannerBindingImpl.
   */
  private static final int LAYOUT_LAYOUTADPIESQUAREBANNER = 56;

  /**
   * Code 57 pairs R.layout.layout_attendance_box with the tag layout/layout_attendance_box_0 and
   * LayoutAttendanceBoxBindingImpl; listitem_attendance_box is code 80.
   */
  private static final int LAYOUT_LAYOUTATTENDANCEBOX = 57;

  /**
   * Code 58 pairs R.layout.layout_base_toolbar with the tag layout/layout_base_toolbar_0 and
   * LayoutBaseToolbarBindingImpl.
   */
  private static final int LAYOUT_LAYOUTBASETOOLBAR = 58;

  /**
   * Code 59 pairs R.layout.layout_coupang_square_banner with the tag
   * layout/layout_coupang_square_banner_0 and LayoutCoupangSquareBannerBindingImpl.
   */
  private static final int LAYOUT_LAYOUTCOUPANGSQUAREBANNER = 59;

  /**
   * Code 60 pairs R.layout.layout_exelbid_square_banner with the tag
   * layout/layout_exelbid_square_banner_0 and LayoutExelbidSquareBannerBindingImpl.
   */
  private static final int LAYOUT_LAYOUTEXELBIDSQUAREBANNER = 60;

  /**
   * Code 61 pairs R.layout.layout_foreground_notification with the tag
   * layout/layout_foreground_notification_0 and LayoutForegroundNotificationBindingImpl.
   */
  private static final int LAYOUT_LAYOUTFOREGROUNDNOTIFICATION = 61;

  /**
   * Code 62 is the _dark counterpart of code 61; a root tagged
   * layout/layout_foreground_notification_0 passed with this id is rejected with
   * IllegalArgumentException, since only layout/layout_foreground_notification_dark_0 matches.
   */
  private static final int LAYOUT_LAYOUTFOREGROUNDNOTIFICATIONDARK = 62;

  /**
   * Code 63 pairs R.layout.layout_kakao_home_banner with the tag layout/layout_kakao_home_banner_0
   * and LayoutKakaoHomeBannerBindingImpl.
   */
  private static final int LAYOUT_LAYOUTKAKAOHOMEBANNER = 63;

  /**
   * Code 64 pairs R.layout.layout_main_toolbar with the tag layout/layout_main_toolbar_0 and
   * LayoutMainToolbarBindingImpl.
   */
  private static final int LAYOUT_LAYOUTMAINTOOLBAR = 64;

  /**
   * Code 65 pairs R.layout.layout_momento_home_banner with the tag
   * layout/layout_momento_home_banner_0 and LayoutMomentoHomeBannerBindingImpl.
   */
  private static final int LAYOUT_LAYOUTMOMENTOHOMEBANNER = 65;

  /**
   * Code 66 pairs R.layout.layout_momento_square_banner with the tag
   * layout/layout_momento_square_banner_0 and LayoutMomentoSquareBannerBindingImpl.
   */
  private static final int LAYOUT_LAYOUTMOMENTOSQUAREBANNER = 66;

  /**
   * Code 67 pairs R.layout.layout_naver_powerlink_home_banner with the tag
   * layout/layout_naver_powerlink_home_banner_0 and LayoutNaverPowerlinkHomeBannerBindingImpl.
   */
  private static final int LAYOUT_LAYOUTNAVERPOWERLINKHOMEBANNER = 67;

  /**
   * Code 68 pairs R.layout.layout_template_big_step_date_text with the tag
   * layout/layout_template_big_step_date_text_0 and LayoutTemplateBigStepDateTextBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTEMPLATEBIGSTEPDATETEXT = 68;

  /**
   * Code 69 pairs R.layout.layout_template_big_step_text with
   * layout/layout_template_big_step_text_0; it differs from code 68 only by the missing _date, so
   * a swapped tag between the two is rejected.
   */
  private static final int LAYOUT_LAYOUTTEMPLATEBIGSTEPTEXT = 69;

  /**
   * Code 70 pairs R.layout.layout_template_bottom_circle_step with the tag
   * layout/layout_template_bottom_circle_step_0 and LayoutTemplateBottomCircleStepBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTEMPLATEBOTTOMCIRCLESTEP = 70;

  /**
   * Code 71 pairs R.layout.layout_template_bottom_datetime_logo with the tag
   * layout/layout_template_bottom_datetime_logo_0 and LayoutTemplateBottomDatetimeLogoBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTEMPLATEBOTTOMDATETIMELOGO = 71;

  /**
   * Code 72 pairs R.layout.layout_template_bottom_oval with the tag
   * layout/layout_template_bottom_oval_0 and LayoutTemplateBottomOvalBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTEMPLATEBOTTOMOVAL = 72;

  /**
   * Code 73 pairs R.layout.layout_template_just_date with the tag
   * layout/layout_template_just_date_0 and LayoutTemplateJustDateBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTEMPLATEJUSTDATE = 73;

  /**
   * Code 74 pairs R.layout.layout_template_left_bottom_info with the tag
   * layout/layout_template_left_bottom_info_0 and LayoutTemplateLeftBottomInfoBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTEMPLATELEFTBOTTOMINFO = 74;

  /**
   * Code 75 pairs R.layout.layout_template_snack_bar with the tag
   * layout/layout_template_snack_bar_0 and LayoutTemplateSnackBarBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTEMPLATESNACKBAR = 75;

  /**
   * Code 76 pairs R.layout.layout_template_square_frame with the tag
   * layout/layout_template_square_frame_0 and LayoutTemplateSquareFrameBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTEMPLATESQUAREFRAME = 76;

  /**
   * Code 77 pairs R.layout.layout_template_top_bottom_text with the tag
   * layout/layout_template_top_bottom_text_0 and LayoutTemplateTopBottomTextBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTEMPLATETOPBOTTOMTEXT = 77;

  /**
   * Code 78 pairs R.layout.layout_template_top_just_date with
   * layout/layout_template_top_just_date_0; code 73's tag lacks the top_ part and does not match
   * here.
   */
  private static final int LAYOUT_LAYOUTTEMPLATETOPJUSTDATE = 78;

  /**
   * Code 79 pairs R.layout.layout_toolbar_point with the tag layout/layout_toolbar_point_0 and
   * LayoutToolbarPointBindingImpl, and is the last code before the listitem_ run.
   */
  private static final int LAYOUT_LAYOUTTOOLBARPOINT = 79;

  /**
   * The last block, codes 80 to 90, covers the listitem_ layouts; codes 91 to 121 add the layouts
   * listed after it. 121 is the highest code, and it must match the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LISTITEMATTENDANCEBOX = 80;

  /**
   * Code 81 pairs R.layout.listitem_common_box with the tag layout/listitem_common_box_0 and
   * ListitemCommonBoxBindingImpl.
   */
  private static final int LAYOUT_LISTITEMCOMMONBOX = 81;

  /**
   * Code 82 pairs R.layout.listitem_cpq_quiz_live with layout/listitem_cpq_quiz_live_0; the
   * shorter listitem_cpq_quiz tag belongs to code 120 and fails here.
   */
  private static final int LAYOUT_LISTITEMCPQQUIZLIVE = 82;

  /**
   * Code 83 pairs R.layout.listitem_debug_alarm with the tag layout/listitem_debug_alarm_0 and
   * ListitemDebugAlarmBindingImpl.
   */
  private static final int LAYOUT_LISTITEMDEBUGALARM = 83;

  /**
   * Code 84 pairs R.layout.listitem_debug_bottom_banner_ad_order with the tag
   * layout/listitem_debug_bottom_banner_ad_order_0 and
   * ListitemDebugBottomBannerAdOrderBindingImpl.
   */
  private static final int LAYOUT_LISTITEMDEBUGBOTTOMBANNERADORDER = 84;

  /**
   * Code 85 pairs R.layout.listitem_debug_menu_radio_button with the tag
   * layout/listitem_debug_menu_radio_button_0 and ListitemDebugMenuRadioButtonBindingImpl.
   */
  private static final int LAYOUT_LISTITEMDEBUGMENURADIOBUTTON = 85;

  /**
   * Code 86 pairs R.layout.listitem_debug_normal with the tag layout/listitem_debug_normal_0 and
   * ListitemDebugNormalBindingImpl.
   */
  private static final int LAYOUT_LISTITEMDEBUGNORMAL = 86;

  /**
   * Code 87 pairs R.layout.listitem_health_alarm_sound with the tag
   * layout/listitem_health_alarm_sound_0 and ListitemHealthAlarmSoundBindingImpl.
   */
  private static final int LAYOUT_LISTITEMHEALTHALARMSOUND = 87;

  /**
   * Code 88 pairs R.layout.listitem_home_menu_item with the tag layout/listitem_home_menu_item_0
   * and ListitemHomeMenuItemBindingImpl.
   */
  private static final int LAYOUT_LISTITEMHOMEMENUITEM = 88;

  /**
   * Code 89 pairs R.layout.listitem_hospital with the tag layout/listitem_hospital_0 and
   * ListitemHospitalBindingImpl.
   */
  private static final int LAYOUT_LISTITEMHOSPITAL = 89;

  /**
   * Code 90 pairs R.layout.listitem_time_stamp_template with the tag
   * layout/listitem_time_stamp_template_0 and ListitemTimeStampTemplateBindingImpl.
   */
  private static final int LAYOUT_LISTITEMTIMESTAMPTEMPLATE = 90;

  /**
   * Code 91 starts the later run, which mixes layout kinds; it pairs
   * R.layout.activity_mission_save_place with layout/activity_mission_save_place_0 and
   * ActivityMissionSavePlaceBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMISSIONSAVEPLACE = 91;

  /**
   * Code 92 pairs R.layout.dialog_cpq_alert_keyword with the tag layout/dialog_cpq_alert_keyword_0
   * and DialogCpqAlertKeywordBindingImpl.
   */
  private static final int LAYOUT_DIALOGCPQALERTKEYWORD = 92;

  /**
   * Code 93 pairs R.layout.dialog_dns_ad_guard_warning with the tag
   * layout/dialog_dns_ad_guard_warning_0 and DialogDnsAdGuardWarningBindingImpl.
   */
  private static final int LAYOUT_DIALOGDNSADGUARDWARNING = 93;

  /**
   * Code 94 pairs R.layout.dialog_fragment_mission_save_place_enter_url with the tag
   * layout/dialog_fragment_mission_save_place_enter_url_0 and
   * DialogFragmentMissionSavePlaceEnterUrlBindingImpl.
   */
  private static final int LAYOUT_DIALOGFRAGMENTMISSIONSAVEPLACEENTERURL = 94;

  /**
   * Code 95 pairs R.layout.dialog_fragment_mission_save_place_notify_mission_fail with the tag
   * layout/dialog_fragment_mission_save_place_notify_mission_fail_0 and
   * DialogFragmentMissionSavePlaceNotifyMissionFailBindingImpl.
   */
  private static final int LAYOUT_DIALOGFRAGMENTMISSIONSAVEPLACENOTIFYMISSIONFAIL = 95;

  /**
   * Code 96 pairs R.layout.dialog_mission_save_place_reward with the tag
   * layout/dialog_mission_save_place_reward_0 and DialogMissionSavePlaceRewardBindingImpl.
   */
  private static final int LAYOUT_DIALOGMISSIONSAVEPLACEREWARD = 96;

  /**
   * Code 97 pairs R.layout.fragment_benefit_attendance with the tag
   * layout/fragment_benefit_attendance_0 and FragmentBenefitAttendanceBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTBENEFITATTENDANCE = 97;

  /**
   * Code 98 pairs R.layout.fragment_benefit with layout/fragment_benefit_0; it comes after code 97
   * even though its name is shorter, so codes follow this listing and not alphabetical order.
   */
  private static final int LAYOUT_FRAGMENTBENEFIT = 98;

  /**
   * Code 99 pairs R.layout.fragment_benefit_cash_lotto with the tag
   * layout/fragment_benefit_cash_lotto_0 and FragmentBenefitCashLottoBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTBENEFITCASHLOTTO = 99;

  /**
   * Code 100 pairs R.layout.fragment_benefit_point with the tag layout/fragment_benefit_point_0
   * and FragmentBenefitPointBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTBENEFITPOINT = 100;

  /**
   * Code 101 pairs R.layout.fragment_hospital_event with the tag layout/fragment_hospital_event_0
   * and FragmentHospitalEventBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOSPITALEVENT = 101;

  /**
   * Code 102 pairs R.layout.layout_admob_native_banner with the tag
   * layout/layout_admob_native_banner_0 and LayoutAdmobNativeBannerBindingImpl.
   */
  private static final int LAYOUT_LAYOUTADMOBNATIVEBANNER = 102;

  /**
   * Code 103 pairs R.layout.layout_benefit_attendance_finished with
   * layout/layout_benefit_attendance_finished_0; listitem_benefit_attendance_finished, code 115,
   * is a different layout with its own tag.
   */
  private static final int LAYOUT_LAYOUTBENEFITATTENDANCEFINISHED = 103;

  /**
   * Code 104 pairs R.layout.layout_cpq_live_broadcast with the tag
   * layout/layout_cpq_live_broadcast_0 and LayoutCpqLiveBroadcastBindingImpl.
   */
  private static final int LAYOUT_LAYOUTCPQLIVEBROADCAST = 104;

  /**
   * Code 105 pairs R.layout.layout_cpq_quiz_banner with the tag layout/layout_cpq_quiz_banner_0
   * and LayoutCpqQuizBannerBindingImpl.
   */
  private static final int LAYOUT_LAYOUTCPQQUIZBANNER = 105;

  /**
   * Code 106 pairs R.layout.layout_cpq_upcoming_quiz with the tag
   * layout/layout_cpq_upcoming_quiz_0 and LayoutCpqUpcomingQuizBindingImpl.
   */
  private static final int LAYOUT_LAYOUTCPQUPCOMINGQUIZ = 106;

  /**
   * Code 107 pairs R.layout.layout_mission_save_place_how_to_get_point with the tag
   * layout/layout_mission_save_place_how_to_get_point_0 and
   * LayoutMissionSavePlaceHowToGetPointBindingImpl.
   */
  private static final int LAYOUT_LAYOUTMISSIONSAVEPLACEHOWTOGETPOINT = 107;

  /**
   * Code 108 pairs R.layout.layout_tester_log_scroll_view with the tag
   * layout/layout_tester_log_scroll_view_0 and LayoutTesterLogScrollViewBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTESTERLOGSCROLLVIEW = 108;

  /**
   * Code 109 pairs R.layout.layout_toolbar_benefit with the tag layout/layout_toolbar_benefit_0
   * and LayoutToolbarBenefitBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTOOLBARBENEFIT = 109;

  /**
   * Code 110 pairs R.layout.layout_toolbar_home with the tag layout/layout_toolbar_home_0 and
   * LayoutToolbarHomeBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTOOLBARHOME = 110;

  /**
   * Code 111 pairs R.layout.layout_toolbar_hospital_event with the tag
   * layout/layout_toolbar_hospital_event_0 and LayoutToolbarHospitalEventBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTOOLBARHOSPITALEVENT = 111;

  /**
   * Code 112 pairs R.layout.listitem_banner_item with the tag layout/listitem_banner_item_0 and
   * ListitemBannerItemBindingImpl.
   */
  private static final int LAYOUT_LISTITEMBANNERITEM = 112;

  /**
   * Codes 113 to 117 are five listitem_benefit_attendance_ layouts told apart only by their last
   * word; code 113 expects layout/listitem_benefit_attendance_disabled_0 and builds
   * ListitemBenefitAttendanceDisabledBindingImpl.
   */
  private static final int LAYOUT_LISTITEMBENEFITATTENDANCEDISABLED = 113;

  /**
   * Code 114 expects layout/listitem_benefit_attendance_enabled_0 for
   * R.layout.listitem_benefit_attendance_enabled and builds
   * ListitemBenefitAttendanceEnabledBindingImpl.
   */
  private static final int LAYOUT_LISTITEMBENEFITATTENDANCEENABLED = 114;

  /**
   * Code 115 expects layout/listitem_benefit_attendance_finished_0 for
   * R.layout.listitem_benefit_attendance_finished and builds
   * ListitemBenefitAttendanceFinishedBindingImpl.
   */
  private static final int LAYOUT_LISTITEMBENEFITATTENDANCEFINISHED = 115;

  /**
   * Code 116 expects layout/listitem_benefit_attendance_loading_0 for
   * R.layout.listitem_benefit_attendance_loading and builds
   * ListitemBenefitAttendanceLoadingBindingImpl.
   */
  private static final int LAYOUT_LISTITEMBENEFITATTENDANCELOADING = 116;

  /**
   * Code 117 expects layout/listitem_benefit_attendance_waiting_0 for
   * R.layout.listitem_benefit_attendance_waiting and builds
   * ListitemBenefitAttendanceWaitingBindingImpl.
   */
  private static final int LAYOUT_LISTITEMBENEFITATTENDANCEWAITING = 117;

  /**
   * Code 118 pairs R.layout.listitem_benefit_point_allowance with
   * layout/listitem_benefit_point_allowance_0; code 119's shorter tag does not satisfy it, and
   * this tag does not satisfy code 119.
   */
  private static final int LAYOUT_LISTITEMBENEFITPOINTALLOWANCE = 118;

  /**
   * Code 119 pairs R.layout.listitem_benefit_point with the tag layout/listitem_benefit_point_0
   * and ListitemBenefitPointBindingImpl.
   */
  private static final int LAYOUT_LISTITEMBENEFITPOINT = 119;

  /**
   * Code 120 pairs R.layout.listitem_cpq_quiz with the tag layout/listitem_cpq_quiz_0 and
   * ListitemCpqQuizBindingImpl.
   */
  private static final int LAYOUT_LISTITEMCPQQUIZ = 120;

  /**
   * Code 121, the highest, pairs R.layout.listitem_mission_save_place_how_to_get_point with
   * layout/listitem_mission_save_place_how_to_get_point_0; a new layout would take 122.
   */
  private static final int LAYOUT_LISTITEMMISSIONSAVEPLACEHOWTOGETPOINT = 121;

  /**
   * Keys are R.layout resource ids and values are the local codes declared above. The capacity of
   * 121 equals the number of puts below, so the array never grows while the static block runs. This
   * table is filled when the outer class loads, unlike the two nested lookup tables.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // SparseIntArray.put replaces the value when a key is already present, so two puts with the
    // same R.layout id would leave only the later code reachable and strand the earlier case.
    // Android resource ids within one R.layout class are distinct, so these 121 puts give 121
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_alarm_splash, LAYOUT_ACTIVITYALARMSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_bell, LAYOUT_ACTIVITYBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_cash_deal_web_view, LAYOUT_ACTIVITYCASHDEALWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_cash_review_web_view, LAYOUT_ACTIVITYCASHREVIEWWEBVIEW);
    // The key is R.layout.activity_garranix_web_view but the value is
    // LAYOUT_ACTIVITYCASHDOCWEBVIEW, which is 6; the switch reaches that layout through code 6,
    // not through any constant named after the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_garranix_web_view, LAYOUT_ACTIVITYCASHDOCWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_cpq_quiz_faq, LAYOUT_ACTIVITYCPQQUIZFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_cpq_quiz_list, LAYOUT_ACTIVITYCPQQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_custom_tab, LAYOUT_ACTIVITYCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_debug_alarm, LAYOUT_ACTIVITYDEBUGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_debug_setting_square_banner, LAYOUT_ACTIVITYDEBUGSETTINGSQUAREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_debug_view_model, LAYOUT_ACTIVITYDEBUGVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_health_alarm, LAYOUT_ACTIVITYHEALTHALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_health_check, LAYOUT_ACTIVITYHEALTHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_honey_tip, LAYOUT_ACTIVITYHONEYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_hospital_event_web_view, LAYOUT_ACTIVITYHOSPITALEVENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_live_broadcast_list_web, LAYOUT_ACTIVITYLIVEBROADCASTLISTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_live_broadcast_web, LAYOUT_ACTIVITYLIVEBROADCASTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_lock_alarm, LAYOUT_ACTIVITYLOCKALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_main_v2, LAYOUT_ACTIVITYMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_offer_wall, LAYOUT_ACTIVITYOFFERWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_overseas, LAYOUT_ACTIVITYOVERSEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_shopping_best_list_activty, LAYOUT_ACTIVITYSHOPPINGBESTLISTACTVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_time_stamp_share, LAYOUT_ACTIVITYTIMESTAMPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.common_box, LAYOUT_COMMONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_add_health_alarm, LAYOUT_DIALOGADDHEALTHALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_advertisement_loading_delay_time_setting, LAYOUT_DIALOGADVERTISEMENTLOADINGDELAYTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_attendance, LAYOUT_DIALOGATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_common_alert_with_box, LAYOUT_DIALOGCOMMONALERTWITHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_common_image_alert, LAYOUT_DIALOGCOMMONIMAGEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_cpq_copy_keyword, LAYOUT_DIALOGCPQCOPYKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_cpq_move_hint_page, LAYOUT_DIALOGCPQMOVEHINTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_exact_alarm_permission, LAYOUT_DIALOGEXACTALARMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_health_alarm_permission, LAYOUT_DIALOGHEALTHALARMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_health_alarm_reward, LAYOUT_DIALOGHEALTHALARMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_live_broadcast_reward, LAYOUT_DIALOGLIVEBROADCASTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_lotto_issue, LAYOUT_DIALOGLOTTOISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_sample, LAYOUT_DIALOGSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_square_banner, LAYOUT_DIALOGSQUAREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_step_count_setting, LAYOUT_DIALOGSTEPCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_tutorial, LAYOUT_DIALOGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_url_input, LAYOUT_DIALOGURLINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_checkup, LAYOUT_FRAGMENTCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_checkup_explain, LAYOUT_FRAGMENTCHECKUPEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_community_view_model, LAYOUT_FRAGMENTCOMMUNITYVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_home_view_model, LAYOUT_FRAGMENTHOMEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_medicine, LAYOUT_FRAGMENTMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_medicine_explain, LAYOUT_FRAGMENTMEDICINEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_setting_view_model, LAYOUT_FRAGMENTSETTINGVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_shopping_view_model, LAYOUT_FRAGMENTSHOPPINGVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_time_stamp_camera, LAYOUT_FRAGMENTTIMESTAMPCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_time_stamp_gallery, LAYOUT_FRAGMENTTIMESTAMPGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_admixer_square_banner, LAYOUT_LAYOUTADMIXERSQUAREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_adpie_square_banner, LAYOUT_LAYOUTADPIESQUAREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_attendance_box, LAYOUT_LAYOUTATTENDANCEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_base_toolbar, LAYOUT_LAYOUTBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_coupang_square_banner, LAYOUT_LAYOUTCOUPANGSQUAREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_exelbid_square_banner, LAYOUT_LAYOUTEXELBIDSQUAREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_foreground_notification, LAYOUT_LAYOUTFOREGROUNDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_foreground_notification_dark, LAYOUT_LAYOUTFOREGROUNDNOTIFICATIONDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_kakao_home_banner, LAYOUT_LAYOUTKAKAOHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_main_toolbar, LAYOUT_LAYOUTMAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_momento_home_banner, LAYOUT_LAYOUTMOMENTOHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_momento_square_banner, LAYOUT_LAYOUTMOMENTOSQUAREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_naver_powerlink_home_banner, LAYOUT_LAYOUTNAVERPOWERLINKHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_big_step_date_text, LAYOUT_LAYOUTTEMPLATEBIGSTEPDATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_big_step_text, LAYOUT_LAYOUTTEMPLATEBIGSTEPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_bottom_circle_step, LAYOUT_LAYOUTTEMPLATEBOTTOMCIRCLESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_bottom_datetime_logo, LAYOUT_LAYOUTTEMPLATEBOTTOMDATETIMELOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_bottom_oval, LAYOUT_LAYOUTTEMPLATEBOTTOMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_just_date, LAYOUT_LAYOUTTEMPLATEJUSTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_left_bottom_info, LAYOUT_LAYOUTTEMPLATELEFTBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_snack_bar, LAYOUT_LAYOUTTEMPLATESNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_square_frame, LAYOUT_LAYOUTTEMPLATESQUAREFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_top_bottom_text, LAYOUT_LAYOUTTEMPLATETOPBOTTOMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_template_top_just_date, LAYOUT_LAYOUTTEMPLATETOPJUSTDATE);
    // This put fills code 79; the put after it starts the listitem_ block at code 80, so the order
    // of puts here matches the order of codes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_toolbar_point, LAYOUT_LAYOUTTOOLBARPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_attendance_box, LAYOUT_LISTITEMATTENDANCEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_common_box, LAYOUT_LISTITEMCOMMONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_cpq_quiz_live, LAYOUT_LISTITEMCPQQUIZLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_debug_alarm, LAYOUT_LISTITEMDEBUGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_debug_bottom_banner_ad_order, LAYOUT_LISTITEMDEBUGBOTTOMBANNERADORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_debug_menu_radio_button, LAYOUT_LISTITEMDEBUGMENURADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_debug_normal, LAYOUT_LISTITEMDEBUGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_health_alarm_sound, LAYOUT_LISTITEMHEALTHALARMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_home_menu_item, LAYOUT_LISTITEMHOMEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_hospital, LAYOUT_LISTITEMHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_time_stamp_template, LAYOUT_LISTITEMTIMESTAMPTEMPLATE);
    // From here on the puts cover codes 91 to 121, whose layouts repeat the activity_, dialog_,
    // fragment_, layout_ and listitem_ prefixes in a second pass.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.activity_mission_save_place, LAYOUT_ACTIVITYMISSIONSAVEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_cpq_alert_keyword, LAYOUT_DIALOGCPQALERTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_dns_ad_guard_warning, LAYOUT_DIALOGDNSADGUARDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_fragment_mission_save_place_enter_url, LAYOUT_DIALOGFRAGMENTMISSIONSAVEPLACEENTERURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_fragment_mission_save_place_notify_mission_fail, LAYOUT_DIALOGFRAGMENTMISSIONSAVEPLACENOTIFYMISSIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.dialog_mission_save_place_reward, LAYOUT_DIALOGMISSIONSAVEPLACEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_benefit_attendance, LAYOUT_FRAGMENTBENEFITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_benefit, LAYOUT_FRAGMENTBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_benefit_cash_lotto, LAYOUT_FRAGMENTBENEFITCASHLOTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_benefit_point, LAYOUT_FRAGMENTBENEFITPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.fragment_hospital_event, LAYOUT_FRAGMENTHOSPITALEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_admob_native_banner, LAYOUT_LAYOUTADMOBNATIVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_benefit_attendance_finished, LAYOUT_LAYOUTBENEFITATTENDANCEFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_cpq_live_broadcast, LAYOUT_LAYOUTCPQLIVEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_cpq_quiz_banner, LAYOUT_LAYOUTCPQQUIZBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_cpq_upcoming_quiz, LAYOUT_LAYOUTCPQUPCOMINGQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_mission_save_place_how_to_get_point, LAYOUT_LAYOUTMISSIONSAVEPLACEHOWTOGETPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_tester_log_scroll_view, LAYOUT_LAYOUTTESTERLOGSCROLLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_toolbar_benefit, LAYOUT_LAYOUTTOOLBARBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_toolbar_home, LAYOUT_LAYOUTTOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.layout_toolbar_hospital_event, LAYOUT_LAYOUTTOOLBARHOSPITALEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_banner_item, LAYOUT_LISTITEMBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_benefit_attendance_disabled, LAYOUT_LISTITEMBENEFITATTENDANCEDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_benefit_attendance_enabled, LAYOUT_LISTITEMBENEFITATTENDANCEENABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_benefit_attendance_finished, LAYOUT_LISTITEMBENEFITATTENDANCEFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_benefit_attendance_loading, LAYOUT_LISTITEMBENEFITATTENDANCELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_benefit_attendance_waiting, LAYOUT_LISTITEMBENEFITATTENDANCEWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_benefit_point_allowance, LAYOUT_LISTITEMBENEFITPOINTALLOWANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_benefit_point, LAYOUT_LISTITEMBENEFITPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_cpq_quiz, LAYOUT_LISTITEMCPQQUIZ);
    // The last put, code 121; after this block the table holds exactly the keys the switch in
    // getDataBinder handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garranix.garranix.R.layout.listitem_mission_save_place_how_to_get_point, LAYOUT_LISTITEMMISSIONSAVEPLACEHOWTOGETPOINT);
  }

  /**
   * Builds the binding for a single inflated root view. The result is null when layoutId is not
   * one of this module's 121 layouts. It throws RuntimeException when the layout is known but the
   * root has no tag, and IllegalArgumentException when the tag is not the exact one expected for
   * that layout. A non-null result is always a new instance of the matching *BindingImpl class
   * built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The incoming id is the resource value from R.layout and can be any int. It is turned into a
    // local code from 1 to 121 so the switch below can run on small constants. For example,
    // R.layout.activity_bell becomes 3 and selects the LAYOUT_ACTIVITYBELL case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing key reads as 0 and every stored code is between 1 and 121, so this test is the
    // only check needed to tell a known layout from an unknown one, such as a layout owned by one
    // of the mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case, so the view is queried a single time per
      // call.
      final Object tag = view.getTag();
      // This check sits inside the known-layout branch, so an unknown layoutId returns null even
      // when the view has no tag, while a known one without a tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a binding or throws, so control reaches the final return null only for
      // ids outside the lookup table. Since the table holds exactly the 121 codes handled here, the
      // switch has no default.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARMSPLASH: {
          // equals is called on the literal, so a null tag could not reach here, and a tag of any
          // non-String type simply fails the comparison and falls through to the
          // IllegalArgumentException.
          if ("layout/activity_alarm_splash_0".equals(tag)) {
            // The binding is built only after the tag matches, so a mismatched root never gets a
            // binding object created for it.
            return newBinding("ActivityAlarmSplashBindingImpl", component, view);
          }
          // String concatenation uses the tag's toString, so the message shows whatever object was
          // actually set on the root, for example a tag meant for another layout.
          throw new IllegalArgumentException("The tag for activity_alarm_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return newBinding("ActivityAuthBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBELL: {
          if ("layout/activity_bell_0".equals(tag)) {
            return newBinding("ActivityBellBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHDEALWEBVIEW: {
          if ("layout/activity_cash_deal_web_view_0".equals(tag)) {
            return newBinding("ActivityCashDealWebViewBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_deal_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHREVIEWWEBVIEW: {
          if ("layout/activity_cash_review_web_view_0".equals(tag)) {
            return newBinding("ActivityCashReviewWebViewBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_review_web_view is invalid. Received: " + tag);
        }
        // Case 6 compares against the garranix_web_view tag and class name, matching the R.layout
        // key stored under this code rather than the constant's own name.
        case  LAYOUT_ACTIVITYCASHDOCWEBVIEW: {
          if ("layout/activity_garranix_web_view_0".equals(tag)) {
            return newBinding("ActivityGarranixWebViewBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_garranix_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPQQUIZFAQ: {
          if ("layout/activity_cpq_quiz_faq_0".equals(tag)) {
            return newBinding("ActivityCpqQuizFaqBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpq_quiz_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPQQUIZLIST: {
          if ("layout/activity_cpq_quiz_list_0".equals(tag)) {
            return newBinding("ActivityCpqQuizListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpq_quiz_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMTAB: {
          if ("layout/activity_custom_tab_0".equals(tag)) {
            return newBinding("ActivityCustomTabBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGALARM: {
          if ("layout/activity_debug_alarm_0".equals(tag)) {
            return newBinding("ActivityDebugAlarmBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGSETTINGSQUAREBANNER: {
          if ("layout/activity_debug_setting_square_banner_0".equals(tag)) {
            return newBinding("ActivityDebugSettingSquareBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_setting_square_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGVIEWMODEL: {
          if ("layout/activity_debug_view_model_0".equals(tag)) {
            return newBinding("ActivityDebugViewModelBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHALARM: {
          if ("layout/activity_health_alarm_0".equals(tag)) {
            return newBinding("ActivityHealthAlarmBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCHECK: {
          if ("layout/activity_health_check_0".equals(tag)) {
            return newBinding("ActivityHealthCheckBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHONEYTIP: {
          if ("layout/activity_honey_tip_0".equals(tag)) {
            return newBinding("ActivityHoneyTipBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_honey_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALEVENTWEBVIEW: {
          if ("layout/activity_hospital_event_web_view_0".equals(tag)) {
            return newBinding("ActivityHospitalEventWebViewBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_event_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEBROADCASTLISTWEB: {
          if ("layout/activity_live_broadcast_list_web_0".equals(tag)) {
            return newBinding("ActivityLiveBroadcastListWebBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_broadcast_list_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEBROADCASTWEB: {
          if ("layout/activity_live_broadcast_web_0".equals(tag)) {
            return newBinding("ActivityLiveBroadcastWebBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_broadcast_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKALARM: {
          if ("layout/activity_lock_alarm_0".equals(tag)) {
            return newBinding("ActivityLockAlarmBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINV2: {
          if ("layout/activity_main_v2_0".equals(tag)) {
            return newBinding("ActivityMainV2BindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERWALL: {
          if ("layout/activity_offer_wall_0".equals(tag)) {
            return newBinding("ActivityOfferWallBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERSEAS: {
          if ("layout/activity_overseas_0".equals(tag)) {
            return newBinding("ActivityOverseasBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overseas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return newBinding("ActivityPermissionBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMEND: {
          if ("layout/activity_recommend_0".equals(tag)) {
            return newBinding("ActivityRecommendBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
        }
        // The tag string and class name here keep the layout's exact spelling, activty included;
        // changing it in one place only would throw IllegalArgumentException or
        // IllegalStateException at inflation.
        case  LAYOUT_ACTIVITYSHOPPINGBESTLISTACTVTY: {
          if ("layout/activity_shopping_best_list_activty_0".equals(tag)) {
            return newBinding("ActivityShoppingBestListActivtyBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_best_list_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESTAMPSHARE: {
          if ("layout/activity_time_stamp_share_0".equals(tag)) {
            return newBinding("ActivityTimeStampShareBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_stamp_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBOX: {
          if ("layout/common_box_0".equals(tag)) {
            return newBinding("CommonBoxBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for common_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDHEALTHALARM: {
          if ("layout/dialog_add_health_alarm_0".equals(tag)) {
            return newBinding("DialogAddHealthAlarmBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_health_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVERTISEMENTLOADINGDELAYTIMESETTING: {
          if ("layout/dialog_advertisement_loading_delay_time_setting_0".equals(tag)) {
            return newBinding("DialogAdvertisementLoadingDelayTimeSettingBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_advertisement_loading_delay_time_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGATTENDANCE: {
          if ("layout/dialog_attendance_0".equals(tag)) {
            return newBinding("DialogAttendanceBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONALERTWITHBOX: {
          if ("layout/dialog_common_alert_with_box_0".equals(tag)) {
            return newBinding("DialogCommonAlertWithBoxBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_alert_with_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONIMAGEALERT: {
          if ("layout/dialog_common_image_alert_0".equals(tag)) {
            return newBinding("DialogCommonImageAlertBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_image_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCPQCOPYKEYWORD: {
          if ("layout/dialog_cpq_copy_keyword_0".equals(tag)) {
            return newBinding("DialogCpqCopyKeywordBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cpq_copy_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCPQMOVEHINTPAGE: {
          if ("layout/dialog_cpq_move_hint_page_0".equals(tag)) {
            return newBinding("DialogCpqMoveHintPageBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cpq_move_hint_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXACTALARMPERMISSION: {
          if ("layout/dialog_exact_alarm_permission_0".equals(tag)) {
            return newBinding("DialogExactAlarmPermissionBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exact_alarm_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEALTHALARMPERMISSION: {
          if ("layout/dialog_health_alarm_permission_0".equals(tag)) {
            return newBinding("DialogHealthAlarmPermissionBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_health_alarm_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEALTHALARMREWARD: {
          if ("layout/dialog_health_alarm_reward_0".equals(tag)) {
            return newBinding("DialogHealthAlarmRewardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_health_alarm_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEBROADCASTREWARD: {
          if ("layout/dialog_live_broadcast_reward_0".equals(tag)) {
            return newBinding("DialogLiveBroadcastRewardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_broadcast_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOTTOISSUE: {
          if ("layout/dialog_lotto_issue_0".equals(tag)) {
            return newBinding("DialogLottoIssueBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lotto_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAMPLE: {
          if ("layout/dialog_sample_0".equals(tag)) {
            return newBinding("DialogSampleBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSQUAREBANNER: {
          if ("layout/dialog_square_banner_0".equals(tag)) {
            return newBinding("DialogSquareBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_square_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTEPCOUNTSETTING: {
          if ("layout/dialog_step_count_setting_0".equals(tag)) {
            return newBinding("DialogStepCountSettingBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_step_count_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTUTORIAL: {
          if ("layout/dialog_tutorial_0".equals(tag)) {
            return newBinding("DialogTutorialBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGURLINPUT: {
          if ("layout/dialog_url_input_0".equals(tag)) {
            return newBinding("DialogUrlInputBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_url_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKUP: {
          if ("layout/fragment_checkup_0".equals(tag)) {
            return newBinding("FragmentCheckupBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKUPEXPLAIN: {
          if ("layout/fragment_checkup_explain_0".equals(tag)) {
            return newBinding("FragmentCheckupExplainBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkup_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYVIEWMODEL: {
          if ("layout/fragment_community_view_model_0".equals(tag)) {
            return newBinding("FragmentCommunityViewModelBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIEWMODEL: {
          if ("layout/fragment_home_view_model_0".equals(tag)) {
            return newBinding("FragmentHomeViewModelBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINE: {
          if ("layout/fragment_medicine_0".equals(tag)) {
            return newBinding("FragmentMedicineBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINEEXPLAIN: {
          if ("layout/fragment_medicine_explain_0".equals(tag)) {
            return newBinding("FragmentMedicineExplainBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGVIEWMODEL: {
          if ("layout/fragment_setting_view_model_0".equals(tag)) {
            return newBinding("FragmentSettingViewModelBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGVIEWMODEL: {
          if ("layout/fragment_shopping_view_model_0".equals(tag)) {
            return newBinding("FragmentShoppingViewModelBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMESTAMPCAMERA: {
          if ("layout/fragment_time_stamp_camera_0".equals(tag)) {
            return newBinding("FragmentTimeStampCameraBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_stamp_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMESTAMPGALLERY: {
          if ("layout/fragment_time_stamp_gallery_0".equals(tag)) {
            return newBinding("FragmentTimeStampGalleryBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_stamp_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMIXERSQUAREBANNER: {
          if ("layout/layout_admixer_square_banner_0".equals(tag)) {
            return newBinding("LayoutAdmixerSquareBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_admixer_square_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADPIESQUAREBANNER: {
          if ("layout/layout_adpie_square_banner_0".equals(tag)) {
            return newBinding("LayoutAdpieSquareBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adpie_square_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTATTENDANCEBOX: {
          if ("layout/layout_attendance_box_0".equals(tag)) {
            return newBinding("LayoutAttendanceBoxBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_attendance_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASETOOLBAR: {
          if ("layout/layout_base_toolbar_0".equals(tag)) {
            return newBinding("LayoutBaseToolbarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPANGSQUAREBANNER: {
          if ("layout/layout_coupang_square_banner_0".equals(tag)) {
            return newBinding("LayoutCoupangSquareBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupang_square_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXELBIDSQUAREBANNER: {
          if ("layout/layout_exelbid_square_banner_0".equals(tag)) {
            return newBinding("LayoutExelbidSquareBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exelbid_square_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOREGROUNDNOTIFICATION: {
          if ("layout/layout_foreground_notification_0".equals(tag)) {
            return newBinding("LayoutForegroundNotificationBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_foreground_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOREGROUNDNOTIFICATIONDARK: {
          if ("layout/layout_foreground_notification_dark_0".equals(tag)) {
            return newBinding("LayoutForegroundNotificationDarkBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_foreground_notification_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKAKAOHOMEBANNER: {
          if ("layout/layout_kakao_home_banner_0".equals(tag)) {
            return newBinding("LayoutKakaoHomeBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kakao_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTOOLBAR: {
          if ("layout/layout_main_toolbar_0".equals(tag)) {
            return newBinding("LayoutMainToolbarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOMENTOHOMEBANNER: {
          if ("layout/layout_momento_home_banner_0".equals(tag)) {
            return newBinding("LayoutMomentoHomeBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_momento_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOMENTOSQUAREBANNER: {
          if ("layout/layout_momento_square_banner_0".equals(tag)) {
            return newBinding("LayoutMomentoSquareBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_momento_square_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVERPOWERLINKHOMEBANNER: {
          if ("layout/layout_naver_powerlink_home_banner_0".equals(tag)) {
            return newBinding("LayoutNaverPowerlinkHomeBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_naver_powerlink_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATEBIGSTEPDATETEXT: {
          if ("layout/layout_template_big_step_date_text_0".equals(tag)) {
            return newBinding("LayoutTemplateBigStepDateTextBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_big_step_date_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATEBIGSTEPTEXT: {
          if ("layout/layout_template_big_step_text_0".equals(tag)) {
            return newBinding("LayoutTemplateBigStepTextBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_big_step_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATEBOTTOMCIRCLESTEP: {
          if ("layout/layout_template_bottom_circle_step_0".equals(tag)) {
            return newBinding("LayoutTemplateBottomCircleStepBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_bottom_circle_step is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATEBOTTOMDATETIMELOGO: {
          if ("layout/layout_template_bottom_datetime_logo_0".equals(tag)) {
            return newBinding("LayoutTemplateBottomDatetimeLogoBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_bottom_datetime_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATEBOTTOMOVAL: {
          if ("layout/layout_template_bottom_oval_0".equals(tag)) {
            return newBinding("LayoutTemplateBottomOvalBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_bottom_oval is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATEJUSTDATE: {
          if ("layout/layout_template_just_date_0".equals(tag)) {
            return newBinding("LayoutTemplateJustDateBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_just_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATELEFTBOTTOMINFO: {
          if ("layout/layout_template_left_bottom_info_0".equals(tag)) {
            return newBinding("LayoutTemplateLeftBottomInfoBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_left_bottom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATESNACKBAR: {
          if ("layout/layout_template_snack_bar_0".equals(tag)) {
            return newBinding("LayoutTemplateSnackBarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_snack_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATESQUAREFRAME: {
          if ("layout/layout_template_square_frame_0".equals(tag)) {
            return newBinding("LayoutTemplateSquareFrameBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_square_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATETOPBOTTOMTEXT: {
          if ("layout/layout_template_top_bottom_text_0".equals(tag)) {
            return newBinding("LayoutTemplateTopBottomTextBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_top_bottom_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATETOPJUSTDATE: {
          if ("layout/layout_template_top_just_date_0".equals(tag)) {
            return newBinding("LayoutTemplateTopJustDateBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_top_just_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARPOINT: {
          if ("layout/layout_toolbar_point_0".equals(tag)) {
            return newBinding("LayoutToolbarPointBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_point is invalid. Received: " + tag);
        }
        // Code 80 is handled like the rest: tag layout/listitem_attendance_box_0, class
        // ListitemAttendanceBoxBindingImpl.
        case  LAYOUT_LISTITEMATTENDANCEBOX: {
          if ("layout/listitem_attendance_box_0".equals(tag)) {
            return newBinding("ListitemAttendanceBoxBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_attendance_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOMMONBOX: {
          if ("layout/listitem_common_box_0".equals(tag)) {
            return newBinding("ListitemCommonBoxBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_common_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCPQQUIZLIVE: {
          if ("layout/listitem_cpq_quiz_live_0".equals(tag)) {
            return newBinding("ListitemCpqQuizLiveBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_cpq_quiz_live is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEBUGALARM: {
          if ("layout/listitem_debug_alarm_0".equals(tag)) {
            return newBinding("ListitemDebugAlarmBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_debug_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEBUGBOTTOMBANNERADORDER: {
          if ("layout/listitem_debug_bottom_banner_ad_order_0".equals(tag)) {
            return newBinding("ListitemDebugBottomBannerAdOrderBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_debug_bottom_banner_ad_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEBUGMENURADIOBUTTON: {
          if ("layout/listitem_debug_menu_radio_button_0".equals(tag)) {
            return newBinding("ListitemDebugMenuRadioButtonBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_debug_menu_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEBUGNORMAL: {
          if ("layout/listitem_debug_normal_0".equals(tag)) {
            return newBinding("ListitemDebugNormalBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_debug_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEALTHALARMSOUND: {
          if ("layout/listitem_health_alarm_sound_0".equals(tag)) {
            return newBinding("ListitemHealthAlarmSoundBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_health_alarm_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEMENUITEM: {
          if ("layout/listitem_home_menu_item_0".equals(tag)) {
            return newBinding("ListitemHomeMenuItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_home_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOSPITAL: {
          if ("layout/listitem_hospital_0".equals(tag)) {
            return newBinding("ListitemHospitalBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTIMESTAMPTEMPLATE: {
          if ("layout/listitem_time_stamp_template_0".equals(tag)) {
            return newBinding("ListitemTimeStampTemplateBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_time_stamp_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSIONSAVEPLACE: {
          if ("layout/activity_mission_save_place_0".equals(tag)) {
            return newBinding("ActivityMissionSavePlaceBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_save_place is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCPQALERTKEYWORD: {
          if ("layout/dialog_cpq_alert_keyword_0".equals(tag)) {
            return newBinding("DialogCpqAlertKeywordBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cpq_alert_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDNSADGUARDWARNING: {
          if ("layout/dialog_dns_ad_guard_warning_0".equals(tag)) {
            return newBinding("DialogDnsAdGuardWarningBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dns_ad_guard_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTMISSIONSAVEPLACEENTERURL: {
          if ("layout/dialog_fragment_mission_save_place_enter_url_0".equals(tag)) {
            return newBinding("DialogFragmentMissionSavePlaceEnterUrlBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_mission_save_place_enter_url is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTMISSIONSAVEPLACENOTIFYMISSIONFAIL: {
          if ("layout/dialog_fragment_mission_save_place_notify_mission_fail_0".equals(tag)) {
            return newBinding("DialogFragmentMissionSavePlaceNotifyMissionFailBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_mission_save_place_notify_mission_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMISSIONSAVEPLACEREWARD: {
          if ("layout/dialog_mission_save_place_reward_0".equals(tag)) {
            return newBinding("DialogMissionSavePlaceRewardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mission_save_place_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITATTENDANCE: {
          if ("layout/fragment_benefit_attendance_0".equals(tag)) {
            return newBinding("FragmentBenefitAttendanceBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_attendance is invalid. Received: " + tag);
        }
        // The test is exact, so a root tagged layout/fragment_benefit_attendance_0 passed with
        // R.layout.fragment_benefit is rejected here and never matches code 97 by prefix.
        case  LAYOUT_FRAGMENTBENEFIT: {
          if ("layout/fragment_benefit_0".equals(tag)) {
            return newBinding("FragmentBenefitBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITCASHLOTTO: {
          if ("layout/fragment_benefit_cash_lotto_0".equals(tag)) {
            return newBinding("FragmentBenefitCashLottoBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_cash_lotto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITPOINT: {
          if ("layout/fragment_benefit_point_0".equals(tag)) {
            return newBinding("FragmentBenefitPointBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSPITALEVENT: {
          if ("layout/fragment_hospital_event_0".equals(tag)) {
            return newBinding("FragmentHospitalEventBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hospital_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVEBANNER: {
          if ("layout/layout_admob_native_banner_0".equals(tag)) {
            return newBinding("LayoutAdmobNativeBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBENEFITATTENDANCEFINISHED: {
          if ("layout/layout_benefit_attendance_finished_0".equals(tag)) {
            return newBinding("LayoutBenefitAttendanceFinishedBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_benefit_attendance_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPQLIVEBROADCAST: {
          if ("layout/layout_cpq_live_broadcast_0".equals(tag)) {
            return newBinding("LayoutCpqLiveBroadcastBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cpq_live_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPQQUIZBANNER: {
          if ("layout/layout_cpq_quiz_banner_0".equals(tag)) {
            return newBinding("LayoutCpqQuizBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cpq_quiz_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPQUPCOMINGQUIZ: {
          if ("layout/layout_cpq_upcoming_quiz_0".equals(tag)) {
            return newBinding("LayoutCpqUpcomingQuizBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cpq_upcoming_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMISSIONSAVEPLACEHOWTOGETPOINT: {
          if ("layout/layout_mission_save_place_how_to_get_point_0".equals(tag)) {
            return newBinding("LayoutMissionSavePlaceHowToGetPointBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mission_save_place_how_to_get_point is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTESTERLOGSCROLLVIEW: {
          if ("layout/layout_tester_log_scroll_view_0".equals(tag)) {
            return newBinding("LayoutTesterLogScrollViewBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tester_log_scroll_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARBENEFIT: {
          if ("layout/layout_toolbar_benefit_0".equals(tag)) {
            return newBinding("LayoutToolbarBenefitBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARHOME: {
          if ("layout/layout_toolbar_home_0".equals(tag)) {
            return newBinding("LayoutToolbarHomeBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARHOSPITALEVENT: {
          if ("layout/layout_toolbar_hospital_event_0".equals(tag)) {
            return newBinding("LayoutToolbarHospitalEventBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_hospital_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBANNERITEM: {
          if ("layout/listitem_banner_item_0".equals(tag)) {
            return newBinding("ListitemBannerItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBENEFITATTENDANCEDISABLED: {
          if ("layout/listitem_benefit_attendance_disabled_0".equals(tag)) {
            return newBinding("ListitemBenefitAttendanceDisabledBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_benefit_attendance_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBENEFITATTENDANCEENABLED: {
          if ("layout/listitem_benefit_attendance_enabled_0".equals(tag)) {
            return newBinding("ListitemBenefitAttendanceEnabledBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_benefit_attendance_enabled is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBENEFITATTENDANCEFINISHED: {
          if ("layout/listitem_benefit_attendance_finished_0".equals(tag)) {
            return newBinding("ListitemBenefitAttendanceFinishedBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_benefit_attendance_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBENEFITATTENDANCELOADING: {
          if ("layout/listitem_benefit_attendance_loading_0".equals(tag)) {
            return newBinding("ListitemBenefitAttendanceLoadingBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_benefit_attendance_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBENEFITATTENDANCEWAITING: {
          if ("layout/listitem_benefit_attendance_waiting_0".equals(tag)) {
            return newBinding("ListitemBenefitAttendanceWaitingBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_benefit_attendance_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBENEFITPOINTALLOWANCE: {
          if ("layout/listitem_benefit_point_allowance_0".equals(tag)) {
            return newBinding("ListitemBenefitPointAllowanceBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_benefit_point_allowance is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBENEFITPOINT: {
          if ("layout/listitem_benefit_point_0".equals(tag)) {
            return newBinding("ListitemBenefitPointBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_benefit_point is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCPQQUIZ: {
          if ("layout/listitem_cpq_quiz_0".equals(tag)) {
            return newBinding("ListitemCpqQuizBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_cpq_quiz is invalid. Received: " + tag);
        }
        // Last case, code 121; there is no default, so any later code added to the lookup table
        // without a case here would skip the switch and return null.
        case  LAYOUT_LISTITEMMISSIONSAVEPLACEHOWTOGETPOINT: {
          if ("layout/listitem_mission_save_place_how_to_get_point_0".equals(tag)) {
            return newBinding("ListitemMissionSavePlaceHowToGetPointBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_mission_save_place_how_to_get_point is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every id not in INTERNAL_LAYOUT_ID_LOOKUP, including 0, negative values and ids
    // of layouts built by other modules.
    return null;
  }

  /**
   * The BindingImpl is looked up by name, so a layout whose binding class is not built yet fails
   * only when it is inflated, not the whole mapper.
   */
  private static ViewDataBinding newBinding(String impl, DataBindingComponent component, View view) {
    // Reflection failures are split in two: an exception thrown inside the binding's own
    // constructor, and a failure to find or call that constructor at all.
    try {
      // The full name is the fixed package plus impl, for example
      // com.garranix.garranix.databinding.ActivityBellBindingImpl. getConstructor finds only a
      // public constructor taking exactly (DataBindingComponent, View); if the class exists but is
      // not a ViewDataBinding, the cast throws ClassCastException, which neither catch handles.
      return (ViewDataBinding) Class.forName("com.garranix.garranix.databinding." + impl)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (java.lang.reflect.InvocationTargetException e) {
      // InvocationTargetException wraps whatever the constructor threw; getCause returns that
      // original throwable.
      Throwable cause = e.getCause();
      // A RuntimeException from the constructor is rethrown as it stands, so callers see the same
      // type; a checked exception or an Error is wrapped in a new RuntimeException instead.
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      // ReflectiveOperationException covers a missing class, a missing or inaccessible constructor
      // and an abstract class; all become IllegalStateException with the impl name in the message.
      throw new IllegalStateException("Binding class not in the build: " + impl, e);
    }
  }

  /**
   * Variant for layouts whose root is several views; it uses the same lookup table but, unlike the
   * single-view version, never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an unknown id gives 0 and goes straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every path ends in the return null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id; 0 means not found, the same miss value
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup, so a null tag never
    // triggers building its 121-entry map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block; later calls just
    // read the filled map. Example: "layout/activity_bell_0" yields R.layout.activity_bell, which
    // getDataBinder maps to code 3.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer, and the ternary turns it into 0 so no unboxing of null
    // can occur.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup; for example 17 gives
   * "item" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so ids outside 0 to 31 come back
    // as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with new mapper instances, sized 2 for the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper is added first, so it comes before the image picker mapper
    // in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The gun0912.tedimagepicker mapper comes second; its layouts are not in this class's tables
    // and are left to that mapper.
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so its table is built on the first convertBrIdToString call, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32 matches the 32 puts below, ids 0 through 31, so the arrays do not grow during
     * the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 is reserved for the name "_all", and the named variables start at 1.
      sKeys.put(0, "_all");
      // Ids 1 to 29 follow alphabetical order of their names, from "album" to "viewModel".
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "boxItemParameters");
      sKeys.put(4, "buttonBackground");
      sKeys.put(5, "buttonDrawableOnly");
      sKeys.put(6, "buttonGravity");
      sKeys.put(7, "buttonText");
      sKeys.put(8, "buttonTextColor");
      sKeys.put(9, "commonBoxItemParameter");
      sKeys.put(10, "dialogParameter");
      sKeys.put(11, "duration");
      sKeys.put(12, "healthViewModel");
      sKeys.put(13, "imageCountFormat");
      sKeys.put(14, "isAlbumOpened");
      sKeys.put(15, "isOpened");
      sKeys.put(16, "isSelected");
      sKeys.put(17, "item");
      sKeys.put(18, "items");
      sKeys.put(19, "media");
      sKeys.put(20, "mediaCountText");
      sKeys.put(21, "selectType");
      sKeys.put(22, "selectedAlbum");
      sKeys.put(23, "selectedNumber");
      sKeys.put(24, "showButton");
      sKeys.put(25, "showZoom");
      sKeys.put(26, "text");
      sKeys.put(27, "textColor");
      sKeys.put(28, "uri");
      sKeys.put(29, "viewModel");
      // Ids 30 and 31 fall outside the alphabetical run, appended after "viewModel"; a new name
      // must take id 32 and the capacity above would then be exceeded by one, causing a grow.
      sKeys.put(30, "dPoint");
      // Last entry, id 31; any id above it returns null from convertBrIdToString.
      sKeys.put(31, "homeViewModel");
    }
  }

  /**
   * Maps each root tag string back to its R.layout resource id, as the reverse of the tags tested
   * in getDataBinder. As a nested class, its static block runs only when sKeys is first read, so
   * the 121 entries are built on the first getLayoutId call and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 121 entries with an initial capacity of 121: HashMap rounds the table up to 256 buckets, so
     * all puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Each key is the same string getDataBinder compares against, and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local code. The three tables must list the
      // same 121 layouts, or a tag found here would lead to an id the switch cannot bind.
      sKeys.put("layout/activity_alarm_splash_0", com.garranix.garranix.R.layout.activity_alarm_splash);
      // The tag "layout/activity_auth_0" maps back to R.layout.activity_auth, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into code 2, closing the round trip with its switch case.
      sKeys.put("layout/activity_auth_0", com.garranix.garranix.R.layout.activity_auth);
      sKeys.put("layout/activity_bell_0", com.garranix.garranix.R.layout.activity_bell);
      sKeys.put("layout/activity_cash_deal_web_view_0", com.garranix.garranix.R.layout.activity_cash_deal_web_view);
      sKeys.put("layout/activity_cash_review_web_view_0", com.garranix.garranix.R.layout.activity_cash_review_web_view);
      // The garranix_web_view tag maps to R.layout.activity_garranix_web_view, which the outer
      // table stores under code 6, LAYOUT_ACTIVITYCASHDOCWEBVIEW.
      sKeys.put("layout/activity_garranix_web_view_0", com.garranix.garranix.R.layout.activity_garranix_web_view);
      sKeys.put("layout/activity_cpq_quiz_faq_0", com.garranix.garranix.R.layout.activity_cpq_quiz_faq);
      sKeys.put("layout/activity_cpq_quiz_list_0", com.garranix.garranix.R.layout.activity_cpq_quiz_list);
      sKeys.put("layout/activity_custom_tab_0", com.garranix.garranix.R.layout.activity_custom_tab);
      sKeys.put("layout/activity_debug_alarm_0", com.garranix.garranix.R.layout.activity_debug_alarm);
      sKeys.put("layout/activity_debug_setting_square_banner_0", com.garranix.garranix.R.layout.activity_debug_setting_square_banner);
      sKeys.put("layout/activity_debug_view_model_0", com.garranix.garranix.R.layout.activity_debug_view_model);
      sKeys.put("layout/activity_health_alarm_0", com.garranix.garranix.R.layout.activity_health_alarm);
      sKeys.put("layout/activity_health_check_0", com.garranix.garranix.R.layout.activity_health_check);
      sKeys.put("layout/activity_honey_tip_0", com.garranix.garranix.R.layout.activity_honey_tip);
      sKeys.put("layout/activity_hospital_event_web_view_0", com.garranix.garranix.R.layout.activity_hospital_event_web_view);
      sKeys.put("layout/activity_live_broadcast_list_web_0", com.garranix.garranix.R.layout.activity_live_broadcast_list_web);
      sKeys.put("layout/activity_live_broadcast_web_0", com.garranix.garranix.R.layout.activity_live_broadcast_web);
      sKeys.put("layout/activity_lock_alarm_0", com.garranix.garranix.R.layout.activity_lock_alarm);
      sKeys.put("layout/activity_main_v2_0", com.garranix.garranix.R.layout.activity_main_v2);
      sKeys.put("layout/activity_offer_wall_0", com.garranix.garranix.R.layout.activity_offer_wall);
      sKeys.put("layout/activity_overseas_0", com.garranix.garranix.R.layout.activity_overseas);
      sKeys.put("layout/activity_permission_0", com.garranix.garranix.R.layout.activity_permission);
      sKeys.put("layout/activity_recommend_0", com.garranix.garranix.R.layout.activity_recommend);
      // The key must keep the activty spelling exactly, since getLayoutId matches the whole
      // string; "layout/activity_shopping_best_list_activity_0" would return 0.
      sKeys.put("layout/activity_shopping_best_list_activty_0", com.garranix.garranix.R.layout.activity_shopping_best_list_activty);
      sKeys.put("layout/activity_time_stamp_share_0", com.garranix.garranix.R.layout.activity_time_stamp_share);
      sKeys.put("layout/common_box_0", com.garranix.garranix.R.layout.common_box);
      sKeys.put("layout/dialog_add_health_alarm_0", com.garranix.garranix.R.layout.dialog_add_health_alarm);
      sKeys.put("layout/dialog_advertisement_loading_delay_time_setting_0", com.garranix.garranix.R.layout.dialog_advertisement_loading_delay_time_setting);
      sKeys.put("layout/dialog_attendance_0", com.garranix.garranix.R.layout.dialog_attendance);
      sKeys.put("layout/dialog_common_alert_with_box_0", com.garranix.garranix.R.layout.dialog_common_alert_with_box);
      sKeys.put("layout/dialog_common_image_alert_0", com.garranix.garranix.R.layout.dialog_common_image_alert);
      sKeys.put("layout/dialog_cpq_copy_keyword_0", com.garranix.garranix.R.layout.dialog_cpq_copy_keyword);
      sKeys.put("layout/dialog_cpq_move_hint_page_0", com.garranix.garranix.R.layout.dialog_cpq_move_hint_page);
      sKeys.put("layout/dialog_exact_alarm_permission_0", com.garranix.garranix.R.layout.dialog_exact_alarm_permission);
      sKeys.put("layout/dialog_health_alarm_permission_0", com.garranix.garranix.R.layout.dialog_health_alarm_permission);
      sKeys.put("layout/dialog_health_alarm_reward_0", com.garranix.garranix.R.layout.dialog_health_alarm_reward);
      sKeys.put("layout/dialog_live_broadcast_reward_0", com.garranix.garranix.R.layout.dialog_live_broadcast_reward);
      sKeys.put("layout/dialog_lotto_issue_0", com.garranix.garranix.R.layout.dialog_lotto_issue);
      sKeys.put("layout/dialog_sample_0", com.garranix.garranix.R.layout.dialog_sample);
      sKeys.put("layout/dialog_square_banner_0", com.garranix.garranix.R.layout.dialog_square_banner);
      sKeys.put("layout/dialog_step_count_setting_0", com.garranix.garranix.R.layout.dialog_step_count_setting);
      sKeys.put("layout/dialog_tutorial_0", com.garranix.garranix.R.layout.dialog_tutorial);
      sKeys.put("layout/dialog_url_input_0", com.garranix.garranix.R.layout.dialog_url_input);
      sKeys.put("layout/fragment_checkup_0", com.garranix.garranix.R.layout.fragment_checkup);
      sKeys.put("layout/fragment_checkup_explain_0", com.garranix.garranix.R.layout.fragment_checkup_explain);
      sKeys.put("layout/fragment_community_view_model_0", com.garranix.garranix.R.layout.fragment_community_view_model);
      sKeys.put("layout/fragment_home_view_model_0", com.garranix.garranix.R.layout.fragment_home_view_model);
      sKeys.put("layout/fragment_medicine_0", com.garranix.garranix.R.layout.fragment_medicine);
      sKeys.put("layout/fragment_medicine_explain_0", com.garranix.garranix.R.layout.fragment_medicine_explain);
      sKeys.put("layout/fragment_setting_view_model_0", com.garranix.garranix.R.layout.fragment_setting_view_model);
      sKeys.put("layout/fragment_shopping_view_model_0", com.garranix.garranix.R.layout.fragment_shopping_view_model);
      sKeys.put("layout/fragment_time_stamp_camera_0", com.garranix.garranix.R.layout.fragment_time_stamp_camera);
      sKeys.put("layout/fragment_time_stamp_gallery_0", com.garranix.garranix.R.layout.fragment_time_stamp_gallery);
      sKeys.put("layout/layout_admixer_square_banner_0", com.garranix.garranix.R.layout.layout_admixer_square_banner);
      sKeys.put("layout/layout_adpie_square_banner_0", com.garranix.garranix.R.layout.layout_adpie_square_banner);
      sKeys.put("layout/layout_attendance_box_0", com.garranix.garranix.R.layout.layout_attendance_box);
      sKeys.put("layout/layout_base_toolbar_0", com.garranix.garranix.R.layout.layout_base_toolbar);
      sKeys.put("layout/layout_coupang_square_banner_0", com.garranix.garranix.R.layout.layout_coupang_square_banner);
      sKeys.put("layout/layout_exelbid_square_banner_0", com.garranix.garranix.R.layout.layout_exelbid_square_banner);
      sKeys.put("layout/layout_foreground_notification_0", com.garranix.garranix.R.layout.layout_foreground_notification);
      sKeys.put("layout/layout_foreground_notification_dark_0", com.garranix.garranix.R.layout.layout_foreground_notification_dark);
      sKeys.put("layout/layout_kakao_home_banner_0", com.garranix.garranix.R.layout.layout_kakao_home_banner);
      sKeys.put("layout/layout_main_toolbar_0", com.garranix.garranix.R.layout.layout_main_toolbar);
      sKeys.put("layout/layout_momento_home_banner_0", com.garranix.garranix.R.layout.layout_momento_home_banner);
      sKeys.put("layout/layout_momento_square_banner_0", com.garranix.garranix.R.layout.layout_momento_square_banner);
      sKeys.put("layout/layout_naver_powerlink_home_banner_0", com.garranix.garranix.R.layout.layout_naver_powerlink_home_banner);
      sKeys.put("layout/layout_template_big_step_date_text_0", com.garranix.garranix.R.layout.layout_template_big_step_date_text);
      sKeys.put("layout/layout_template_big_step_text_0", com.garranix.garranix.R.layout.layout_template_big_step_text);
      sKeys.put("layout/layout_template_bottom_circle_step_0", com.garranix.garranix.R.layout.layout_template_bottom_circle_step);
      sKeys.put("layout/layout_template_bottom_datetime_logo_0", com.garranix.garranix.R.layout.layout_template_bottom_datetime_logo);
      sKeys.put("layout/layout_template_bottom_oval_0", com.garranix.garranix.R.layout.layout_template_bottom_oval);
      sKeys.put("layout/layout_template_just_date_0", com.garranix.garranix.R.layout.layout_template_just_date);
      sKeys.put("layout/layout_template_left_bottom_info_0", com.garranix.garranix.R.layout.layout_template_left_bottom_info);
      sKeys.put("layout/layout_template_snack_bar_0", com.garranix.garranix.R.layout.layout_template_snack_bar);
      sKeys.put("layout/layout_template_square_frame_0", com.garranix.garranix.R.layout.layout_template_square_frame);
      sKeys.put("layout/layout_template_top_bottom_text_0", com.garranix.garranix.R.layout.layout_template_top_bottom_text);
      sKeys.put("layout/layout_template_top_just_date_0", com.garranix.garranix.R.layout.layout_template_top_just_date);
      // Last layout_ entry of the first run; the entries after it follow the same order as codes
      // 80 onward.
      sKeys.put("layout/layout_toolbar_point_0", com.garranix.garranix.R.layout.layout_toolbar_point);
      sKeys.put("layout/listitem_attendance_box_0", com.garranix.garranix.R.layout.listitem_attendance_box);
      sKeys.put("layout/listitem_common_box_0", com.garranix.garranix.R.layout.listitem_common_box);
      sKeys.put("layout/listitem_cpq_quiz_live_0", com.garranix.garranix.R.layout.listitem_cpq_quiz_live);
      sKeys.put("layout/listitem_debug_alarm_0", com.garranix.garranix.R.layout.listitem_debug_alarm);
      sKeys.put("layout/listitem_debug_bottom_banner_ad_order_0", com.garranix.garranix.R.layout.listitem_debug_bottom_banner_ad_order);
      sKeys.put("layout/listitem_debug_menu_radio_button_0", com.garranix.garranix.R.layout.listitem_debug_menu_radio_button);
      sKeys.put("layout/listitem_debug_normal_0", com.garranix.garranix.R.layout.listitem_debug_normal);
      sKeys.put("layout/listitem_health_alarm_sound_0", com.garranix.garranix.R.layout.listitem_health_alarm_sound);
      sKeys.put("layout/listitem_home_menu_item_0", com.garranix.garranix.R.layout.listitem_home_menu_item);
      sKeys.put("layout/listitem_hospital_0", com.garranix.garranix.R.layout.listitem_hospital);
      // Entry for code 90; the next entry is code 91 and starts the second pass over the prefixes.
      sKeys.put("layout/listitem_time_stamp_template_0", com.garranix.garranix.R.layout.listitem_time_stamp_template);
      sKeys.put("layout/activity_mission_save_place_0", com.garranix.garranix.R.layout.activity_mission_save_place);
      sKeys.put("layout/dialog_cpq_alert_keyword_0", com.garranix.garranix.R.layout.dialog_cpq_alert_keyword);
      sKeys.put("layout/dialog_dns_ad_guard_warning_0", com.garranix.garranix.R.layout.dialog_dns_ad_guard_warning);
      sKeys.put("layout/dialog_fragment_mission_save_place_enter_url_0", com.garranix.garranix.R.layout.dialog_fragment_mission_save_place_enter_url);
      sKeys.put("layout/dialog_fragment_mission_save_place_notify_mission_fail_0", com.garranix.garranix.R.layout.dialog_fragment_mission_save_place_notify_mission_fail);
      sKeys.put("layout/dialog_mission_save_place_reward_0", com.garranix.garranix.R.layout.dialog_mission_save_place_reward);
      // HashMap keys have no order, so placing fragment_benefit_attendance before fragment_benefit
      // here does not affect lookups; only the codes in the outer class depend on listing order.
      sKeys.put("layout/fragment_benefit_attendance_0", com.garranix.garranix.R.layout.fragment_benefit_attendance);
      // "layout/fragment_benefit_0" and "layout/fragment_benefit_attendance_0" are separate keys,
      // so each returns its own R.layout id.
      sKeys.put("layout/fragment_benefit_0", com.garranix.garranix.R.layout.fragment_benefit);
      sKeys.put("layout/fragment_benefit_cash_lotto_0", com.garranix.garranix.R.layout.fragment_benefit_cash_lotto);
      sKeys.put("layout/fragment_benefit_point_0", com.garranix.garranix.R.layout.fragment_benefit_point);
      sKeys.put("layout/fragment_hospital_event_0", com.garranix.garranix.R.layout.fragment_hospital_event);
      sKeys.put("layout/layout_admob_native_banner_0", com.garranix.garranix.R.layout.layout_admob_native_banner);
      sKeys.put("layout/layout_benefit_attendance_finished_0", com.garranix.garranix.R.layout.layout_benefit_attendance_finished);
      sKeys.put("layout/layout_cpq_live_broadcast_0", com.garranix.garranix.R.layout.layout_cpq_live_broadcast);
      sKeys.put("layout/layout_cpq_quiz_banner_0", com.garranix.garranix.R.layout.layout_cpq_quiz_banner);
      sKeys.put("layout/layout_cpq_upcoming_quiz_0", com.garranix.garranix.R.layout.layout_cpq_upcoming_quiz);
      sKeys.put("layout/layout_mission_save_place_how_to_get_point_0", com.garranix.garranix.R.layout.layout_mission_save_place_how_to_get_point);
      sKeys.put("layout/layout_tester_log_scroll_view_0", com.garranix.garranix.R.layout.layout_tester_log_scroll_view);
      sKeys.put("layout/layout_toolbar_benefit_0", com.garranix.garranix.R.layout.layout_toolbar_benefit);
      sKeys.put("layout/layout_toolbar_home_0", com.garranix.garranix.R.layout.layout_toolbar_home);
      sKeys.put("layout/layout_toolbar_hospital_event_0", com.garranix.garranix.R.layout.layout_toolbar_hospital_event);
      sKeys.put("layout/listitem_banner_item_0", com.garranix.garranix.R.layout.listitem_banner_item);
      sKeys.put("layout/listitem_benefit_attendance_disabled_0", com.garranix.garranix.R.layout.listitem_benefit_attendance_disabled);
      sKeys.put("layout/listitem_benefit_attendance_enabled_0", com.garranix.garranix.R.layout.listitem_benefit_attendance_enabled);
      sKeys.put("layout/listitem_benefit_attendance_finished_0", com.garranix.garranix.R.layout.listitem_benefit_attendance_finished);
      sKeys.put("layout/listitem_benefit_attendance_loading_0", com.garranix.garranix.R.layout.listitem_benefit_attendance_loading);
      sKeys.put("layout/listitem_benefit_attendance_waiting_0", com.garranix.garranix.R.layout.listitem_benefit_attendance_waiting);
      sKeys.put("layout/listitem_benefit_point_allowance_0", com.garranix.garranix.R.layout.listitem_benefit_point_allowance);
      // "layout/listitem_benefit_point_0" maps to R.layout.listitem_benefit_point, which the outer
      // table stores under code 119.
      sKeys.put("layout/listitem_benefit_point_0", com.garranix.garranix.R.layout.listitem_benefit_point);
      sKeys.put("layout/listitem_cpq_quiz_0", com.garranix.garranix.R.layout.listitem_cpq_quiz);
      // Last of the 121 entries; HashMap.put replaces on a duplicate key, so a repeated tag here
      // would shrink the map and send that tag to the later layout id.
      sKeys.put("layout/listitem_mission_save_place_how_to_get_point_0", com.garranix.garranix.R.layout.listitem_mission_save_place_how_to_get_point);
    }
  }
}
