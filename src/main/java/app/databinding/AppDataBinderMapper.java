/*
 * Maps each layout of the app to the binding class that wraps its inflated root view, for the
 * androidx data binding runtime. getDataBinder first turns a layout resource id into an internal
 * number from 1 to 166 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of four range methods
 * by (number - 1) / 50, and inside that method a switch case checks the root view's tag string
 * before it constructs the binding. LayoutTagToId runs the other way, from that same tag string
 * back to a resource id for getLayoutId, and VariableNames turns binding-variable ids into names.
 * For a layout to bind, five things must agree: its constant, its lookup entry, its switch case in
 * the matching range method, the tag literal in that case, and its tagToId key.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding2.AddressEditBinding;
import app.databinding2.RefreshListBinding;
import app.databinding2.WebListBinding;
import app.databinding2.CountdownPageBinding;
import app.databinding2.AdDialogBinding;
import app.databinding2.OpenPacketDialogBinding;
import app.databinding2.DialogTipBinding;
import app.databinding2.HeaderSearchBinding;
import app.databinding2.ArcRefreshBinding;
import app.databinding2.ShopScoreBinding;
import app.databinding2.SortItemBinding;
import app.databinding2.ProductItemBinding;
import app.databinding2.AddressFormBinding;
import app.databinding2.LoginFormBinding;
import app.databinding2.RefreshRecyclerBinding;
import app.databinding2.RefreshRecyclerLegacyBinding;
import app.databinding2.RedPacketDialogBinding;
import app.databinding2.OpenPacketDialogBinding2;
import app.databinding2.CenterDialogBinding;
import app.databinding2.MRefreshRecyclerBinding;
import app.databinding2.UserCenterBindingImpl;
import app.databinding2.MarqueeBindingImpl;
import app.databinding2.TabsBindingImpl;
import app.databinding2.CityHeaderBindingImpl;
import app.databinding2.SpecialListBindingImpl;
import app.databinding2.CountdownPageBindingImpl;
import app.databinding2.MainFrameBindingImpl;
import app.databinding2.NickEditBinding;
import app.databinding2.ContentBinding;
import app.databinding2.WebDialogBinding;
import app.databinding2.OpenPacketBinding;
import app.databinding2.PacketTipsBinding;
import app.databinding2.TabsPagerBinding;
import app.databinding2.MessageListBinding;
import app.databinding2.RankItemBinding;
import app.databinding2.RankListBinding;
import app.databinding2.ActivityCardBinding;
import app.databinding2.ScreenSortBinding;
import app.databinding2.SearchBinding;
import app.databinding2.RefreshListBindingImpl;
import app.databinding2.MineCardBindingImpl;
import app.databinding2.OrderSearchBindingImpl;
import app.databinding2.WebViewBindingImpl;
import app.databinding2.PopupDialogBindingImpl;
import app.databinding2.TitleDialogBindingImpl;
import app.databinding2.SearchDialogBindingImpl;
import app.databinding2.RecordItemBindingImpl;
import app.databinding2.IntegralBinding;
import app.databinding2.BillInfoBinding;
import app.databinding2.RecommendItemBinding;
import app.databinding2.TaskItemBinding;
import app.databinding2.GoodsDetailBindingImpl;
import app.databinding2.WithdrawBindingImpl;
import app.databinding2.SearchBindingImpl;
import app.databinding2.WebViewBindingImpl2;
import app.databinding2.AdDialogBinding2;
import app.databinding2.PopupButtonBinding;
import app.databinding2.GoodsItemBinding;
import app.databinding2.RecyclerRefreshBinding;
import app.databinding2.WebViewActivityBinding;
import app.databinding2.InviteItemBinding;
import app.databinding2.LoginActivityBinding;
import app.databinding2.CardImageBinding;
import app.databinding2.TopRecyclerBinding;
import app.databinding2.ItemCardBinding;
import app.databinding2.IntegralHeaderBinding;
import app.databinding2.SearchActivityBinding;
import app.databinding2.TabsActivityBinding;
import app.databinding2.CountdownDialogBinding;
import app.databinding2.OpenPacketDialogBinding3;
import app.databinding2.ShareListActivityBinding;
import app.databinding2.MessageListActivityBinding;
import app.databinding2.ContentBinding2;
import app.databinding2.CommentDetailBinding;
import app.databinding2.FrameContainerBinding;
import app.databinding2.SpecialListBinding;
import app.databinding2.HomeBinding;
import app.databinding2.FeedbackBinding;
import app.databinding2.RankingBinding;
import app.databinding2.TabsActivityBinding2;
import app.databinding2.ScrollContentBinding;
import app.databinding2.AdDialogBinding3;
import app.databinding2.ProtocolDialogBinding;
import app.databinding2.ProductItemBinding2;
import app.databinding2.ChatTabsBinding;
import app.databinding2.ImageCardBinding;
import app.databinding2.TaskItemBinding2;
import app.databinding2.ScreenListBinding;
import app.databinding2.NewsItemBinding;
import app.databinding2.SaleItemBinding;
import app.databinding2.RefreshRecyclerBinding2;
import app.databinding2.CollapsingToolbarBinding;
import app.databinding2.NickEditBinding2;
import app.databinding2.WithdrawBinding;
import app.databinding2.FriendTagBinding;
import app.databinding2.TopBgBinding;
import app.databinding2.OpenPacketBinding2;
import app.databinding2.HomeBinding2;
import app.databinding2.IncomeBinding;
import app.databinding2.CouponItemBinding;
import app.databinding2.WechatContactBinding;
import app.databinding2.ProgressItemBinding;
import app.databinding2.TabsBinding;
import app.databinding2.DateTabsBinding;
import app.databinding2.UserCenterBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.PopupDialogBinding;
import app.databinding2.ArticleItemBinding;
import app.databinding2.PopupRecyclerBinding;
import app.databinding2.NoticeListBinding;
import app.databinding2.MainHomeBinding;
import app.databinding2.TopInfoBinding;
import app.databinding2.ProductItemBinding3;
import app.databinding2.WechatQrBinding;
import app.databinding2.SearchBarBinding;
import app.databinding2.ClaimMoneyBinding;
import app.databinding2.InviteFriendsBinding;
import app.databinding2.GoodsDetailFragmentBinding;
import app.databinding2.WechatBindBinding;
import app.databinding2.DialogChoiceBinding;
import app.databinding2.PopupTipBinding;
import app.databinding2.QrCodeDialogBinding;
import app.databinding2.StatefulContainerBinding;
import app.databinding2.SwitchableListBinding;
import app.databinding2.TipsBinding;
import app.databinding2.SpecialListBinding2;
import app.databinding2.ActivityAuctionBinding;
import app.databinding2.SelfItemBinding;
import app.databinding2.TaobaoButtonBinding;
import app.databinding2.TabsFragmentBinding;
import app.databinding2.RefreshListFragmentBinding;
import app.databinding2.ShaidaiEditBinding;
import app.databinding2.AdDialogBinding4;
import app.databinding2.ImageItemBinding;
import app.databinding2.PopupDialogBinding2;
import app.databinding2.RecyclerBinding;
import app.databinding2.RefreshListBinding2;
import app.databinding2.TaskTabsBinding;
import app.databinding2.ProductItemBinding4;
import app.databinding2.HomeBinding3;
import app.databinding2.TaskItemBinding3;
import app.databinding2.InviteFriendsBinding2;
import app.databinding2.MainTabsBinding;
import app.databinding2.ShareRewardBinding;
import app.databinding2.WebViewBinding;
import app.databinding2.DialogBinding;
import app.databinding2.RedPacketBinding;
import app.databinding2.CardTabsBinding;
import app.databinding2.RefreshListBinding3;
import app.databinding2.ProfileHeaderBinding;
import app.databinding2.GoodsItemBinding2;
import app.databinding2.RefreshListBinding4;
import app.databinding2.ImageItemBinding2;
import app.databinding2.InviteCodeBinding2;
import app.databinding2.OrderDetailItemBinding;
import app.databinding2.RegisterBinding;
import app.databinding2.ShareGoodsBinding;
import app.databinding2.TipDialogBinding;
import app.databinding2.TwoButtonDialogBinding;
import app.databinding2.RedPacketDialogBinding2;
import app.databinding2.HomeFragmentBinding;
import app.databinding2.TabsBinding2;
import app.databinding2.BannerIndicatorBinding;
import app.databinding2.IconTextBinding;
import app.databinding2.RefreshListBinding5;
import app.databinding2.SpecialListBinding3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every table is static and is filled once by a static initializer when
 * the class is first loaded. The JVM runs that initializer under its class-initialization lock, so
 * it finishes before any method here can read the tables. Creating several instances therefore
 * shares one set of tables. Binding one view costs one SparseIntArray binary search, one integer
 * division, two switch dispatches and one string comparison, and then the binding's constructor
 * runs.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Internal layout numbers form the dense run 1 to 166, with no gaps and no repeats, ordered by
   * layout name. Zero is never assigned. That matters because SparseIntArray.get answers 0 for a
   * resource id it does not hold, and getDataBinder treats any value not above 0 as a layout this
   * mapper does not own. A number's value alone decides which range method handles it, since
   * getDataBinder divides (number - 1) by 50.
   */
  public static final int LAYOUT_ACTIVITYADDRESS = 1;

  /**
   * Value 2 traces as (2 - 1) / 50 = 0, so it is routed to createBindingRange1To50, where its case
   * accepts only the tag "layout/activity_auction_0" and builds a TabsBindingImpl.
   */
  public static final int LAYOUT_ACTIVITYAUCTION = 2;

  public static final int LAYOUT_ACTIVITYAUCTIONRANKING = 3;

  public static final int LAYOUT_ACTIVITYBASE = 4;

  public static final int LAYOUT_ACTIVITYBINDMOBILE = 5;

  public static final int LAYOUT_ACTIVITYCATEGORY = 6;

  public static final int LAYOUT_ACTIVITYCATEGORYXIXUAN = 7;

  public static final int LAYOUT_ACTIVITYCHATV2 = 8;

  public static final int LAYOUT_ACTIVITYCHATV3 = 9;

  public static final int LAYOUT_ACTIVITYCHONGDINGDETAIL = 10;

  public static final int LAYOUT_ACTIVITYCOMMONLIST = 11;

  public static final int LAYOUT_ACTIVITYCOMMONLIST2 = 12;

  public static final int LAYOUT_ACTIVITYCOMMONLIST3 = 13;

  public static final int LAYOUT_ACTIVITYCOMMONLIST4 = 14;

  public static final int LAYOUT_ACTIVITYCONFIRMADDRESS = 15;

  public static final int LAYOUT_ACTIVITYDAYRUNNING = 16;

  public static final int LAYOUT_ACTIVITYDAYHONGBAOLIST = 17;

  public static final int LAYOUT_ACTIVITYDETAIL = 18;

  public static final int LAYOUT_ACTIVITYDRINKWATER = 19;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  public static final int LAYOUT_ACTIVITYFENHONG = 21;

  public static final int LAYOUT_ACTIVITYFENHONGDETAIL = 22;

  public static final int LAYOUT_ACTIVITYFRIENDLIST = 23;

  public static final int LAYOUT_ACTIVITYINTEGRALTASK = 24;

  public static final int LAYOUT_ACTIVITYINVATEFRIEND = 25;

  public static final int LAYOUT_ACTIVITYINVATEINTEGRAL = 26;

  public static final int LAYOUT_ACTIVITYINVITATIONCODE = 27;

  public static final int LAYOUT_ACTIVITYLOGIN = 28;

  /**
   * Value 29 traces as (29 - 1) / 50 = 0, so createBindingRange1To50 handles it. Its case builds
   * MainFrameBindingImpl when the root tag is "layout/activity_main_0".
   */
  public static final int LAYOUT_ACTIVITYMAIN = 29;

  public static final int LAYOUT_ACTIVITYMIANDUIMIAN = 30;

  public static final int LAYOUT_ACTIVITYMYINCOME = 31;

  public static final int LAYOUT_ACTIVITYMYINTEGRAL = 32;

  public static final int LAYOUT_ACTIVITYMYHONGBAOLIST = 33;

  public static final int LAYOUT_ACTIVITYMYHONGBAORECOED = 34;

  public static final int LAYOUT_ACTIVITYMYVIP = 35;

  public static final int LAYOUT_ACTIVITYNEWSPECIAL = 36;

  public static final int LAYOUT_ACTIVITYNEWSPECIAL2 = 37;

  public static final int LAYOUT_ACTIVITYNEWSPECIAL3 = 38;

  public static final int LAYOUT_ACTIVITYORDERDETAIL = 39;

  public static final int LAYOUT_ACTIVITYRATELIST = 40;

  public static final int LAYOUT_ACTIVITYRECOMMENDEDLIST = 41;

  public static final int LAYOUT_ACTIVITYREGIST = 42;

  public static final int LAYOUT_ACTIVITYRETRIVEVORDER = 43;

  public static final int LAYOUT_ACTIVITYSEARCH = 44;

  public static final int LAYOUT_ACTIVITYSEARCHRESULT = 45;

  public static final int LAYOUT_ACTIVITYSECKILL = 46;

  public static final int LAYOUT_ACTIVITYSETNICK = 47;

  public static final int LAYOUT_ACTIVITYSETTING = 48;

  public static final int LAYOUT_ACTIVITYSETWECHAT = 49;

  /**
   * This is the last number handled by createBindingRange1To50, since (50 - 1) / 50 = 0. The next
   * value, 51, gives (51 - 1) / 50 = 1. Moving this layout to 51 without moving its switch case
   * would leave it with no matching case.
   */
  public static final int LAYOUT_ACTIVITYSHAIDAN = 50;

  /**
   * This is the first number of the second range: (51 - 1) / 50 = 1 selects
   * createBindingRange51To100, and that method's switch must hold the case for it.
   */
  public static final int LAYOUT_ACTIVITYSHAREDETAIL = 51;

  public static final int LAYOUT_ACTIVITYSHAREGOODSACTIVITY = 52;

  public static final int LAYOUT_ACTIVITYSHAREINTEGRAL = 53;

  public static final int LAYOUT_ACTIVITYSHOPLIST = 54;

  public static final int LAYOUT_ACTIVITYSONICWEBVIEW = 55;

  public static final int LAYOUT_ACTIVITYTAOBAOCOUPON = 56;

  public static final int LAYOUT_ACTIVITYTAOBAODEFAULT = 57;

  public static final int LAYOUT_ACTIVITYTBORDER = 58;

  public static final int LAYOUT_ACTIVITYTEST2 = 59;

  /**
   * This is the last number whose layout name starts with activity_. The dialog layouts that
   * follow, 61 to 99, all fall in bucket 1, because (61 - 1) / 50 = 1 and (99 - 1) / 50 = 1.
   */
  public static final int LAYOUT_ACTIVITYWITHDRA = 60;

  /**
   * This is the first dialog number. It traces as (61 - 1) / 50 = 1, which sends it to
   * createBindingRange51To100, where its tag must read "layout/dialog_auction_tips_0".
   */
  public static final int LAYOUT_DIALOGAUCTIONTIPS = 61;

  public static final int LAYOUT_DIALOGAUCTIONTIPS2 = 62;

  public static final int LAYOUT_DIALOGBANGDING = 63;

  public static final int LAYOUT_DIALOGBINDSIYU = 64;

  public static final int LAYOUT_DIALOGBINDWXSUCCESS = 65;

  public static final int LAYOUT_DIALOGCHONGDINGTIP = 66;

  public static final int LAYOUT_DIALOGCOMMON2 = 67;

  public static final int LAYOUT_DIALOGCOMMONTIPS = 68;

  public static final int LAYOUT_DIALOGCOMMONTIPS2 = 69;

  public static final int LAYOUT_DIALOGCOMMONAD = 70;

  public static final int LAYOUT_DIALOGCOMMONAD2 = 71;

  public static final int LAYOUT_DIALOGCOMMONAD3 = 72;

  public static final int LAYOUT_DIALOGCONTACT = 73;

  public static final int LAYOUT_DIALOGDETAILLOADING = 74;

  public static final int LAYOUT_DIALOGKOULING = 75;

  public static final int LAYOUT_DIALOGLAYER11 = 76;

  public static final int LAYOUT_DIALOGLINGQULAYER = 77;

  public static final int LAYOUT_DIALOGLOCK = 78;

  public static final int LAYOUT_DIALOGNEWUSER = 79;

  public static final int LAYOUT_DIALOGNEWWINDOW1 = 80;

  public static final int LAYOUT_DIALOGNEWWINDOW2 = 81;

  public static final int LAYOUT_DIALOGNOTIFY = 82;

  public static final int LAYOUT_DIALOGNOTIFYENABLE = 83;

  public static final int LAYOUT_DIALOGOPENREDPACKET = 84;

  public static final int LAYOUT_DIALOGPROTOCOL = 85;

  public static final int LAYOUT_DIALOGPUSHCATEGORYTWO = 86;

  public static final int LAYOUT_DIALOGPUSHFAV = 87;

  public static final int LAYOUT_DIALOGQUANYICONTACT = 88;

  public static final int LAYOUT_DIALOGQUANYITIPS = 89;

  public static final int LAYOUT_DIALOGREDPACKET = 90;

  public static final int LAYOUT_DIALOGREDXIADAN = 91;

  public static final int LAYOUT_DIALOGREQUESTPERMISSON = 92;

  public static final int LAYOUT_DIALOGSEARCHTIP = 93;

  public static final int LAYOUT_DIALOGSECKILLTIP = 94;

  public static final int LAYOUT_DIALOGSETWECHAT = 95;

  public static final int LAYOUT_DIALOGSHAREGOODS = 96;

  public static final int LAYOUT_DIALOGSHAREIMAGE = 97;

  public static final int LAYOUT_DIALOGSHARETAOBAOGOODS = 98;

  public static final int LAYOUT_DIALOGXIADANLAYER = 99;

  /**
   * At (100 - 1) / 50 = 1, fragment_auction is still handled by createBindingRange51To100.
   * fragment_base, at 101, gives (101 - 1) / 50 = 2 and goes to the next method. The name groups
   * and the 50-wide ranges therefore don't line up, so a case must sit in the method chosen by its
   * number, not beside layouts of the same kind.
   */
  public static final int LAYOUT_FRAGMENTAUCTION = 100;

  /**
   * This is the first number of the third range: (101 - 1) / 50 = 2 selects
   * createBindingRange101To150.
   */
  public static final int LAYOUT_FRAGMENTBASE = 101;

  public static final int LAYOUT_FRAGMENTBILL = 102;

  public static final int LAYOUT_FRAGMENTCART = 103;

  public static final int LAYOUT_FRAGMENTCATEGORY = 104;

  public static final int LAYOUT_FRAGMENTCATEGORYHEADER = 105;

  public static final int LAYOUT_FRAGMENTCATEGORYLIST = 106;

  public static final int LAYOUT_FRAGMENTCHONGDING = 107;

  public static final int LAYOUT_FRAGMENTCHONGDINGDETAIL = 108;

  public static final int LAYOUT_FRAGMENTDISCOUNT = 109;

  public static final int LAYOUT_FRAGMENTFRIENDLIST = 110;

  public static final int LAYOUT_FRAGMENTHOME = 111;

  public static final int LAYOUT_FRAGMENTHOMEAUCTION = 112;

  public static final int LAYOUT_FRAGMENTHOMEAUCTIONINNER = 113;

  public static final int LAYOUT_FRAGMENTHOMECONTENT = 114;

  public static final int LAYOUT_FRAGMENTINTEGRAL = 115;

  public static final int LAYOUT_FRAGMENTNEWSPECIAL = 116;

  public static final int LAYOUT_FRAGMENTRETRIEVEORDER = 117;

  public static final int LAYOUT_FRAGMENTSECKILL = 118;

  public static final int LAYOUT_FRAGMENTSELF = 119;

  public static final int LAYOUT_FRAGMENTSHOPMALLORDER = 120;

  public static final int LAYOUT_FRAGMENTTASKLIST = 121;

  public static final int LAYOUT_FRAGMENTTBCART = 122;

  public static final int LAYOUT_FRAGMENTWEBVIEW = 123;

  /**
   * The header layouts take the numbers 124 to 132, and all of them fall in bucket 2 because (124
   * - 1) / 50 and (132 - 1) / 50 are both 2.
   */
  public static final int LAYOUT_HEADERACTIVITY4 = 124;

  public static final int LAYOUT_HEADERBILL = 125;

  public static final int LAYOUT_HEADERCHONGDING = 126;

  public static final int LAYOUT_HEADERDAYRUN = 127;

  public static final int LAYOUT_HEADERFENHONG = 128;

  public static final int LAYOUT_HEADERNEWSPECIAL = 129;

  public static final int LAYOUT_HEADERSEARCHRESULT = 130;

  public static final int LAYOUT_HEADERSHOPLIST = 131;

  public static final int LAYOUT_HEADERTASKLIST = 132;

  /**
   * The item layouts take 133 to 161 and straddle two ranges. 133 to 150 give 2 and are built by
   * createBindingRange101To150, while 151 to 161 give 3 and are built by
   * createBindingRange151To166.
   */
  public static final int LAYOUT_ITEMAUCTIONRANKING = 133;

  public static final int LAYOUT_ITEMBILLDETAIL = 134;

  public static final int LAYOUT_ITEMCHONGDINGTAB3 = 135;

  public static final int LAYOUT_ITEMCOMMENT = 136;

  public static final int LAYOUT_ITEMDAYRUN = 137;

  public static final int LAYOUT_ITEMFAV = 138;

  public static final int LAYOUT_ITEMGOODS = 139;

  public static final int LAYOUT_ITEMGUESSYOULIKE = 140;

  public static final int LAYOUT_ITEMHOMEEDIT = 141;

  public static final int LAYOUT_ITEMHOMESECKILLINNER = 142;

  public static final int LAYOUT_ITEMHONGBAO = 143;

  public static final int LAYOUT_ITEMNAVI = 144;

  public static final int LAYOUT_ITEMNAVICONTENT = 145;

  public static final int LAYOUT_ITEMNEWACTIVITY1 = 146;

  public static final int LAYOUT_ITEMNEWACTIVITY2 = 147;

  public static final int LAYOUT_ITEMNEWACTIVITY3 = 148;

  public static final int LAYOUT_ITEMNEWACTIVITY4 = 149;

  /**
   * This is the last number of the third range, since (150 - 1) / 50 = 2. Its binding is created
   * in createBindingRange101To150 even though the next item number goes elsewhere.
   */
  public static final int LAYOUT_ITEMQUANYI = 150;

  /**
   * This is the first number of the fourth range: (151 - 1) / 50 = 3 selects
   * createBindingRange151To166.
   */
  public static final int LAYOUT_ITEMQUANYITASK = 151;

  public static final int LAYOUT_ITEMSEARCHASSOCIATIVE = 152;

  public static final int LAYOUT_ITEMSELF = 153;

  public static final int LAYOUT_ITEMSHAREINTEGRAL = 154;

  public static final int LAYOUT_ITEMSINGLEACTIVITY3 = 155;

  public static final int LAYOUT_ITEMSINGLEACTIVITY4 = 156;

  public static final int LAYOUT_ITEMSINGLEDEFAULT = 157;

  public static final int LAYOUT_ITEMSINGLEGUESSYOULIKE = 158;

  public static final int LAYOUT_ITEMSORT = 159;

  public static final int LAYOUT_ITEMTASKLIST = 160;

  public static final int LAYOUT_ITEMXIXUAN = 161;

  /**
   * The three layouts numbered 162 to 164 lack the activity_, dialog_, fragment_, header_ and
   * item_ prefixes. They still get numbers in name order after the item layouts, and they all fall
   * in bucket 3.
   */
  public static final int LAYOUT_LAYOUTHEADERHOME = 162;

  public static final int LAYOUT_LAYOUTSECKILLSALES = 163;

  public static final int LAYOUT_MYAUCTIONFRAGMENT = 164;

  public static final int LAYOUT_SHARERENLING = 165;

  /**
   * This is the highest number, and it matches the 166 entries in both lookup tables. A new number
   * from 167 to 200 still lands in bucket 3, because (167 - 1) / 50 = 3 and (200 - 1) / 50 = 3, so
   * it would need a case in createBindingRange151To166. Number 201 gives (201 - 1) / 50 = 4, which
   * no switch branch in getDataBinder handles, so that layout would get null.
   */
  public static final int LAYOUT_TBORDERFRAGMENT = 166;

  /**
   * Maps the app's R.layout resource ids to the internal numbers above. The initial capacity of
   * 166 equals the number of puts, so filling it does not grow the backing arrays. The field is
   * final but the array is not, and only the static initializer below writes to it. SparseIntArray
   * keeps its keys sorted for binary search, so lookups do not depend on the order of the puts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(166);

  static {
    // A put for a resource id that is already present replaces the earlier value. The resource ids
    // are therefore expected to be distinct, and each internal number is expected to appear
    // exactly once, so that every value from 1 to 166 is reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_auction, LAYOUT_ACTIVITYAUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_auction_ranking, LAYOUT_ACTIVITYAUCTIONRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_category_xixuan, LAYOUT_ACTIVITYCATEGORYXIXUAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_chatv2, LAYOUT_ACTIVITYCHATV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_chatv3, LAYOUT_ACTIVITYCHATV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_chongding_detail, LAYOUT_ACTIVITYCHONGDINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_common_list2, LAYOUT_ACTIVITYCOMMONLIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_common_list3, LAYOUT_ACTIVITYCOMMONLIST3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_common_list4, LAYOUT_ACTIVITYCOMMONLIST4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_confirm_address, LAYOUT_ACTIVITYCONFIRMADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_day_running, LAYOUT_ACTIVITYDAYRUNNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_dayhongbao_list, LAYOUT_ACTIVITYDAYHONGBAOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_drink_water, LAYOUT_ACTIVITYDRINKWATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_fenhong, LAYOUT_ACTIVITYFENHONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_fenhong_detail, LAYOUT_ACTIVITYFENHONGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_friend_list, LAYOUT_ACTIVITYFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_integral_task, LAYOUT_ACTIVITYINTEGRALTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_invate_friend, LAYOUT_ACTIVITYINVATEFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_invate_integral, LAYOUT_ACTIVITYINVATEINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // The entry for activity_main. A getDataBinder call with that resource id reads back 29
        // and continues to the bucket arithmetic.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_mianduimian, LAYOUT_ACTIVITYMIANDUIMIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_my_income, LAYOUT_ACTIVITYMYINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_my_integral, LAYOUT_ACTIVITYMYINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_myhongbao_list, LAYOUT_ACTIVITYMYHONGBAOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_myhongbao_recoed, LAYOUT_ACTIVITYMYHONGBAORECOED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_myvip, LAYOUT_ACTIVITYMYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_new_special, LAYOUT_ACTIVITYNEWSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_new_special2, LAYOUT_ACTIVITYNEWSPECIAL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_new_special3, LAYOUT_ACTIVITYNEWSPECIAL3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_rate_list, LAYOUT_ACTIVITYRATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_recommended_list, LAYOUT_ACTIVITYRECOMMENDEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_retrivev_order, LAYOUT_ACTIVITYRETRIVEVORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_seckill, LAYOUT_ACTIVITYSECKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_setnick, LAYOUT_ACTIVITYSETNICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_setwechat, LAYOUT_ACTIVITYSETWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_shaidan, LAYOUT_ACTIVITYSHAIDAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_share_detail, LAYOUT_ACTIVITYSHAREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_share_goods_activity, LAYOUT_ACTIVITYSHAREGOODSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_share_integral, LAYOUT_ACTIVITYSHAREINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_sonic_webview, LAYOUT_ACTIVITYSONICWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_taobao_coupon, LAYOUT_ACTIVITYTAOBAOCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_taobao_default, LAYOUT_ACTIVITYTAOBAODEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_tb_order, LAYOUT_ACTIVITYTBORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_test2, LAYOUT_ACTIVITYTEST2);
        // The entry for activity_withdra, number 60, is the last activity_ layout. It still takes
        // the second range method because (60 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.activity_withdra, LAYOUT_ACTIVITYWITHDRA);
        // The dialog layouts start here. Each resource id maps to a number from 61 upward, and
        // these entries fill the second range with the activity_ layouts numbered 51 to 60.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_auction_tips, LAYOUT_DIALOGAUCTIONTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_auction_tips2, LAYOUT_DIALOGAUCTIONTIPS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_bangding, LAYOUT_DIALOGBANGDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_bind_siyu, LAYOUT_DIALOGBINDSIYU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_bindwx_success, LAYOUT_DIALOGBINDWXSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_chongding_tip, LAYOUT_DIALOGCHONGDINGTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_common2, LAYOUT_DIALOGCOMMON2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_common_tips, LAYOUT_DIALOGCOMMONTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_common_tips2, LAYOUT_DIALOGCOMMONTIPS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_commonad, LAYOUT_DIALOGCOMMONAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_commonad2, LAYOUT_DIALOGCOMMONAD2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_commonad3, LAYOUT_DIALOGCOMMONAD3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_contact, LAYOUT_DIALOGCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_detail_loading, LAYOUT_DIALOGDETAILLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_kouling, LAYOUT_DIALOGKOULING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_layer11, LAYOUT_DIALOGLAYER11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_lingqu_layer, LAYOUT_DIALOGLINGQULAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_lock, LAYOUT_DIALOGLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_newuser, LAYOUT_DIALOGNEWUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_newwindow1, LAYOUT_DIALOGNEWWINDOW1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_newwindow2, LAYOUT_DIALOGNEWWINDOW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_notify, LAYOUT_DIALOGNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_notify_enable, LAYOUT_DIALOGNOTIFYENABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_open_redpacket, LAYOUT_DIALOGOPENREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_push_category_two, LAYOUT_DIALOGPUSHCATEGORYTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_push_fav, LAYOUT_DIALOGPUSHFAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_quanyi_contact, LAYOUT_DIALOGQUANYICONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_quanyi_tips, LAYOUT_DIALOGQUANYITIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_red_packet, LAYOUT_DIALOGREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_red_xiadan, LAYOUT_DIALOGREDXIADAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_request_permisson, LAYOUT_DIALOGREQUESTPERMISSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_search_tip, LAYOUT_DIALOGSEARCHTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_seckill_tip, LAYOUT_DIALOGSECKILLTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_set_wechat, LAYOUT_DIALOGSETWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_share_goods, LAYOUT_DIALOGSHAREGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_share_image, LAYOUT_DIALOGSHAREIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_share_taobao_goods, LAYOUT_DIALOGSHARETAOBAOGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.dialog_xiadan_layer, LAYOUT_DIALOGXIADANLAYER);
        // fragment_auction's resource id maps to 100, the only fragment_ layout handled by
        // createBindingRange51To100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_auction, LAYOUT_FRAGMENTAUCTION);
        // fragment_base's resource id maps to 101, which opens the third range. From here on, the
        // fragment, header and first item layouts are built by createBindingRange101To150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_category_header, LAYOUT_FRAGMENTCATEGORYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_chongding, LAYOUT_FRAGMENTCHONGDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_chongding_detail, LAYOUT_FRAGMENTCHONGDINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_discount, LAYOUT_FRAGMENTDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_home_auction, LAYOUT_FRAGMENTHOMEAUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_home_auction_inner, LAYOUT_FRAGMENTHOMEAUCTIONINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_new_special, LAYOUT_FRAGMENTNEWSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_retrieveorder, LAYOUT_FRAGMENTRETRIEVEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_seckill, LAYOUT_FRAGMENTSECKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_self, LAYOUT_FRAGMENTSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_shopmall_order, LAYOUT_FRAGMENTSHOPMALLORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_tasklist, LAYOUT_FRAGMENTTASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_tbcart, LAYOUT_FRAGMENTTBCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.header_activity4, LAYOUT_HEADERACTIVITY4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.header_bill, LAYOUT_HEADERBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.header_chongding, LAYOUT_HEADERCHONGDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.header_day_run, LAYOUT_HEADERDAYRUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.header_fenhong, LAYOUT_HEADERFENHONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.header_new_special, LAYOUT_HEADERNEWSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.header_search_result, LAYOUT_HEADERSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.header_shop_list, LAYOUT_HEADERSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.header_task_list, LAYOUT_HEADERTASKLIST);
        // The first item layout. Its resource id maps to 133, which is still inside the 101 to 150
        // range.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_auctionranking, LAYOUT_ITEMAUCTIONRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_bill_detail, LAYOUT_ITEMBILLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_chongding_tab3, LAYOUT_ITEMCHONGDINGTAB3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_day_run, LAYOUT_ITEMDAYRUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_fav, LAYOUT_ITEMFAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_goods, LAYOUT_ITEMGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_guess_youlike, LAYOUT_ITEMGUESSYOULIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_home_edit, LAYOUT_ITEMHOMEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_home_seckill_inner, LAYOUT_ITEMHOMESECKILLINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_hongbao, LAYOUT_ITEMHONGBAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_navi, LAYOUT_ITEMNAVI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_navi_content, LAYOUT_ITEMNAVICONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_new_activity1, LAYOUT_ITEMNEWACTIVITY1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_new_activity2, LAYOUT_ITEMNEWACTIVITY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_new_activity3, LAYOUT_ITEMNEWACTIVITY3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_new_activity4, LAYOUT_ITEMNEWACTIVITY4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_quanyi, LAYOUT_ITEMQUANYI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_quanyi_task, LAYOUT_ITEMQUANYITASK);
        // The item_search_associative resource id maps to 152. It lies past the 150 boundary, so
        // its binding, SearchBarBinding, is built in createBindingRange151To166.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_search_associative, LAYOUT_ITEMSEARCHASSOCIATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_self, LAYOUT_ITEMSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_share_integral, LAYOUT_ITEMSHAREINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_single_activity3, LAYOUT_ITEMSINGLEACTIVITY3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_single_activity4, LAYOUT_ITEMSINGLEACTIVITY4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_single_default, LAYOUT_ITEMSINGLEDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_single_guess_youlike, LAYOUT_ITEMSINGLEGUESSYOULIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_sort, LAYOUT_ITEMSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_task_list, LAYOUT_ITEMTASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.item_xixuan, LAYOUT_ITEMXIXUAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.layout_header_home, LAYOUT_LAYOUTHEADERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.layout_seckill_sales, LAYOUT_LAYOUTSECKILLSALES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.myauction_fragment, LAYOUT_MYAUCTIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.share_renling, LAYOUT_SHARERENLING);
        // The final put, number 166. After this line the table holds exactly 166 keys, matching
        // the capacity passed to its constructor.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xg.shopmall.R.layout.tborder_fragment, LAYOUT_TBORDERFRAGMENT);
  }

  /**
   * Reports the binding library's own mapper as the single dependency of this one. A new list is
   * allocated on each call, sized for exactly one element. Mappers for the app's layouts come only
   * from this class, and the dependency covers layouts and variables that the base adapters
   * library provides.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is translated to an internal
   * number, the root view's tag must be present, the number picks a range method, and that method
   * checks the tag string and constructs the binding. The result is null for a layout this mapper
   * does not own. It throws when the tag is missing, and a range method throws when the tag is
   * wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get with no default argument returns 0 for an absent key, so an unknown
    // resource id yields 0, skips the whole block and reaches the final return null. The view is
    // not inspected in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch. A view inflated without the binding tag fails here for
      // any known layout, with a RuntimeException, before any range method runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers into buckets of 50. For example, 1 gives 0, 50 gives
      // 49 / 50 = 0, 51 gives 50 / 50 = 1, 133 gives 132 / 50 = 2, and 166 gives 165 / 50 = 3.
      // Subtracting 1 first keeps each multiple of 50 in the bucket that ends with it.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // The bucket-0 method receives the tag already read above, so it compares without
          // calling getTag again.
          return createBindingRange1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingRange51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingRange101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // The last bucket is only 16 numbers wide, 151 to 166, while the other three each cover
          // 50.
          return createBindingRange151To166(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id missing from the lookup table. It is also reached for a number
    // whose bucket has no switch branch, or when a range method finds no case for the number.
    // Callers must handle null.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. The views argument is checked
   * first, and then the first view's tag is checked for a known layout. No binding is constructed
   * on any path, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any table is consulted, so views[0] below is never
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup runs as in the single-view method, and an unknown resource id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined, even for
      // a null tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view carries no tag fails with the same message the
        // single-view method uses.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here constructs a multi-root binding, so even a known layout with a tagged first
    // view ends with null.
    return null;
  }

  /**
   * Turns a root view's tag string back into its layout resource id using LayoutTagToId. It
   * returns 0 for a null tag or for a tag that is not in the table. For example,
   * "layout/item_sort_0" yields the resource id of item_sort, which INTERNAL_LAYOUT_ID_LOOKUP then
   * turns into 159.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would also fall through to the
    // lookup below. Returning early gives null the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagToId.tagToId.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 before conversion. Tags differ from the keys by any character, including case, so
    // "layout/Item_sort_0" misses and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in VariableNames. Ids 0 to 3 return their strings,
   * and any other id, such as 4 or -1, gets null from SparseArray.get, which this method passes
   * straight on.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = VariableNames.names.get(id);
    return tmpVal;
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Every case follows one pattern. If the tag
   * equals the exact string "layout/<layout name>_0", a new binding of that case's class is
   * returned. Otherwise an IllegalArgumentException is thrown that names the layout and the tag
   * received. A case therefore never falls through to another case.
   */
  private final ViewDataBinding createBindingRange1To50(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The comparison is written as literal.equals(tag), so a tag that is not a String, such as
      // an Integer, only fails the comparison and leads to the exception, not a
      // ClassCastException. A null tag cannot arrive here because getDataBinder rejects it first.
      case  LAYOUT_ACTIVITYADDRESS: {
        if("layout/activity_address_0".equals(tag)) {
          return new AddressEditBinding(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever object was
        // found on the view, which helps spot a view inflated from another layout.
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUCTION: {
        if("layout/activity_auction_0".equals(tag)) {
          return new TabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_auction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUCTIONRANKING: {
        if("layout/activity_auction_ranking_0".equals(tag)) {
          return new RankListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_auction_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if("layout/activity_base_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDMOBILE: {
        if("layout/activity_bind_mobile_0".equals(tag)) {
          return new LoginActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if("layout/activity_category_0".equals(tag)) {
          return new FrameContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYXIXUAN: {
        if("layout/activity_category_xixuan_0".equals(tag)) {
          return new ScreenListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_xixuan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATV2: {
        if("layout/activity_chatv2_0".equals(tag)) {
          return new WechatContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chatv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATV3: {
        if("layout/activity_chatv3_0".equals(tag)) {
          return new WechatQrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chatv3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHONGDINGDETAIL: {
        if("layout/activity_chongding_detail_0".equals(tag)) {
          return new ActivityAuctionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chongding_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONLIST: {
        if("layout/activity_common_list_0".equals(tag)) {
          // Value 11 traces as (11 - 1) / 50 = 0. The tag "layout/activity_common_list_0" yields a
          // RefreshListBinding, and any other tag, such as the one for activity_common_list2,
          // throws even though the two layout names share a prefix.
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONLIST2: {
        if("layout/activity_common_list2_0".equals(tag)) {
          // Each numbered variant of the common list layout has its own case and its own binding
          // class. Here number 12 builds a HomeBinding3, while 13 and 14 build RefreshListBinding4
          // and RefreshListBinding5.
          return new HomeBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONLIST3: {
        if("layout/activity_common_list3_0".equals(tag)) {
          return new RefreshListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_list3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONLIST4: {
        if("layout/activity_common_list4_0".equals(tag)) {
          return new RefreshListBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_list4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMADDRESS: {
        if("layout/activity_confirm_address_0".equals(tag)) {
          return new AddressFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYRUNNING: {
        if("layout/activity_day_running_0".equals(tag)) {
          return new CountdownPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_running is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYHONGBAOLIST: {
        if("layout/activity_dayhongbao_list_0".equals(tag)) {
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dayhongbao_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if("layout/activity_detail_0".equals(tag)) {
          // Number 18. The view must carry "layout/activity_detail_0"; only then is a
          // GoodsDetailBindingImpl wrapped around it.
          return new GoodsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRINKWATER: {
        if("layout/activity_drink_water_0".equals(tag)) {
          return new ItemCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_drink_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if("layout/activity_feed_back_0".equals(tag)) {
          return new FeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFENHONG: {
        if("layout/activity_fenhong_0".equals(tag)) {
          return new RefreshRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fenhong is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFENHONGDETAIL: {
        if("layout/activity_fenhong_detail_0".equals(tag)) {
          return new DateTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fenhong_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDLIST: {
        if("layout/activity_friend_list_0".equals(tag)) {
          return new InviteFriendsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALTASK: {
        if("layout/activity_integral_task_0".equals(tag)) {
          return new TabsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVATEFRIEND: {
        if("layout/activity_invate_friend_0".equals(tag)) {
          return new InviteFriendsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invate_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVATEINTEGRAL: {
        if("layout/activity_invate_integral_0".equals(tag)) {
          return new InviteCodeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invate_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONCODE: {
        if("layout/activity_invitation_code_0".equals(tag)) {
          return new NickEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if("layout/activity_login_0".equals(tag)) {
          return new LoginFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if("layout/activity_main_0".equals(tag)) {
          // Number 29 follows the same pattern. The binding class chosen for a layout is fixed
          // here, so changing which class wraps activity_main means editing this line, not the
          // tables above.
          return new MainFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIANDUIMIAN: {
        if("layout/activity_mianduimian_0".equals(tag)) {
          return new MineCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mianduimian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINCOME: {
        if("layout/activity_my_income_0".equals(tag)) {
          return new WithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINTEGRAL: {
        if("layout/activity_my_integral_0".equals(tag)) {
          return new IntegralHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYHONGBAOLIST: {
        if("layout/activity_myhongbao_list_0".equals(tag)) {
          return new RankingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_myhongbao_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYHONGBAORECOED: {
        if("layout/activity_myhongbao_recoed_0".equals(tag)) {
          return new CollapsingToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_myhongbao_recoed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIP: {
        if("layout/activity_myvip_0".equals(tag)) {
          return new UserCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_myvip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSPECIAL: {
        if("layout/activity_new_special_0".equals(tag)) {
          return new MainTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSPECIAL2: {
        if("layout/activity_new_special2_0".equals(tag)) {
          return new GoodsDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_special2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSPECIAL3: {
        if("layout/activity_new_special3_0".equals(tag)) {
          // Number 38, the third numbered variant of activity_new_special, gets
          // RefreshListFragmentBinding, while numbers 36 and 37 get MainTabsBinding and
          // GoodsDetailFragmentBinding.
          return new RefreshListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_special3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATELIST: {
        if("layout/activity_rate_list_0".equals(tag)) {
          return new WebListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDEDLIST: {
        if("layout/activity_recommended_list_0".equals(tag)) {
          return new RefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommended_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGIST: {
        if("layout/activity_regist_0".equals(tag)) {
          return new RegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIVEVORDER: {
        if("layout/activity_retrivev_order_0".equals(tag)) {
          return new OrderSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrivev_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if("layout/activity_search_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if("layout/activity_search_result_0".equals(tag)) {
          return new SearchActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECKILL: {
        if("layout/activity_seckill_0".equals(tag)) {
          return new TabsActivityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seckill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETNICK: {
        if("layout/activity_setnick_0".equals(tag)) {
          return new NickEditBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setnick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if("layout/activity_setting_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETWECHAT: {
        if("layout/activity_setwechat_0".equals(tag)) {
          return new WechatBindBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setwechat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAIDAN: {
        if("layout/activity_shaidan_0".equals(tag)) {
          // Number 50 is the last case this method can receive. A number of 51 or more is routed
          // to the next method by getDataBinder and never reaches this switch.
          return new ShaidaiEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shaidan is invalid. Received: " + tag);
      }
    }
    // Every case above either returns or throws, so this line is reached only when the internal
    // number has no case in this switch.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100: the last ten activity layouts, the dialog
   * layouts, and fragment_auction. The tag rule and the throwing behaviour are the same as in the
   * first range method.
   */
  private final ViewDataBinding createBindingRange51To100(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYSHAREDETAIL: {
        if("layout/activity_share_detail_0".equals(tag)) {
          // Number 51 is the first case of this switch, because (51 - 1) / 50 = 1. The tag must be
          // "layout/activity_share_detail_0" for a ShareRewardBinding to be built.
          return new ShareRewardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREGOODSACTIVITY: {
        if("layout/activity_share_goods_activity_0".equals(tag)) {
          return new ShareGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_goods_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREINTEGRAL: {
        if("layout/activity_share_integral_0".equals(tag)) {
          return new CountdownPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPLIST: {
        if("layout/activity_shop_list_0".equals(tag)) {
          return new RefreshRecyclerLegacyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSONICWEBVIEW: {
        if("layout/activity_sonic_webview_0".equals(tag)) {
          return new ContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sonic_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAOBAOCOUPON: {
        if("layout/activity_taobao_coupon_0".equals(tag)) {
          return new WebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_taobao_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAOBAODEFAULT: {
        if("layout/activity_taobao_default_0".equals(tag)) {
          return new WebViewBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_taobao_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTBORDER: {
        if("layout/activity_tb_order_0".equals(tag)) {
          return new TabsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tb_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST2: {
        if("layout/activity_test2_0".equals(tag)) {
          // Number 59. The tag "layout/activity_test2_0" yields a ScrollContentBinding. No other
          // layout in any range method uses that class.
          return new ScrollContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRA: {
        if("layout/activity_withdra_0".equals(tag)) {
          return new WithdrawBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdra is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUCTIONTIPS: {
        if("layout/dialog_auction_tips_0".equals(tag)) {
          // Number 61 opens the dialog cases. A DialogChoiceBinding is built only when the view
          // carries "layout/dialog_auction_tips_0", and a view carrying the tips2 tag throws here.
          return new DialogChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auction_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUCTIONTIPS2: {
        if("layout/dialog_auction_tips2_0".equals(tag)) {
          // The second auction tips dialog, number 62, has its own case and builds a
          // PopupDialogBinding, separate from the choice binding one case above.
          return new PopupDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auction_tips2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBANGDING: {
        if("layout/dialog_bangding_0".equals(tag)) {
          return new AdDialogBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bangding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDSIYU: {
        if("layout/dialog_bind_siyu_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_siyu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDWXSUCCESS: {
        if("layout/dialog_bindwx_success_0".equals(tag)) {
          return new TipDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bindwx_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHONGDINGTIP: {
        if("layout/dialog_chongding_tip_0".equals(tag)) {
          return new AdDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chongding_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON2: {
        if("layout/dialog_common2_0".equals(tag)) {
          // Number 67. The dialog_common2 tag yields RedPacketDialogBinding. Matching is on the
          // whole string, so the tag of dialog_common_tips, number 68, is rejected here.
          return new RedPacketDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPS: {
        if("layout/dialog_common_tips_0".equals(tag)) {
          // Number 68 builds PopupDialogBindingImpl, and its sibling dialog_common_tips2 at 69
          // builds WebDialogBinding, so the two tips layouts use unrelated binding classes.
          return new PopupDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPS2: {
        if("layout/dialog_common_tips2_0".equals(tag)) {
          return new WebDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONAD: {
        if("layout/dialog_commonad_0".equals(tag)) {
          // The three commonad dialogs, numbers 70 to 72, build AdDialogBinding3, AdDialogBinding2
          // and CountdownDialogBinding in that order. The digit in a class name does not follow
          // the digit in the layout name.
          return new AdDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commonad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONAD2: {
        if("layout/dialog_commonad2_0".equals(tag)) {
          return new AdDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commonad2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONAD3: {
        if("layout/dialog_commonad3_0".equals(tag)) {
          return new CountdownDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commonad3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACT: {
        if("layout/dialog_contact_0".equals(tag)) {
          return new FriendTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILLOADING: {
        if("layout/dialog_detail_loading_0".equals(tag)) {
          return new ArticleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKOULING: {
        if("layout/dialog_kouling_0".equals(tag)) {
          return new PopupTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kouling is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYER11: {
        if("layout/dialog_layer11_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layer11 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLINGQULAYER: {
        if("layout/dialog_lingqu_layer_0".equals(tag)) {
          return new DialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lingqu_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCK: {
        if("layout/dialog_lock_0".equals(tag)) {
          return new TwoButtonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSER: {
        if("layout/dialog_newuser_0".equals(tag)) {
          // Number 79. The tag "layout/dialog_newuser_0" yields an OpenPacketDialogBinding. The
          // two newwindow dialogs that follow use OpenPacketDialogBinding2 and OpenPacketBinding.
          return new OpenPacketDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newuser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWWINDOW1: {
        if("layout/dialog_newwindow1_0".equals(tag)) {
          return new OpenPacketDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newwindow1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWWINDOW2: {
        if("layout/dialog_newwindow2_0".equals(tag)) {
          return new OpenPacketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newwindow2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFY: {
        if("layout/dialog_notify_0".equals(tag)) {
          return new TitleDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFYENABLE: {
        if("layout/dialog_notify_enable_0".equals(tag)) {
          return new PopupButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notify_enable is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENREDPACKET: {
        if("layout/dialog_open_redpacket_0".equals(tag)) {
          return new OpenPacketDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_redpacket is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTOCOL: {
        if("layout/dialog_protocol_0".equals(tag)) {
          // Number 85. Only a view tagged "layout/dialog_protocol_0" becomes a
          // ProtocolDialogBinding.
          return new ProtocolDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUSHCATEGORYTWO: {
        if("layout/dialog_push_category_two_0".equals(tag)) {
          return new TopBgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_push_category_two is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUSHFAV: {
        if("layout/dialog_push_fav_0".equals(tag)) {
          return new PopupRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_push_fav is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUANYICONTACT: {
        if("layout/dialog_quanyi_contact_0".equals(tag)) {
          return new QrCodeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quanyi_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUANYITIPS: {
        if("layout/dialog_quanyi_tips_0".equals(tag)) {
          return new PopupDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quanyi_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDPACKET: {
        if("layout/dialog_red_packet_0".equals(tag)) {
          // Number 90. The dialog_red_packet case constructs a RedPacketBinding, and
          // dialog_red_xiadan at 91 constructs RedPacketDialogBinding2.
          return new RedPacketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDXIADAN: {
        if("layout/dialog_red_xiadan_0".equals(tag)) {
          return new RedPacketDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_xiadan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTPERMISSON: {
        if("layout/dialog_request_permisson_0".equals(tag)) {
          return new DialogTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_permisson is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHTIP: {
        if("layout/dialog_search_tip_0".equals(tag)) {
          return new CenterDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECKILLTIP: {
        if("layout/dialog_seckill_tip_0".equals(tag)) {
          return new PacketTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_seckill_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETWECHAT: {
        if("layout/dialog_set_wechat_0".equals(tag)) {
          return new SearchDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREGOODS: {
        if("layout/dialog_share_goods_0".equals(tag)) {
          return new GoodsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREIMAGE: {
        if("layout/dialog_share_image_0".equals(tag)) {
          return new ShareListActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARETAOBAOGOODS: {
        if("layout/dialog_share_taobao_goods_0".equals(tag)) {
          return new ProductItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_taobao_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGXIADANLAYER: {
        if("layout/dialog_xiadan_layer_0".equals(tag)) {
          return new OpenPacketBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_xiadan_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUCTION: {
        if("layout/fragment_auction_0".equals(tag)) {
          // Number 100 is the last case of this switch and the only fragment_ layout in it. Its
          // binding is a NoticeListBinding.
          return new NoticeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction is invalid. Received: " + tag);
      }
    }
    // Like the other range methods, this ends with null only for a number that reaches this switch
    // but has no case in it.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150: most fragment layouts, all header layouts and
   * the first eighteen item layouts, under the same tag rule.
   */
  private final ViewDataBinding createBindingRange101To150(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTBASE: {
        if("layout/fragment_base_0".equals(tag)) {
          // Number 101 is the first case here, because (101 - 1) / 50 = 2. The tag must be
          // "layout/fragment_base_0", and the result is a StatefulContainerBinding.
          return new StatefulContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILL: {
        if("layout/fragment_bill_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if("layout/fragment_cart_0".equals(tag)) {
          return new CardTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if("layout/fragment_category_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYHEADER: {
        if("layout/fragment_category_header_0".equals(tag)) {
          return new HeaderSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYLIST: {
        if("layout/fragment_category_list_0".equals(tag)) {
          return new MRefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHONGDING: {
        if("layout/fragment_chongding_0".equals(tag)) {
          return new TabsPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chongding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHONGDINGDETAIL: {
        if("layout/fragment_chongding_detail_0".equals(tag)) {
          return new RecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chongding_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOUNT: {
        if("layout/fragment_discount_0".equals(tag)) {
          return new RecyclerRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDLIST: {
        if("layout/fragment_friend_list_0".equals(tag)) {
          return new MessageListActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if("layout/fragment_home_0".equals(tag)) {
          // Number 111. The tag "layout/fragment_home_0" yields a MainHomeBinding. The longer home
          // layouts that follow, 112 to 114, each have separate cases and classes.
          return new MainHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEAUCTION: {
        if("layout/fragment_home_auction_0".equals(tag)) {
          return new ChatTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_auction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEAUCTIONINNER: {
        if("layout/fragment_home_auction_inner_0".equals(tag)) {
          return new HomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_auction_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECONTENT: {
        if("layout/fragment_home_content_0".equals(tag)) {
          return new SwitchableListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRAL: {
        if("layout/fragment_integral_0".equals(tag)) {
          return new RefreshListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSPECIAL: {
        if("layout/fragment_new_special_0".equals(tag)) {
          return new RefreshListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_special is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETRIEVEORDER: {
        if("layout/fragment_retrieveorder_0".equals(tag)) {
          return new TabsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retrieveorder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECKILL: {
        if("layout/fragment_seckill_0".equals(tag)) {
          return new ArcRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seckill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELF: {
        if("layout/fragment_self_0".equals(tag)) {
          // Number 119. The tag "layout/fragment_self_0" builds UserCenterBindingImpl, while
          // activity_myvip in the first range uses UserCenterBinding, a different class.
          return new UserCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPMALLORDER: {
        if("layout/fragment_shopmall_order_0".equals(tag)) {
          return new MessageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopmall_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKLIST: {
        if("layout/fragment_tasklist_0".equals(tag)) {
          return new IntegralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasklist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBCART: {
        if("layout/fragment_tbcart_0".equals(tag)) {
          return new WebViewActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tbcart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if("layout/fragment_webview_0".equals(tag)) {
          return new ContentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERACTIVITY4: {
        if("layout/header_activity4_0".equals(tag)) {
          // Number 124 opens the header cases. Its tag yields an ImageCardBinding.
          return new ImageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_activity4 is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERBILL: {
        if("layout/header_bill_0".equals(tag)) {
          return new IncomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCHONGDING: {
        if("layout/header_chongding_0".equals(tag)) {
          return new TopInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_chongding is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDAYRUN: {
        if("layout/header_day_run_0".equals(tag)) {
          return new TipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_day_run is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERFENHONG: {
        if("layout/header_fenhong_0".equals(tag)) {
          return new TaskTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_fenhong is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERNEWSPECIAL: {
        if("layout/header_new_special_0".equals(tag)) {
          return new ProfileHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_new_special is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSEARCHRESULT: {
        if("layout/header_search_result_0".equals(tag)) {
          return new BannerIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSHOPLIST: {
        if("layout/header_shop_list_0".equals(tag)) {
          return new ShopScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTASKLIST: {
        if("layout/header_task_list_0".equals(tag)) {
          // Number 132 is the last header case, and it builds a MarqueeBindingImpl.
          return new MarqueeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUCTIONRANKING: {
        if("layout/item_auctionranking_0".equals(tag)) {
          // Number 133 is the first item case. The tag "layout/item_auctionranking_0" builds
          // RankItemBinding, the row-level counterpart of the RankListBinding built for number 3.
          return new RankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_auctionranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLDETAIL: {
        if("layout/item_bill_detail_0".equals(tag)) {
          return new BillInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHONGDINGTAB3: {
        if("layout/item_chongding_tab3_0".equals(tag)) {
          return new InviteItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chongding_tab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if("layout/item_comment_0".equals(tag)) {
          return new CommentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYRUN: {
        if("layout/item_day_run_0".equals(tag)) {
          return new TaskItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_day_run is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAV: {
        if("layout/item_fav_0".equals(tag)) {
          return new CouponItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fav is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODS: {
        if("layout/item_goods_0".equals(tag)) {
          return new ProductItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUESSYOULIKE: {
        if("layout/item_guess_youlike_0".equals(tag)) {
          return new SpecialListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guess_youlike is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEDIT: {
        if("layout/item_home_edit_0".equals(tag)) {
          return new ProductItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESECKILLINNER: {
        if("layout/item_home_seckill_inner_0".equals(tag)) {
          return new GoodsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_seckill_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHONGBAO: {
        if("layout/item_hongbao_0".equals(tag)) {
          return new IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hongbao is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVI: {
        if("layout/item_navi_0".equals(tag)) {
          return new SortItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_navi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVICONTENT: {
        if("layout/item_navi_content_0".equals(tag)) {
          return new CityHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_navi_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWACTIVITY1: {
        if("layout/item_new_activity1_0".equals(tag)) {
          return new ActivityCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_activity1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWACTIVITY2: {
        if("layout/item_new_activity2_0".equals(tag)) {
          return new RecommendItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_activity2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWACTIVITY3: {
        if("layout/item_new_activity3_0".equals(tag)) {
          return new CardImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_activity3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWACTIVITY4: {
        if("layout/item_new_activity4_0".equals(tag)) {
          return new SpecialListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_activity4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUANYI: {
        if("layout/item_quanyi_0".equals(tag)) {
          // Number 150 is the last case of this switch. The next item layout, number 151, is built
          // in createBindingRange151To166 because (151 - 1) / 50 = 3.
          return new NewsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quanyi is invalid. Received: " + tag);
      }
    }
    // Reached only for a number routed to bucket 2 that has no case above.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 166, which is the narrowest range and the one any
   * number up to 200 would also be routed to.
   */
  private final ViewDataBinding createBindingRange151To166(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMQUANYITASK: {
        if("layout/item_quanyi_task_0".equals(tag)) {
          // Number 151, the first case here. The tag "layout/item_quanyi_task_0" yields a
          // ProgressItemBinding.
          return new ProgressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quanyi_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHASSOCIATIVE: {
        if("layout/item_search_associative_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_associative is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELF: {
        if("layout/item_self_0".equals(tag)) {
          return new SelfItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_self is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREINTEGRAL: {
        if("layout/item_share_integral_0".equals(tag)) {
          return new TaskItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEACTIVITY3: {
        if("layout/item_single_activity3_0".equals(tag)) {
          return new ImageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_single_activity3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEACTIVITY4: {
        if("layout/item_single_activity4_0".equals(tag)) {
          return new SpecialListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_single_activity4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEDEFAULT: {
        if("layout/item_single_default_0".equals(tag)) {
          // Number 157. A view tagged "layout/item_single_default_0" becomes a ProductItemBinding,
          // the unnumbered class among ProductItemBinding and its numbered variants.
          return new ProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_single_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEGUESSYOULIKE: {
        if("layout/item_single_guess_youlike_0".equals(tag)) {
          return new SpecialListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_single_guess_youlike is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORT: {
        if("layout/item_sort_0".equals(tag)) {
          // A full round trip through the class: getLayoutId("layout/item_sort_0") returns the
          // item_sort resource id, the lookup turns it into 159, (159 - 1) / 50 = 3 selects this
          // method, and the same tag passes here to build a ScreenSortBinding.
          return new ScreenSortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKLIST: {
        if("layout/item_task_list_0".equals(tag)) {
          return new TaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXIXUAN: {
        if("layout/item_xixuan_0".equals(tag)) {
          return new TopRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_xixuan is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERHOME: {
        if("layout/layout_header_home_0".equals(tag)) {
          // Number 162. The tag "layout/layout_header_home_0" builds a HomeBinding. The layout's
          // name begins with layout_ rather than a kind prefix, so it sorts after every item_
          // layout.
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSECKILLSALES: {
        if("layout/layout_seckill_sales_0".equals(tag)) {
          return new SaleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_seckill_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_MYAUCTIONFRAGMENT: {
        if("layout/myauction_fragment_0".equals(tag)) {
          return new TabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myauction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARERENLING: {
        if("layout/share_renling_0".equals(tag)) {
          return new ClaimMoneyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_renling is invalid. Received: " + tag);
      }
      case  LAYOUT_TBORDERFRAGMENT: {
        if("layout/tborder_fragment_0".equals(tag)) {
          // Number 166, the last case of the last range. Its tag must be
          // "layout/tborder_fragment_0".
          return new TaobaoButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tborder_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 151 to 200 that has no case above.
    return null;
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. The ids are dense from 0 to
   * 3, and the capacity of 4 equals the number of entries.
   */
  public static class VariableNames {
    public static final SparseArray<String> names = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", the name data binding uses for a change to every variable at once.
      names.put(0, "_all");
      // Ids 1 to 3 carry the three variable names this mapper can report. Each string is returned
      // exactly as written, so "videModel" and "viewmodel" remain two separate names.
      names.put(1, "itemInfo");
      names.put(2, "videModel");
      names.put(3, "viewmodel");
    }
  }

  /**
   * Maps tag strings back to layout resource ids for getLayoutId. A HashMap with a requested
   * capacity of 166 gets a 256-slot table whose resize threshold at the default load factor 0.75
   * is 192, so the 166 entries never trigger a resize. Each key must be identical to the tag
   * literal in the matching switch case, or getLayoutId and getDataBinder would disagree about the
   * same view.
   */
  public static class LayoutTagToId {
    public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(166);

    static {
      // Every key has the shape "layout/" + layout name + "_0". The value is the same resource id
      // used as the key of INTERNAL_LAYOUT_ID_LOOKUP, so these two tables chain from a tag to an
      // internal number.
      tagToId.put("layout/activity_address_0", com.xg.shopmall.R.layout.activity_address);
      tagToId.put("layout/activity_auction_0", com.xg.shopmall.R.layout.activity_auction);
      tagToId.put("layout/activity_auction_ranking_0", com.xg.shopmall.R.layout.activity_auction_ranking);
      tagToId.put("layout/activity_base_0", com.xg.shopmall.R.layout.activity_base);
      tagToId.put("layout/activity_bind_mobile_0", com.xg.shopmall.R.layout.activity_bind_mobile);
      tagToId.put("layout/activity_category_0", com.xg.shopmall.R.layout.activity_category);
      tagToId.put("layout/activity_category_xixuan_0", com.xg.shopmall.R.layout.activity_category_xixuan);
      tagToId.put("layout/activity_chatv2_0", com.xg.shopmall.R.layout.activity_chatv2);
      tagToId.put("layout/activity_chatv3_0", com.xg.shopmall.R.layout.activity_chatv3);
      tagToId.put("layout/activity_chongding_detail_0", com.xg.shopmall.R.layout.activity_chongding_detail);
      tagToId.put("layout/activity_common_list_0", com.xg.shopmall.R.layout.activity_common_list);
      tagToId.put("layout/activity_common_list2_0", com.xg.shopmall.R.layout.activity_common_list2);
      tagToId.put("layout/activity_common_list3_0", com.xg.shopmall.R.layout.activity_common_list3);
      tagToId.put("layout/activity_common_list4_0", com.xg.shopmall.R.layout.activity_common_list4);
      tagToId.put("layout/activity_confirm_address_0", com.xg.shopmall.R.layout.activity_confirm_address);
      tagToId.put("layout/activity_day_running_0", com.xg.shopmall.R.layout.activity_day_running);
      tagToId.put("layout/activity_dayhongbao_list_0", com.xg.shopmall.R.layout.activity_dayhongbao_list);
      tagToId.put("layout/activity_detail_0", com.xg.shopmall.R.layout.activity_detail);
      tagToId.put("layout/activity_drink_water_0", com.xg.shopmall.R.layout.activity_drink_water);
      tagToId.put("layout/activity_feed_back_0", com.xg.shopmall.R.layout.activity_feed_back);
      tagToId.put("layout/activity_fenhong_0", com.xg.shopmall.R.layout.activity_fenhong);
      tagToId.put("layout/activity_fenhong_detail_0", com.xg.shopmall.R.layout.activity_fenhong_detail);
      tagToId.put("layout/activity_friend_list_0", com.xg.shopmall.R.layout.activity_friend_list);
      tagToId.put("layout/activity_integral_task_0", com.xg.shopmall.R.layout.activity_integral_task);
      tagToId.put("layout/activity_invate_friend_0", com.xg.shopmall.R.layout.activity_invate_friend);
      tagToId.put("layout/activity_invate_integral_0", com.xg.shopmall.R.layout.activity_invate_integral);
      tagToId.put("layout/activity_invitation_code_0", com.xg.shopmall.R.layout.activity_invitation_code);
      tagToId.put("layout/activity_login_0", com.xg.shopmall.R.layout.activity_login);
      tagToId.put("layout/activity_main_0", com.xg.shopmall.R.layout.activity_main);
      tagToId.put("layout/activity_mianduimian_0", com.xg.shopmall.R.layout.activity_mianduimian);
      tagToId.put("layout/activity_my_income_0", com.xg.shopmall.R.layout.activity_my_income);
      tagToId.put("layout/activity_my_integral_0", com.xg.shopmall.R.layout.activity_my_integral);
      tagToId.put("layout/activity_myhongbao_list_0", com.xg.shopmall.R.layout.activity_myhongbao_list);
      tagToId.put("layout/activity_myhongbao_recoed_0", com.xg.shopmall.R.layout.activity_myhongbao_recoed);
      tagToId.put("layout/activity_myvip_0", com.xg.shopmall.R.layout.activity_myvip);
      tagToId.put("layout/activity_new_special_0", com.xg.shopmall.R.layout.activity_new_special);
      tagToId.put("layout/activity_new_special2_0", com.xg.shopmall.R.layout.activity_new_special2);
      tagToId.put("layout/activity_new_special3_0", com.xg.shopmall.R.layout.activity_new_special3);
      tagToId.put("layout/activity_order_detail_0", com.xg.shopmall.R.layout.activity_order_detail);
      tagToId.put("layout/activity_rate_list_0", com.xg.shopmall.R.layout.activity_rate_list);
      tagToId.put("layout/activity_recommended_list_0", com.xg.shopmall.R.layout.activity_recommended_list);
      tagToId.put("layout/activity_regist_0", com.xg.shopmall.R.layout.activity_regist);
      tagToId.put("layout/activity_retrivev_order_0", com.xg.shopmall.R.layout.activity_retrivev_order);
      tagToId.put("layout/activity_search_0", com.xg.shopmall.R.layout.activity_search);
      tagToId.put("layout/activity_search_result_0", com.xg.shopmall.R.layout.activity_search_result);
      tagToId.put("layout/activity_seckill_0", com.xg.shopmall.R.layout.activity_seckill);
      tagToId.put("layout/activity_setnick_0", com.xg.shopmall.R.layout.activity_setnick);
      tagToId.put("layout/activity_setting_0", com.xg.shopmall.R.layout.activity_setting);
      tagToId.put("layout/activity_setwechat_0", com.xg.shopmall.R.layout.activity_setwechat);
      // The tag of number 50, the last layout of the first range. The order of the puts here does
      // not affect lookups, since HashMap is keyed by hash.
      tagToId.put("layout/activity_shaidan_0", com.xg.shopmall.R.layout.activity_shaidan);
      tagToId.put("layout/activity_share_detail_0", com.xg.shopmall.R.layout.activity_share_detail);
      tagToId.put("layout/activity_share_goods_activity_0", com.xg.shopmall.R.layout.activity_share_goods_activity);
      tagToId.put("layout/activity_share_integral_0", com.xg.shopmall.R.layout.activity_share_integral);
      tagToId.put("layout/activity_shop_list_0", com.xg.shopmall.R.layout.activity_shop_list);
      tagToId.put("layout/activity_sonic_webview_0", com.xg.shopmall.R.layout.activity_sonic_webview);
      tagToId.put("layout/activity_taobao_coupon_0", com.xg.shopmall.R.layout.activity_taobao_coupon);
      tagToId.put("layout/activity_taobao_default_0", com.xg.shopmall.R.layout.activity_taobao_default);
      tagToId.put("layout/activity_tb_order_0", com.xg.shopmall.R.layout.activity_tb_order);
      tagToId.put("layout/activity_test2_0", com.xg.shopmall.R.layout.activity_test2);
      tagToId.put("layout/activity_withdra_0", com.xg.shopmall.R.layout.activity_withdra);
      tagToId.put("layout/dialog_auction_tips_0", com.xg.shopmall.R.layout.dialog_auction_tips);
      tagToId.put("layout/dialog_auction_tips2_0", com.xg.shopmall.R.layout.dialog_auction_tips2);
      tagToId.put("layout/dialog_bangding_0", com.xg.shopmall.R.layout.dialog_bangding);
      tagToId.put("layout/dialog_bind_siyu_0", com.xg.shopmall.R.layout.dialog_bind_siyu);
      tagToId.put("layout/dialog_bindwx_success_0", com.xg.shopmall.R.layout.dialog_bindwx_success);
      tagToId.put("layout/dialog_chongding_tip_0", com.xg.shopmall.R.layout.dialog_chongding_tip);
      tagToId.put("layout/dialog_common2_0", com.xg.shopmall.R.layout.dialog_common2);
      tagToId.put("layout/dialog_common_tips_0", com.xg.shopmall.R.layout.dialog_common_tips);
      tagToId.put("layout/dialog_common_tips2_0", com.xg.shopmall.R.layout.dialog_common_tips2);
      tagToId.put("layout/dialog_commonad_0", com.xg.shopmall.R.layout.dialog_commonad);
      tagToId.put("layout/dialog_commonad2_0", com.xg.shopmall.R.layout.dialog_commonad2);
      tagToId.put("layout/dialog_commonad3_0", com.xg.shopmall.R.layout.dialog_commonad3);
      tagToId.put("layout/dialog_contact_0", com.xg.shopmall.R.layout.dialog_contact);
      tagToId.put("layout/dialog_detail_loading_0", com.xg.shopmall.R.layout.dialog_detail_loading);
      tagToId.put("layout/dialog_kouling_0", com.xg.shopmall.R.layout.dialog_kouling);
      tagToId.put("layout/dialog_layer11_0", com.xg.shopmall.R.layout.dialog_layer11);
      tagToId.put("layout/dialog_lingqu_layer_0", com.xg.shopmall.R.layout.dialog_lingqu_layer);
      tagToId.put("layout/dialog_lock_0", com.xg.shopmall.R.layout.dialog_lock);
      tagToId.put("layout/dialog_newuser_0", com.xg.shopmall.R.layout.dialog_newuser);
      tagToId.put("layout/dialog_newwindow1_0", com.xg.shopmall.R.layout.dialog_newwindow1);
      tagToId.put("layout/dialog_newwindow2_0", com.xg.shopmall.R.layout.dialog_newwindow2);
      tagToId.put("layout/dialog_notify_0", com.xg.shopmall.R.layout.dialog_notify);
      tagToId.put("layout/dialog_notify_enable_0", com.xg.shopmall.R.layout.dialog_notify_enable);
      tagToId.put("layout/dialog_open_redpacket_0", com.xg.shopmall.R.layout.dialog_open_redpacket);
      tagToId.put("layout/dialog_protocol_0", com.xg.shopmall.R.layout.dialog_protocol);
      tagToId.put("layout/dialog_push_category_two_0", com.xg.shopmall.R.layout.dialog_push_category_two);
      tagToId.put("layout/dialog_push_fav_0", com.xg.shopmall.R.layout.dialog_push_fav);
      tagToId.put("layout/dialog_quanyi_contact_0", com.xg.shopmall.R.layout.dialog_quanyi_contact);
      tagToId.put("layout/dialog_quanyi_tips_0", com.xg.shopmall.R.layout.dialog_quanyi_tips);
      tagToId.put("layout/dialog_red_packet_0", com.xg.shopmall.R.layout.dialog_red_packet);
      tagToId.put("layout/dialog_red_xiadan_0", com.xg.shopmall.R.layout.dialog_red_xiadan);
      tagToId.put("layout/dialog_request_permisson_0", com.xg.shopmall.R.layout.dialog_request_permisson);
      tagToId.put("layout/dialog_search_tip_0", com.xg.shopmall.R.layout.dialog_search_tip);
      tagToId.put("layout/dialog_seckill_tip_0", com.xg.shopmall.R.layout.dialog_seckill_tip);
      tagToId.put("layout/dialog_set_wechat_0", com.xg.shopmall.R.layout.dialog_set_wechat);
      tagToId.put("layout/dialog_share_goods_0", com.xg.shopmall.R.layout.dialog_share_goods);
      tagToId.put("layout/dialog_share_image_0", com.xg.shopmall.R.layout.dialog_share_image);
      tagToId.put("layout/dialog_share_taobao_goods_0", com.xg.shopmall.R.layout.dialog_share_taobao_goods);
      tagToId.put("layout/dialog_xiadan_layer_0", com.xg.shopmall.R.layout.dialog_xiadan_layer);
      // fragment_auction's tag, number 100. Its position between the dialog and fragment entries
      // has no effect on which range method builds its binding; only its internal number decides
      // that.
      tagToId.put("layout/fragment_auction_0", com.xg.shopmall.R.layout.fragment_auction);
      tagToId.put("layout/fragment_base_0", com.xg.shopmall.R.layout.fragment_base);
      tagToId.put("layout/fragment_bill_0", com.xg.shopmall.R.layout.fragment_bill);
      tagToId.put("layout/fragment_cart_0", com.xg.shopmall.R.layout.fragment_cart);
      tagToId.put("layout/fragment_category_0", com.xg.shopmall.R.layout.fragment_category);
      tagToId.put("layout/fragment_category_header_0", com.xg.shopmall.R.layout.fragment_category_header);
      tagToId.put("layout/fragment_category_list_0", com.xg.shopmall.R.layout.fragment_category_list);
      tagToId.put("layout/fragment_chongding_0", com.xg.shopmall.R.layout.fragment_chongding);
      tagToId.put("layout/fragment_chongding_detail_0", com.xg.shopmall.R.layout.fragment_chongding_detail);
      tagToId.put("layout/fragment_discount_0", com.xg.shopmall.R.layout.fragment_discount);
      tagToId.put("layout/fragment_friend_list_0", com.xg.shopmall.R.layout.fragment_friend_list);
      tagToId.put("layout/fragment_home_0", com.xg.shopmall.R.layout.fragment_home);
      tagToId.put("layout/fragment_home_auction_0", com.xg.shopmall.R.layout.fragment_home_auction);
      tagToId.put("layout/fragment_home_auction_inner_0", com.xg.shopmall.R.layout.fragment_home_auction_inner);
      tagToId.put("layout/fragment_home_content_0", com.xg.shopmall.R.layout.fragment_home_content);
      tagToId.put("layout/fragment_integral_0", com.xg.shopmall.R.layout.fragment_integral);
      tagToId.put("layout/fragment_new_special_0", com.xg.shopmall.R.layout.fragment_new_special);
      tagToId.put("layout/fragment_retrieveorder_0", com.xg.shopmall.R.layout.fragment_retrieveorder);
      tagToId.put("layout/fragment_seckill_0", com.xg.shopmall.R.layout.fragment_seckill);
      tagToId.put("layout/fragment_self_0", com.xg.shopmall.R.layout.fragment_self);
      tagToId.put("layout/fragment_shopmall_order_0", com.xg.shopmall.R.layout.fragment_shopmall_order);
      tagToId.put("layout/fragment_tasklist_0", com.xg.shopmall.R.layout.fragment_tasklist);
      tagToId.put("layout/fragment_tbcart_0", com.xg.shopmall.R.layout.fragment_tbcart);
      tagToId.put("layout/fragment_webview_0", com.xg.shopmall.R.layout.fragment_webview);
      tagToId.put("layout/header_activity4_0", com.xg.shopmall.R.layout.header_activity4);
      tagToId.put("layout/header_bill_0", com.xg.shopmall.R.layout.header_bill);
      tagToId.put("layout/header_chongding_0", com.xg.shopmall.R.layout.header_chongding);
      tagToId.put("layout/header_day_run_0", com.xg.shopmall.R.layout.header_day_run);
      tagToId.put("layout/header_fenhong_0", com.xg.shopmall.R.layout.header_fenhong);
      tagToId.put("layout/header_new_special_0", com.xg.shopmall.R.layout.header_new_special);
      tagToId.put("layout/header_search_result_0", com.xg.shopmall.R.layout.header_search_result);
      tagToId.put("layout/header_shop_list_0", com.xg.shopmall.R.layout.header_shop_list);
      tagToId.put("layout/header_task_list_0", com.xg.shopmall.R.layout.header_task_list);
      tagToId.put("layout/item_auctionranking_0", com.xg.shopmall.R.layout.item_auctionranking);
      tagToId.put("layout/item_bill_detail_0", com.xg.shopmall.R.layout.item_bill_detail);
      tagToId.put("layout/item_chongding_tab3_0", com.xg.shopmall.R.layout.item_chongding_tab3);
      tagToId.put("layout/item_comment_0", com.xg.shopmall.R.layout.item_comment);
      tagToId.put("layout/item_day_run_0", com.xg.shopmall.R.layout.item_day_run);
      tagToId.put("layout/item_fav_0", com.xg.shopmall.R.layout.item_fav);
      tagToId.put("layout/item_goods_0", com.xg.shopmall.R.layout.item_goods);
      tagToId.put("layout/item_guess_youlike_0", com.xg.shopmall.R.layout.item_guess_youlike);
      tagToId.put("layout/item_home_edit_0", com.xg.shopmall.R.layout.item_home_edit);
      tagToId.put("layout/item_home_seckill_inner_0", com.xg.shopmall.R.layout.item_home_seckill_inner);
      tagToId.put("layout/item_hongbao_0", com.xg.shopmall.R.layout.item_hongbao);
      tagToId.put("layout/item_navi_0", com.xg.shopmall.R.layout.item_navi);
      tagToId.put("layout/item_navi_content_0", com.xg.shopmall.R.layout.item_navi_content);
      tagToId.put("layout/item_new_activity1_0", com.xg.shopmall.R.layout.item_new_activity1);
      tagToId.put("layout/item_new_activity2_0", com.xg.shopmall.R.layout.item_new_activity2);
      tagToId.put("layout/item_new_activity3_0", com.xg.shopmall.R.layout.item_new_activity3);
      tagToId.put("layout/item_new_activity4_0", com.xg.shopmall.R.layout.item_new_activity4);
      tagToId.put("layout/item_quanyi_0", com.xg.shopmall.R.layout.item_quanyi);
      tagToId.put("layout/item_quanyi_task_0", com.xg.shopmall.R.layout.item_quanyi_task);
      tagToId.put("layout/item_search_associative_0", com.xg.shopmall.R.layout.item_search_associative);
      tagToId.put("layout/item_self_0", com.xg.shopmall.R.layout.item_self);
      tagToId.put("layout/item_share_integral_0", com.xg.shopmall.R.layout.item_share_integral);
      tagToId.put("layout/item_single_activity3_0", com.xg.shopmall.R.layout.item_single_activity3);
      tagToId.put("layout/item_single_activity4_0", com.xg.shopmall.R.layout.item_single_activity4);
      tagToId.put("layout/item_single_default_0", com.xg.shopmall.R.layout.item_single_default);
      tagToId.put("layout/item_single_guess_youlike_0", com.xg.shopmall.R.layout.item_single_guess_youlike);
      tagToId.put("layout/item_sort_0", com.xg.shopmall.R.layout.item_sort);
      tagToId.put("layout/item_task_list_0", com.xg.shopmall.R.layout.item_task_list);
      tagToId.put("layout/item_xixuan_0", com.xg.shopmall.R.layout.item_xixuan);
      tagToId.put("layout/layout_header_home_0", com.xg.shopmall.R.layout.layout_header_home);
      tagToId.put("layout/layout_seckill_sales_0", com.xg.shopmall.R.layout.layout_seckill_sales);
      tagToId.put("layout/myauction_fragment_0", com.xg.shopmall.R.layout.myauction_fragment);
      tagToId.put("layout/share_renling_0", com.xg.shopmall.R.layout.share_renling);
      // The final entry, giving 166 keys in all, the same count as INTERNAL_LAYOUT_ID_LOOKUP. A
      // tag added to only one of the two tables would be found by getLayoutId but refused by
      // getDataBinder, or the reverse.
      tagToId.put("layout/tborder_fragment_0", com.xg.shopmall.R.layout.tborder_fragment);
    }
  }
}
