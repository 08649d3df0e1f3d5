/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * converts between layout tag strings, layout resource ids and binding property names.
 * getDataBinder first translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a dense
 * number from 1 to 113. It then picks one of three switch methods by (number - 1) / 50, and that
 * method checks the view's tag against one expected string before constructing the binding.
 * getLayoutId runs the reverse path, from tag string to resource id, through InnerLayoutIdLookup.
 * The tables and the switch literals must name the same layouts with the same tags, or a lookup in
 * one direction yields an id that the other direction rejects.
 */
package com.xj.divineloveparadise;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.databinding.ActivityAblumBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityBuyzzbBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityChildBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityCustomLabel2BindingImpl;
import com.xj.divineloveparadise.databinding.ActivityCustomLabelBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityDdxqBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityDingdanBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityFwpjBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityGrxxBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityGxxyBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityHtmlBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityInfoDetailBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityJbzlBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityListBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityLoveBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityMarryBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityPingjiaBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityPingjiaListBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityQianbaoBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityQtzChatBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityQtzscBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityQtzssBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityQtzszBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySaikePlayBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySetIndestryBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySetInfoBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySetNicknameBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySetProBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySetVoiceBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySqjsBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySqqtzBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityStepFourBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityStepOneBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityStepOneChangeBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityStepThreeBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityStepTwoBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySyjsfsBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySyqmBindingImpl;
import com.xj.divineloveparadise.databinding.ActivitySzmxBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityTcfwBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityThfwBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityTqsqjsBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityVipPayBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityWdbqBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityWdbqEditBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityWebBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityWwcsyBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityWzfwBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityXtxxBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityYeczBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityYtxsyBindingImpl;
import com.xj.divineloveparadise.databinding.ActivityZffsBindingImpl;
import com.xj.divineloveparadise.databinding.AdapterHotPackageBindingImpl;
import com.xj.divineloveparadise.databinding.AdapterPackageRecommendBindingImpl;
import com.xj.divineloveparadise.databinding.DialogChatbuyBindingImpl;
import com.xj.divineloveparadise.databinding.DialogDatepickerBindingImpl;
import com.xj.divineloveparadise.databinding.DialogInfoExmapleBindingImpl;
import com.xj.divineloveparadise.databinding.DialogJiedanBindingImpl;
import com.xj.divineloveparadise.databinding.DialogSuccessBindingImpl;
import com.xj.divineloveparadise.databinding.DialogTimepickerBindingImpl;
import com.xj.divineloveparadise.databinding.FragmentChatVoiceBindingImpl;
import com.xj.divineloveparadise.databinding.FragmentHomeVillaBindingImpl;
import com.xj.divineloveparadise.databinding.FragmentPlaylistDialogBindingImpl;
import com.xj.divineloveparadise.databinding.FragmentQtzBindingImpl;
import com.xj.divineloveparadise.databinding.IncludeMineQtzBindingImpl;
import com.xj.divineloveparadise.databinding.IncludeMineQtzTopBindingImpl;
import com.xj.divineloveparadise.databinding.InfoDetailLayoutBindingImpl;
import com.xj.divineloveparadise.databinding.InfoLayoutBindingImpl;
import com.xj.divineloveparadise.databinding.ItemAlbumBindingImpl;
import com.xj.divineloveparadise.databinding.ItemDdBindingImpl;
import com.xj.divineloveparadise.databinding.ItemHomeLabelBindingImpl;
import com.xj.divineloveparadise.databinding.ItemHomeListenerBindingImpl;
import com.xj.divineloveparadise.databinding.ItemHomeProBindingImpl;
import com.xj.divineloveparadise.databinding.ItemHomeRecommendListBindingImpl;
import com.xj.divineloveparadise.databinding.ItemHomeVisitorBindingImpl;
import com.xj.divineloveparadise.databinding.ItemInduBindingImpl;
import com.xj.divineloveparadise.databinding.ItemJsbyBindingImpl;
import com.xj.divineloveparadise.databinding.ItemLabelBindingImpl;
import com.xj.divineloveparadise.databinding.ItemLabelGrayBindingImpl;
import com.xj.divineloveparadise.databinding.ItemLabelPlusBindingImpl;
import com.xj.divineloveparadise.databinding.ItemListBindingImpl;
import com.xj.divineloveparadise.databinding.ItemListenerBindingImpl;
import com.xj.divineloveparadise.databinding.ItemMineLabelBindingImpl;
import com.xj.divineloveparadise.databinding.ItemMineZxBindingImpl;
import com.xj.divineloveparadise.databinding.ItemMyLabelBindingImpl;
import com.xj.divineloveparadise.databinding.ItemPinglunBindingImpl;
import com.xj.divineloveparadise.databinding.ItemPlayListBindingImpl;
import com.xj.divineloveparadise.databinding.ItemQtzscBindingImpl;
import com.xj.divineloveparadise.databinding.ItemRechargeBindingImpl;
import com.xj.divineloveparadise.databinding.ItemSpinnerBindingImpl;
import com.xj.divineloveparadise.databinding.ItemSqjsBindingImpl;
import com.xj.divineloveparadise.databinding.ItemSzmxBindingImpl;
import com.xj.divineloveparadise.databinding.ItemTqjsBindingImpl;
import com.xj.divineloveparadise.databinding.ItemTrackBindingImpl;
import com.xj.divineloveparadise.databinding.ItemWwcsyBindingImpl;
import com.xj.divineloveparadise.databinding.ItemXfzsBindingImpl;
import com.xj.divineloveparadise.databinding.ItemXtxxBindingImpl;
import com.xj.divineloveparadise.databinding.ItemYtxsyBindingImpl;
import com.xj.divineloveparadise.databinding.LayoutMyVillaHeadBindingImpl;
import com.xj.divineloveparadise.databinding.MvpPulicLayoutTitleBindingImpl;
import com.xj.divineloveparadise.databinding.Patch201901FragmentHomeBindingImpl;
import com.xj.divineloveparadise.databinding.Patch201905FragmentHomeBindingImpl;
import com.xj.divineloveparadise.databinding.Patch201905FragmentMessageBindingImpl;
import com.xj.divineloveparadise.databinding.RcFrConversationBindingImpl;
import com.xj.divineloveparadise.databinding.RecylerviewLayoutBindingImpl;
import com.xj.divineloveparadise.databinding.TitleBaseBindingImpl;
import com.xj.divineloveparadise.databinding.TitleBaseDdBindingImpl;
import com.xj.divineloveparadise.databinding.TitleBasePinkBindingImpl;
import com.xj.divineloveparadise.databinding.TitleBaseWhiteBindingImpl;
import com.xj.divineloveparadise.databinding.TitleChatBindingImpl;
import com.xj.divineloveparadise.databinding.TitleCourseSearchBindingImpl;
import com.xj.divineloveparadise.databinding.TitleHome201905BindingImpl;
import com.xj.divineloveparadise.databinding.TitleSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * all instances share the same lookups and differ only in identity. This class answers only for
 * the 113 layouts listed in its tables; collectDependencies names three further mappers alongside
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key. getDataBinder treats a result of 0 as an unknown layout, so an entry numbered 0 would
   * never be dispatched.
   */
  private static final int LAYOUT_ACTIVITYABLUM = 1;

  /**
   * Each constant is one more than the one before it. That gives a gap-free range from 1 to 113,
   * which the (id - 1) / 50 dispatch in getDataBinder splits into blocks of fifty.
   */
  private static final int LAYOUT_ACTIVITYBUYZZB = 2;

  private static final int LAYOUT_ACTIVITYCHILD = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMLABEL = 4;

  /**
   * Kept apart from LAYOUT_ACTIVITYCUSTOMLABEL (4). Their tags, layout/activity_custom_label_0 and
   * layout/activity_custom_label2_0, differ only by the 2. The switch compares whole strings with
   * equals, so neither tag can be taken for the other.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMLABEL2 = 5;

  private static final int LAYOUT_ACTIVITYDDXQ = 6;

  private static final int LAYOUT_ACTIVITYDINGDAN = 7;

  private static final int LAYOUT_ACTIVITYFWPJ = 8;

  private static final int LAYOUT_ACTIVITYGRXX = 9;

  private static final int LAYOUT_ACTIVITYGXXY = 10;

  private static final int LAYOUT_ACTIVITYHTML = 11;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 12;

  private static final int LAYOUT_ACTIVITYJBZL = 13;

  private static final int LAYOUT_ACTIVITYLIST = 14;

  private static final int LAYOUT_ACTIVITYLOVE = 15;

  private static final int LAYOUT_ACTIVITYMARRY = 16;

  private static final int LAYOUT_ACTIVITYPINGJIA = 17;

  /**
   * Value 18 lands in block 0, since (18 - 1) / 50 = 0 in integer division, so
   * internalGetViewDataBinding0 builds this binding.
   */
  private static final int LAYOUT_ACTIVITYPINGJIALIST = 18;

  private static final int LAYOUT_ACTIVITYQIANBAO = 19;

  /**
   * activity_qtz_chat (20) and activity_qtzsc (21) are separate entries. The underscore is part of
   * the tag, so layout/activity_qtz_chat_0 and layout/activity_qtzsc_0 never match each other.
   */
  private static final int LAYOUT_ACTIVITYQTZCHAT = 20;

  private static final int LAYOUT_ACTIVITYQTZSC = 21;

  private static final int LAYOUT_ACTIVITYQTZSS = 22;

  private static final int LAYOUT_ACTIVITYQTZSZ = 23;

  private static final int LAYOUT_ACTIVITYSAIKEPLAY = 24;

  private static final int LAYOUT_ACTIVITYSETINDESTRY = 25;

  private static final int LAYOUT_ACTIVITYSETINFO = 26;

  private static final int LAYOUT_ACTIVITYSETNICKNAME = 27;

  private static final int LAYOUT_ACTIVITYSETPRO = 28;

  private static final int LAYOUT_ACTIVITYSETVOICE = 29;

  private static final int LAYOUT_ACTIVITYSQJS = 30;

  private static final int LAYOUT_ACTIVITYSQQTZ = 31;

  private static final int LAYOUT_ACTIVITYSTEPFOUR = 32;

  private static final int LAYOUT_ACTIVITYSTEPONE = 33;

  /**
   * activity_step_one_change has its own number, 34, next to activity_step_one at 33. The longer
   * name is a separate layout with its own tag and binding class; no suffix on a shared tag
   * selects it.
   */
  private static final int LAYOUT_ACTIVITYSTEPONECHANGE = 34;

  private static final int LAYOUT_ACTIVITYSTEPTHREE = 35;

  private static final int LAYOUT_ACTIVITYSTEPTWO = 36;

  private static final int LAYOUT_ACTIVITYSYJSFS = 37;

  private static final int LAYOUT_ACTIVITYSYQM = 38;

  private static final int LAYOUT_ACTIVITYSZMX = 39;

  private static final int LAYOUT_ACTIVITYTCFW = 40;

  private static final int LAYOUT_ACTIVITYTHFW = 41;

  private static final int LAYOUT_ACTIVITYTQSQJS = 42;

  private static final int LAYOUT_ACTIVITYVIPPAY = 43;

  private static final int LAYOUT_ACTIVITYWDBQ = 44;

  private static final int LAYOUT_ACTIVITYWDBQEDIT = 45;

  private static final int LAYOUT_ACTIVITYWEB = 46;

  private static final int LAYOUT_ACTIVITYWWCSY = 47;

  private static final int LAYOUT_ACTIVITYWZFW = 48;

  private static final int LAYOUT_ACTIVITYXTXX = 49;

  /**
   * (50 - 1) / 50 = 0, so 50 is the last number that internalGetViewDataBinding0 handles, and this
   * layout is the final case in its switch.
   */
  private static final int LAYOUT_ACTIVITYYECZ = 50;

  /**
   * 51 is the first value of the second block: (51 - 1) / 50 = 1. So activity_ytxsy is built in
   * internalGetViewDataBinding1, even though every activity layout numbered before it sits in
   * block 0.
   */
  private static final int LAYOUT_ACTIVITYYTXSY = 51;

  /**
   * Like 51, the value 52 falls in block 1, which covers 51 through 100.
   */
  private static final int LAYOUT_ACTIVITYZFFS = 52;

  private static final int LAYOUT_ADAPTERHOTPACKAGE = 53;

  private static final int LAYOUT_ADAPTERPACKAGERECOMMEND = 54;

  /**
   * The dialog layouts run from 55 to 60. All of them sit in block 1, since (55 - 1) / 50 and (60
   * - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_DIALOGCHATBUY = 55;

  private static final int LAYOUT_DIALOGDATEPICKER = 56;

  private static final int LAYOUT_DIALOGINFOEXMAPLE = 57;

  private static final int LAYOUT_DIALOGJIEDAN = 58;

  private static final int LAYOUT_DIALOGSUCCESS = 59;

  private static final int LAYOUT_DIALOGTIMEPICKER = 60;

  private static final int LAYOUT_FRAGMENTCHATVOICE = 61;

  private static final int LAYOUT_FRAGMENTHOMEVILLA = 62;

  private static final int LAYOUT_FRAGMENTPLAYLISTDIALOG = 63;

  private static final int LAYOUT_FRAGMENTQTZ = 64;

  private static final int LAYOUT_INCLUDEMINEQTZ = 65;

  private static final int LAYOUT_INCLUDEMINEQTZTOP = 66;

  /**
   * info_detail_layout (67) and activity_info_detail (12) are separate entries with separate tags
   * and separate binding classes. The words the two names share link nothing in the lookup.
   */
  private static final int LAYOUT_INFODETAILLAYOUT = 67;

  private static final int LAYOUT_INFOLAYOUT = 68;

  private static final int LAYOUT_ITEMALBUM = 69;

  private static final int LAYOUT_ITEMDD = 70;

  private static final int LAYOUT_ITEMHOMELABEL = 71;

  private static final int LAYOUT_ITEMHOMELISTENER = 72;

  private static final int LAYOUT_ITEMHOMEPRO = 73;

  private static final int LAYOUT_ITEMHOMERECOMMENDLIST = 74;

  private static final int LAYOUT_ITEMHOMEVISITOR = 75;

  private static final int LAYOUT_ITEMINDU = 76;

  private static final int LAYOUT_ITEMJSBY = 77;

  /**
   * item_label (78), item_label_gray (79) and item_label_plus (80) are three layouts with three
   * tags. A view tagged for one of them but passed with the resource id of another is rejected by
   * the equals check in block 1.
   */
  private static final int LAYOUT_ITEMLABEL = 78;

  private static final int LAYOUT_ITEMLABELGRAY = 79;

  private static final int LAYOUT_ITEMLABELPLUS = 80;

  /**
   * item_list (81) and item_listener (82) differ only in their ending. equals requires the whole
   * tag, so a view tagged layout/item_listener_0 that reaches case 81 is rejected rather than
   * matched.
   */
  private static final int LAYOUT_ITEMLIST = 81;

  private static final int LAYOUT_ITEMLISTENER = 82;

  private static final int LAYOUT_ITEMMINELABEL = 83;

  private static final int LAYOUT_ITEMMINEZX = 84;

  private static final int LAYOUT_ITEMMYLABEL = 85;

  private static final int LAYOUT_ITEMPINGLUN = 86;

  private static final int LAYOUT_ITEMPLAYLIST = 87;

  private static final int LAYOUT_ITEMQTZSC = 88;

  private static final int LAYOUT_ITEMRECHARGE = 89;

  private static final int LAYOUT_ITEMSPINNER = 90;

  private static final int LAYOUT_ITEMSQJS = 91;

  private static final int LAYOUT_ITEMSZMX = 92;

  private static final int LAYOUT_ITEMTQJS = 93;

  private static final int LAYOUT_ITEMTRACK = 94;

  private static final int LAYOUT_ITEMWWCSY = 95;

  private static final int LAYOUT_ITEMXFZS = 96;

  private static final int LAYOUT_ITEMXTXX = 97;

  private static final int LAYOUT_ITEMYTXSY = 98;

  private static final int LAYOUT_LAYOUTMYVILLAHEAD = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the last number of block 1 and the final case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MVPPULICLAYOUTTITLE = 100;

  /**
   * (101 - 1) / 50 = 2, so this opens the third block. That block holds only the numbers 101 to
   * 113, thirteen layouts.
   */
  private static final int LAYOUT_PATCH201901FRAGMENTHOME = 101;

  private static final int LAYOUT_PATCH201905FRAGMENTHOME = 102;

  private static final int LAYOUT_PATCH201905FRAGMENTMESSAGE = 103;

  /**
   * (104 - 1) / 50 = 2, which puts rc_fr_conversation among the thirteen layouts handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RCFRCONVERSATION = 104;

  private static final int LAYOUT_RECYLERVIEWLAYOUT = 105;

  /**
   * title_base takes 106, and its three longer-named siblings take 107 to 109, each with its own
   * tag and binding class.
   */
  private static final int LAYOUT_TITLEBASE = 106;

  private static final int LAYOUT_TITLEBASEDD = 107;

  private static final int LAYOUT_TITLEBASEPINK = 108;

  private static final int LAYOUT_TITLEBASEWHITE = 109;

  private static final int LAYOUT_TITLECHAT = 110;

  private static final int LAYOUT_TITLECOURSESEARCH = 111;

  private static final int LAYOUT_TITLEHOME201905 = 112;

  /**
   * This is the highest number in use and equals the count of layouts, which is also the starting
   * capacity given to both layout tables. A new layout would take 114, still in block 2 since (114
   * - 1) / 50 = 2. Only from 151 on would the dispatch compute 3, and getDataBinder has no case
   * for 3, so it would return null.
   */
  private static final int LAYOUT_TITLESEARCH = 113;

  /**
   * Maps each R.layout resource id to its dense internal number. The keys are resource ids, not
   * small consecutive integers, and a sparse map holds such keys without a slot for every value in
   * between. SparseIntArray keeps its keys sorted, finds them by binary search and returns 0 for a
   * key it does not hold. The 113 is a starting capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(113);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Only this block writes to the private table, so later reads always see the same fixed map.
    // Each put pairs a resource id with the constant of the same name, in the order the constants
    // were declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ablum, LAYOUT_ACTIVITYABLUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buyzzb, LAYOUT_ACTIVITYBUYZZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child, LAYOUT_ACTIVITYCHILD);
    // If the values of these two neighbouring entries were swapped, R.layout.activity_custom_label
    // would resolve to 5. Case 5 then expects layout/activity_custom_label2_0, but the view
    // carries layout/activity_custom_label_0, so the call ends in IllegalArgumentException instead
    // of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_label, LAYOUT_ACTIVITYCUSTOMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_label2, LAYOUT_ACTIVITYCUSTOMLABEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ddxq, LAYOUT_ACTIVITYDDXQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dingdan, LAYOUT_ACTIVITYDINGDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fwpj, LAYOUT_ACTIVITYFWPJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grxx, LAYOUT_ACTIVITYGRXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxy, LAYOUT_ACTIVITYGXXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jbzl, LAYOUT_ACTIVITYJBZL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love, LAYOUT_ACTIVITYLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marry, LAYOUT_ACTIVITYMARRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pingjia, LAYOUT_ACTIVITYPINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pingjia_list, LAYOUT_ACTIVITYPINGJIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qianbao, LAYOUT_ACTIVITYQIANBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qtz_chat, LAYOUT_ACTIVITYQTZCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qtzsc, LAYOUT_ACTIVITYQTZSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qtzss, LAYOUT_ACTIVITYQTZSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qtzsz, LAYOUT_ACTIVITYQTZSZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saike_play, LAYOUT_ACTIVITYSAIKEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_indestry, LAYOUT_ACTIVITYSETINDESTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_info, LAYOUT_ACTIVITYSETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_nickname, LAYOUT_ACTIVITYSETNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pro, LAYOUT_ACTIVITYSETPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_voice, LAYOUT_ACTIVITYSETVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sqjs, LAYOUT_ACTIVITYSQJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sqqtz, LAYOUT_ACTIVITYSQQTZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_four, LAYOUT_ACTIVITYSTEPFOUR);
    // activity_step_one maps to 33, after 32 for activity_step_four. The numbers follow the
    // declaration order of the constants, not the order of the steps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_one, LAYOUT_ACTIVITYSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_one_change, LAYOUT_ACTIVITYSTEPONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_three, LAYOUT_ACTIVITYSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_two, LAYOUT_ACTIVITYSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syjsfs, LAYOUT_ACTIVITYSYJSFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syqm, LAYOUT_ACTIVITYSYQM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_szmx, LAYOUT_ACTIVITYSZMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tcfw, LAYOUT_ACTIVITYTCFW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thfw, LAYOUT_ACTIVITYTHFW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tqsqjs, LAYOUT_ACTIVITYTQSQJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wdbq, LAYOUT_ACTIVITYWDBQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wdbq_edit, LAYOUT_ACTIVITYWDBQEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wwcsy, LAYOUT_ACTIVITYWWCSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wzfw, LAYOUT_ACTIVITYWZFW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xtxx, LAYOUT_ACTIVITYXTXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yecz, LAYOUT_ACTIVITYYECZ);
    // activity_ytxsy maps to 51, the first entry whose number lands in block 1. A lookup of
    // R.layout.activity_ytxsy yields 51, and (51 - 1) / 50 = 1 sends it to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ytxsy, LAYOUT_ACTIVITYYTXSY);
    // activity_zffs maps to 52 and also dispatches to block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zffs, LAYOUT_ACTIVITYZFFS);
    // Every entry from here to mvp_pulic_layout_title has a number from 53 to 100, so all of these
    // layouts are built by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hot_package, LAYOUT_ADAPTERHOTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_package_recommend, LAYOUT_ADAPTERPACKAGERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chatbuy, LAYOUT_DIALOGCHATBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_datepicker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_exmaple, LAYOUT_DIALOGINFOEXMAPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jiedan, LAYOUT_DIALOGJIEDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success, LAYOUT_DIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_timepicker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_voice, LAYOUT_FRAGMENTCHATVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_villa, LAYOUT_FRAGMENTHOMEVILLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_dialog, LAYOUT_FRAGMENTPLAYLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qtz, LAYOUT_FRAGMENTQTZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mine_qtz, LAYOUT_INCLUDEMINEQTZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mine_qtz_top, LAYOUT_INCLUDEMINEQTZTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_detail_layout, LAYOUT_INFODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_layout, LAYOUT_INFOLAYOUT);
    // item_album maps to 69, and (69 - 1) / 50 = 1 places it in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd, LAYOUT_ITEMDD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_label, LAYOUT_ITEMHOMELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_listener, LAYOUT_ITEMHOMELISTENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pro, LAYOUT_ITEMHOMEPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_list, LAYOUT_ITEMHOMERECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_visitor, LAYOUT_ITEMHOMEVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indu, LAYOUT_ITEMINDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jsby, LAYOUT_ITEMJSBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_gray, LAYOUT_ITEMLABELGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_plus, LAYOUT_ITEMLABELPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    // item_listener maps to 82. This is a different value from item_list at 81, so the two
    // resource ids never reach the same case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listener, LAYOUT_ITEMLISTENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_label, LAYOUT_ITEMMINELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_zx, LAYOUT_ITEMMINEZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_label, LAYOUT_ITEMMYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pinglun, LAYOUT_ITEMPINGLUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_list, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qtzsc, LAYOUT_ITEMQTZSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sqjs, LAYOUT_ITEMSQJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_szmx, LAYOUT_ITEMSZMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tqjs, LAYOUT_ITEMTQJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track, LAYOUT_ITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wwcsy, LAYOUT_ITEMWWCSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xfzs, LAYOUT_ITEMXFZS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xtxx, LAYOUT_ITEMXTXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ytxsy, LAYOUT_ITEMYTXSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_villa_head, LAYOUT_LAYOUTMYVILLAHEAD);
    // mvp_pulic_layout_title maps to 100, the last number that block 1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvp_pulic_layout_title, LAYOUT_MVPPULICLAYOUTTITLE);
    // patch201901_fragment_home maps to 101. This is the first entry dispatched to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patch201901_fragment_home, LAYOUT_PATCH201901FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patch201905_fragment_home, LAYOUT_PATCH201905FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patch201905_fragment_message, LAYOUT_PATCH201905FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_fr_conversation, LAYOUT_RCFRCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recylerview_layout, LAYOUT_RECYLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_base, LAYOUT_TITLEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_base_dd, LAYOUT_TITLEBASEDD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_base_pink, LAYOUT_TITLEBASEPINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_base_white, LAYOUT_TITLEBASEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_chat, LAYOUT_TITLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_course_search, LAYOUT_TITLECOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_home_201905, LAYOUT_TITLEHOME201905);
    // This is the last put. After it the table holds 113 entries, the same number as the capacity
    // it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_search, LAYOUT_TITLESEARCH);
  }

  /**
   * Builds bindings for the internal numbers 1 to 50. getDataBinder has already rejected a null
   * tag before calling it. For each number the view's tag must equal exactly one string of the
   * form layout/<layout name>_0. A match returns a new binding constructed on this view with the
   * given component. A mismatch throws IllegalArgumentException naming the layout and the tag
   * received. Each call constructs a new binding object; nothing is cached here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers outside 1 to 50 match no case and fall through to the null return after the switch.
    switch(internalId) {
      // The string literal is the receiver of equals, so a tag of any type can be compared. A
      // non-String tag such as an Integer makes equals return false and leads to the exception,
      // never to a ClassCastException.
      case  LAYOUT_ACTIVITYABLUM: {
        if ("layout/activity_ablum_0".equals(tag)) {
          return new ActivityAblumBindingImpl(component, view);
        }
        // The string concatenation calls the tag's toString, so the message shows whatever object
        // the view carried. For example, passing the id of activity_ablum with a view tagged
        // layout/activity_child_0 gives "The tag for activity_ablum is invalid. Received:
        // layout/activity_child_0".
        throw new IllegalArgumentException("The tag for activity_ablum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYZZB: {
        if ("layout/activity_buyzzb_0".equals(tag)) {
          return new ActivityBuyzzbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buyzzb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILD: {
        if ("layout/activity_child_0".equals(tag)) {
          return new ActivityChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMLABEL: {
        if ("layout/activity_custom_label_0".equals(tag)) {
          return new ActivityCustomLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_label is invalid. Received: " + tag);
      }
      // Case 5 accepts only layout/activity_custom_label2_0. The shorter tag of case 4 is not a
      // match here, because equals compares the full string and not a prefix.
      case  LAYOUT_ACTIVITYCUSTOMLABEL2: {
        if ("layout/activity_custom_label2_0".equals(tag)) {
          return new ActivityCustomLabel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_label2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDDXQ: {
        if ("layout/activity_ddxq_0".equals(tag)) {
          return new ActivityDdxqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddxq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDINGDAN: {
        if ("layout/activity_dingdan_0".equals(tag)) {
          return new ActivityDingdanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dingdan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFWPJ: {
        if ("layout/activity_fwpj_0".equals(tag)) {
          return new ActivityFwpjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fwpj is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRXX: {
        if ("layout/activity_grxx_0".equals(tag)) {
          return new ActivityGrxxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grxx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGXXY: {
        if ("layout/activity_gxxy_0".equals(tag)) {
          return new ActivityGxxyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gxxy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTML: {
        if ("layout/activity_html_0".equals(tag)) {
          return new ActivityHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
      }
      // Case 12 builds ActivityInfoDetailBindingImpl. The layout info_detail_layout, despite the
      // similar words, is handled by case 67 in the next block with a different tag.
      case  LAYOUT_ACTIVITYINFODETAIL: {
        if ("layout/activity_info_detail_0".equals(tag)) {
          return new ActivityInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJBZL: {
        if ("layout/activity_jbzl_0".equals(tag)) {
          return new ActivityJbzlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jbzl is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOVE: {
        if ("layout/activity_love_0".equals(tag)) {
          return new ActivityLoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_love is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARRY: {
        if ("layout/activity_marry_0".equals(tag)) {
          return new ActivityMarryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINGJIA: {
        if ("layout/activity_pingjia_0".equals(tag)) {
          return new ActivityPingjiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pingjia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINGJIALIST: {
        if ("layout/activity_pingjia_list_0".equals(tag)) {
          return new ActivityPingjiaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pingjia_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQIANBAO: {
        if ("layout/activity_qianbao_0".equals(tag)) {
          return new ActivityQianbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qianbao is invalid. Received: " + tag);
      }
      // Case 20 expects the tag with an underscore after qtz. A view tagged
      // layout/activity_qtzsc_0 belongs to case 21 and throws here.
      case  LAYOUT_ACTIVITYQTZCHAT: {
        if ("layout/activity_qtz_chat_0".equals(tag)) {
          return new ActivityQtzChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qtz_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQTZSC: {
        if ("layout/activity_qtzsc_0".equals(tag)) {
          return new ActivityQtzscBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qtzsc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQTZSS: {
        if ("layout/activity_qtzss_0".equals(tag)) {
          return new ActivityQtzssBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qtzss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQTZSZ: {
        if ("layout/activity_qtzsz_0".equals(tag)) {
          return new ActivityQtzszBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qtzsz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAIKEPLAY: {
        if ("layout/activity_saike_play_0".equals(tag)) {
          return new ActivitySaikePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saike_play is invalid. Received: " + tag);
      }
      // The literal spells the layout name exactly as the resource does. It must stay identical to
      // the matching key in InnerLayoutIdLookup, or a tag resolved by getLayoutId would be refused
      // at this case.
      case  LAYOUT_ACTIVITYSETINDESTRY: {
        if ("layout/activity_set_indestry_0".equals(tag)) {
          return new ActivitySetIndestryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_indestry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETINFO: {
        if ("layout/activity_set_info_0".equals(tag)) {
          return new ActivitySetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETNICKNAME: {
        if ("layout/activity_set_nickname_0".equals(tag)) {
          return new ActivitySetNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPRO: {
        if ("layout/activity_set_pro_0".equals(tag)) {
          return new ActivitySetProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETVOICE: {
        if ("layout/activity_set_voice_0".equals(tag)) {
          return new ActivitySetVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQJS: {
        if ("layout/activity_sqjs_0".equals(tag)) {
          return new ActivitySqjsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sqjs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQQTZ: {
        if ("layout/activity_sqqtz_0".equals(tag)) {
          return new ActivitySqqtzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sqqtz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPFOUR: {
        if ("layout/activity_step_four_0".equals(tag)) {
          return new ActivityStepFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_four is invalid. Received: " + tag);
      }
      // Case 33 accepts only layout/activity_step_one_0. The tag of activity_step_one_change
      // starts with the same text but is a different string, so it fails equals here.
      case  LAYOUT_ACTIVITYSTEPONE: {
        if ("layout/activity_step_one_0".equals(tag)) {
          return new ActivityStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_one is invalid. Received: " + tag);
      }
      // Case 34 is the longer-named step layout. Its tag layout/activity_step_one_change_0 is
      // matched only here.
      case  LAYOUT_ACTIVITYSTEPONECHANGE: {
        if ("layout/activity_step_one_change_0".equals(tag)) {
          return new ActivityStepOneChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_one_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPTHREE: {
        if ("layout/activity_step_three_0".equals(tag)) {
          return new ActivityStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPTWO: {
        if ("layout/activity_step_two_0".equals(tag)) {
          return new ActivityStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYJSFS: {
        if ("layout/activity_syjsfs_0".equals(tag)) {
          return new ActivitySyjsfsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syjsfs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYQM: {
        if ("layout/activity_syqm_0".equals(tag)) {
          return new ActivitySyqmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syqm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSZMX: {
        if ("layout/activity_szmx_0".equals(tag)) {
          return new ActivitySzmxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_szmx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTCFW: {
        if ("layout/activity_tcfw_0".equals(tag)) {
          return new ActivityTcfwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tcfw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHFW: {
        if ("layout/activity_thfw_0".equals(tag)) {
          return new ActivityThfwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thfw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTQSQJS: {
        if ("layout/activity_tqsqjs_0".equals(tag)) {
          return new ActivityTqsqjsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tqsqjs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPPAY: {
        if ("layout/activity_vip_pay_0".equals(tag)) {
          return new ActivityVipPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
      }
      // Cases 44 and 45 are a similar pair: activity_wdbq and activity_wdbq_edit. Each accepts
      // only its own full tag and constructs its own binding class.
      case  LAYOUT_ACTIVITYWDBQ: {
        if ("layout/activity_wdbq_0".equals(tag)) {
          return new ActivityWdbqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wdbq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWDBQEDIT: {
        if ("layout/activity_wdbq_edit_0".equals(tag)) {
          return new ActivityWdbqEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wdbq_edit is invalid. Received: " + tag);
      }
      // Case 46 builds ActivityWebBindingImpl. activity_html at case 11 is a separate layout with
      // its own tag.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWWCSY: {
        if ("layout/activity_wwcsy_0".equals(tag)) {
          return new ActivityWwcsyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wwcsy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWZFW: {
        if ("layout/activity_wzfw_0".equals(tag)) {
          return new ActivityWzfwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wzfw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXTXX: {
        if ("layout/activity_xtxx_0".equals(tag)) {
          return new ActivityXtxxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xtxx is invalid. Received: " + tag);
      }
      // Case 50 is the last in this block. Any number from 51 up is routed by getDataBinder to a
      // later method and never reaches this switch.
      case  LAYOUT_ACTIVITYYECZ: {
        if ("layout/activity_yecz_0".equals(tag)) {
          return new ActivityYeczBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yecz is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case here. getDataBinder never sends such a number,
    // since its division maps exactly 1 to 50 to this method. A direct call with, say, 51 would
    // return null here instead of building a binding or throwing.
    return null;
  }

  /**
   * Builds bindings for the internal numbers 51 to 100 in the same way as block 0. The tag must
   * equal the one expected literal, or the method throws IllegalArgumentException that names the
   * layout. This block mixes the last two activity layouts with the adapter, dialog, fragment,
   * include, info, item and remaining layouts up to number 100.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels run from 51 to 100. Any other number skips to the null return at the end.
    switch(internalId) {
      // Case 51 is the first of this block. activity_ytxsy lands here rather than in block 0 only
      // because (51 - 1) / 50 = 1. Renumbering the constants would move layouts between blocks,
      // and the cases would then have to move with them.
      case  LAYOUT_ACTIVITYYTXSY: {
        if ("layout/activity_ytxsy_0".equals(tag)) {
          return new ActivityYtxsyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ytxsy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZFFS: {
        if ("layout/activity_zffs_0".equals(tag)) {
          return new ActivityZffsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zffs is invalid. Received: " + tag);
      }
      // Case 53, adapter_hot_package, and case 54, adapter_package_recommend, are separate layouts
      // with separate tags and binding classes.
      case  LAYOUT_ADAPTERHOTPACKAGE: {
        if ("layout/adapter_hot_package_0".equals(tag)) {
          return new AdapterHotPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_hot_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPACKAGERECOMMEND: {
        if ("layout/adapter_package_recommend_0".equals(tag)) {
          return new AdapterPackageRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_package_recommend is invalid. Received: " + tag);
      }
      // Cases 55 to 60 cover the dialog layouts. Each case throws as soon as its single literal
      // fails to match.
      case  LAYOUT_DIALOGCHATBUY: {
        if ("layout/dialog_chatbuy_0".equals(tag)) {
          return new DialogChatbuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chatbuy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_datepicker_0".equals(tag)) {
          return new DialogDatepickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_datepicker is invalid. Received: " + tag);
      }
      // The literal layout/dialog_info_exmaple_0 is compared character for character. It must stay
      // identical to the key in InnerLayoutIdLookup and to the resource name, or getLayoutId and
      // this case will disagree.
      case  LAYOUT_DIALOGINFOEXMAPLE: {
        if ("layout/dialog_info_exmaple_0".equals(tag)) {
          return new DialogInfoExmapleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_exmaple is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJIEDAN: {
        if ("layout/dialog_jiedan_0".equals(tag)) {
          return new DialogJiedanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jiedan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUCCESS: {
        if ("layout/dialog_success_0".equals(tag)) {
          return new DialogSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMEPICKER: {
        if ("layout/dialog_timepicker_0".equals(tag)) {
          return new DialogTimepickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_timepicker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATVOICE: {
        if ("layout/fragment_chat_voice_0".equals(tag)) {
          return new FragmentChatVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEVILLA: {
        if ("layout/fragment_home_villa_0".equals(tag)) {
          return new FragmentHomeVillaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_villa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLISTDIALOG: {
        if ("layout/fragment_playlist_dialog_0".equals(tag)) {
          return new FragmentPlaylistDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_dialog is invalid. Received: " + tag);
      }
      // Case 64, fragment_qtz, is separate from include_mine_qtz (65) and include_mine_qtz_top
      // (66). Each has its own tag, so a view tagged for one fails the others.
      case  LAYOUT_FRAGMENTQTZ: {
        if ("layout/fragment_qtz_0".equals(tag)) {
          return new FragmentQtzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qtz is invalid. Received: " + tag);
      }
      // Cases 65 and 66 are a similar pair: the _top layout has its own tag,
      // layout/include_mine_qtz_top_0, and its own binding class.
      case  LAYOUT_INCLUDEMINEQTZ: {
        if ("layout/include_mine_qtz_0".equals(tag)) {
          return new IncludeMineQtzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_mine_qtz is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMINEQTZTOP: {
        if ("layout/include_mine_qtz_top_0".equals(tag)) {
          return new IncludeMineQtzTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_mine_qtz_top is invalid. Received: " + tag);
      }
      // Case 67 and case 68 are info_detail_layout and info_layout. Their tags share the suffix
      // but not the whole string, so equals keeps them apart.
      case  LAYOUT_INFODETAILLAYOUT: {
        if ("layout/info_detail_layout_0".equals(tag)) {
          return new InfoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOLAYOUT: {
        if ("layout/info_layout_0".equals(tag)) {
          return new InfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUM: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDD: {
        if ("layout/item_dd_0".equals(tag)) {
          return new ItemDdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELABEL: {
        if ("layout/item_home_label_0".equals(tag)) {
          return new ItemHomeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELISTENER: {
        if ("layout/item_home_listener_0".equals(tag)) {
          return new ItemHomeListenerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_listener is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPRO: {
        if ("layout/item_home_pro_0".equals(tag)) {
          return new ItemHomeProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDLIST: {
        if ("layout/item_home_recommend_list_0".equals(tag)) {
          return new ItemHomeRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVISITOR: {
        if ("layout/item_home_visitor_0".equals(tag)) {
          return new ItemHomeVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDU: {
        if ("layout/item_indu_0".equals(tag)) {
          return new ItemInduBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJSBY: {
        if ("layout/item_jsby_0".equals(tag)) {
          return new ItemJsbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jsby is invalid. Received: " + tag);
      }
      // Cases 78 to 80 each expect a single item_label tag. Passing the id of item_label with a
      // view tagged layout/item_label_gray_0 throws here with that gray tag in the message.
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELGRAY: {
        if ("layout/item_label_gray_0".equals(tag)) {
          return new ItemLabelGrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_gray is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELPLUS: {
        if ("layout/item_label_plus_0".equals(tag)) {
          return new ItemLabelPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_plus is invalid. Received: " + tag);
      }
      // Case 81 accepts only layout/item_list_0. A longer tag that starts with the same text, such
      // as layout/item_listener_0, fails equals.
      case  LAYOUT_ITEMLIST: {
        if ("layout/item_list_0".equals(tag)) {
          return new ItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
      }
      // Case 82 is the counterpart of the case above and accepts only layout/item_listener_0.
      case  LAYOUT_ITEMLISTENER: {
        if ("layout/item_listener_0".equals(tag)) {
          return new ItemListenerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listener is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINELABEL: {
        if ("layout/item_mine_label_0".equals(tag)) {
          return new ItemMineLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEZX: {
        if ("layout/item_mine_zx_0".equals(tag)) {
          return new ItemMineZxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_zx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYLABEL: {
        if ("layout/item_my_label_0".equals(tag)) {
          return new ItemMyLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPINGLUN: {
        if ("layout/item_pinglun_0".equals(tag)) {
          return new ItemPinglunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinglun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYLIST: {
        if ("layout/item_play_list_0".equals(tag)) {
          return new ItemPlayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQTZSC: {
        if ("layout/item_qtzsc_0".equals(tag)) {
          return new ItemQtzscBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qtzsc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQJS: {
        if ("layout/item_sqjs_0".equals(tag)) {
          return new ItemSqjsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sqjs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZMX: {
        if ("layout/item_szmx_0".equals(tag)) {
          return new ItemSzmxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_szmx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTQJS: {
        if ("layout/item_tqjs_0".equals(tag)) {
          return new ItemTqjsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tqjs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACK: {
        if ("layout/item_track_0".equals(tag)) {
          return new ItemTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track is invalid. Received: " + tag);
      }
      // Case 95, item_wwcsy, is separate from case 47, activity_wwcsy, in the first block. The two
      // share a name part but not a tag.
      case  LAYOUT_ITEMWWCSY: {
        if ("layout/item_wwcsy_0".equals(tag)) {
          return new ItemWwcsyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wwcsy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXFZS: {
        if ("layout/item_xfzs_0".equals(tag)) {
          return new ItemXfzsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xfzs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXTXX: {
        if ("layout/item_xtxx_0".equals(tag)) {
          return new ItemXtxxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xtxx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYTXSY: {
        if ("layout/item_ytxsy_0".equals(tag)) {
          return new ItemYtxsyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ytxsy is invalid. Received: " + tag);
      }
      // Case 99 is the only layout in this block whose name starts with layout_. Its tag therefore
      // reads layout/layout_my_villa_head_0.
      case  LAYOUT_LAYOUTMYVILLAHEAD: {
        if ("layout/layout_my_villa_head_0".equals(tag)) {
          return new LayoutMyVillaHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_villa_head is invalid. Received: " + tag);
      }
      // Case 100 is the last number this block can receive, since (100 - 1) / 50 = 1 while (101 -
      // 1) / 50 = 2.
      case  LAYOUT_MVPPULICLAYOUTTITLE: {
        if ("layout/mvp_pulic_layout_title_0".equals(tag)) {
          return new MvpPulicLayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvp_pulic_layout_title is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. Through getDataBinder that cannot happen,
    // because exactly 51 to 100 are routed to this method. A direct call with a number outside
    // that range returns null.
    return null;
  }

  /**
   * Builds bindings for the internal numbers 101 to 113, thirteen cases with the same tag check as
   * the other blocks. A new layout numbered 114 to 150 would also be dispatched here and would
   * need its case added to this switch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels run from 101 to 113. Anything else returns null after the switch.
    switch(internalId) {
      // Case 101 opens this block. Its tag must be exactly layout/patch201901_fragment_home_0; the
      // similarly named case 102 has a different string.
      case  LAYOUT_PATCH201901FRAGMENTHOME: {
        if ("layout/patch201901_fragment_home_0".equals(tag)) {
          return new Patch201901FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patch201901_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_PATCH201905FRAGMENTHOME: {
        if ("layout/patch201905_fragment_home_0".equals(tag)) {
          return new Patch201905FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patch201905_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_PATCH201905FRAGMENTMESSAGE: {
        if ("layout/patch201905_fragment_message_0".equals(tag)) {
          return new Patch201905FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patch201905_fragment_message is invalid. Received: " + tag);
      }
      // Case 104 builds the binding for rc_fr_conversation.
      case  LAYOUT_RCFRCONVERSATION: {
        if ("layout/rc_fr_conversation_0".equals(tag)) {
          return new RcFrConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rc_fr_conversation is invalid. Received: " + tag);
      }
      // Case 105 expects the tag spelled as the resource is named, layout/recylerview_layout_0.
      case  LAYOUT_RECYLERVIEWLAYOUT: {
        if ("layout/recylerview_layout_0".equals(tag)) {
          return new RecylerviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recylerview_layout is invalid. Received: " + tag);
      }
      // Cases 106 to 109 form the title_base group. The base tag layout/title_base_0 is not a
      // prefix match for the _dd, _pink or _white tags, because equals needs the full string.
      case  LAYOUT_TITLEBASE: {
        if ("layout/title_base_0".equals(tag)) {
          return new TitleBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_base is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBASEDD: {
        if ("layout/title_base_dd_0".equals(tag)) {
          return new TitleBaseDdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_base_dd is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBASEPINK: {
        if ("layout/title_base_pink_0".equals(tag)) {
          return new TitleBasePinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_base_pink is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBASEWHITE: {
        if ("layout/title_base_white_0".equals(tag)) {
          return new TitleBaseWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_base_white is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLECHAT: {
        if ("layout/title_chat_0".equals(tag)) {
          return new TitleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLECOURSESEARCH: {
        if ("layout/title_course_search_0".equals(tag)) {
          return new TitleCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_course_search is invalid. Received: " + tag);
      }
      // Case 112 accepts only layout/title_home_201905_0 and builds TitleHome201905BindingImpl.
      case  LAYOUT_TITLEHOME201905: {
        if ("layout/title_home_201905_0".equals(tag)) {
          return new TitleHome201905BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_home_201905 is invalid. Received: " + tag);
      }
      // Case 113 is the highest number in use and the last case of the last block.
      case  LAYOUT_TITLESEARCH: {
        if ("layout/title_search_0".equals(tag)) {
          return new TitleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_search is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. getDataBinder sends this method only numbers
    // whose (id - 1) / 50 equals 2, so from 101 to 113 every routed number has a case.
    return null;
  }

  /**
   * Resolves the binding for one inflated root view. The resource id is translated to an internal
   * number. A missing tag throws RuntimeException, and the number selects one of three block
   * methods, which checks the exact tag and constructs the binding. Example: R.layout.item_dd
   * gives 70, (70 - 1) / 50 = 1, and internalGetViewDataBinding1 requires layout/item_dd_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that is absent from the table, including 0 itself, yields 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are dispatched. An unknown id skips straight to the final null return
    // without touching view, so an unknown id with a null view returns null rather than throwing.
    if (internalId > 0) {
      // For a known layout, view must not be null. The tag is read once and passed down, so the
      // case compares the same object that this null check saw.
      Object tag = view.getTag();
      if (tag == null) {
        // A missing tag is reported here as RuntimeException, before any block is chosen. A tag
        // that is present but wrong is reported later by the block method as
        // IllegalArgumentException. A caller that catches only one of these two types does not
        // catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 113 into blocks: 1 to 50 give 0, 51 to 100 give 1, and 101 to
      // 113 give 2. Example: internalId 75, item_home_visitor, computes 74 / 50 = 1. Subtracting 1
      // first keeps 50 in block 0, because 49 / 50 = 0. Without it, 50 / 50 = 1 would send
      // activity_yecz to a method with no case for it, which returns null.
      switch ((internalId - 1) / 50) {
        case 0: {
          // Block 0 covers numbers 1 to 50, the activity layouts from activity_ablum up to
          // activity_yecz.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          // Block 2 is the last. A computed block of 3 or more matches no case here, so the switch
          // ends and the method returns null.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // A null result means either that the resource id is not in this mapper's table or that the
    // block switch found no case.
    return null;
  }

  /**
   * Handles a layout that inflates to several root views. A null or empty array returns null at
   * once. For a known resource id, the first view must carry a tag or the method throws
   * RuntimeException. Every path that does not throw ends in the null return, so no layout in this
   * table yields a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length test comes before views[0] is read, so an empty array cannot cause an index
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // The translation is the same one the single-view overload uses, and 0 again means the
    // resource id is unknown here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only views[0] is inspected; the tags of any later views are never read. A null first
      // element in a non-empty array would fail at this call for a known layout.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-id path and the tagged-view path end here with null.
    return null;
  }

  /**
   * Works in reverse of the tag check in the block methods: it turns a tag string into the
   * R.layout resource id it belongs to, or 0 if the tag is unknown. Example: layout/item_dd_0
   * yields R.layout.item_dd, which getDataBinder maps to 70 in block 1. layout/item_dd_1 is not a
   * key and yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Gives the same 0 that an unknown tag produces, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class. Its 113 entries
    // are therefore built on the first getLayoutId call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException when it is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding property id to its name through InnerBrLookup. Ids 0 to 5 are known;
   * for example, 4 gives "position" and 5 gives "userInfo". Any other id, including a negative
   * one, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys triggers that class's static block, so the six names
    // are put in place just before this lookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list on every call, holding three further mappers in a fixed order, each a newly
   * constructed instance: the base adapters mapper first, then one mapper from each of two other
   * packages. The list is an ordinary ArrayList, so changes a caller makes to it do not affect the
   * list returned by later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never grows while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper is added first, so anything that walks this list in order reaches
    // it before the other two.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.pelvenix.skretrofit.DataBinderMapperImpl());
    result.add(new org.pelvenix.skutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding property names in its own static nested class. Its table is built when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 6 fits the six ids, 0 to 5, that are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", and the other names follow from 1 upward. convertBrIdToString answers
      // only by these numbers, so renumbering an entry here changes the name returned for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemClick");
      // "itemClick" at 2 and "onItemClick" at 3 are distinct ids with distinct names. A lookup for
      // one never returns the other.
      sKeys.put(3, "onItemClick");
      sKeys.put(4, "position");
      sKeys.put(5, "userInfo");
    }
  }

  /**
   * Holds the table from tag string to resource id used by getLayoutId. Each key is exactly the
   * literal that the matching switch case accepts, so a tag that getLayoutId resolves also passes
   * the equals check when its id is fed back into getDataBinder. Adding a layout therefore needs
   * an entry here, a put in INTERNAL_LAYOUT_ID_LOOKUP and a case in the right block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 113 is a starting capacity, not a bound. A HashMap resizes as entries are added, so lookups
     * stay correct whatever its initial size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // The value is the resource id itself, not the internal number. layout/activity_ablum_0 maps
      // to R.layout.activity_ablum, and only INTERNAL_LAYOUT_ID_LOOKUP then turns that into 1.
      sKeys.put("layout/activity_ablum_0", com.xj.divineloveparadise.R.layout.activity_ablum);
      sKeys.put("layout/activity_buyzzb_0", com.xj.divineloveparadise.R.layout.activity_buyzzb);
      sKeys.put("layout/activity_child_0", com.xj.divineloveparadise.R.layout.activity_child);
      sKeys.put("layout/activity_custom_label_0", com.xj.divineloveparadise.R.layout.activity_custom_label);
      // This key differs from the one above only by the 2. A HashMap compares whole keys, so the
      // two tags resolve to their own resource ids.
      sKeys.put("layout/activity_custom_label2_0", com.xj.divineloveparadise.R.layout.activity_custom_label2);
      sKeys.put("layout/activity_ddxq_0", com.xj.divineloveparadise.R.layout.activity_ddxq);
      sKeys.put("layout/activity_dingdan_0", com.xj.divineloveparadise.R.layout.activity_dingdan);
      sKeys.put("layout/activity_fwpj_0", com.xj.divineloveparadise.R.layout.activity_fwpj);
      sKeys.put("layout/activity_grxx_0", com.xj.divineloveparadise.R.layout.activity_grxx);
      sKeys.put("layout/activity_gxxy_0", com.xj.divineloveparadise.R.layout.activity_gxxy);
      sKeys.put("layout/activity_html_0", com.xj.divineloveparadise.R.layout.activity_html);
      sKeys.put("layout/activity_info_detail_0", com.xj.divineloveparadise.R.layout.activity_info_detail);
      sKeys.put("layout/activity_jbzl_0", com.xj.divineloveparadise.R.layout.activity_jbzl);
      sKeys.put("layout/activity_list_0", com.xj.divineloveparadise.R.layout.activity_list);
      sKeys.put("layout/activity_love_0", com.xj.divineloveparadise.R.layout.activity_love);
      sKeys.put("layout/activity_marry_0", com.xj.divineloveparadise.R.layout.activity_marry);
      sKeys.put("layout/activity_pingjia_0", com.xj.divineloveparadise.R.layout.activity_pingjia);
      sKeys.put("layout/activity_pingjia_list_0", com.xj.divineloveparadise.R.layout.activity_pingjia_list);
      sKeys.put("layout/activity_qianbao_0", com.xj.divineloveparadise.R.layout.activity_qianbao);
      sKeys.put("layout/activity_qtz_chat_0", com.xj.divineloveparadise.R.layout.activity_qtz_chat);
      sKeys.put("layout/activity_qtzsc_0", com.xj.divineloveparadise.R.layout.activity_qtzsc);
      sKeys.put("layout/activity_qtzss_0", com.xj.divineloveparadise.R.layout.activity_qtzss);
      sKeys.put("layout/activity_qtzsz_0", com.xj.divineloveparadise.R.layout.activity_qtzsz);
      sKeys.put("layout/activity_saike_play_0", com.xj.divineloveparadise.R.layout.activity_saike_play);
      sKeys.put("layout/activity_set_indestry_0", com.xj.divineloveparadise.R.layout.activity_set_indestry);
      sKeys.put("layout/activity_set_info_0", com.xj.divineloveparadise.R.layout.activity_set_info);
      sKeys.put("layout/activity_set_nickname_0", com.xj.divineloveparadise.R.layout.activity_set_nickname);
      sKeys.put("layout/activity_set_pro_0", com.xj.divineloveparadise.R.layout.activity_set_pro);
      sKeys.put("layout/activity_set_voice_0", com.xj.divineloveparadise.R.layout.activity_set_voice);
      sKeys.put("layout/activity_sqjs_0", com.xj.divineloveparadise.R.layout.activity_sqjs);
      sKeys.put("layout/activity_sqqtz_0", com.xj.divineloveparadise.R.layout.activity_sqqtz);
      sKeys.put("layout/activity_step_four_0", com.xj.divineloveparadise.R.layout.activity_step_four);
      sKeys.put("layout/activity_step_one_0", com.xj.divineloveparadise.R.layout.activity_step_one);
      // The key for activity_step_one_change is separate from the key for activity_step_one above
      // it. A tag ending in _change_0 resolves only to this resource id.
      sKeys.put("layout/activity_step_one_change_0", com.xj.divineloveparadise.R.layout.activity_step_one_change);
      sKeys.put("layout/activity_step_three_0", com.xj.divineloveparadise.R.layout.activity_step_three);
      sKeys.put("layout/activity_step_two_0", com.xj.divineloveparadise.R.layout.activity_step_two);
      sKeys.put("layout/activity_syjsfs_0", com.xj.divineloveparadise.R.layout.activity_syjsfs);
      sKeys.put("layout/activity_syqm_0", com.xj.divineloveparadise.R.layout.activity_syqm);
      sKeys.put("layout/activity_szmx_0", com.xj.divineloveparadise.R.layout.activity_szmx);
      sKeys.put("layout/activity_tcfw_0", com.xj.divineloveparadise.R.layout.activity_tcfw);
      sKeys.put("layout/activity_thfw_0", com.xj.divineloveparadise.R.layout.activity_thfw);
      sKeys.put("layout/activity_tqsqjs_0", com.xj.divineloveparadise.R.layout.activity_tqsqjs);
      sKeys.put("layout/activity_vip_pay_0", com.xj.divineloveparadise.R.layout.activity_vip_pay);
      sKeys.put("layout/activity_wdbq_0", com.xj.divineloveparadise.R.layout.activity_wdbq);
      sKeys.put("layout/activity_wdbq_edit_0", com.xj.divineloveparadise.R.layout.activity_wdbq_edit);
      sKeys.put("layout/activity_web_0", com.xj.divineloveparadise.R.layout.activity_web);
      sKeys.put("layout/activity_wwcsy_0", com.xj.divineloveparadise.R.layout.activity_wwcsy);
      sKeys.put("layout/activity_wzfw_0", com.xj.divineloveparadise.R.layout.activity_wzfw);
      sKeys.put("layout/activity_xtxx_0", com.xj.divineloveparadise.R.layout.activity_xtxx);
      // activity_yecz resolves to the resource id that becomes 50, the last number of block 0. The
      // next key resolves to the id that becomes 51, the first number of block 1.
      sKeys.put("layout/activity_yecz_0", com.xj.divineloveparadise.R.layout.activity_yecz);
      sKeys.put("layout/activity_ytxsy_0", com.xj.divineloveparadise.R.layout.activity_ytxsy);
      sKeys.put("layout/activity_zffs_0", com.xj.divineloveparadise.R.layout.activity_zffs);
      sKeys.put("layout/adapter_hot_package_0", com.xj.divineloveparadise.R.layout.adapter_hot_package);
      sKeys.put("layout/adapter_package_recommend_0", com.xj.divineloveparadise.R.layout.adapter_package_recommend);
      sKeys.put("layout/dialog_chatbuy_0", com.xj.divineloveparadise.R.layout.dialog_chatbuy);
      sKeys.put("layout/dialog_datepicker_0", com.xj.divineloveparadise.R.layout.dialog_datepicker);
      // Keys are compared exactly. Changing this string without changing the matching case literal
      // would make getLayoutId return an id whose case then refuses the tag, or return 0 for the
      // tag the case expects.
      sKeys.put("layout/dialog_info_exmaple_0", com.xj.divineloveparadise.R.layout.dialog_info_exmaple);
      sKeys.put("layout/dialog_jiedan_0", com.xj.divineloveparadise.R.layout.dialog_jiedan);
      sKeys.put("layout/dialog_success_0", com.xj.divineloveparadise.R.layout.dialog_success);
      sKeys.put("layout/dialog_timepicker_0", com.xj.divineloveparadise.R.layout.dialog_timepicker);
      sKeys.put("layout/fragment_chat_voice_0", com.xj.divineloveparadise.R.layout.fragment_chat_voice);
      sKeys.put("layout/fragment_home_villa_0", com.xj.divineloveparadise.R.layout.fragment_home_villa);
      sKeys.put("layout/fragment_playlist_dialog_0", com.xj.divineloveparadise.R.layout.fragment_playlist_dialog);
      sKeys.put("layout/fragment_qtz_0", com.xj.divineloveparadise.R.layout.fragment_qtz);
      sKeys.put("layout/include_mine_qtz_0", com.xj.divineloveparadise.R.layout.include_mine_qtz);
      sKeys.put("layout/include_mine_qtz_top_0", com.xj.divineloveparadise.R.layout.include_mine_qtz_top);
      sKeys.put("layout/info_detail_layout_0", com.xj.divineloveparadise.R.layout.info_detail_layout);
      sKeys.put("layout/info_layout_0", com.xj.divineloveparadise.R.layout.info_layout);
      sKeys.put("layout/item_album_0", com.xj.divineloveparadise.R.layout.item_album);
      sKeys.put("layout/item_dd_0", com.xj.divineloveparadise.R.layout.item_dd);
      sKeys.put("layout/item_home_label_0", com.xj.divineloveparadise.R.layout.item_home_label);
      sKeys.put("layout/item_home_listener_0", com.xj.divineloveparadise.R.layout.item_home_listener);
      sKeys.put("layout/item_home_pro_0", com.xj.divineloveparadise.R.layout.item_home_pro);
      sKeys.put("layout/item_home_recommend_list_0", com.xj.divineloveparadise.R.layout.item_home_recommend_list);
      sKeys.put("layout/item_home_visitor_0", com.xj.divineloveparadise.R.layout.item_home_visitor);
      sKeys.put("layout/item_indu_0", com.xj.divineloveparadise.R.layout.item_indu);
      sKeys.put("layout/item_jsby_0", com.xj.divineloveparadise.R.layout.item_jsby);
      sKeys.put("layout/item_label_0", com.xj.divineloveparadise.R.layout.item_label);
      sKeys.put("layout/item_label_gray_0", com.xj.divineloveparadise.R.layout.item_label_gray);
      sKeys.put("layout/item_label_plus_0", com.xj.divineloveparadise.R.layout.item_label_plus);
      sKeys.put("layout/item_list_0", com.xj.divineloveparadise.R.layout.item_list);
      sKeys.put("layout/item_listener_0", com.xj.divineloveparadise.R.layout.item_listener);
      sKeys.put("layout/item_mine_label_0", com.xj.divineloveparadise.R.layout.item_mine_label);
      sKeys.put("layout/item_mine_zx_0", com.xj.divineloveparadise.R.layout.item_mine_zx);
      sKeys.put("layout/item_my_label_0", com.xj.divineloveparadise.R.layout.item_my_label);
      sKeys.put("layout/item_pinglun_0", com.xj.divineloveparadise.R.layout.item_pinglun);
      sKeys.put("layout/item_play_list_0", com.xj.divineloveparadise.R.layout.item_play_list);
      sKeys.put("layout/item_qtzsc_0", com.xj.divineloveparadise.R.layout.item_qtzsc);
      sKeys.put("layout/item_recharge_0", com.xj.divineloveparadise.R.layout.item_recharge);
      sKeys.put("layout/item_spinner_0", com.xj.divineloveparadise.R.layout.item_spinner);
      sKeys.put("layout/item_sqjs_0", com.xj.divineloveparadise.R.layout.item_sqjs);
      sKeys.put("layout/item_szmx_0", com.xj.divineloveparadise.R.layout.item_szmx);
      sKeys.put("layout/item_tqjs_0", com.xj.divineloveparadise.R.layout.item_tqjs);
      sKeys.put("layout/item_track_0", com.xj.divineloveparadise.R.layout.item_track);
      sKeys.put("layout/item_wwcsy_0", com.xj.divineloveparadise.R.layout.item_wwcsy);
      sKeys.put("layout/item_xfzs_0", com.xj.divineloveparadise.R.layout.item_xfzs);
      sKeys.put("layout/item_xtxx_0", com.xj.divineloveparadise.R.layout.item_xtxx);
      sKeys.put("layout/item_ytxsy_0", com.xj.divineloveparadise.R.layout.item_ytxsy);
      sKeys.put("layout/layout_my_villa_head_0", com.xj.divineloveparadise.R.layout.layout_my_villa_head);
      sKeys.put("layout/mvp_pulic_layout_title_0", com.xj.divineloveparadise.R.layout.mvp_pulic_layout_title);
      // This is the first key whose resource id becomes a number in block 2, namely 101.
      sKeys.put("layout/patch201901_fragment_home_0", com.xj.divineloveparadise.R.layout.patch201901_fragment_home);
      sKeys.put("layout/patch201905_fragment_home_0", com.xj.divineloveparadise.R.layout.patch201905_fragment_home);
      sKeys.put("layout/patch201905_fragment_message_0", com.xj.divineloveparadise.R.layout.patch201905_fragment_message);
      sKeys.put("layout/rc_fr_conversation_0", com.xj.divineloveparadise.R.layout.rc_fr_conversation);
      sKeys.put("layout/recylerview_layout_0", com.xj.divineloveparadise.R.layout.recylerview_layout);
      // The four title_base keys resolve to four different resource ids. A tag for the _pink
      // variant, for example, never returns the id of the plain title_base layout.
      sKeys.put("layout/title_base_0", com.xj.divineloveparadise.R.layout.title_base);
      sKeys.put("layout/title_base_dd_0", com.xj.divineloveparadise.R.layout.title_base_dd);
      sKeys.put("layout/title_base_pink_0", com.xj.divineloveparadise.R.layout.title_base_pink);
      sKeys.put("layout/title_base_white_0", com.xj.divineloveparadise.R.layout.title_base_white);
      sKeys.put("layout/title_chat_0", com.xj.divineloveparadise.R.layout.title_chat);
      sKeys.put("layout/title_course_search_0", com.xj.divineloveparadise.R.layout.title_course_search);
      sKeys.put("layout/title_home_201905_0", com.xj.divineloveparadise.R.layout.title_home_201905);
      // This is the last key, and with it the map holds 113 entries: one for each case in the
      // three block methods and one for each put in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/title_search_0", com.xj.divineloveparadise.R.layout.title_search);
    }
  }
}
