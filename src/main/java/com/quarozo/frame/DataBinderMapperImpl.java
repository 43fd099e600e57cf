/*
 * Maps layout resource ids and root-view tag strings to binding classes for the 73 layouts listed
 * here, and so lets binding objects be created for inflated views. A caller passes a layout id and
 * a view to getDataBinder. The id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small internal
 * number, and the switch on that number builds the matching binding only when the view's tag is
 * the expected string. getLayoutId does the reverse: it turns a tag string back into a layout id
 * through InnerLayoutIdLookup. convertBrIdToString names the two binding variable ids, and
 * collectDependencies hands back one extra mapper to consult as well.
 */
package com.quarozo.frame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.databinding.ActivityActiveAccountBindingImpl;
import com.quarozo.frame.databinding.ActivityAdvertisementBindingImpl;
import com.quarozo.frame.databinding.ActivityApkUpdateBindingImpl;
import com.quarozo.frame.databinding.ActivityChooseOrganizeBindingImpl;
import com.quarozo.frame.databinding.ActivityClassDetailsBindingImpl;
import com.quarozo.frame.databinding.ActivityCorseSingUpBindingImpl;
import com.quarozo.frame.databinding.ActivityDisplayfileBindingImpl;
import com.quarozo.frame.databinding.ActivityExamInfoBindingImpl;
import com.quarozo.frame.databinding.ActivityExamWebViewBindingImpl;
import com.quarozo.frame.databinding.ActivityFileAdminBindingImpl;
import com.quarozo.frame.databinding.ActivityFindBackPasswoordBindingImpl;
import com.quarozo.frame.databinding.ActivityFixPisitionBindingImpl;
import com.quarozo.frame.databinding.ActivityFixPisitionClassBindingImpl;
import com.quarozo.frame.databinding.ActivityImageViewBindingImpl;
import com.quarozo.frame.databinding.ActivityLearningFilesBindingImpl;
import com.quarozo.frame.databinding.ActivityLocalCourseBindingImpl;
import com.quarozo.frame.databinding.ActivityLoginBindingImpl;
import com.quarozo.frame.databinding.ActivityMainBindingImpl;
import com.quarozo.frame.databinding.ActivityMesDetailsBindingImpl;
import com.quarozo.frame.databinding.ActivityMyCertificateBindingImpl;
import com.quarozo.frame.databinding.ActivityMyClassBindingImpl;
import com.quarozo.frame.databinding.ActivityMyInfoBindingImpl;
import com.quarozo.frame.databinding.ActivityMyMesgBindingImpl;
import com.quarozo.frame.databinding.ActivityNoticeInfoBindingImpl;
import com.quarozo.frame.databinding.ActivityPublicViewBindingImpl;
import com.quarozo.frame.databinding.ActivitySearchBindingImpl;
import com.quarozo.frame.databinding.ActivitySearchResultBindingImpl;
import com.quarozo.frame.databinding.ActivitySettingBindingImpl;
import com.quarozo.frame.databinding.ActivitySplashBindingImpl;
import com.quarozo.frame.databinding.ActivityWvBindingImpl;
import com.quarozo.frame.databinding.ActivityWvExamBindingImpl;
import com.quarozo.frame.databinding.ActivityWvInformationBindingImpl;
import com.quarozo.frame.databinding.DialogOrganizeChooseBindingImpl;
import com.quarozo.frame.databinding.FragmentClassDetailExamBindingImpl;
import com.quarozo.frame.databinding.FragmentClassExamBindingImpl;
import com.quarozo.frame.databinding.FragmentClassIntroBindingImpl;
import com.quarozo.frame.databinding.FragmentClassListBindingImpl;
import com.quarozo.frame.databinding.FragmentClassNoticeBindingImpl;
import com.quarozo.frame.databinding.FragmentCourseCatalogBindingImpl;
import com.quarozo.frame.databinding.FragmentCourseIntroBindingImpl;
import com.quarozo.frame.databinding.FragmentInformationBindingImpl;
import com.quarozo.frame.databinding.FragmentListBindingImpl;
import com.quarozo.frame.databinding.FragmentLocalCourseBindingImpl;
import com.quarozo.frame.databinding.FragmentMeBindingImpl;
import com.quarozo.frame.databinding.FragmentRecommendBindingImpl;
import com.quarozo.frame.databinding.FragmentResDownLoadBindingImpl;
import com.quarozo.frame.databinding.FragmentRescourceBindingImpl;
import com.quarozo.frame.databinding.FragmentResourceClassBindingImpl;
import com.quarozo.frame.databinding.FragmentStudyBindingImpl;
import com.quarozo.frame.databinding.FragmentStudyNowBindingImpl;
import com.quarozo.frame.databinding.FragmentStudyTaskBindingImpl;
import com.quarozo.frame.databinding.HeadCourseDetailBindingImpl;
import com.quarozo.frame.databinding.ItemCertificateBindingImpl;
import com.quarozo.frame.databinding.ItemClassBindingImpl;
import com.quarozo.frame.databinding.ItemClassMyBindingImpl;
import com.quarozo.frame.databinding.ItemClassNoticeBindingImpl;
import com.quarozo.frame.databinding.ItemClassTaskBindingImpl;
import com.quarozo.frame.databinding.ItemExamBindingImpl;
import com.quarozo.frame.databinding.ItemExamDetailUnStartBindingImpl;
import com.quarozo.frame.databinding.ItemMeBindingImpl;
import com.quarozo.frame.databinding.ItemMsgBindingImpl;
import com.quarozo.frame.databinding.ItemMyExamEndBindingImpl;
import com.quarozo.frame.databinding.ItemMyExamStartingBindingImpl;
import com.quarozo.frame.databinding.ItemMyExamUnStartBindingImpl;
import com.quarozo.frame.databinding.ItemMyInfoBindingImpl;
import com.quarozo.frame.databinding.ItemNoticeBindingImpl;
import com.quarozo.frame.databinding.ItemRecommendHeaderBindingImpl;
import com.quarozo.frame.databinding.ItemRecommendHeaderRecomBindingImpl;
import com.quarozo.frame.databinding.ItemResDownLoadBindingImpl;
import com.quarozo.frame.databinding.ItemTeacherIntroBindingImpl;
import com.quarozo.frame.databinding.LayoutProgressBarWvBindingImpl;
import com.quarozo.frame.databinding.LayoutPublicTitleBindingImpl;
import com.quarozo.frame.databinding.LayoutRecomHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of androidx DataBinderMapper that holds only static lookup tables, so instances carry
 * no state of their own and every instance answers the same way. The int constants below,
 * INTERNAL_LAYOUT_ID_LOOKUP and the switch in getDataBinder must stay in step: a layout added to
 * only one of them is never bound, or it falls through to a null return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 73 with no gaps and no repeats, and 1 is the lowest.
   * Zero is never used, because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "not one of these layouts". A new constant must be positive and distinct, or its
   * case label would clash with another one or never be reached.
   */
  private static final int LAYOUT_ACTIVITYACTIVEACCOUNT = 1;

  /**
   * Each constant is used twice: once as a value put into INTERNAL_LAYOUT_ID_LOOKUP and once as a
   * case label in getDataBinder. Changing a value is harmless as long as it stays unique and above
   * zero.
   */
  private static final int LAYOUT_ACTIVITYADVERTISEMENT = 2;

  private static final int LAYOUT_ACTIVITYAPKUPDATE = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEORGANIZE = 4;

  private static final int LAYOUT_ACTIVITYCLASSDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCORSESINGUP = 6;

  private static final int LAYOUT_ACTIVITYDISPLAYFILE = 7;

  private static final int LAYOUT_ACTIVITYEXAMINFO = 8;

  private static final int LAYOUT_ACTIVITYEXAMWEBVIEW = 9;

  private static final int LAYOUT_ACTIVITYFILEADMIN = 10;

  private static final int LAYOUT_ACTIVITYFINDBACKPASSWOORD = 11;

  private static final int LAYOUT_ACTIVITYFIXPISITION = 12;

  private static final int LAYOUT_ACTIVITYFIXPISITIONCLASS = 13;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 14;

  private static final int LAYOUT_ACTIVITYLEARNINGFILES = 15;

  private static final int LAYOUT_ACTIVITYLOCALCOURSE = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  /**
   * The internal number 18 is only a switch key. It has no link to the R.layout.activity_main
   * value, which the static block maps onto it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMESDETAILS = 19;

  private static final int LAYOUT_ACTIVITYMYCERTIFICATE = 20;

  private static final int LAYOUT_ACTIVITYMYCLASS = 21;

  private static final int LAYOUT_ACTIVITYMYINFO = 22;

  private static final int LAYOUT_ACTIVITYMYMESG = 23;

  private static final int LAYOUT_ACTIVITYNOTICEINFO = 24;

  private static final int LAYOUT_ACTIVITYPUBLICVIEW = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYWV = 30;

  private static final int LAYOUT_ACTIVITYWVEXAM = 31;

  private static final int LAYOUT_ACTIVITYWVINFORMATION = 32;

  /**
   * The dialog layout shares the one number space with activities, fragments and items. The switch
   * tells them apart by this number alone.
   */
  private static final int LAYOUT_DIALOGORGANIZECHOOSE = 33;

  private static final int LAYOUT_FRAGMENTCLASSDETAILEXAM = 34;

  private static final int LAYOUT_FRAGMENTCLASSEXAM = 35;

  private static final int LAYOUT_FRAGMENTCLASSINTRO = 36;

  private static final int LAYOUT_FRAGMENTCLASSLIST = 37;

  private static final int LAYOUT_FRAGMENTCLASSNOTICE = 38;

  private static final int LAYOUT_FRAGMENTCOURSECATALOG = 39;

  private static final int LAYOUT_FRAGMENTCOURSEINTRO = 40;

  private static final int LAYOUT_FRAGMENTINFORMATION = 41;

  private static final int LAYOUT_FRAGMENTLIST = 42;

  private static final int LAYOUT_FRAGMENTLOCALCOURSE = 43;

  private static final int LAYOUT_FRAGMENTME = 44;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 45;

  /**
   * 47 is declared before 46 (LAYOUT_FRAGMENTRESDOWNLOAD below), so the values are not in
   * declaration order. Only uniqueness matters here: the switch matches by value, and the order of
   * cases or declarations does not change which branch runs.
   */
  private static final int LAYOUT_FRAGMENTRESCOURCE = 47;

  /**
   * Holds 46, which sits between LAYOUT_FRAGMENTRECOMMEND (45) and LAYOUT_FRAGMENTRESCOURCE (47).
   * It still has its own put call and its own case label.
   */
  private static final int LAYOUT_FRAGMENTRESDOWNLOAD = 46;

  private static final int LAYOUT_FRAGMENTRESOURCECLASS = 48;

  private static final int LAYOUT_FRAGMENTSTUDY = 49;

  private static final int LAYOUT_FRAGMENTSTUDYNOW = 50;

  private static final int LAYOUT_FRAGMENTSTUDYTASK = 51;

  private static final int LAYOUT_HEADCOURSEDETAIL = 52;

  private static final int LAYOUT_ITEMCERTIFICATE = 53;

  private static final int LAYOUT_ITEMCLASS = 54;

  private static final int LAYOUT_ITEMCLASSMY = 55;

  private static final int LAYOUT_ITEMCLASSNOTICE = 56;

  private static final int LAYOUT_ITEMCLASSTASK = 57;

  private static final int LAYOUT_ITEMEXAM = 58;

  private static final int LAYOUT_ITEMEXAMDETAILUNSTART = 59;

  private static final int LAYOUT_ITEMME = 60;

  private static final int LAYOUT_ITEMMSG = 61;

  private static final int LAYOUT_ITEMMYEXAMEND = 62;

  private static final int LAYOUT_ITEMMYEXAMSTARTING = 63;

  private static final int LAYOUT_ITEMMYEXAMUNSTART = 64;

  private static final int LAYOUT_ITEMMYINFO = 65;

  private static final int LAYOUT_ITEMNOTICE = 66;

  private static final int LAYOUT_ITEMRECOMMENDHEADER = 67;

  private static final int LAYOUT_ITEMRECOMMENDHEADERRECOM = 68;

  private static final int LAYOUT_ITEMRESDOWNLOAD = 69;

  private static final int LAYOUT_ITEMTEACHERINTRO = 70;

  private static final int LAYOUT_LAYOUTPROGRESSBARWV = 71;

  private static final int LAYOUT_LAYOUTPUBLICTITLE = 72;

  /**
   * 73 is the highest internal number and matches the 73 put calls in the static block and the 73
   * case labels.
   */
  private static final int LAYOUT_LAYOUTRECOMHEADER = 73;

  /**
   * Maps an R.layout id to the internal number from the constants above. The capacity 73 fits the
   * 73 entries that the static block inserts. Lookups on a missing key return 0, and getDataBinder
   * depends on that default to reject layouts that are not listed here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each line pairs one R.layout id with the constant of the same layout name. A
    // duplicate R.layout key would leave only the last internal number for that layout, because a
    // later put replaces an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_account, LAYOUT_ACTIVITYACTIVEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertisement, LAYOUT_ACTIVITYADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apk_update, LAYOUT_ACTIVITYAPKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_organize, LAYOUT_ACTIVITYCHOOSEORGANIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_details, LAYOUT_ACTIVITYCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_corse_sing_up, LAYOUT_ACTIVITYCORSESINGUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_displayfile, LAYOUT_ACTIVITYDISPLAYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_info, LAYOUT_ACTIVITYEXAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_web_view, LAYOUT_ACTIVITYEXAMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_admin, LAYOUT_ACTIVITYFILEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_back_passwoord, LAYOUT_ACTIVITYFINDBACKPASSWOORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_pisition, LAYOUT_ACTIVITYFIXPISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_pisition_class, LAYOUT_ACTIVITYFIXPISITIONCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learning_files, LAYOUT_ACTIVITYLEARNINGFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_course, LAYOUT_ACTIVITYLOCALCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // An example of the pairing: R.layout.activity_main maps to 18, and case LAYOUT_ACTIVITYMAIN
    // in getDataBinder then expects the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mes_details, LAYOUT_ACTIVITYMESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_certificate, LAYOUT_ACTIVITYMYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_class, LAYOUT_ACTIVITYMYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mesg, LAYOUT_ACTIVITYMYMESG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_info, LAYOUT_ACTIVITYNOTICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_view, LAYOUT_ACTIVITYPUBLICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wv, LAYOUT_ACTIVITYWV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wv_exam, LAYOUT_ACTIVITYWVEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wv_information, LAYOUT_ACTIVITYWVINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_organize_choose, LAYOUT_DIALOGORGANIZECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_detail_exam, LAYOUT_FRAGMENTCLASSDETAILEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_exam, LAYOUT_FRAGMENTCLASSEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_intro, LAYOUT_FRAGMENTCLASSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_list, LAYOUT_FRAGMENTCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_notice, LAYOUT_FRAGMENTCLASSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_catalog, LAYOUT_FRAGMENTCOURSECATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_intro, LAYOUT_FRAGMENTCOURSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_course, LAYOUT_FRAGMENTLOCALCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    // This line and the next are in alphabetical order by layout name, not by internal number:
    // res_down_load maps to 46 and rescource to 47, in line with the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_down_load, LAYOUT_FRAGMENTRESDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rescource, LAYOUT_FRAGMENTRESCOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_class, LAYOUT_FRAGMENTRESOURCECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_now, LAYOUT_FRAGMENTSTUDYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_task, LAYOUT_FRAGMENTSTUDYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_course_detail, LAYOUT_HEADCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate, LAYOUT_ITEMCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_my, LAYOUT_ITEMCLASSMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_notice, LAYOUT_ITEMCLASSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_task, LAYOUT_ITEMCLASSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam, LAYOUT_ITEMEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_detail_un_start, LAYOUT_ITEMEXAMDETAILUNSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me, LAYOUT_ITEMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_exam_end, LAYOUT_ITEMMYEXAMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_exam_starting, LAYOUT_ITEMMYEXAMSTARTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_exam_un_start, LAYOUT_ITEMMYEXAMUNSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_info, LAYOUT_ITEMMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_header, LAYOUT_ITEMRECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_header_recom, LAYOUT_ITEMRECOMMENDHEADERRECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_down_load, LAYOUT_ITEMRESDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_intro, LAYOUT_ITEMTEACHERINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar_wv, LAYOUT_LAYOUTPROGRESSBARWV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_public_title, LAYOUT_LAYOUTPUBLICTITLE);
    // Last of the 73 entries. A layout added to the switch needs a line here as well, or its case
    // can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recom_header, LAYOUT_LAYOUTRECOMHEADER);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of the 73
   * listed layouts. The view is touched only after the layout is known, so an unknown id returns
   * null without reading the view. A known layout with a missing tag throws RuntimeException. A
   * known layout whose tag differs from the expected string throws IllegalArgumentException. Each
   * call builds a new binding object, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the dense internal number. Example: layoutId =
    // R.layout.activity_login gives 17 (LAYOUT_ACTIVITYLOGIN). Any id not put in the static block
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not handled here, so control skips to the final return null. That
    // lets a caller try other mappers for such ids.
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies which layout it was inflated from. It is compared
      // below against a fixed string for the selected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id whose view has no tag cannot be checked, so this throws rather than
        // returning null. The exception type differs from the one thrown for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern: compare the tag with "layout/<name>_0", return a new
      // binding on a match, otherwise throw. No case falls through, because each one ends in a
      // return or a throw.
      switch(localizedLayoutId) {
        // Example: layoutId = R.layout.activity_active_account maps to 1 and lands here. With tag
        // "layout/activity_active_account_0" it returns ActivityActiveAccountBindingImpl.
        case  LAYOUT_ACTIVITYACTIVEACCOUNT: {
          // The string literal's equals is called with tag as the argument, so a tag that is not a
          // String, or a different string, simply compares false and leads to the throw below.
          if ("layout/activity_active_account_0".equals(tag)) {
            return new ActivityActiveAccountBindingImpl(component, view);
          }
          // Reached when the view belongs to a known layout but carries another tag, for example
          // "layout/activity_advertisement_0". The message names the expected layout and includes
          // the tag that was received.
          throw new IllegalArgumentException("The tag for activity_active_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISEMENT: {
          if ("layout/activity_advertisement_0".equals(tag)) {
            return new ActivityAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPKUPDATE: {
          if ("layout/activity_apk_update_0".equals(tag)) {
            return new ActivityApkUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apk_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEORGANIZE: {
          if ("layout/activity_choose_organize_0".equals(tag)) {
            return new ActivityChooseOrganizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_organize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSDETAILS: {
          if ("layout/activity_class_details_0".equals(tag)) {
            return new ActivityClassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCORSESINGUP: {
          if ("layout/activity_corse_sing_up_0".equals(tag)) {
            return new ActivityCorseSingUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corse_sing_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYFILE: {
          if ("layout/activity_displayfile_0".equals(tag)) {
            return new ActivityDisplayfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_displayfile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINFO: {
          if ("layout/activity_exam_info_0".equals(tag)) {
            return new ActivityExamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMWEBVIEW: {
          if ("layout/activity_exam_web_view_0".equals(tag)) {
            return new ActivityExamWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEADMIN: {
          if ("layout/activity_file_admin_0".equals(tag)) {
            return new ActivityFileAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDBACKPASSWOORD: {
          if ("layout/activity_find_back_passwoord_0".equals(tag)) {
            return new ActivityFindBackPasswoordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_back_passwoord is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIXPISITION: {
          if ("layout/activity_fix_pisition_0".equals(tag)) {
            return new ActivityFixPisitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fix_pisition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIXPISITIONCLASS: {
          if ("layout/activity_fix_pisition_class_0".equals(tag)) {
            return new ActivityFixPisitionClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fix_pisition_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEW: {
          if ("layout/activity_image_view_0".equals(tag)) {
            return new ActivityImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNINGFILES: {
          if ("layout/activity_learning_files_0".equals(tag)) {
            return new ActivityLearningFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALCOURSE: {
          if ("layout/activity_local_course_0".equals(tag)) {
            return new ActivityLocalCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_course is invalid. Received: " + tag);
        }
        // Example: layoutId = R.layout.activity_login gives 17 and reaches this case. A view
        // tagged "layout/activity_login_0" yields ActivityLoginBindingImpl. A view tagged
        // "layout/activity_main_0" throws IllegalArgumentException, even though that tag belongs
        // to another listed layout.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESDETAILS: {
          if ("layout/activity_mes_details_0".equals(tag)) {
            return new ActivityMesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mes_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCERTIFICATE: {
          if ("layout/activity_my_certificate_0".equals(tag)) {
            return new ActivityMyCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCLASS: {
          if ("layout/activity_my_class_0".equals(tag)) {
            return new ActivityMyClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMESG: {
          if ("layout/activity_my_mesg_0".equals(tag)) {
            return new ActivityMyMesgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mesg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEINFO: {
          if ("layout/activity_notice_info_0".equals(tag)) {
            return new ActivityNoticeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICVIEW: {
          if ("layout/activity_public_view_0".equals(tag)) {
            return new ActivityPublicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWV: {
          if ("layout/activity_wv_0".equals(tag)) {
            return new ActivityWvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWVEXAM: {
          if ("layout/activity_wv_exam_0".equals(tag)) {
            return new ActivityWvExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wv_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWVINFORMATION: {
          if ("layout/activity_wv_information_0".equals(tag)) {
            return new ActivityWvInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wv_information is invalid. Received: " + tag);
        }
        // The dialog layout is handled exactly like the activity and fragment layouts: the same
        // tag format, and a binding built from the component and the view.
        case  LAYOUT_DIALOGORGANIZECHOOSE: {
          if ("layout/dialog_organize_choose_0".equals(tag)) {
            return new DialogOrganizeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_organize_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSDETAILEXAM: {
          if ("layout/fragment_class_detail_exam_0".equals(tag)) {
            return new FragmentClassDetailExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_detail_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSEXAM: {
          if ("layout/fragment_class_exam_0".equals(tag)) {
            return new FragmentClassExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSINTRO: {
          if ("layout/fragment_class_intro_0".equals(tag)) {
            return new FragmentClassIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSLIST: {
          if ("layout/fragment_class_list_0".equals(tag)) {
            return new FragmentClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSNOTICE: {
          if ("layout/fragment_class_notice_0".equals(tag)) {
            return new FragmentClassNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECATALOG: {
          if ("layout/fragment_course_catalog_0".equals(tag)) {
            return new FragmentCourseCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEINTRO: {
          if ("layout/fragment_course_intro_0".equals(tag)) {
            return new FragmentCourseIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALCOURSE: {
          if ("layout/fragment_local_course_0".equals(tag)) {
            return new FragmentLocalCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        // The internal number here is 46. The case order follows layout names, not numbers, which
        // is allowed because a switch matches values in any order.
        case  LAYOUT_FRAGMENTRESDOWNLOAD: {
          if ("layout/fragment_res_down_load_0".equals(tag)) {
            return new FragmentResDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_down_load is invalid. Received: " + tag);
        }
        // Internal number 47, declared before 46 among the constants. The expected tag keeps the
        // layout name's spelling exactly, so the tag in the layout resource must match it
        // character for character.
        case  LAYOUT_FRAGMENTRESCOURCE: {
          if ("layout/fragment_rescource_0".equals(tag)) {
            return new FragmentRescourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rescource is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCECLASS: {
          if ("layout/fragment_resource_class_0".equals(tag)) {
            return new FragmentResourceClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resource_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYNOW: {
          if ("layout/fragment_study_now_0".equals(tag)) {
            return new FragmentStudyNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYTASK: {
          if ("layout/fragment_study_task_0".equals(tag)) {
            return new FragmentStudyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADCOURSEDETAIL: {
          if ("layout/head_course_detail_0".equals(tag)) {
            return new HeadCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_course_detail is invalid. Received: " + tag);
        }
        // The item layouts start here, running from 53 to 70. Each item view is built into its own
        // binding through the same tag check as the screens.
        case  LAYOUT_ITEMCERTIFICATE: {
          if ("layout/item_certificate_0".equals(tag)) {
            return new ItemCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS: {
          if ("layout/item_class_0".equals(tag)) {
            return new ItemClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSMY: {
          if ("layout/item_class_my_0".equals(tag)) {
            return new ItemClassMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSNOTICE: {
          if ("layout/item_class_notice_0".equals(tag)) {
            return new ItemClassNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSTASK: {
          if ("layout/item_class_task_0".equals(tag)) {
            return new ItemClassTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAM: {
          if ("layout/item_exam_0".equals(tag)) {
            return new ItemExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMDETAILUNSTART: {
          if ("layout/item_exam_detail_un_start_0".equals(tag)) {
            return new ItemExamDetailUnStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_detail_un_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMME: {
          if ("layout/item_me_0".equals(tag)) {
            return new ItemMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSG: {
          if ("layout/item_msg_0".equals(tag)) {
            return new ItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYEXAMEND: {
          if ("layout/item_my_exam_end_0".equals(tag)) {
            return new ItemMyExamEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_exam_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYEXAMSTARTING: {
          if ("layout/item_my_exam_starting_0".equals(tag)) {
            return new ItemMyExamStartingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_exam_starting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYEXAMUNSTART: {
          if ("layout/item_my_exam_un_start_0".equals(tag)) {
            return new ItemMyExamUnStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_exam_un_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINFO: {
          if ("layout/item_my_info_0".equals(tag)) {
            return new ItemMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDHEADER: {
          if ("layout/item_recommend_header_0".equals(tag)) {
            return new ItemRecommendHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDHEADERRECOM: {
          if ("layout/item_recommend_header_recom_0".equals(tag)) {
            return new ItemRecommendHeaderRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_header_recom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESDOWNLOAD: {
          if ("layout/item_res_down_load_0".equals(tag)) {
            return new ItemResDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_down_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERINTRO: {
          if ("layout/item_teacher_intro_0".equals(tag)) {
            return new ItemTeacherIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_intro is invalid. Received: " + tag);
        }
        // The three layout_* entries (71 to 73) end the table. They follow the same single-root
        // rule.
        case  LAYOUT_LAYOUTPROGRESSBARWV: {
          if ("layout/layout_progress_bar_wv_0".equals(tag)) {
            return new LayoutProgressBarWvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_bar_wv is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBLICTITLE: {
          if ("layout/layout_public_title_0".equals(tag)) {
            return new LayoutPublicTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_public_title is invalid. Received: " + tag);
        }
        // Last case (73). Any internal number without a case would leave the switch and return
        // null. No such number exists now, because every constant from 1 to 73 has a case.
        case  LAYOUT_LAYOUTRECOMHEADER: {
          if ("layout/layout_recom_header_0".equals(tag)) {
            return new LayoutRecomHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recom_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case for a
    // known id returns or throws.
    return null;
  }

  /**
   * Variant for an inflation that yields several root views. A null or empty array returns null at
   * once. For a known layout, views[0] must carry a tag or RuntimeException is thrown. The switch
   * has no cases, so every path that passes the tag check returns null and no binding is built
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method. An unknown id gives 0 and returns null
    // without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other array elements are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always leaves the switch and reaches the final return.
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Returns 0 for a null tag or for any
   * string not among the 73 keys. Example: "layout/activity_main_0" returns
   * R.layout.activity_main, and "layout/activity_main" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply return null, but the explicit check returns 0
    // straight away without a lookup.
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here loads the holder class, so its HashMap is built on the
    // first getLayoutId call and not when DataBinderMapperImpl is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Unboxing a null Integer would throw
    // NullPointerException, so missing keys map to 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only 0 ("_all") and 1 ("data") are known, and any
   * other id returns null, because SparseArray.get gives null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys loads that holder class, so the two-entry table is built only on
    // first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers to be consulted in addition to this one. Each call returns a new
   * list holding a new instance of the androidx base adapters mapper, so callers may keep or
   * change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable id names. Because it is a nested static class, its table is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by int id. Capacity 2 covers the two entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 has the name "_all".
      sKeys.put(0, "_all");
      // Id 1 has the name "data". Adding a variable means adding its id and name here, or
      // convertBrIdToString returns null for it.
      sKeys.put(1, "data");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Its static block fills it once, when the
   * holder is first referenced, and nothing changes it afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same "layout/<name>_0" strings that getDataBinder compares against. The 73 is
     * only an initial capacity for the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // The keys must match the literals in getDataBinder's cases exactly. If a key here differed
      // from the string a case expects, getLayoutId and getDataBinder would disagree about that
      // layout.
      sKeys.put("layout/activity_active_account_0", R.layout.activity_active_account);
      sKeys.put("layout/activity_advertisement_0", R.layout.activity_advertisement);
      sKeys.put("layout/activity_apk_update_0", R.layout.activity_apk_update);
      sKeys.put("layout/activity_choose_organize_0", R.layout.activity_choose_organize);
      sKeys.put("layout/activity_class_details_0", R.layout.activity_class_details);
      sKeys.put("layout/activity_corse_sing_up_0", R.layout.activity_corse_sing_up);
      sKeys.put("layout/activity_displayfile_0", R.layout.activity_displayfile);
      sKeys.put("layout/activity_exam_info_0", R.layout.activity_exam_info);
      sKeys.put("layout/activity_exam_web_view_0", R.layout.activity_exam_web_view);
      sKeys.put("layout/activity_file_admin_0", R.layout.activity_file_admin);
      sKeys.put("layout/activity_find_back_passwoord_0", R.layout.activity_find_back_passwoord);
      sKeys.put("layout/activity_fix_pisition_0", R.layout.activity_fix_pisition);
      sKeys.put("layout/activity_fix_pisition_class_0", R.layout.activity_fix_pisition_class);
      sKeys.put("layout/activity_image_view_0", R.layout.activity_image_view);
      sKeys.put("layout/activity_learning_files_0", R.layout.activity_learning_files);
      sKeys.put("layout/activity_local_course_0", R.layout.activity_local_course);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mes_details_0", R.layout.activity_mes_details);
      sKeys.put("layout/activity_my_certificate_0", R.layout.activity_my_certificate);
      sKeys.put("layout/activity_my_class_0", R.layout.activity_my_class);
      sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
      sKeys.put("layout/activity_my_mesg_0", R.layout.activity_my_mesg);
      sKeys.put("layout/activity_notice_info_0", R.layout.activity_notice_info);
      sKeys.put("layout/activity_public_view_0", R.layout.activity_public_view);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      // Example entry: the tag "layout/activity_splash_0" returns R.layout.activity_splash from
      // getLayoutId. The same tag is the one case LAYOUT_ACTIVITYSPLASH accepts.
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_wv_0", R.layout.activity_wv);
      sKeys.put("layout/activity_wv_exam_0", R.layout.activity_wv_exam);
      sKeys.put("layout/activity_wv_information_0", R.layout.activity_wv_information);
      sKeys.put("layout/dialog_organize_choose_0", R.layout.dialog_organize_choose);
      sKeys.put("layout/fragment_class_detail_exam_0", R.layout.fragment_class_detail_exam);
      sKeys.put("layout/fragment_class_exam_0", R.layout.fragment_class_exam);
      sKeys.put("layout/fragment_class_intro_0", R.layout.fragment_class_intro);
      sKeys.put("layout/fragment_class_list_0", R.layout.fragment_class_list);
      sKeys.put("layout/fragment_class_notice_0", R.layout.fragment_class_notice);
      sKeys.put("layout/fragment_course_catalog_0", R.layout.fragment_course_catalog);
      sKeys.put("layout/fragment_course_intro_0", R.layout.fragment_course_intro);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_local_course_0", R.layout.fragment_local_course);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      // This map has no internal numbers, so the 46/47 order of the two resource layouts does not
      // matter here. Only the string key and the R.layout value are stored.
      sKeys.put("layout/fragment_res_down_load_0", R.layout.fragment_res_down_load);
      sKeys.put("layout/fragment_rescource_0", R.layout.fragment_rescource);
      sKeys.put("layout/fragment_resource_class_0", R.layout.fragment_resource_class);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_study_now_0", R.layout.fragment_study_now);
      sKeys.put("layout/fragment_study_task_0", R.layout.fragment_study_task);
      sKeys.put("layout/head_course_detail_0", R.layout.head_course_detail);
      sKeys.put("layout/item_certificate_0", R.layout.item_certificate);
      sKeys.put("layout/item_class_0", R.layout.item_class);
      sKeys.put("layout/item_class_my_0", R.layout.item_class_my);
      sKeys.put("layout/item_class_notice_0", R.layout.item_class_notice);
      sKeys.put("layout/item_class_task_0", R.layout.item_class_task);
      sKeys.put("layout/item_exam_0", R.layout.item_exam);
      sKeys.put("layout/item_exam_detail_un_start_0", R.layout.item_exam_detail_un_start);
      sKeys.put("layout/item_me_0", R.layout.item_me);
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      sKeys.put("layout/item_my_exam_end_0", R.layout.item_my_exam_end);
      sKeys.put("layout/item_my_exam_starting_0", R.layout.item_my_exam_starting);
      sKeys.put("layout/item_my_exam_un_start_0", R.layout.item_my_exam_un_start);
      sKeys.put("layout/item_my_info_0", R.layout.item_my_info);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_recommend_header_0", R.layout.item_recommend_header);
      sKeys.put("layout/item_recommend_header_recom_0", R.layout.item_recommend_header_recom);
      sKeys.put("layout/item_res_down_load_0", R.layout.item_res_down_load);
      sKeys.put("layout/item_teacher_intro_0", R.layout.item_teacher_intro);
      sKeys.put("layout/layout_progress_bar_wv_0", R.layout.layout_progress_bar_wv);
      sKeys.put("layout/layout_public_title_0", R.layout.layout_public_title);
      // Last of the 73 pairs. Together with INTERNAL_LAYOUT_ID_LOOKUP it covers the same set of
      // layouts, one from the id side and one from the tag side.
      sKeys.put("layout/layout_recom_header_0", R.layout.layout_recom_header);
    }
  }
}
