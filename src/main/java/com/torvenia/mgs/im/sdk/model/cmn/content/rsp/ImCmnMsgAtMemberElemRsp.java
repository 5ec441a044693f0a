/*
 * Response form of an at-mention element. Callers collect the referenced user through refUserIds,
 * resolve it into a context and pass that context to fill, which sets the nickname. toMessage then
 * renders the mention. fill must run first, otherwise the output is "@null".
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgAtMemberElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Collections;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgAtMemberElemRsp extends ImCmnMsgAtMemberElemReq implements ImCmnMsgElemRsp {

    private String nickname;

    @Override
    public List<Long> refUserIds() {
        return Collections.singletonList(getUserId());
    }

    @Override
    public void fill(ImCmnMsgRefContext ref) {
        Long userId = this.getUserId();
        // 找不到成员信息时使用userId
        ImCommunityMemberProfile memberProfile = ref.getMemberProfile(userId);
        // A found profile supplies the member name as the nickname.
        if (memberProfile != null) {
            this.nickname = memberProfile.getMemberName();
        }
        else {
            // Without a profile, the user ID's decimal text is used instead, so user 1001 renders
            // as "@1001".
            this.nickname = userId + "";
        }
    }


    /**
     * 替换为群昵称
     */
    @Override
    public String toMessage() {
        return "@" + this.nickname;
    }
}
