/*
 * Looks up data binding objects for this module's layouts, keyed by layout resource id and by the
 * tag on a layout's root view. A static SparseIntArray turns each R.layout id into a small
 * internal id from 1 to 179. getDataBinder uses that internal id to pick one of four switch
 * methods, each holding at most 50 cases. The chosen method checks the root view's tag against the
 * string expected for that layout, then builds the matching binding class. getLayoutId maps a tag
 * string back to a resource id through a HashMap that is built on first use, and
 * convertBrIdToString reads a one-entry table. For a layout to bind, its constant, its
 * SparseIntArray entry, its case, its tag string and its HashMap key must all agree.
 */
package com.mivelio.maoyou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.databinding.ActivityAboutBotBindingImpl;
import com.mivelio.maoyou.databinding.ActivityAddIdGroupMemberBindingImpl;
import com.mivelio.maoyou.databinding.ActivityAddNftIdGrouoBindingImpl;
import com.mivelio.maoyou.databinding.ActivityAddNftIdGrouoNewBindingImpl;
import com.mivelio.maoyou.databinding.ActivityAuthIdBindingImpl;
import com.mivelio.maoyou.databinding.ActivityAuthIdManagerBindingImpl;
import com.mivelio.maoyou.databinding.ActivityBotIdentitySettingBindingImpl;
import com.mivelio.maoyou.databinding.ActivityBotLotteryBindingImpl;
import com.mivelio.maoyou.databinding.ActivityBotLotteryMineBindingImpl;
import com.mivelio.maoyou.databinding.ActivityBotManagerBindingImpl;
import com.mivelio.maoyou.databinding.ActivityBotOperateIdentityGroupBindingImpl;
import com.mivelio.maoyou.databinding.ActivityBotOperateLotteryBindingImpl;
import com.mivelio.maoyou.databinding.ActivityBotOperateVoteBindingImpl;
import com.mivelio.maoyou.databinding.ActivityBotOperateWelBindingImpl;
import com.mivelio.maoyou.databinding.ActivityBotPreviewIdentityGroupBindingImpl;
import com.mivelio.maoyou.databinding.ActivityBotWelSettingBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCangpinListBindingImpl;
import com.mivelio.maoyou.databinding.ActivityChannelChooseListBindingImpl;
import com.mivelio.maoyou.databinding.ActivityChannelIdGroupAddBindingImpl;
import com.mivelio.maoyou.databinding.ActivityChannelMemberListBindingImpl;
import com.mivelio.maoyou.databinding.ActivityChannelMemberSearchListBindingImpl;
import com.mivelio.maoyou.databinding.ActivityChannelSettingBindingImpl;
import com.mivelio.maoyou.databinding.ActivityChatBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCommunityBlacklistBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCommunityInvitecodeBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCommunityLevelBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCommunityQrcodeBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCommunityReportBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCommunitySearchBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCommunitySquareBindingImpl;
import com.mivelio.maoyou.databinding.ActivityContactChatSettingBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCreateChannelBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCreateChannelLinkBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCreateChannelTypeBindingImpl;
import com.mivelio.maoyou.databinding.ActivityCreateLinkChannelBindingImpl;
import com.mivelio.maoyou.databinding.ActivityDigitalWalletBindingImpl;
import com.mivelio.maoyou.databinding.ActivityEditChannelLinkBindingImpl;
import com.mivelio.maoyou.databinding.ActivityEditGroupNameBindingImpl;
import com.mivelio.maoyou.databinding.ActivityFileOpenBindingImpl;
import com.mivelio.maoyou.databinding.ActivityGameSettingBindingImpl;
import com.mivelio.maoyou.databinding.ActivityGoodDetailBindingImpl;
import com.mivelio.maoyou.databinding.ActivityGroupColorBindingImpl;
import com.mivelio.maoyou.databinding.ActivityGroupCreateChooseBindingImpl;
import com.mivelio.maoyou.databinding.ActivityGroupDescBindingImpl;
import com.mivelio.maoyou.databinding.ActivityGroupExpressionBindingImpl;
import com.mivelio.maoyou.databinding.ActivityGroupIdCreateBindingImpl;
import com.mivelio.maoyou.databinding.ActivityGroupNicknameBindingImpl;
import com.mivelio.maoyou.databinding.ActivityGroupNicknameCreateBindingImpl;
import com.mivelio.maoyou.databinding.ActivityIdGroupMemberBindingImpl;
import com.mivelio.maoyou.databinding.ActivityIdGroupMemberCreateBindingImpl;
import com.mivelio.maoyou.databinding.ActivityLevelListBindingImpl;
import com.mivelio.maoyou.databinding.ActivityLevelSettingBindingImpl;
import com.mivelio.maoyou.databinding.ActivityLinkChannelDetailBindingImpl;
import com.mivelio.maoyou.databinding.ActivityLinkChannelSettingBindingImpl;
import com.mivelio.maoyou.databinding.ActivityMessageRemindBindingImpl;
import com.mivelio.maoyou.databinding.ActivityMessageTopBindingImpl;
import com.mivelio.maoyou.databinding.ActivityMyPointBindingImpl;
import com.mivelio.maoyou.databinding.ActivityOrderBindingImpl;
import com.mivelio.maoyou.databinding.ActivityOrderListBindingImpl;
import com.mivelio.maoyou.databinding.ActivityPointShoppingBindingImpl;
import com.mivelio.maoyou.databinding.ActivityPostDetailBindingImpl;
import com.mivelio.maoyou.databinding.ActivityPostListBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySetChannelNumBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingAllAuthBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingAllAuthCreateBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingBotBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingChannelNotifyBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingChannleAuthBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingChatAntiHarassmentBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingChatBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingChatBlacklistBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingCommunityNotifyBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingGaikuangBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingGroupBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingJoinGroupBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingNotifyBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingPermissionBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingPrivacyBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySettingSystemBindingImpl;
import com.mivelio.maoyou.databinding.ActivitySplashBindingImpl;
import com.mivelio.maoyou.databinding.ActivityTaskSettingBindingImpl;
import com.mivelio.maoyou.databinding.ActivityUserCommunityNicknameBindingImpl;
import com.mivelio.maoyou.databinding.ActivityVoiceChannelCreateBindingImpl;
import com.mivelio.maoyou.databinding.ActivityVoiceChannelSettingBindingImpl;
import com.mivelio.maoyou.databinding.DialogChatTitleClickBindingImpl;
import com.mivelio.maoyou.databinding.DialogShowAccount2BindingImpl;
import com.mivelio.maoyou.databinding.DialogShowAccountBindingImpl;
import com.mivelio.maoyou.databinding.DialogShowInviteHanBindingImpl;
import com.mivelio.maoyou.databinding.DialogRalrivoCustomBindingImpl;
import com.mivelio.maoyou.databinding.EditImageviewBindingImpl;
import com.mivelio.maoyou.databinding.FragmentChannelChatBindingImpl;
import com.mivelio.maoyou.databinding.FragmentChannelMainBindingImpl;
import com.mivelio.maoyou.databinding.FragmentChannelMenuBindingImpl;
import com.mivelio.maoyou.databinding.FragmentCustomExpressionPagerBindingImpl;
import com.mivelio.maoyou.databinding.FragmentExploreBindingImpl;
import com.mivelio.maoyou.databinding.FragmentGroupExpressionPagerBindingImpl;
import com.mivelio.maoyou.databinding.FragmentNormalExpressionPagerBindingImpl;
import com.mivelio.maoyou.databinding.ItemChatSystemMsgBindingImpl;
import com.mivelio.maoyou.databinding.ItemChatTextInBindingImpl;
import com.mivelio.maoyou.databinding.ItemChatTextOutBindingImpl;
import com.mivelio.maoyou.databinding.ItemChatUnknownBindingImpl;
import com.mivelio.maoyou.databinding.ItemHeyueAddressBindingImpl;
import com.mivelio.maoyou.databinding.ItemPrizeBindingImpl;
import com.mivelio.maoyou.databinding.ItemPrizeImageAddBindingImpl;
import com.mivelio.maoyou.databinding.ItemPrizeImageBindingImpl;
import com.mivelio.maoyou.databinding.ItemWeiyiAddressBindingImpl;
import com.mivelio.maoyou.databinding.LayoutAccountCancellationDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutAccountCloseDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutBadgeBindingImpl;
import com.mivelio.maoyou.databinding.LayoutBotIdentityGroupBindingImpl;
import com.mivelio.maoyou.databinding.LayoutBotIdentityGroupFaceBindingImpl;
import com.mivelio.maoyou.databinding.LayoutBotInfoDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutBotInviteBindingImpl;
import com.mivelio.maoyou.databinding.LayoutBotLotteryChannelBindingImpl;
import com.mivelio.maoyou.databinding.LayoutBotManagerDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutBotWelChannelBindingImpl;
import com.mivelio.maoyou.databinding.LayoutCangpinBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChannelCreateDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChannelShareDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChatCangpinEmptyBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChatMoreBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChatRemindBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChatSelectChannel2BindingImpl;
import com.mivelio.maoyou.databinding.LayoutChatSelectChannelBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChatSelectChannelGroupBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChatSelectDefaulitChannelBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChoosePingtaiBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChooseWalletBindingImpl;
import com.mivelio.maoyou.databinding.LayoutChooseXiyouduBindingImpl;
import com.mivelio.maoyou.databinding.LayoutCommunityInfoBindingImpl;
import com.mivelio.maoyou.databinding.LayoutCommunityInviteBindingImpl;
import com.mivelio.maoyou.databinding.LayoutCommunityWebBindingImpl;
import com.mivelio.maoyou.databinding.LayoutEditAvatarDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutEditChannellIconDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutExploreHeaderBindingImpl;
import com.mivelio.maoyou.databinding.LayoutGroupSettingBindingImpl;
import com.mivelio.maoyou.databinding.LayoutGroupSortBindingImpl;
import com.mivelio.maoyou.databinding.LayoutHomeEmptyBindingImpl;
import com.mivelio.maoyou.databinding.LayoutIdGroupSortBindingImpl;
import com.mivelio.maoyou.databinding.LayoutIdiconCreateDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutItemConversationBindingImpl;
import com.mivelio.maoyou.databinding.LayoutItemCustomFaceBindingImpl;
import com.mivelio.maoyou.databinding.LayoutItemHomeCommunityBindingImpl;
import com.mivelio.maoyou.databinding.LayoutItemMsgRemindBindingImpl;
import com.mivelio.maoyou.databinding.LayoutItemRtcModeBindingImpl;
import com.mivelio.maoyou.databinding.LayoutJoinGroupDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutLotteryDetailMoreDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutMessageHeaderBindingImpl;
import com.mivelio.maoyou.databinding.LayoutPostMoreBindingImpl;
import com.mivelio.maoyou.databinding.LayoutReactionBindingImpl;
import com.mivelio.maoyou.databinding.LayoutReactionMoreBindingImpl;
import com.mivelio.maoyou.databinding.LayoutRtcApplyMemberBindingImpl;
import com.mivelio.maoyou.databinding.LayoutRtcFloatBindingImpl;
import com.mivelio.maoyou.databinding.LayoutRtcFooterBindingImpl;
import com.mivelio.maoyou.databinding.LayoutRtcRoomHostBindingImpl;
import com.mivelio.maoyou.databinding.LayoutRtcRoomManagerBindingImpl;
import com.mivelio.maoyou.databinding.LayoutRtcroomMoreDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutSendChannelDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutSetPointDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutSetPointsDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutShareFileBindingImpl;
import com.mivelio.maoyou.databinding.LayoutSingleChatMoreBindingImpl;
import com.mivelio.maoyou.databinding.LayoutStickyRemoveBindingImpl;
import com.mivelio.maoyou.databinding.LayoutUserInfoDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutUserManagerDialogBindingImpl;
import com.mivelio.maoyou.databinding.LayoutWuliuCopyDialogBindingImpl;
import com.mivelio.maoyou.databinding.UserActivityAboutBindingImpl;
import com.mivelio.maoyou.databinding.UserActivityAccountAuthBindingImpl;
import com.mivelio.maoyou.databinding.UserActivityAccountCancellationBindingImpl;
import com.mivelio.maoyou.databinding.UserActivityAccountCancellationErrorBindingImpl;
import com.mivelio.maoyou.databinding.UserActivityAccountSecurityBindingImpl;
import com.mivelio.maoyou.databinding.UserActivityH5BindingImpl;
import com.mivelio.maoyou.databinding.UserActivityLoginBindingImpl;
import com.mivelio.maoyou.databinding.UserActivityNicknameBindingImpl;
import com.mivelio.maoyou.databinding.UserActivityPathBindingImpl;
import com.mivelio.maoyou.databinding.UserActivityProfileBindingImpl;
import com.mivelio.maoyou.databinding.UserActivityReceivingInfoBindingImpl;
import com.mivelio.maoyou.databinding.UserActivitySignatureBindingImpl;
import com.mivelio.maoyou.databinding.ViewChatLoadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that answers only for this module's
 * layouts. All lookup tables are static and filled in class initialisers, and the shown code never
 * changes them afterwards, so instances carry no per-object state. A layout is routed through four
 * steps in order: resource id, then internal id, then switch block, then tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of ours". A constant of 0 would make its layout unreachable.
   * The values run from 1 to 179 with no gaps, and each value decides which
   * internalGetViewDataBinding method must hold its case: id 1 gives (1 - 1) / 50 = 0, so the case
   * lives in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTBOT = 1;

  /**
   * Id 2 gives (2 - 1) / 50 = 0, as does every id up to 50, so these cases all belong in the first
   * switch method. Moving a constant to another number can move its case to a different method.
   */
  private static final int LAYOUT_ACTIVITYADDIDGROUPMEMBER = 2;

  private static final int LAYOUT_ACTIVITYADDNFTIDGROUO = 3;

  private static final int LAYOUT_ACTIVITYADDNFTIDGROUONEW = 4;

  private static final int LAYOUT_ACTIVITYAUTHID = 5;

  private static final int LAYOUT_ACTIVITYAUTHIDMANAGER = 6;

  private static final int LAYOUT_ACTIVITYBOTIDENTITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYBOTLOTTERY = 8;

  private static final int LAYOUT_ACTIVITYBOTLOTTERYMINE = 9;

  private static final int LAYOUT_ACTIVITYBOTMANAGER = 10;

  private static final int LAYOUT_ACTIVITYBOTOPERATEIDENTITYGROUP = 11;

  private static final int LAYOUT_ACTIVITYBOTOPERATELOTTERY = 12;

  private static final int LAYOUT_ACTIVITYBOTOPERATEVOTE = 13;

  private static final int LAYOUT_ACTIVITYBOTOPERATEWEL = 14;

  private static final int LAYOUT_ACTIVITYBOTPREVIEWIDENTITYGROUP = 15;

  private static final int LAYOUT_ACTIVITYBOTWELSETTING = 16;

  private static final int LAYOUT_ACTIVITYCANGPINLIST = 17;

  private static final int LAYOUT_ACTIVITYCHANNELCHOOSELIST = 18;

  private static final int LAYOUT_ACTIVITYCHANNELIDGROUPADD = 19;

  private static final int LAYOUT_ACTIVITYCHANNELMEMBERLIST = 20;

  private static final int LAYOUT_ACTIVITYCHANNELMEMBERSEARCHLIST = 21;

  private static final int LAYOUT_ACTIVITYCHANNELSETTING = 22;

  private static final int LAYOUT_ACTIVITYCHAT = 23;

  private static final int LAYOUT_ACTIVITYCOMMUNITYBLACKLIST = 24;

  private static final int LAYOUT_ACTIVITYCOMMUNITYINVITECODE = 25;

  private static final int LAYOUT_ACTIVITYCOMMUNITYLEVEL = 26;

  private static final int LAYOUT_ACTIVITYCOMMUNITYQRCODE = 27;

  private static final int LAYOUT_ACTIVITYCOMMUNITYREPORT = 28;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSQUARE = 30;

  private static final int LAYOUT_ACTIVITYCONTACTCHATSETTING = 31;

  private static final int LAYOUT_ACTIVITYCREATECHANNEL = 32;

  private static final int LAYOUT_ACTIVITYCREATECHANNELLINK = 33;

  private static final int LAYOUT_ACTIVITYCREATECHANNELTYPE = 34;

  private static final int LAYOUT_ACTIVITYCREATELINKCHANNEL = 35;

  private static final int LAYOUT_ACTIVITYDIGITALWALLET = 36;

  private static final int LAYOUT_ACTIVITYEDITCHANNELLINK = 37;

  private static final int LAYOUT_ACTIVITYEDITGROUPNAME = 38;

  private static final int LAYOUT_ACTIVITYFILEOPEN = 39;

  private static final int LAYOUT_ACTIVITYGAMESETTING = 40;

  private static final int LAYOUT_ACTIVITYGOODDETAIL = 41;

  private static final int LAYOUT_ACTIVITYGROUPCOLOR = 42;

  private static final int LAYOUT_ACTIVITYGROUPCREATECHOOSE = 43;

  private static final int LAYOUT_ACTIVITYGROUPDESC = 44;

  private static final int LAYOUT_ACTIVITYGROUPEXPRESSION = 45;

  private static final int LAYOUT_ACTIVITYGROUPIDCREATE = 46;

  private static final int LAYOUT_ACTIVITYGROUPNICKNAME = 47;

  private static final int LAYOUT_ACTIVITYGROUPNICKNAMECREATE = 48;

  private static final int LAYOUT_ACTIVITYIDGROUPMEMBER = 49;

  /**
   * Id 50 is the last one in the first block, because (50 - 1) / 50 = 0 while 51 gives 1. Its case
   * is therefore the final one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYIDGROUPMEMBERCREATE = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1,
   * which is where its case sits.
   */
  private static final int LAYOUT_ACTIVITYLEVELLIST = 51;

  private static final int LAYOUT_ACTIVITYLEVELSETTING = 52;

  private static final int LAYOUT_ACTIVITYLINKCHANNELDETAIL = 53;

  private static final int LAYOUT_ACTIVITYLINKCHANNELSETTING = 54;

  private static final int LAYOUT_ACTIVITYMESSAGEREMIND = 55;

  private static final int LAYOUT_ACTIVITYMESSAGETOP = 56;

  private static final int LAYOUT_ACTIVITYMYPOINT = 57;

  private static final int LAYOUT_ACTIVITYORDER = 58;

  private static final int LAYOUT_ACTIVITYORDERLIST = 59;

  private static final int LAYOUT_ACTIVITYPOINTSHOPPING = 60;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 61;

  private static final int LAYOUT_ACTIVITYPOSTLIST = 62;

  private static final int LAYOUT_ACTIVITYSETCHANNELNUM = 63;

  private static final int LAYOUT_ACTIVITYSETTINGALLAUTH = 64;

  private static final int LAYOUT_ACTIVITYSETTINGALLAUTHCREATE = 65;

  private static final int LAYOUT_ACTIVITYSETTINGBOT = 66;

  private static final int LAYOUT_ACTIVITYSETTINGCHANNELNOTIFY = 67;

  private static final int LAYOUT_ACTIVITYSETTINGCHANNLEAUTH = 68;

  private static final int LAYOUT_ACTIVITYSETTINGCHAT = 69;

  private static final int LAYOUT_ACTIVITYSETTINGCHATANTIHARASSMENT = 70;

  private static final int LAYOUT_ACTIVITYSETTINGCHATBLACKLIST = 71;

  private static final int LAYOUT_ACTIVITYSETTINGCOMMUNITYNOTIFY = 72;

  private static final int LAYOUT_ACTIVITYSETTINGGAIKUANG = 73;

  private static final int LAYOUT_ACTIVITYSETTINGGROUP = 74;

  private static final int LAYOUT_ACTIVITYSETTINGJOINGROUP = 75;

  private static final int LAYOUT_ACTIVITYSETTINGNOTIFY = 76;

  private static final int LAYOUT_ACTIVITYSETTINGPERMISSION = 77;

  private static final int LAYOUT_ACTIVITYSETTINGPRIVACY = 78;

  private static final int LAYOUT_ACTIVITYSETTINGSYSTEM = 79;

  private static final int LAYOUT_ACTIVITYSPLASH = 80;

  private static final int LAYOUT_ACTIVITYTASKSETTING = 81;

  private static final int LAYOUT_ACTIVITYUSERCOMMUNITYNICKNAME = 82;

  private static final int LAYOUT_ACTIVITYVOICECHANNELCREATE = 83;

  private static final int LAYOUT_ACTIVITYVOICECHANNELSETTING = 84;

  /**
   * The dialog_ ids 85 to 89 all fall in the second block, for example (85 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGCHATTITLECLICK = 85;

  /**
   * dialog_show_account and dialog_show_account2 are separate layouts with separate ids (86 and
   * 87), separate tags and separate binding classes. The trailing 2 is part of the layout name,
   * not an index.
   */
  private static final int LAYOUT_DIALOGSHOWACCOUNT = 86;

  private static final int LAYOUT_DIALOGSHOWACCOUNT2 = 87;

  private static final int LAYOUT_DIALOGSHOWINVITEHAN = 88;

  /**
   * Holds the internal id for dialog_ralrivo_custom, as the put in the static block and the switch
   * case for that layout show, even though the constant's name does not spell that layout's name.
   * To find this layout, search for the value 89 or for this constant. (89 - 1) / 50 = 1 puts its
   * case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGVSPORTSCUSTOM = 89;

  /**
   * edit_imageview has id 90, which still routes to block 1 because 89 / 50 = 1.
   */
  private static final int LAYOUT_EDITIMAGEVIEW = 90;

  /**
   * The fragment_ ids 91 to 97 all route to internalGetViewDataBinding1; for id 97, 96 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCHANNELCHAT = 91;

  private static final int LAYOUT_FRAGMENTCHANNELMAIN = 92;

  private static final int LAYOUT_FRAGMENTCHANNELMENU = 93;

  private static final int LAYOUT_FRAGMENTCUSTOMEXPRESSIONPAGER = 94;

  private static final int LAYOUT_FRAGMENTEXPLORE = 95;

  private static final int LAYOUT_FRAGMENTGROUPEXPRESSIONPAGER = 96;

  private static final int LAYOUT_FRAGMENTNORMALEXPRESSIONPAGER = 97;

  /**
   * The item_ ids start at 98. The first three (98, 99, 100) stay in block 1, and the rest from
   * 101 onward fall into block 2.
   */
  private static final int LAYOUT_ITEMCHATSYSTEMMSG = 98;

  private static final int LAYOUT_ITEMCHATTEXTIN = 99;

  /**
   * Id 100 is the last id of the second block, since 99 / 50 = 1. Its case closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCHATTEXTOUT = 100;

  /**
   * Id 101 gives 100 / 50 = 2, so item_chat_unknown is the first case of
   * internalGetViewDataBinding2 even though it sits next to the other item_chat ids.
   */
  private static final int LAYOUT_ITEMCHATUNKNOWN = 101;

  private static final int LAYOUT_ITEMHEYUEADDRESS = 102;

  private static final int LAYOUT_ITEMPRIZE = 103;

  private static final int LAYOUT_ITEMPRIZEIMAGE = 104;

  private static final int LAYOUT_ITEMPRIZEIMAGEADD = 105;

  private static final int LAYOUT_ITEMWEIYIADDRESS = 106;

  /**
   * The layout_ ids start at 107 and span two blocks: up to 150 they are served by method 2, and
   * from 151 by method 3.
   */
  private static final int LAYOUT_LAYOUTACCOUNTCANCELLATIONDIALOG = 107;

  private static final int LAYOUT_LAYOUTACCOUNTCLOSEDIALOG = 108;

  private static final int LAYOUT_LAYOUTBADGE = 109;

  private static final int LAYOUT_LAYOUTBOTIDENTITYGROUP = 110;

  private static final int LAYOUT_LAYOUTBOTIDENTITYGROUPFACE = 111;

  private static final int LAYOUT_LAYOUTBOTINFODIALOG = 112;

  private static final int LAYOUT_LAYOUTBOTINVITE = 113;

  private static final int LAYOUT_LAYOUTBOTLOTTERYCHANNEL = 114;

  private static final int LAYOUT_LAYOUTBOTMANAGERDIALOG = 115;

  private static final int LAYOUT_LAYOUTBOTWELCHANNEL = 116;

  private static final int LAYOUT_LAYOUTCANGPIN = 117;

  private static final int LAYOUT_LAYOUTCHANNELCREATEDIALOG = 118;

  private static final int LAYOUT_LAYOUTCHANNELSHAREDIALOG = 119;

  private static final int LAYOUT_LAYOUTCHATCANGPINEMPTY = 120;

  private static final int LAYOUT_LAYOUTCHATMORE = 121;

  private static final int LAYOUT_LAYOUTCHATREMIND = 122;

  /**
   * layout_chat_select_channel (123) and layout_chat_select_channel2 (124) are distinct layouts.
   * Their tags differ only by the 2 before the _0 suffix, and the tag check is exact string
   * equality.
   */
  private static final int LAYOUT_LAYOUTCHATSELECTCHANNEL = 123;

  private static final int LAYOUT_LAYOUTCHATSELECTCHANNEL2 = 124;

  private static final int LAYOUT_LAYOUTCHATSELECTCHANNELGROUP = 125;

  private static final int LAYOUT_LAYOUTCHATSELECTDEFAULITCHANNEL = 126;

  private static final int LAYOUT_LAYOUTCHOOSEPINGTAI = 127;

  private static final int LAYOUT_LAYOUTCHOOSEWALLET = 128;

  private static final int LAYOUT_LAYOUTCHOOSEXIYOUDU = 129;

  private static final int LAYOUT_LAYOUTCOMMUNITYINFO = 130;

  private static final int LAYOUT_LAYOUTCOMMUNITYINVITE = 131;

  private static final int LAYOUT_LAYOUTCOMMUNITYWEB = 132;

  private static final int LAYOUT_LAYOUTEDITAVATARDIALOG = 133;

  private static final int LAYOUT_LAYOUTEDITCHANNELLICONDIALOG = 134;

  private static final int LAYOUT_LAYOUTEXPLOREHEADER = 135;

  private static final int LAYOUT_LAYOUTGROUPSETTING = 136;

  private static final int LAYOUT_LAYOUTGROUPSORT = 137;

  private static final int LAYOUT_LAYOUTHOMEEMPTY = 138;

  private static final int LAYOUT_LAYOUTIDGROUPSORT = 139;

  private static final int LAYOUT_LAYOUTIDICONCREATEDIALOG = 140;

  private static final int LAYOUT_LAYOUTITEMCONVERSATION = 141;

  private static final int LAYOUT_LAYOUTITEMCUSTOMFACE = 142;

  private static final int LAYOUT_LAYOUTITEMHOMECOMMUNITY = 143;

  private static final int LAYOUT_LAYOUTITEMMSGREMIND = 144;

  private static final int LAYOUT_LAYOUTITEMRTCMODE = 145;

  private static final int LAYOUT_LAYOUTJOINGROUPDIALOG = 146;

  private static final int LAYOUT_LAYOUTLOTTERYDETAILMOREDIALOG = 147;

  private static final int LAYOUT_LAYOUTMESSAGEHEADER = 148;

  private static final int LAYOUT_LAYOUTPOSTMORE = 149;

  /**
   * Id 150 is the last of the third block: 149 / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTREACTION = 150;

  /**
   * Id 151 gives 150 / 50 = 3 and opens internalGetViewDataBinding3, the last and shortest block.
   */
  private static final int LAYOUT_LAYOUTREACTIONMORE = 151;

  private static final int LAYOUT_LAYOUTRTCAPPLYMEMBER = 152;

  private static final int LAYOUT_LAYOUTRTCFLOAT = 153;

  private static final int LAYOUT_LAYOUTRTCFOOTER = 154;

  private static final int LAYOUT_LAYOUTRTCROOMHOST = 155;

  private static final int LAYOUT_LAYOUTRTCROOMMANAGER = 156;

  private static final int LAYOUT_LAYOUTRTCROOMMOREDIALOG = 157;

  private static final int LAYOUT_LAYOUTSENDCHANNELDIALOG = 158;

  /**
   * set_point (159) and set_points (160) are two different layouts whose names differ by one
   * letter. Each has its own id, tag and binding class, so mixing the two up in any table would
   * bind the wrong class or throw on the tag check.
   */
  private static final int LAYOUT_LAYOUTSETPOINTDIALOG = 159;

  private static final int LAYOUT_LAYOUTSETPOINTSDIALOG = 160;

  private static final int LAYOUT_LAYOUTSHAREFILE = 161;

  private static final int LAYOUT_LAYOUTSINGLECHATMORE = 162;

  private static final int LAYOUT_LAYOUTSTICKYREMOVE = 163;

  private static final int LAYOUT_LAYOUTUSERINFODIALOG = 164;

  private static final int LAYOUT_LAYOUTUSERMANAGERDIALOG = 165;

  private static final int LAYOUT_LAYOUTWULIUCOPYDIALOG = 166;

  /**
   * The user_activity_ ids 167 to 178 all route to method 3; for example, 166 / 50 = 3 for id 167.
   */
  private static final int LAYOUT_USERACTIVITYABOUT = 167;

  private static final int LAYOUT_USERACTIVITYACCOUNTAUTH = 168;

  private static final int LAYOUT_USERACTIVITYACCOUNTCANCELLATION = 169;

  private static final int LAYOUT_USERACTIVITYACCOUNTCANCELLATIONERROR = 170;

  private static final int LAYOUT_USERACTIVITYACCOUNTSECURITY = 171;

  private static final int LAYOUT_USERACTIVITYH5 = 172;

  private static final int LAYOUT_USERACTIVITYLOGIN = 173;

  private static final int LAYOUT_USERACTIVITYNICKNAME = 174;

  private static final int LAYOUT_USERACTIVITYPATH = 175;

  private static final int LAYOUT_USERACTIVITYPROFILE = 176;

  private static final int LAYOUT_USERACTIVITYRECEIVINGINFO = 177;

  private static final int LAYOUT_USERACTIVITYSIGNATURE = 178;

  /**
   * 179 is the highest id, and it also sizes the SparseIntArray and the HashMap below. It is the
   * only layout whose binding is built from an array of root views. 178 / 50 = 3 places its case
   * in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWCHATLOADMORE = 179;

  /**
   * Maps R.layout resource ids to the internal ids above, with room for the 179 entries put below.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so finding a key among
   * 179 needs about 8 comparisons (2^8 = 256). The static initialiser fills it once, when the
   * class is initialised, before any getDataBinder call can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(179);

  static {
    // Each key is a resource id from the app's R class, and each value is an internal id. A layout
    // missing from this table gets 0 from get, so getDataBinder returns null for it even if a
    // matching case exists in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_about_bot, LAYOUT_ACTIVITYABOUTBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_add_id_group_member, LAYOUT_ACTIVITYADDIDGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_add_nft_id_grouo, LAYOUT_ACTIVITYADDNFTIDGROUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_add_nft_id_grouo_new, LAYOUT_ACTIVITYADDNFTIDGROUONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_auth_id, LAYOUT_ACTIVITYAUTHID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_auth_id_manager, LAYOUT_ACTIVITYAUTHIDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_bot_identity_setting, LAYOUT_ACTIVITYBOTIDENTITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_bot_lottery, LAYOUT_ACTIVITYBOTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_bot_lottery_mine, LAYOUT_ACTIVITYBOTLOTTERYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_bot_manager, LAYOUT_ACTIVITYBOTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_bot_operate_identity_group, LAYOUT_ACTIVITYBOTOPERATEIDENTITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_bot_operate_lottery, LAYOUT_ACTIVITYBOTOPERATELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_bot_operate_vote, LAYOUT_ACTIVITYBOTOPERATEVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_bot_operate_wel, LAYOUT_ACTIVITYBOTOPERATEWEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_bot_preview_identity_group, LAYOUT_ACTIVITYBOTPREVIEWIDENTITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_bot_wel_setting, LAYOUT_ACTIVITYBOTWELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_cangpin_list, LAYOUT_ACTIVITYCANGPINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_channel_choose_list, LAYOUT_ACTIVITYCHANNELCHOOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_channel_id_group_add, LAYOUT_ACTIVITYCHANNELIDGROUPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_channel_member_list, LAYOUT_ACTIVITYCHANNELMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_channel_member_search_list, LAYOUT_ACTIVITYCHANNELMEMBERSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_channel_setting, LAYOUT_ACTIVITYCHANNELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_community_blacklist, LAYOUT_ACTIVITYCOMMUNITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_community_invitecode, LAYOUT_ACTIVITYCOMMUNITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_community_level, LAYOUT_ACTIVITYCOMMUNITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_community_qrcode, LAYOUT_ACTIVITYCOMMUNITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_community_report, LAYOUT_ACTIVITYCOMMUNITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_community_search, LAYOUT_ACTIVITYCOMMUNITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_community_square, LAYOUT_ACTIVITYCOMMUNITYSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_contact_chat_setting, LAYOUT_ACTIVITYCONTACTCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_create_channel, LAYOUT_ACTIVITYCREATECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_create_channel_link, LAYOUT_ACTIVITYCREATECHANNELLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_create_channel_type, LAYOUT_ACTIVITYCREATECHANNELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_create_link_channel, LAYOUT_ACTIVITYCREATELINKCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_digital_wallet, LAYOUT_ACTIVITYDIGITALWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_edit_channel_link, LAYOUT_ACTIVITYEDITCHANNELLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_edit_group_name, LAYOUT_ACTIVITYEDITGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_file_open, LAYOUT_ACTIVITYFILEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_game_setting, LAYOUT_ACTIVITYGAMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_good_detail, LAYOUT_ACTIVITYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_group_color, LAYOUT_ACTIVITYGROUPCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_group_create_choose, LAYOUT_ACTIVITYGROUPCREATECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_group_desc, LAYOUT_ACTIVITYGROUPDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_group_expression, LAYOUT_ACTIVITYGROUPEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_group_id_create, LAYOUT_ACTIVITYGROUPIDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_group_nickname, LAYOUT_ACTIVITYGROUPNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_group_nickname_create, LAYOUT_ACTIVITYGROUPNICKNAMECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_id_group_member, LAYOUT_ACTIVITYIDGROUPMEMBER);
    // activity_id_group_member_create takes id 50, the last id routed to the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_id_group_member_create, LAYOUT_ACTIVITYIDGROUPMEMBERCREATE);
    // activity_level_list takes id 51 and is the first layout handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_level_list, LAYOUT_ACTIVITYLEVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_level_setting, LAYOUT_ACTIVITYLEVELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_link_channel_detail, LAYOUT_ACTIVITYLINKCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_link_channel_setting, LAYOUT_ACTIVITYLINKCHANNELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_message_remind, LAYOUT_ACTIVITYMESSAGEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_message_top, LAYOUT_ACTIVITYMESSAGETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_my_point, LAYOUT_ACTIVITYMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_point_shopping, LAYOUT_ACTIVITYPOINTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_post_list, LAYOUT_ACTIVITYPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_set_channel_num, LAYOUT_ACTIVITYSETCHANNELNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_all_auth, LAYOUT_ACTIVITYSETTINGALLAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_all_auth_create, LAYOUT_ACTIVITYSETTINGALLAUTHCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_bot, LAYOUT_ACTIVITYSETTINGBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_channel_notify, LAYOUT_ACTIVITYSETTINGCHANNELNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_channle_auth, LAYOUT_ACTIVITYSETTINGCHANNLEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_chat, LAYOUT_ACTIVITYSETTINGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_chat_anti_harassment, LAYOUT_ACTIVITYSETTINGCHATANTIHARASSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_chat_blacklist, LAYOUT_ACTIVITYSETTINGCHATBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_community_notify, LAYOUT_ACTIVITYSETTINGCOMMUNITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_gaikuang, LAYOUT_ACTIVITYSETTINGGAIKUANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_group, LAYOUT_ACTIVITYSETTINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_join_group, LAYOUT_ACTIVITYSETTINGJOINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_notify, LAYOUT_ACTIVITYSETTINGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_permission, LAYOUT_ACTIVITYSETTINGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_privacy, LAYOUT_ACTIVITYSETTINGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_setting_system, LAYOUT_ACTIVITYSETTINGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_task_setting, LAYOUT_ACTIVITYTASKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_user_community_nickname, LAYOUT_ACTIVITYUSERCOMMUNITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_voice_channel_create, LAYOUT_ACTIVITYVOICECHANNELCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.activity_voice_channel_setting, LAYOUT_ACTIVITYVOICECHANNELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.dialog_chat_title_click, LAYOUT_DIALOGCHATTITLECLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.dialog_show_account, LAYOUT_DIALOGSHOWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.dialog_show_account2, LAYOUT_DIALOGSHOWACCOUNT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.dialog_show_invite_han, LAYOUT_DIALOGSHOWINVITEHAN);
    // Stores 89 for dialog_ralrivo_custom through the LAYOUT_DIALOGVSPORTSCUSTOM constant. This
    // pairing is what lets the case under that label in internalGetViewDataBinding1 accept this
    // layout's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.dialog_ralrivo_custom, LAYOUT_DIALOGVSPORTSCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.edit_imageview, LAYOUT_EDITIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.fragment_channel_chat, LAYOUT_FRAGMENTCHANNELCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.fragment_channel_main, LAYOUT_FRAGMENTCHANNELMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.fragment_channel_menu, LAYOUT_FRAGMENTCHANNELMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.fragment_custom_expression_pager, LAYOUT_FRAGMENTCUSTOMEXPRESSIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.fragment_group_expression_pager, LAYOUT_FRAGMENTGROUPEXPRESSIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.fragment_normal_expression_pager, LAYOUT_FRAGMENTNORMALEXPRESSIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.item_chat_system_msg, LAYOUT_ITEMCHATSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.item_chat_text_in, LAYOUT_ITEMCHATTEXTIN);
    // item_chat_text_out takes id 100 and is the last entry served by the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.item_chat_text_out, LAYOUT_ITEMCHATTEXTOUT);
    // item_chat_unknown takes id 101 and is served by the third method, while its neighbours
    // item_chat_text_in and item_chat_text_out are served by the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.item_chat_unknown, LAYOUT_ITEMCHATUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.item_heyue_address, LAYOUT_ITEMHEYUEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.item_prize, LAYOUT_ITEMPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.item_prize_image, LAYOUT_ITEMPRIZEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.item_prize_image_add, LAYOUT_ITEMPRIZEIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.item_weiyi_address, LAYOUT_ITEMWEIYIADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_account_cancellation_dialog, LAYOUT_LAYOUTACCOUNTCANCELLATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_account_close_dialog, LAYOUT_LAYOUTACCOUNTCLOSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_badge, LAYOUT_LAYOUTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_bot_identity_group, LAYOUT_LAYOUTBOTIDENTITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_bot_identity_group_face, LAYOUT_LAYOUTBOTIDENTITYGROUPFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_bot_info_dialog, LAYOUT_LAYOUTBOTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_bot_invite, LAYOUT_LAYOUTBOTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_bot_lottery_channel, LAYOUT_LAYOUTBOTLOTTERYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_bot_manager_dialog, LAYOUT_LAYOUTBOTMANAGERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_bot_wel_channel, LAYOUT_LAYOUTBOTWELCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_cangpin, LAYOUT_LAYOUTCANGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_channel_create_dialog, LAYOUT_LAYOUTCHANNELCREATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_channel_share_dialog, LAYOUT_LAYOUTCHANNELSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_chat_cangpin_empty, LAYOUT_LAYOUTCHATCANGPINEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_chat_more, LAYOUT_LAYOUTCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_chat_remind, LAYOUT_LAYOUTCHATREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_chat_select_channel, LAYOUT_LAYOUTCHATSELECTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_chat_select_channel2, LAYOUT_LAYOUTCHATSELECTCHANNEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_chat_select_channel_group, LAYOUT_LAYOUTCHATSELECTCHANNELGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_chat_select_defaulit_channel, LAYOUT_LAYOUTCHATSELECTDEFAULITCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_choose_pingtai, LAYOUT_LAYOUTCHOOSEPINGTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_choose_wallet, LAYOUT_LAYOUTCHOOSEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_choose_xiyoudu, LAYOUT_LAYOUTCHOOSEXIYOUDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_community_info, LAYOUT_LAYOUTCOMMUNITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_community_invite, LAYOUT_LAYOUTCOMMUNITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_community_web, LAYOUT_LAYOUTCOMMUNITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_edit_avatar_dialog, LAYOUT_LAYOUTEDITAVATARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_edit_channell_icon_dialog, LAYOUT_LAYOUTEDITCHANNELLICONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_explore_header, LAYOUT_LAYOUTEXPLOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_group_setting, LAYOUT_LAYOUTGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_group_sort, LAYOUT_LAYOUTGROUPSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_home_empty, LAYOUT_LAYOUTHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_id_group_sort, LAYOUT_LAYOUTIDGROUPSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_idicon_create_dialog, LAYOUT_LAYOUTIDICONCREATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_item_conversation, LAYOUT_LAYOUTITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_item_custom_face, LAYOUT_LAYOUTITEMCUSTOMFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_item_home_community, LAYOUT_LAYOUTITEMHOMECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_item_msg_remind, LAYOUT_LAYOUTITEMMSGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_item_rtc_mode, LAYOUT_LAYOUTITEMRTCMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_join_group_dialog, LAYOUT_LAYOUTJOINGROUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_lottery_detail_more_dialog, LAYOUT_LAYOUTLOTTERYDETAILMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_message_header, LAYOUT_LAYOUTMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_post_more, LAYOUT_LAYOUTPOSTMORE);
    // layout_reaction takes id 150, the last in block 2, while the next entry,
    // layout_reaction_more, takes 151 and lands in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_reaction, LAYOUT_LAYOUTREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_reaction_more, LAYOUT_LAYOUTREACTIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_rtc_apply_member, LAYOUT_LAYOUTRTCAPPLYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_rtc_float, LAYOUT_LAYOUTRTCFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_rtc_footer, LAYOUT_LAYOUTRTCFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_rtc_room_host, LAYOUT_LAYOUTRTCROOMHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_rtc_room_manager, LAYOUT_LAYOUTRTCROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_rtcroom_more_dialog, LAYOUT_LAYOUTRTCROOMMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_send_channel_dialog, LAYOUT_LAYOUTSENDCHANNELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_set_point_dialog, LAYOUT_LAYOUTSETPOINTDIALOG);
    // set_points_dialog is stored separately from set_point_dialog on the line above. Both keys
    // come from different R fields, so they cannot collide here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_set_points_dialog, LAYOUT_LAYOUTSETPOINTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_share_file, LAYOUT_LAYOUTSHAREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_single_chat_more, LAYOUT_LAYOUTSINGLECHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_sticky_remove, LAYOUT_LAYOUTSTICKYREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_user_info_dialog, LAYOUT_LAYOUTUSERINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_user_manager_dialog, LAYOUT_LAYOUTUSERMANAGERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.layout_wuliu_copy_dialog, LAYOUT_LAYOUTWULIUCOPYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_about, LAYOUT_USERACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_account_auth, LAYOUT_USERACTIVITYACCOUNTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_account_cancellation, LAYOUT_USERACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_account_cancellation_error, LAYOUT_USERACTIVITYACCOUNTCANCELLATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_account_security, LAYOUT_USERACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_h5, LAYOUT_USERACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_nickname, LAYOUT_USERACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_path, LAYOUT_USERACTIVITYPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_profile, LAYOUT_USERACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_receiving_info, LAYOUT_USERACTIVITYRECEIVINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.user_activity_signature, LAYOUT_USERACTIVITYSIGNATURE);
    // This is the 179th and last put, which fills the array to its initial capacity, so the array
    // does not have to grow during initialisation.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.maoyou.R.layout.view_chat_load_more, LAYOUT_VIEWCHATLOADMORE);
  }

  /**
   * Builds bindings for internal ids 1 to 50. For the matched id, it compares the root view's tag
   * with the single string that layout's root is expected to carry and, on a match, constructs
   * that layout's binding class from the component and the view. On a mismatch, it throws
   * IllegalArgumentException naming the layout and quoting the received tag, so a view from a
   * different layout is never bound with the wrong class. An id with no case here falls through to
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switch on int constants: the cases are exactly the ids 1 through 50, so every id that
    // getDataBinder sends here has a case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTBOT: {
        // The literal sits on the left of equals, so the Object tag is compared without a cast. A
        // tag that is not an equal String, such as another CharSequence type, fails this test and
        // reaches the throw.
        if ("layout/activity_about_bot_0".equals(tag)) {
          // Each case uses the binding's two-argument constructor taking the component and a
          // single root view. In this block, no case uses the array form.
          return new ActivityAboutBotBindingImpl(component, view);
        }
        // Concatenating the tag calls its toString. The tag is known to be non-null here because
        // getDataBinder threw earlier if it was null.
        throw new IllegalArgumentException("The tag for activity_about_bot is invalid. Received: " + tag);
      }
      // Every later case repeats the same pattern: test the tag, construct the binding, otherwise
      // throw. Only the layout name in the tag, the class and the message change.
      case  LAYOUT_ACTIVITYADDIDGROUPMEMBER: {
        if ("layout/activity_add_id_group_member_0".equals(tag)) {
          return new ActivityAddIdGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_id_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNFTIDGROUO: {
        if ("layout/activity_add_nft_id_grouo_0".equals(tag)) {
          return new ActivityAddNftIdGrouoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_nft_id_grouo is invalid. Received: " + tag);
      }
      // The _new layout has its own tag, and equality is exact. A root tagged for
      // activity_add_nft_id_grouo therefore fails here and throws rather than matching the longer
      // name.
      case  LAYOUT_ACTIVITYADDNFTIDGROUONEW: {
        if ("layout/activity_add_nft_id_grouo_new_0".equals(tag)) {
          return new ActivityAddNftIdGrouoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_nft_id_grouo_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHID: {
        if ("layout/activity_auth_id_0".equals(tag)) {
          return new ActivityAuthIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHIDMANAGER: {
        if ("layout/activity_auth_id_manager_0".equals(tag)) {
          return new ActivityAuthIdManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_id_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTIDENTITYSETTING: {
        if ("layout/activity_bot_identity_setting_0".equals(tag)) {
          return new ActivityBotIdentitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_identity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTLOTTERY: {
        if ("layout/activity_bot_lottery_0".equals(tag)) {
          return new ActivityBotLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTLOTTERYMINE: {
        if ("layout/activity_bot_lottery_mine_0".equals(tag)) {
          return new ActivityBotLotteryMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_lottery_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTMANAGER: {
        if ("layout/activity_bot_manager_0".equals(tag)) {
          return new ActivityBotManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTOPERATEIDENTITYGROUP: {
        if ("layout/activity_bot_operate_identity_group_0".equals(tag)) {
          return new ActivityBotOperateIdentityGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_operate_identity_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTOPERATELOTTERY: {
        if ("layout/activity_bot_operate_lottery_0".equals(tag)) {
          return new ActivityBotOperateLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_operate_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTOPERATEVOTE: {
        if ("layout/activity_bot_operate_vote_0".equals(tag)) {
          return new ActivityBotOperateVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_operate_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTOPERATEWEL: {
        if ("layout/activity_bot_operate_wel_0".equals(tag)) {
          return new ActivityBotOperateWelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_operate_wel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTPREVIEWIDENTITYGROUP: {
        if ("layout/activity_bot_preview_identity_group_0".equals(tag)) {
          return new ActivityBotPreviewIdentityGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_preview_identity_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTWELSETTING: {
        if ("layout/activity_bot_wel_setting_0".equals(tag)) {
          return new ActivityBotWelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_wel_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANGPINLIST: {
        if ("layout/activity_cangpin_list_0".equals(tag)) {
          return new ActivityCangpinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cangpin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELCHOOSELIST: {
        if ("layout/activity_channel_choose_list_0".equals(tag)) {
          return new ActivityChannelChooseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_choose_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELIDGROUPADD: {
        if ("layout/activity_channel_id_group_add_0".equals(tag)) {
          return new ActivityChannelIdGroupAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_id_group_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELMEMBERLIST: {
        if ("layout/activity_channel_member_list_0".equals(tag)) {
          return new ActivityChannelMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELMEMBERSEARCHLIST: {
        if ("layout/activity_channel_member_search_list_0".equals(tag)) {
          return new ActivityChannelMemberSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_member_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELSETTING: {
        if ("layout/activity_channel_setting_0".equals(tag)) {
          return new ActivityChannelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_setting is invalid. Received: " + tag);
      }
      // activity_chat (id 23) follows the same check: a root carrying any other tag string throws
      // instead of being bound.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYBLACKLIST: {
        if ("layout/activity_community_blacklist_0".equals(tag)) {
          return new ActivityCommunityBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYINVITECODE: {
        if ("layout/activity_community_invitecode_0".equals(tag)) {
          return new ActivityCommunityInvitecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_invitecode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYLEVEL: {
        if ("layout/activity_community_level_0".equals(tag)) {
          return new ActivityCommunityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYQRCODE: {
        if ("layout/activity_community_qrcode_0".equals(tag)) {
          return new ActivityCommunityQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYREPORT: {
        if ("layout/activity_community_report_0".equals(tag)) {
          return new ActivityCommunityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYSEARCH: {
        if ("layout/activity_community_search_0".equals(tag)) {
          return new ActivityCommunitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYSQUARE: {
        if ("layout/activity_community_square_0".equals(tag)) {
          return new ActivityCommunitySquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTCHATSETTING: {
        if ("layout/activity_contact_chat_setting_0".equals(tag)) {
          return new ActivityContactChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECHANNEL: {
        if ("layout/activity_create_channel_0".equals(tag)) {
          return new ActivityCreateChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECHANNELLINK: {
        if ("layout/activity_create_channel_link_0".equals(tag)) {
          return new ActivityCreateChannelLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_channel_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECHANNELTYPE: {
        if ("layout/activity_create_channel_type_0".equals(tag)) {
          return new ActivityCreateChannelTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_channel_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATELINKCHANNEL: {
        if ("layout/activity_create_link_channel_0".equals(tag)) {
          return new ActivityCreateLinkChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_link_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALWALLET: {
        if ("layout/activity_digital_wallet_0".equals(tag)) {
          return new ActivityDigitalWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCHANNELLINK: {
        if ("layout/activity_edit_channel_link_0".equals(tag)) {
          return new ActivityEditChannelLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_channel_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUPNAME: {
        if ("layout/activity_edit_group_name_0".equals(tag)) {
          return new ActivityEditGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEOPEN: {
        if ("layout/activity_file_open_0".equals(tag)) {
          return new ActivityFileOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMESETTING: {
        if ("layout/activity_game_setting_0".equals(tag)) {
          return new ActivityGameSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODDETAIL: {
        if ("layout/activity_good_detail_0".equals(tag)) {
          return new ActivityGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCOLOR: {
        if ("layout/activity_group_color_0".equals(tag)) {
          return new ActivityGroupColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCREATECHOOSE: {
        if ("layout/activity_group_create_choose_0".equals(tag)) {
          return new ActivityGroupCreateChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_create_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDESC: {
        if ("layout/activity_group_desc_0".equals(tag)) {
          return new ActivityGroupDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPEXPRESSION: {
        if ("layout/activity_group_expression_0".equals(tag)) {
          return new ActivityGroupExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_expression is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPIDCREATE: {
        if ("layout/activity_group_id_create_0".equals(tag)) {
          return new ActivityGroupIdCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_id_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPNICKNAME: {
        if ("layout/activity_group_nickname_0".equals(tag)) {
          return new ActivityGroupNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPNICKNAMECREATE: {
        if ("layout/activity_group_nickname_create_0".equals(tag)) {
          return new ActivityGroupNicknameCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_nickname_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDGROUPMEMBER: {
        if ("layout/activity_id_group_member_0".equals(tag)) {
          return new ActivityIdGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_group_member is invalid. Received: " + tag);
      }
      // Last case of the first block (id 50). A new case added after this one in this method would
      // be unreachable for any id above 50, because getDataBinder sends such ids elsewhere.
      case  LAYOUT_ACTIVITYIDGROUPMEMBERCREATE: {
        if ("layout/activity_id_group_member_create_0".equals(tag)) {
          return new ActivityIdGroupMemberCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_group_member_create is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this block. Given the dispatch in getDataBinder,
    // ids 1 to 50 never get here, so in practice this return is a fallback that keeps the method
    // total.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, from activity_level_list through
   * item_chat_text_out. For example, id 89 gives (89 - 1) / 50 = 1 and arrives here. Tag checking,
   * construction and error handling work as in the first block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases here cover exactly ids 51 to 100. An id from any other block would skip every case
    // and return null.
    switch(internalId) {
      // Id 51 is checked here first. Its tag must be the layout name with the "layout/" prefix and
      // the "_0" suffix.
      case  LAYOUT_ACTIVITYLEVELLIST: {
        if ("layout/activity_level_list_0".equals(tag)) {
          return new ActivityLevelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEVELSETTING: {
        if ("layout/activity_level_setting_0".equals(tag)) {
          return new ActivityLevelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKCHANNELDETAIL: {
        if ("layout/activity_link_channel_detail_0".equals(tag)) {
          return new ActivityLinkChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_channel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKCHANNELSETTING: {
        if ("layout/activity_link_channel_setting_0".equals(tag)) {
          return new ActivityLinkChannelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_channel_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEREMIND: {
        if ("layout/activity_message_remind_0".equals(tag)) {
          return new ActivityMessageRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGETOP: {
        if ("layout/activity_message_top_0".equals(tag)) {
          return new ActivityMessageTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPOINT: {
        if ("layout/activity_my_point_0".equals(tag)) {
          return new ActivityMyPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSHOPPING: {
        if ("layout/activity_point_shopping_0".equals(tag)) {
          return new ActivityPointShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTDETAIL: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          return new ActivityPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTLIST: {
        if ("layout/activity_post_list_0".equals(tag)) {
          return new ActivityPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETCHANNELNUM: {
        if ("layout/activity_set_channel_num_0".equals(tag)) {
          return new ActivitySetChannelNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_channel_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGALLAUTH: {
        if ("layout/activity_setting_all_auth_0".equals(tag)) {
          return new ActivitySettingAllAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_all_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGALLAUTHCREATE: {
        if ("layout/activity_setting_all_auth_create_0".equals(tag)) {
          return new ActivitySettingAllAuthCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_all_auth_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGBOT: {
        if ("layout/activity_setting_bot_0".equals(tag)) {
          return new ActivitySettingBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_bot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGCHANNELNOTIFY: {
        if ("layout/activity_setting_channel_notify_0".equals(tag)) {
          return new ActivitySettingChannelNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_channel_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGCHANNLEAUTH: {
        if ("layout/activity_setting_channle_auth_0".equals(tag)) {
          return new ActivitySettingChannleAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_channle_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGCHAT: {
        if ("layout/activity_setting_chat_0".equals(tag)) {
          return new ActivitySettingChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGCHATANTIHARASSMENT: {
        if ("layout/activity_setting_chat_anti_harassment_0".equals(tag)) {
          return new ActivitySettingChatAntiHarassmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_chat_anti_harassment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGCHATBLACKLIST: {
        if ("layout/activity_setting_chat_blacklist_0".equals(tag)) {
          return new ActivitySettingChatBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_chat_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGCOMMUNITYNOTIFY: {
        if ("layout/activity_setting_community_notify_0".equals(tag)) {
          return new ActivitySettingCommunityNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_community_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGGAIKUANG: {
        if ("layout/activity_setting_gaikuang_0".equals(tag)) {
          return new ActivitySettingGaikuangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_gaikuang is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGGROUP: {
        if ("layout/activity_setting_group_0".equals(tag)) {
          return new ActivitySettingGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGJOINGROUP: {
        if ("layout/activity_setting_join_group_0".equals(tag)) {
          return new ActivitySettingJoinGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_join_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGNOTIFY: {
        if ("layout/activity_setting_notify_0".equals(tag)) {
          return new ActivitySettingNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPERMISSION: {
        if ("layout/activity_setting_permission_0".equals(tag)) {
          return new ActivitySettingPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPRIVACY: {
        if ("layout/activity_setting_privacy_0".equals(tag)) {
          return new ActivitySettingPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSYSTEM: {
        if ("layout/activity_setting_system_0".equals(tag)) {
          return new ActivitySettingSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_system is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKSETTING: {
        if ("layout/activity_task_setting_0".equals(tag)) {
          return new ActivityTaskSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOMMUNITYNICKNAME: {
        if ("layout/activity_user_community_nickname_0".equals(tag)) {
          return new ActivityUserCommunityNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_community_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECHANNELCREATE: {
        if ("layout/activity_voice_channel_create_0".equals(tag)) {
          return new ActivityVoiceChannelCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_channel_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECHANNELSETTING: {
        if ("layout/activity_voice_channel_setting_0".equals(tag)) {
          return new ActivityVoiceChannelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_channel_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATTITLECLICK: {
        if ("layout/dialog_chat_title_click_0".equals(tag)) {
          return new DialogChatTitleClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_title_click is invalid. Received: " + tag);
      }
      // The tag for dialog_show_account is a strict prefix of the text in the dialog_show_account2
      // tag before _0, but equals compares whole strings, so neither layout's root can pass the
      // other's check.
      case  LAYOUT_DIALOGSHOWACCOUNT: {
        if ("layout/dialog_show_account_0".equals(tag)) {
          return new DialogShowAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWACCOUNT2: {
        if ("layout/dialog_show_account2_0".equals(tag)) {
          return new DialogShowAccount2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_account2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWINVITEHAN: {
        if ("layout/dialog_show_invite_han_0".equals(tag)) {
          return new DialogShowInviteHanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_invite_han is invalid. Received: " + tag);
      }
      // The label is the constant whose value 89 was stored for R.layout.dialog_ralrivo_custom.
      // Everything inside the case uses dialog_ralrivo_custom, so the binding built here is the
      // one for that layout.
      case  LAYOUT_DIALOGVSPORTSCUSTOM: {
        // The tag string matches the dialog_ralrivo_custom key in InnerLayoutIdLookup, which keeps
        // getLayoutId and this check consistent for the layout.
        if ("layout/dialog_ralrivo_custom_0".equals(tag)) {
          return new DialogRalrivoCustomBindingImpl(component, view);
        }
        // The message names dialog_ralrivo_custom, so an error from this case can be traced by the
        // layout name even though the constant is named differently.
        throw new IllegalArgumentException("The tag for dialog_ralrivo_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITIMAGEVIEW: {
        if ("layout/edit_imageview_0".equals(tag)) {
          return new EditImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_imageview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELCHAT: {
        if ("layout/fragment_channel_chat_0".equals(tag)) {
          return new FragmentChannelChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELMAIN: {
        if ("layout/fragment_channel_main_0".equals(tag)) {
          return new FragmentChannelMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELMENU: {
        if ("layout/fragment_channel_menu_0".equals(tag)) {
          return new FragmentChannelMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMEXPRESSIONPAGER: {
        if ("layout/fragment_custom_expression_pager_0".equals(tag)) {
          return new FragmentCustomExpressionPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_expression_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPEXPRESSIONPAGER: {
        if ("layout/fragment_group_expression_pager_0".equals(tag)) {
          return new FragmentGroupExpressionPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_expression_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNORMALEXPRESSIONPAGER: {
        if ("layout/fragment_normal_expression_pager_0".equals(tag)) {
          return new FragmentNormalExpressionPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_expression_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSYSTEMMSG: {
        if ("layout/item_chat_system_msg_0".equals(tag)) {
          return new ItemChatSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTEXTIN: {
        if ("layout/item_chat_text_in_0".equals(tag)) {
          return new ItemChatTextInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_in is invalid. Received: " + tag);
      }
      // Id 100, the last case in this block. The next id, 101, must be handled in
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMCHATTEXTOUT: {
        if ("layout/item_chat_text_out_0".equals(tag)) {
          return new ItemChatTextOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_out is invalid. Received: " + tag);
      }
    }
    // Fallback for ids outside 51 to 100, which the dispatcher does not send here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, from item_chat_unknown through layout_reaction.
   * Id 101 arrives because (101 - 1) / 50 = 2, and id 150 arrives because 149 / 50 = 2. The same
   * tag check and throw apply as in the earlier blocks.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Exactly 50 cases, ids 101 through 150, so this block is full. Any further id past 150
    // belongs in the next method.
    switch(internalId) {
      // The first case in this block is the item_chat layout that the numbering pushed past 100.
      // Its neighbours in name are handled by the previous method.
      case  LAYOUT_ITEMCHATUNKNOWN: {
        if ("layout/item_chat_unknown_0".equals(tag)) {
          return new ItemChatUnknownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEYUEADDRESS: {
        if ("layout/item_heyue_address_0".equals(tag)) {
          return new ItemHeyueAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heyue_address is invalid. Received: " + tag);
      }
      // item_prize, item_prize_image and item_prize_image_add are three separate layouts. Each has
      // its own tag string, and only an exact match constructs that layout's binding.
      case  LAYOUT_ITEMPRIZE: {
        if ("layout/item_prize_0".equals(tag)) {
          return new ItemPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIZEIMAGE: {
        if ("layout/item_prize_image_0".equals(tag)) {
          return new ItemPrizeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIZEIMAGEADD: {
        if ("layout/item_prize_image_add_0".equals(tag)) {
          return new ItemPrizeImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_image_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIYIADDRESS: {
        if ("layout/item_weiyi_address_0".equals(tag)) {
          return new ItemWeiyiAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weiyi_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTCANCELLATIONDIALOG: {
        if ("layout/layout_account_cancellation_dialog_0".equals(tag)) {
          return new LayoutAccountCancellationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_cancellation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTCLOSEDIALOG: {
        if ("layout/layout_account_close_dialog_0".equals(tag)) {
          return new LayoutAccountCloseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_close_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBADGE: {
        if ("layout/layout_badge_0".equals(tag)) {
          return new LayoutBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTIDENTITYGROUP: {
        if ("layout/layout_bot_identity_group_0".equals(tag)) {
          return new LayoutBotIdentityGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bot_identity_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTIDENTITYGROUPFACE: {
        if ("layout/layout_bot_identity_group_face_0".equals(tag)) {
          return new LayoutBotIdentityGroupFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bot_identity_group_face is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTINFODIALOG: {
        if ("layout/layout_bot_info_dialog_0".equals(tag)) {
          return new LayoutBotInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bot_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTINVITE: {
        if ("layout/layout_bot_invite_0".equals(tag)) {
          return new LayoutBotInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bot_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTLOTTERYCHANNEL: {
        if ("layout/layout_bot_lottery_channel_0".equals(tag)) {
          return new LayoutBotLotteryChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bot_lottery_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTMANAGERDIALOG: {
        if ("layout/layout_bot_manager_dialog_0".equals(tag)) {
          return new LayoutBotManagerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bot_manager_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTWELCHANNEL: {
        if ("layout/layout_bot_wel_channel_0".equals(tag)) {
          return new LayoutBotWelChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bot_wel_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCANGPIN: {
        if ("layout/layout_cangpin_0".equals(tag)) {
          return new LayoutCangpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cangpin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELCREATEDIALOG: {
        if ("layout/layout_channel_create_dialog_0".equals(tag)) {
          return new LayoutChannelCreateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_create_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELSHAREDIALOG: {
        if ("layout/layout_channel_share_dialog_0".equals(tag)) {
          return new LayoutChannelShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATCANGPINEMPTY: {
        if ("layout/layout_chat_cangpin_empty_0".equals(tag)) {
          return new LayoutChatCangpinEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_cangpin_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMORE: {
        if ("layout/layout_chat_more_0".equals(tag)) {
          return new LayoutChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATREMIND: {
        if ("layout/layout_chat_remind_0".equals(tag)) {
          return new LayoutChatRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATSELECTCHANNEL: {
        if ("layout/layout_chat_select_channel_0".equals(tag)) {
          return new LayoutChatSelectChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_select_channel is invalid. Received: " + tag);
      }
      // The channel2 layout constructs LayoutChatSelectChannel2BindingImpl. A root tagged for the
      // plain channel layout throws here.
      case  LAYOUT_LAYOUTCHATSELECTCHANNEL2: {
        if ("layout/layout_chat_select_channel2_0".equals(tag)) {
          return new LayoutChatSelectChannel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_select_channel2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATSELECTCHANNELGROUP: {
        if ("layout/layout_chat_select_channel_group_0".equals(tag)) {
          return new LayoutChatSelectChannelGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_select_channel_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATSELECTDEFAULITCHANNEL: {
        if ("layout/layout_chat_select_defaulit_channel_0".equals(tag)) {
          return new LayoutChatSelectDefaulitChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_select_defaulit_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSEPINGTAI: {
        if ("layout/layout_choose_pingtai_0".equals(tag)) {
          return new LayoutChoosePingtaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_pingtai is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSEWALLET: {
        if ("layout/layout_choose_wallet_0".equals(tag)) {
          return new LayoutChooseWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSEXIYOUDU: {
        if ("layout/layout_choose_xiyoudu_0".equals(tag)) {
          return new LayoutChooseXiyouduBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_xiyoudu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYINFO: {
        if ("layout/layout_community_info_0".equals(tag)) {
          return new LayoutCommunityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYINVITE: {
        if ("layout/layout_community_invite_0".equals(tag)) {
          return new LayoutCommunityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYWEB: {
        if ("layout/layout_community_web_0".equals(tag)) {
          return new LayoutCommunityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_web is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITAVATARDIALOG: {
        if ("layout/layout_edit_avatar_dialog_0".equals(tag)) {
          return new LayoutEditAvatarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_avatar_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITCHANNELLICONDIALOG: {
        if ("layout/layout_edit_channell_icon_dialog_0".equals(tag)) {
          return new LayoutEditChannellIconDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_channell_icon_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPLOREHEADER: {
        if ("layout/layout_explore_header_0".equals(tag)) {
          return new LayoutExploreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_explore_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPSETTING: {
        if ("layout/layout_group_setting_0".equals(tag)) {
          return new LayoutGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPSORT: {
        if ("layout/layout_group_sort_0".equals(tag)) {
          return new LayoutGroupSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEEMPTY: {
        if ("layout/layout_home_empty_0".equals(tag)) {
          return new LayoutHomeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIDGROUPSORT: {
        if ("layout/layout_id_group_sort_0".equals(tag)) {
          return new LayoutIdGroupSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_id_group_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIDICONCREATEDIALOG: {
        if ("layout/layout_idicon_create_dialog_0".equals(tag)) {
          return new LayoutIdiconCreateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_idicon_create_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCONVERSATION: {
        if ("layout/layout_item_conversation_0".equals(tag)) {
          return new LayoutItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCUSTOMFACE: {
        if ("layout/layout_item_custom_face_0".equals(tag)) {
          return new LayoutItemCustomFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_custom_face is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMHOMECOMMUNITY: {
        if ("layout/layout_item_home_community_0".equals(tag)) {
          return new LayoutItemHomeCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_home_community is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMSGREMIND: {
        if ("layout/layout_item_msg_remind_0".equals(tag)) {
          return new LayoutItemMsgRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_msg_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMRTCMODE: {
        if ("layout/layout_item_rtc_mode_0".equals(tag)) {
          return new LayoutItemRtcModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_rtc_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJOINGROUPDIALOG: {
        if ("layout/layout_join_group_dialog_0".equals(tag)) {
          return new LayoutJoinGroupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_join_group_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOTTERYDETAILMOREDIALOG: {
        if ("layout/layout_lottery_detail_more_dialog_0".equals(tag)) {
          return new LayoutLotteryDetailMoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lottery_detail_more_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGEHEADER: {
        if ("layout/layout_message_header_0".equals(tag)) {
          return new LayoutMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTMORE: {
        if ("layout/layout_post_more_0".equals(tag)) {
          return new LayoutPostMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_more is invalid. Received: " + tag);
      }
      // Id 150, the last id this method serves. layout_reaction_more, listed next among the
      // constants, is served by the fourth method.
      case  LAYOUT_LAYOUTREACTION: {
        if ("layout/layout_reaction_0".equals(tag)) {
          return new LayoutReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reaction is invalid. Received: " + tag);
      }
    }
    // Fallback for ids outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 179, which makes 29 cases. This block can take ids up
   * to 200 before a fifth method and a case 4 in getDataBinder would be needed: id 201 would
   * compute 200 / 50 = 4, match nothing in getDataBinder's switch, and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases cover exactly ids 151 to 179.
    switch(internalId) {
      // layout_reaction_more (151) is handled here, while layout_reaction (150) is handled in the
      // previous method.
      case  LAYOUT_LAYOUTREACTIONMORE: {
        if ("layout/layout_reaction_more_0".equals(tag)) {
          return new LayoutReactionMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reaction_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRTCAPPLYMEMBER: {
        if ("layout/layout_rtc_apply_member_0".equals(tag)) {
          return new LayoutRtcApplyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rtc_apply_member is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRTCFLOAT: {
        if ("layout/layout_rtc_float_0".equals(tag)) {
          return new LayoutRtcFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rtc_float is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRTCFOOTER: {
        if ("layout/layout_rtc_footer_0".equals(tag)) {
          return new LayoutRtcFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rtc_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRTCROOMHOST: {
        if ("layout/layout_rtc_room_host_0".equals(tag)) {
          return new LayoutRtcRoomHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rtc_room_host is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRTCROOMMANAGER: {
        if ("layout/layout_rtc_room_manager_0".equals(tag)) {
          return new LayoutRtcRoomManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rtc_room_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRTCROOMMOREDIALOG: {
        if ("layout/layout_rtcroom_more_dialog_0".equals(tag)) {
          return new LayoutRtcroomMoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rtcroom_more_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSENDCHANNELDIALOG: {
        if ("layout/layout_send_channel_dialog_0".equals(tag)) {
          return new LayoutSendChannelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_channel_dialog is invalid. Received: " + tag);
      }
      // Like the point and points constants, these two cases check tags that differ by one letter.
      // Each constructs its own class, so the cases must not be swapped.
      case  LAYOUT_LAYOUTSETPOINTDIALOG: {
        if ("layout/layout_set_point_dialog_0".equals(tag)) {
          return new LayoutSetPointDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_point_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETPOINTSDIALOG: {
        if ("layout/layout_set_points_dialog_0".equals(tag)) {
          return new LayoutSetPointsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_points_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREFILE: {
        if ("layout/layout_share_file_0".equals(tag)) {
          return new LayoutShareFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSINGLECHATMORE: {
        if ("layout/layout_single_chat_more_0".equals(tag)) {
          return new LayoutSingleChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_chat_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTICKYREMOVE: {
        if ("layout/layout_sticky_remove_0".equals(tag)) {
          return new LayoutStickyRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sticky_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERINFODIALOG: {
        if ("layout/layout_user_info_dialog_0".equals(tag)) {
          return new LayoutUserInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERMANAGERDIALOG: {
        if ("layout/layout_user_manager_dialog_0".equals(tag)) {
          return new LayoutUserManagerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_manager_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWULIUCOPYDIALOG: {
        if ("layout/layout_wuliu_copy_dialog_0".equals(tag)) {
          return new LayoutWuliuCopyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wuliu_copy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYABOUT: {
        if ("layout/user_activity_about_0".equals(tag)) {
          return new UserActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYACCOUNTAUTH: {
        if ("layout/user_activity_account_auth_0".equals(tag)) {
          return new UserActivityAccountAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYACCOUNTCANCELLATION: {
        if ("layout/user_activity_account_cancellation_0".equals(tag)) {
          return new UserActivityAccountCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYACCOUNTCANCELLATIONERROR: {
        if ("layout/user_activity_account_cancellation_error_0".equals(tag)) {
          return new UserActivityAccountCancellationErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_cancellation_error is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYACCOUNTSECURITY: {
        if ("layout/user_activity_account_security_0".equals(tag)) {
          return new UserActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_security is invalid. Received: " + tag);
      }
      // The h5 layout follows the normal single-view pattern, with the tag checked before
      // construction.
      case  LAYOUT_USERACTIVITYH5: {
        if ("layout/user_activity_h5_0".equals(tag)) {
          return new UserActivityH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYLOGIN: {
        if ("layout/user_activity_login_0".equals(tag)) {
          return new UserActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYNICKNAME: {
        if ("layout/user_activity_nickname_0".equals(tag)) {
          return new UserActivityNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPATH: {
        if ("layout/user_activity_path_0".equals(tag)) {
          return new UserActivityPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_path is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPROFILE: {
        if ("layout/user_activity_profile_0".equals(tag)) {
          return new UserActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYRECEIVINGINFO: {
        if ("layout/user_activity_receiving_info_0".equals(tag)) {
          return new UserActivityReceivingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_receiving_info is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSIGNATURE: {
        if ("layout/user_activity_signature_0".equals(tag)) {
          return new UserActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_signature is invalid. Received: " + tag);
      }
      // This is the only case in the four methods that does not pass the view directly, because
      // this binding's constructor takes an array of root views.
      case  LAYOUT_VIEWCHATLOADMORE: {
        if ("layout/view_chat_load_more_0".equals(tag)) {
          // Wraps the single root in a one-element array. The View[] overload of getDataBinder
          // builds the same class from the caller's whole array instead.
          return new ViewChatLoadMoreBindingImpl(component, new View[]{view});
        }
        // The same message as in the array overload, so a mismatch reads the same whichever entry
        // point was used.
        throw new IllegalArgumentException("The tag for view_chat_load_more is invalid. Received: " + tag);
      }
    }
    // Fallback for ids outside 151 to 179.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. It first maps the
   * resource id to an internal id; if that id is 0, the layout is not one of this module's, and it
   * returns null without touching the view. Otherwise, it reads the root's tag, insists that the
   * tag is present, chooses the switch method by block, and returns whatever that method builds or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id not in the table, for example a layout owned by another
    // module's mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is a real internal id, from 1 to 179.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other layouts are
      // not required to carry one. The view itself must be non-null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException, while a present but wrong tag
        // produces IllegalArgumentException in the switch methods.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because layout_id_0 is reserved.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // id 100 gives 99 / 50 = 1, id 150 gives 149 / 50 = 2, and id 179 gives 178 / 50 = 3. Only
      // indexes 0 to 3 occur for the current ids.
      switch(methodIndex) {
        case 0: {
          // The original internal id is passed on, not the index, because each method switches on
          // the full id.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 179 end up here, including view_chat_load_more, which gets its one-element
          // array inside that method.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids, and for an index with no case, which the current range of
    // 1 to 179 cannot produce.
    return null;
  }

  /**
   * Array overload for layouts whose binding takes several root views. The only layout it accepts
   * is view_chat_load_more; any other resource id, including one of this module's single-root
   * layouts, returns null. The tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a views length and 0th element before trying to get a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload, so an unknown resource id gives 0 and skips
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive internal id is not enough on its own; the switch below still has to hold a case
    // for it.
    if(localizedLayoutId > 0) {
      // Only the array's length is checked beforehand, so views[0] itself must be non-null, and it
      // is the only element whose tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on the first view throws, just as in the single-view path.
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without the block arithmetic, because only one id is
      // handled here.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCHATLOADMORE: {
          if ("layout/view_chat_load_more_0".equals(tag)) {
            // Passes the caller's whole array, so the binding receives every root view, not just
            // the first.
            return new ViewChatLoadMoreBindingImpl(component, views);
          }
          // Thrown when the first view's tag is not the view_chat_load_more tag, even though the
          // resource id matched.
          throw new IllegalArgumentException("The tag for view_chat_load_more is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown resource ids and for this module's layouts that have no array case.
    return null;
  }

  /**
   * Goes from a root-view tag string back to a layout resource id. It returns 0, which Android
   * uses as the null resource id, for a null tag or for a tag not in the table. For example,
   * "layout/activity_chat_0" yields R.layout.activity_chat.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Checked before the map lookup, so a null tag never reaches the HashMap.
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initialiser.
    // The 179-entry map is therefore built on the first call to this method, not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR field id. Only id 0 is known here, and it returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every id except 0 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result is returned unchanged, null included.
    return tmpVal;
  }

  /**
   * Returns a new list of mapper instances for eight other packages each time it is called. The
   * list order is the order of the adds below, and nothing in this class keeps or caches the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of adds, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The data binding library's own base-adapters mapper comes first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining seven entries are mappers from dependency packages, each built with its
    // no-argument constructor.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.freddy.kulakeyboard.library.DataBinderMapperImpl());
    result.add(new com.gyf.immersionbar.DataBinderMapperImpl());
    result.add(new com.gyf.immersionbar.components.DataBinderMapperImpl());
    result.add(new com.othershe.dutil.DataBinderMapperImpl());
    result.add(new com.ralrivo.zl.framwork.DataBinderMapperImpl());
    // This is the eighth and last add. Adding another mapper would go beyond the capacity
    // argument, which ArrayList handles by growing.
    result.add(new com.wkq.file.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList.
    return result;
  }

  /**
   * Holder class for the BR name table. Its static block runs only when sKeys is first read, which
   * in this class happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only BR id this table can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table, initialised on first use by getLayoutId. Each
   * key is exactly a tag string checked in one of the switch methods, and each value is the
   * resource id whose internal id leads to that case, so a tag accepted there maps back here to
   * the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 179 rounds up to a 256-slot table, and with the default load factor
     * of 0.75 the resize threshold is 192. All 179 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(179);

    static {
      // Keys follow the pattern "layout/" + layout name + "_0", the same strings the switch cases
      // compare against the root view's tag.
      sKeys.put("layout/activity_about_bot_0", com.mivelio.maoyou.R.layout.activity_about_bot);
      sKeys.put("layout/activity_add_id_group_member_0", com.mivelio.maoyou.R.layout.activity_add_id_group_member);
      sKeys.put("layout/activity_add_nft_id_grouo_0", com.mivelio.maoyou.R.layout.activity_add_nft_id_grouo);
      sKeys.put("layout/activity_add_nft_id_grouo_new_0", com.mivelio.maoyou.R.layout.activity_add_nft_id_grouo_new);
      sKeys.put("layout/activity_auth_id_0", com.mivelio.maoyou.R.layout.activity_auth_id);
      sKeys.put("layout/activity_auth_id_manager_0", com.mivelio.maoyou.R.layout.activity_auth_id_manager);
      sKeys.put("layout/activity_bot_identity_setting_0", com.mivelio.maoyou.R.layout.activity_bot_identity_setting);
      sKeys.put("layout/activity_bot_lottery_0", com.mivelio.maoyou.R.layout.activity_bot_lottery);
      sKeys.put("layout/activity_bot_lottery_mine_0", com.mivelio.maoyou.R.layout.activity_bot_lottery_mine);
      sKeys.put("layout/activity_bot_manager_0", com.mivelio.maoyou.R.layout.activity_bot_manager);
      sKeys.put("layout/activity_bot_operate_identity_group_0", com.mivelio.maoyou.R.layout.activity_bot_operate_identity_group);
      sKeys.put("layout/activity_bot_operate_lottery_0", com.mivelio.maoyou.R.layout.activity_bot_operate_lottery);
      sKeys.put("layout/activity_bot_operate_vote_0", com.mivelio.maoyou.R.layout.activity_bot_operate_vote);
      sKeys.put("layout/activity_bot_operate_wel_0", com.mivelio.maoyou.R.layout.activity_bot_operate_wel);
      sKeys.put("layout/activity_bot_preview_identity_group_0", com.mivelio.maoyou.R.layout.activity_bot_preview_identity_group);
      sKeys.put("layout/activity_bot_wel_setting_0", com.mivelio.maoyou.R.layout.activity_bot_wel_setting);
      sKeys.put("layout/activity_cangpin_list_0", com.mivelio.maoyou.R.layout.activity_cangpin_list);
      sKeys.put("layout/activity_channel_choose_list_0", com.mivelio.maoyou.R.layout.activity_channel_choose_list);
      sKeys.put("layout/activity_channel_id_group_add_0", com.mivelio.maoyou.R.layout.activity_channel_id_group_add);
      sKeys.put("layout/activity_channel_member_list_0", com.mivelio.maoyou.R.layout.activity_channel_member_list);
      sKeys.put("layout/activity_channel_member_search_list_0", com.mivelio.maoyou.R.layout.activity_channel_member_search_list);
      sKeys.put("layout/activity_channel_setting_0", com.mivelio.maoyou.R.layout.activity_channel_setting);
      sKeys.put("layout/activity_chat_0", com.mivelio.maoyou.R.layout.activity_chat);
      sKeys.put("layout/activity_community_blacklist_0", com.mivelio.maoyou.R.layout.activity_community_blacklist);
      sKeys.put("layout/activity_community_invitecode_0", com.mivelio.maoyou.R.layout.activity_community_invitecode);
      sKeys.put("layout/activity_community_level_0", com.mivelio.maoyou.R.layout.activity_community_level);
      sKeys.put("layout/activity_community_qrcode_0", com.mivelio.maoyou.R.layout.activity_community_qrcode);
      sKeys.put("layout/activity_community_report_0", com.mivelio.maoyou.R.layout.activity_community_report);
      sKeys.put("layout/activity_community_search_0", com.mivelio.maoyou.R.layout.activity_community_search);
      sKeys.put("layout/activity_community_square_0", com.mivelio.maoyou.R.layout.activity_community_square);
      sKeys.put("layout/activity_contact_chat_setting_0", com.mivelio.maoyou.R.layout.activity_contact_chat_setting);
      sKeys.put("layout/activity_create_channel_0", com.mivelio.maoyou.R.layout.activity_create_channel);
      sKeys.put("layout/activity_create_channel_link_0", com.mivelio.maoyou.R.layout.activity_create_channel_link);
      sKeys.put("layout/activity_create_channel_type_0", com.mivelio.maoyou.R.layout.activity_create_channel_type);
      sKeys.put("layout/activity_create_link_channel_0", com.mivelio.maoyou.R.layout.activity_create_link_channel);
      sKeys.put("layout/activity_digital_wallet_0", com.mivelio.maoyou.R.layout.activity_digital_wallet);
      sKeys.put("layout/activity_edit_channel_link_0", com.mivelio.maoyou.R.layout.activity_edit_channel_link);
      sKeys.put("layout/activity_edit_group_name_0", com.mivelio.maoyou.R.layout.activity_edit_group_name);
      sKeys.put("layout/activity_file_open_0", com.mivelio.maoyou.R.layout.activity_file_open);
      sKeys.put("layout/activity_game_setting_0", com.mivelio.maoyou.R.layout.activity_game_setting);
      sKeys.put("layout/activity_good_detail_0", com.mivelio.maoyou.R.layout.activity_good_detail);
      sKeys.put("layout/activity_group_color_0", com.mivelio.maoyou.R.layout.activity_group_color);
      sKeys.put("layout/activity_group_create_choose_0", com.mivelio.maoyou.R.layout.activity_group_create_choose);
      sKeys.put("layout/activity_group_desc_0", com.mivelio.maoyou.R.layout.activity_group_desc);
      sKeys.put("layout/activity_group_expression_0", com.mivelio.maoyou.R.layout.activity_group_expression);
      sKeys.put("layout/activity_group_id_create_0", com.mivelio.maoyou.R.layout.activity_group_id_create);
      sKeys.put("layout/activity_group_nickname_0", com.mivelio.maoyou.R.layout.activity_group_nickname);
      sKeys.put("layout/activity_group_nickname_create_0", com.mivelio.maoyou.R.layout.activity_group_nickname_create);
      sKeys.put("layout/activity_id_group_member_0", com.mivelio.maoyou.R.layout.activity_id_group_member);
      sKeys.put("layout/activity_id_group_member_create_0", com.mivelio.maoyou.R.layout.activity_id_group_member_create);
      // This entry's tag is the one the case for internal id 51 checks in
      // internalGetViewDataBinding1.
      sKeys.put("layout/activity_level_list_0", com.mivelio.maoyou.R.layout.activity_level_list);
      sKeys.put("layout/activity_level_setting_0", com.mivelio.maoyou.R.layout.activity_level_setting);
      sKeys.put("layout/activity_link_channel_detail_0", com.mivelio.maoyou.R.layout.activity_link_channel_detail);
      sKeys.put("layout/activity_link_channel_setting_0", com.mivelio.maoyou.R.layout.activity_link_channel_setting);
      sKeys.put("layout/activity_message_remind_0", com.mivelio.maoyou.R.layout.activity_message_remind);
      sKeys.put("layout/activity_message_top_0", com.mivelio.maoyou.R.layout.activity_message_top);
      sKeys.put("layout/activity_my_point_0", com.mivelio.maoyou.R.layout.activity_my_point);
      sKeys.put("layout/activity_order_0", com.mivelio.maoyou.R.layout.activity_order);
      sKeys.put("layout/activity_order_list_0", com.mivelio.maoyou.R.layout.activity_order_list);
      sKeys.put("layout/activity_point_shopping_0", com.mivelio.maoyou.R.layout.activity_point_shopping);
      sKeys.put("layout/activity_post_detail_0", com.mivelio.maoyou.R.layout.activity_post_detail);
      sKeys.put("layout/activity_post_list_0", com.mivelio.maoyou.R.layout.activity_post_list);
      sKeys.put("layout/activity_set_channel_num_0", com.mivelio.maoyou.R.layout.activity_set_channel_num);
      sKeys.put("layout/activity_setting_all_auth_0", com.mivelio.maoyou.R.layout.activity_setting_all_auth);
      sKeys.put("layout/activity_setting_all_auth_create_0", com.mivelio.maoyou.R.layout.activity_setting_all_auth_create);
      sKeys.put("layout/activity_setting_bot_0", com.mivelio.maoyou.R.layout.activity_setting_bot);
      sKeys.put("layout/activity_setting_channel_notify_0", com.mivelio.maoyou.R.layout.activity_setting_channel_notify);
      sKeys.put("layout/activity_setting_channle_auth_0", com.mivelio.maoyou.R.layout.activity_setting_channle_auth);
      sKeys.put("layout/activity_setting_chat_0", com.mivelio.maoyou.R.layout.activity_setting_chat);
      sKeys.put("layout/activity_setting_chat_anti_harassment_0", com.mivelio.maoyou.R.layout.activity_setting_chat_anti_harassment);
      sKeys.put("layout/activity_setting_chat_blacklist_0", com.mivelio.maoyou.R.layout.activity_setting_chat_blacklist);
      sKeys.put("layout/activity_setting_community_notify_0", com.mivelio.maoyou.R.layout.activity_setting_community_notify);
      sKeys.put("layout/activity_setting_gaikuang_0", com.mivelio.maoyou.R.layout.activity_setting_gaikuang);
      sKeys.put("layout/activity_setting_group_0", com.mivelio.maoyou.R.layout.activity_setting_group);
      sKeys.put("layout/activity_setting_join_group_0", com.mivelio.maoyou.R.layout.activity_setting_join_group);
      sKeys.put("layout/activity_setting_notify_0", com.mivelio.maoyou.R.layout.activity_setting_notify);
      sKeys.put("layout/activity_setting_permission_0", com.mivelio.maoyou.R.layout.activity_setting_permission);
      sKeys.put("layout/activity_setting_privacy_0", com.mivelio.maoyou.R.layout.activity_setting_privacy);
      sKeys.put("layout/activity_setting_system_0", com.mivelio.maoyou.R.layout.activity_setting_system);
      sKeys.put("layout/activity_splash_0", com.mivelio.maoyou.R.layout.activity_splash);
      sKeys.put("layout/activity_task_setting_0", com.mivelio.maoyou.R.layout.activity_task_setting);
      sKeys.put("layout/activity_user_community_nickname_0", com.mivelio.maoyou.R.layout.activity_user_community_nickname);
      sKeys.put("layout/activity_voice_channel_create_0", com.mivelio.maoyou.R.layout.activity_voice_channel_create);
      sKeys.put("layout/activity_voice_channel_setting_0", com.mivelio.maoyou.R.layout.activity_voice_channel_setting);
      sKeys.put("layout/dialog_chat_title_click_0", com.mivelio.maoyou.R.layout.dialog_chat_title_click);
      sKeys.put("layout/dialog_show_account_0", com.mivelio.maoyou.R.layout.dialog_show_account);
      sKeys.put("layout/dialog_show_account2_0", com.mivelio.maoyou.R.layout.dialog_show_account2);
      sKeys.put("layout/dialog_show_invite_han_0", com.mivelio.maoyou.R.layout.dialog_show_invite_han);
      // Maps the dialog_ralrivo_custom tag to its resource id. That id's internal value, 89, leads
      // to the case labelled LAYOUT_DIALOGVSPORTSCUSTOM.
      sKeys.put("layout/dialog_ralrivo_custom_0", com.mivelio.maoyou.R.layout.dialog_ralrivo_custom);
      sKeys.put("layout/edit_imageview_0", com.mivelio.maoyou.R.layout.edit_imageview);
      sKeys.put("layout/fragment_channel_chat_0", com.mivelio.maoyou.R.layout.fragment_channel_chat);
      sKeys.put("layout/fragment_channel_main_0", com.mivelio.maoyou.R.layout.fragment_channel_main);
      sKeys.put("layout/fragment_channel_menu_0", com.mivelio.maoyou.R.layout.fragment_channel_menu);
      sKeys.put("layout/fragment_custom_expression_pager_0", com.mivelio.maoyou.R.layout.fragment_custom_expression_pager);
      sKeys.put("layout/fragment_explore_0", com.mivelio.maoyou.R.layout.fragment_explore);
      sKeys.put("layout/fragment_group_expression_pager_0", com.mivelio.maoyou.R.layout.fragment_group_expression_pager);
      sKeys.put("layout/fragment_normal_expression_pager_0", com.mivelio.maoyou.R.layout.fragment_normal_expression_pager);
      sKeys.put("layout/item_chat_system_msg_0", com.mivelio.maoyou.R.layout.item_chat_system_msg);
      sKeys.put("layout/item_chat_text_in_0", com.mivelio.maoyou.R.layout.item_chat_text_in);
      sKeys.put("layout/item_chat_text_out_0", com.mivelio.maoyou.R.layout.item_chat_text_out);
      sKeys.put("layout/item_chat_unknown_0", com.mivelio.maoyou.R.layout.item_chat_unknown);
      sKeys.put("layout/item_heyue_address_0", com.mivelio.maoyou.R.layout.item_heyue_address);
      sKeys.put("layout/item_prize_0", com.mivelio.maoyou.R.layout.item_prize);
      sKeys.put("layout/item_prize_image_0", com.mivelio.maoyou.R.layout.item_prize_image);
      sKeys.put("layout/item_prize_image_add_0", com.mivelio.maoyou.R.layout.item_prize_image_add);
      sKeys.put("layout/item_weiyi_address_0", com.mivelio.maoyou.R.layout.item_weiyi_address);
      sKeys.put("layout/layout_account_cancellation_dialog_0", com.mivelio.maoyou.R.layout.layout_account_cancellation_dialog);
      sKeys.put("layout/layout_account_close_dialog_0", com.mivelio.maoyou.R.layout.layout_account_close_dialog);
      sKeys.put("layout/layout_badge_0", com.mivelio.maoyou.R.layout.layout_badge);
      sKeys.put("layout/layout_bot_identity_group_0", com.mivelio.maoyou.R.layout.layout_bot_identity_group);
      sKeys.put("layout/layout_bot_identity_group_face_0", com.mivelio.maoyou.R.layout.layout_bot_identity_group_face);
      sKeys.put("layout/layout_bot_info_dialog_0", com.mivelio.maoyou.R.layout.layout_bot_info_dialog);
      sKeys.put("layout/layout_bot_invite_0", com.mivelio.maoyou.R.layout.layout_bot_invite);
      sKeys.put("layout/layout_bot_lottery_channel_0", com.mivelio.maoyou.R.layout.layout_bot_lottery_channel);
      sKeys.put("layout/layout_bot_manager_dialog_0", com.mivelio.maoyou.R.layout.layout_bot_manager_dialog);
      sKeys.put("layout/layout_bot_wel_channel_0", com.mivelio.maoyou.R.layout.layout_bot_wel_channel);
      sKeys.put("layout/layout_cangpin_0", com.mivelio.maoyou.R.layout.layout_cangpin);
      sKeys.put("layout/layout_channel_create_dialog_0", com.mivelio.maoyou.R.layout.layout_channel_create_dialog);
      sKeys.put("layout/layout_channel_share_dialog_0", com.mivelio.maoyou.R.layout.layout_channel_share_dialog);
      sKeys.put("layout/layout_chat_cangpin_empty_0", com.mivelio.maoyou.R.layout.layout_chat_cangpin_empty);
      sKeys.put("layout/layout_chat_more_0", com.mivelio.maoyou.R.layout.layout_chat_more);
      sKeys.put("layout/layout_chat_remind_0", com.mivelio.maoyou.R.layout.layout_chat_remind);
      sKeys.put("layout/layout_chat_select_channel_0", com.mivelio.maoyou.R.layout.layout_chat_select_channel);
      // The channel2 tag is its own key, separate from the layout_chat_select_channel key on the
      // line above.
      sKeys.put("layout/layout_chat_select_channel2_0", com.mivelio.maoyou.R.layout.layout_chat_select_channel2);
      sKeys.put("layout/layout_chat_select_channel_group_0", com.mivelio.maoyou.R.layout.layout_chat_select_channel_group);
      sKeys.put("layout/layout_chat_select_defaulit_channel_0", com.mivelio.maoyou.R.layout.layout_chat_select_defaulit_channel);
      sKeys.put("layout/layout_choose_pingtai_0", com.mivelio.maoyou.R.layout.layout_choose_pingtai);
      sKeys.put("layout/layout_choose_wallet_0", com.mivelio.maoyou.R.layout.layout_choose_wallet);
      sKeys.put("layout/layout_choose_xiyoudu_0", com.mivelio.maoyou.R.layout.layout_choose_xiyoudu);
      sKeys.put("layout/layout_community_info_0", com.mivelio.maoyou.R.layout.layout_community_info);
      sKeys.put("layout/layout_community_invite_0", com.mivelio.maoyou.R.layout.layout_community_invite);
      sKeys.put("layout/layout_community_web_0", com.mivelio.maoyou.R.layout.layout_community_web);
      sKeys.put("layout/layout_edit_avatar_dialog_0", com.mivelio.maoyou.R.layout.layout_edit_avatar_dialog);
      sKeys.put("layout/layout_edit_channell_icon_dialog_0", com.mivelio.maoyou.R.layout.layout_edit_channell_icon_dialog);
      sKeys.put("layout/layout_explore_header_0", com.mivelio.maoyou.R.layout.layout_explore_header);
      sKeys.put("layout/layout_group_setting_0", com.mivelio.maoyou.R.layout.layout_group_setting);
      sKeys.put("layout/layout_group_sort_0", com.mivelio.maoyou.R.layout.layout_group_sort);
      sKeys.put("layout/layout_home_empty_0", com.mivelio.maoyou.R.layout.layout_home_empty);
      sKeys.put("layout/layout_id_group_sort_0", com.mivelio.maoyou.R.layout.layout_id_group_sort);
      sKeys.put("layout/layout_idicon_create_dialog_0", com.mivelio.maoyou.R.layout.layout_idicon_create_dialog);
      sKeys.put("layout/layout_item_conversation_0", com.mivelio.maoyou.R.layout.layout_item_conversation);
      sKeys.put("layout/layout_item_custom_face_0", com.mivelio.maoyou.R.layout.layout_item_custom_face);
      sKeys.put("layout/layout_item_home_community_0", com.mivelio.maoyou.R.layout.layout_item_home_community);
      sKeys.put("layout/layout_item_msg_remind_0", com.mivelio.maoyou.R.layout.layout_item_msg_remind);
      sKeys.put("layout/layout_item_rtc_mode_0", com.mivelio.maoyou.R.layout.layout_item_rtc_mode);
      sKeys.put("layout/layout_join_group_dialog_0", com.mivelio.maoyou.R.layout.layout_join_group_dialog);
      sKeys.put("layout/layout_lottery_detail_more_dialog_0", com.mivelio.maoyou.R.layout.layout_lottery_detail_more_dialog);
      sKeys.put("layout/layout_message_header_0", com.mivelio.maoyou.R.layout.layout_message_header);
      sKeys.put("layout/layout_post_more_0", com.mivelio.maoyou.R.layout.layout_post_more);
      sKeys.put("layout/layout_reaction_0", com.mivelio.maoyou.R.layout.layout_reaction);
      sKeys.put("layout/layout_reaction_more_0", com.mivelio.maoyou.R.layout.layout_reaction_more);
      sKeys.put("layout/layout_rtc_apply_member_0", com.mivelio.maoyou.R.layout.layout_rtc_apply_member);
      sKeys.put("layout/layout_rtc_float_0", com.mivelio.maoyou.R.layout.layout_rtc_float);
      sKeys.put("layout/layout_rtc_footer_0", com.mivelio.maoyou.R.layout.layout_rtc_footer);
      sKeys.put("layout/layout_rtc_room_host_0", com.mivelio.maoyou.R.layout.layout_rtc_room_host);
      sKeys.put("layout/layout_rtc_room_manager_0", com.mivelio.maoyou.R.layout.layout_rtc_room_manager);
      sKeys.put("layout/layout_rtcroom_more_dialog_0", com.mivelio.maoyou.R.layout.layout_rtcroom_more_dialog);
      sKeys.put("layout/layout_send_channel_dialog_0", com.mivelio.maoyou.R.layout.layout_send_channel_dialog);
      sKeys.put("layout/layout_set_point_dialog_0", com.mivelio.maoyou.R.layout.layout_set_point_dialog);
      sKeys.put("layout/layout_set_points_dialog_0", com.mivelio.maoyou.R.layout.layout_set_points_dialog);
      sKeys.put("layout/layout_share_file_0", com.mivelio.maoyou.R.layout.layout_share_file);
      sKeys.put("layout/layout_single_chat_more_0", com.mivelio.maoyou.R.layout.layout_single_chat_more);
      sKeys.put("layout/layout_sticky_remove_0", com.mivelio.maoyou.R.layout.layout_sticky_remove);
      sKeys.put("layout/layout_user_info_dialog_0", com.mivelio.maoyou.R.layout.layout_user_info_dialog);
      sKeys.put("layout/layout_user_manager_dialog_0", com.mivelio.maoyou.R.layout.layout_user_manager_dialog);
      sKeys.put("layout/layout_wuliu_copy_dialog_0", com.mivelio.maoyou.R.layout.layout_wuliu_copy_dialog);
      sKeys.put("layout/user_activity_about_0", com.mivelio.maoyou.R.layout.user_activity_about);
      sKeys.put("layout/user_activity_account_auth_0", com.mivelio.maoyou.R.layout.user_activity_account_auth);
      sKeys.put("layout/user_activity_account_cancellation_0", com.mivelio.maoyou.R.layout.user_activity_account_cancellation);
      sKeys.put("layout/user_activity_account_cancellation_error_0", com.mivelio.maoyou.R.layout.user_activity_account_cancellation_error);
      sKeys.put("layout/user_activity_account_security_0", com.mivelio.maoyou.R.layout.user_activity_account_security);
      sKeys.put("layout/user_activity_h5_0", com.mivelio.maoyou.R.layout.user_activity_h5);
      sKeys.put("layout/user_activity_login_0", com.mivelio.maoyou.R.layout.user_activity_login);
      sKeys.put("layout/user_activity_nickname_0", com.mivelio.maoyou.R.layout.user_activity_nickname);
      sKeys.put("layout/user_activity_path_0", com.mivelio.maoyou.R.layout.user_activity_path);
      sKeys.put("layout/user_activity_profile_0", com.mivelio.maoyou.R.layout.user_activity_profile);
      sKeys.put("layout/user_activity_receiving_info_0", com.mivelio.maoyou.R.layout.user_activity_receiving_info);
      sKeys.put("layout/user_activity_signature_0", com.mivelio.maoyou.R.layout.user_activity_signature);
      // This is the 179th and last key, which also has the only binding accepted by the View[]
      // overload of getDataBinder. Adding a layout means adding an entry here, as well as a
      // constant, a SparseIntArray put and a case in the right switch method.
      sKeys.put("layout/view_chat_load_more_0", com.mivelio.maoyou.R.layout.view_chat_load_more);
    }
  }
}
