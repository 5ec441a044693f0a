/*
 * Caches community data as JSON strings in the fixed SharedPreferences and answers permission
 * questions from that cache. The save methods serialize with GsonUtils and commit synchronously,
 * and the getters read the same keys back. The sender profile is stored per community under
 * user_sender_<communityId>. The community list, current community info and channel list each live
 * under one global key that every save overwrites. Every permission check starts from getSender,
 * so it returns false until saveSender has stored a profile for that community.
 */
package com.mivelio.maoyou.base.utils

import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.ImCommunityProfile
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

object CommunityCacheUtils {
   /**
    * communityId only feeds the key through its string form, so an Int 5 and a Long 5 both map to
    * user_sender_5, which getSender(5L) reads.
    */
   fun saveSender(communityId: Any, sender: ImCommunityProfile?) {
      // A null profile writes nothing, so any profile cached earlier for that community is kept.
      if (sender == null) {
         return
      }
      SPFactory.getFixSp().edit()
          .putString("user_sender_${communityId}", GsonUtils.toJson(sender)).commit()
   }

   fun saveCommunityList(list: List<CommunityBean>) {
      SPFactory.getFixSp().edit().putString("community_list", GsonUtils.toJson(list)).commit()
   }

   fun saveCommunityInfo(communityBean: CommunityBean?) {
      SPFactory.getFixSp().edit().putString("community_info", GsonUtils.toJson(communityBean))
          .commit()
   }

   fun saveChannelList(list: List<ChannelBean>) {
      SPFactory.getFixSp().edit().putString("channel_list", GsonUtils.toJson(list)).commit()
   }

   fun getSender(communityId: Long): ImCommunityProfile? {
      // The empty-string default means nothing has been saved for this community, which is
      // reported as null.
      val strSender = SPFactory.getFixSp().getString("user_sender_$communityId", "")
      if (TextUtils.isEmpty(strSender)) {
         return null
      }
       return GsonUtils.fromJson(SPFactory.getFixSp().getString("user_sender_$communityId", ""),
           object : TypeToken<ImCommunityProfile?>() {})
   }

   fun getCommunityList(): List<CommunityBean> {
       val list: List<CommunityBean> = GsonUtils.fromJson(SPFactory.getFixSp().getString("community_list", ""),
           object : TypeToken<List<CommunityBean>>() {})
       return list
   }

   fun getCommunityInfo(): CommunityBean {
       val info: CommunityBean = GsonUtils.fromJson(SPFactory.getFixSp().getString("community_info", ""),
           CommunityBean::class.java)
       return info
   }

   fun isVisitor(communityId: Long): Boolean {
      val communityIdList: MutableList<Long> = ArrayList<Long>()
      // Each pass calls getCommunityList() again, so the stored JSON is re-read and re-parsed once
      // per element plus once for the bound.
      for (i in 0 until getCommunityList().size) {
         communityIdList.add(getCommunityList().get(i).id)
      }
      // True when the id is not among the cached communities, e.g. cached ids [1, 2] and
      // communityId 3 gives true.
      return !communityIdList.contains(communityId)
   }

   fun getChannelList(): List<ChannelBean> {
       val list: List<ChannelBean> = GsonUtils.fromJson(SPFactory.getFixSp().getString("channel_list", ""),
           object : TypeToken<List<ChannelBean>>() {})
       return list
   }

   fun hasOptionLevel(
       communityId: Long,
       permission: String,
       sender: ImCommunityProfile
   ): Boolean {
      // Trace with both sides holding the permission and different users: my roleLevel 2 against
      // target 5 gives 2 >= 5 false, so the result is true; my 5 against target 2 blocks. With the
      // same userId the last clause is false, so acting on oneself is allowed.
      val mySender = getSender(communityId)
      // blocked when the target also holds the permission, is someone else and is not ranked below
      return mySender != null && mySender.permissionCodeList?.contains(permission) == true && !(sender.permissionCodeList?.contains(
          permission
      ) == true && mySender.userId != sender.userId && mySender.roleLevel >= sender.roleLevel)
   }

   fun hasOptionLevel(
       communityId: Long,
       permission: String,
       sender: RTCMemberInfoBean?,
       owerUserId: Long
   ): Boolean {
      // Unlike the other overload, this one has no same-user exception; the target's level comes
      // from communityRoleInfoVO and its permissions from cmnPermissionEnumList.
      val mySender = getSender(communityId)

      // A null target has a null userId, which never equals the non-null owner id, so it falls
      // through to the permission branch.
      return if (sender?.userId == owerUserId) {
         //频道创建者 被操作
         false
      } else {
         // 有权限的
         mySender != null && mySender.permissionCodeList?.contains(permission) == true
            && !(sender?.cmnPermissionEnumList?.contains(permission) == true
            && (mySender.roleLevel >= (sender?.communityRoleInfoVO?.level
             ?: 9999)))
      }
   }

   fun hasPermission(communityId: Long, type: String): Boolean {
      // A missing profile or a null permission list both yield false through the == true
      // comparison.
      val sender = getSender(communityId)
      return sender?.permissionCodeList?.contains(type) == true
   }

   //管理员权限
   fun hasCommunityManagerPermission(communityId: Long): Boolean {
      val sender = getSender(communityId)
      val mPermissionList = sender?.permissionCodeList
      // True if the cached profile holds any one of these ten codes.
      return (mPermissionList?.contains(PermissionCode.COMMUNITY_INFO_EDIT.type) == true//频道编辑
          || mPermissionList?.contains(PermissionCode.ROLE_CREATE.type) == true //新建角色
          || mPermissionList?.contains(PermissionCode.ROLE_REMOVE.type) == true//删除角色
          || mPermissionList?.contains(PermissionCode.ROLE_INFO_EDIT.type) == true//编辑角色
          || mPermissionList?.contains(PermissionCode.ROLE_MEMBER_MANAGE.type) == true//角色成员管理
          || mPermissionList?.contains(PermissionCode.ROLE_PERMISSION_MANAGE.type) == true //角色权限设置
          || mPermissionList?.contains(PermissionCode.ROLE_SORT.type) == true//角色排序
          || mPermissionList?.contains(PermissionCode.USER_MUTED.type) == true//频道禁言
          || mPermissionList?.contains(PermissionCode.USER_BAN.type) == true//频道封禁
          || mPermissionList?.contains(PermissionCode.COMMUNITY_EMOJI.type) == true//频道表情
          )
   }

   //管理分组权限
   fun hasGroupManagerPermission(communityId: Long): Boolean {
      val sender = getSender(communityId)
      val mPermissionList = sender?.permissionCodeList
      // True if any of the three channel-group codes is held.
      return (mPermissionList?.contains(PermissionCode.CHANNEL_GROUP_REMOVE.type) == true//删除分组
          || mPermissionList?.contains(PermissionCode.CHANNEL_GROUP_EDIT.type) == true//编辑分组
          || mPermissionList?.contains(PermissionCode.CHANNEL_GROUP_SORT.type) == true//分组排序
          )
   }

   //管理角色权限
   fun hasRolesManagerPermission(communityId: Long): Boolean {
      val sender = getSender(communityId)
      val mPermissionList = sender?.permissionCodeList
      // Covers the six role codes, a subset of the community-manager check.
      return (mPermissionList?.contains(PermissionCode.ROLE_CREATE.type) == true //新建角色
          || mPermissionList?.contains(PermissionCode.ROLE_REMOVE.type) == true//删除角色
          || mPermissionList?.contains(PermissionCode.ROLE_INFO_EDIT.type) == true//编辑角色
          || mPermissionList?.contains(PermissionCode.ROLE_MEMBER_MANAGE.type) == true//角色成员管理
          || mPermissionList?.contains(PermissionCode.ROLE_PERMISSION_MANAGE.type) == true //角色权限设置
          || mPermissionList?.contains(PermissionCode.ROLE_SORT.type) == true //角色排序
          )
   }

   //管理禁言封禁
   fun hasBanManagerPermission(communityId: Long): Boolean {
      val sender = getSender(communityId)
      val mPermissionList = sender?.permissionCodeList
      // Either the mute or the ban code is enough.
      return (mPermissionList?.contains(PermissionCode.USER_MUTED.type) == true//频道禁言
          || mPermissionList?.contains(PermissionCode.USER_BAN.type) == true//频道封禁
          )
   }

   //管理表情(头像框)权限
   fun hasExpressionManagerPermission(communityId: Long): Boolean {
      val sender = getSender(communityId)
      val mPermissionList = sender?.permissionCodeList
      // Only the single emoji code is checked.
      return mPermissionList?.contains(PermissionCode.COMMUNITY_EMOJI.type) == true//频道表情
   }

}
