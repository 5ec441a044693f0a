/*
 * Tracks @member, #channel and emoji pieces inside a chat input and turns the input into IM
 * message elements. As the input's TextWatcher, it records each edit in beforeTextChanged and
 * onTextChanged, then applies the edit to the AitContactsModel in afterTextChanged. There, a lone
 * "@" or "#" typed in a community opens a picker, and the picker's choice comes back through
 * insertAitMemberInner. Callers outside the class add pieces with insertAitMemberOuter.
 * getSendElements reads the Editable saved by the last afterTextChanged, so until the watcher has
 * seen an edit the text is taken as empty.
 */
package com.mivelio.maoyou.biz.chat.im.ait;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.mivelio.maoyou.base.model.ChannelBean;
import com.mivelio.maoyou.base.model.CommunityMemberBean;
import com.mivelio.maoyou.biz.chat.im.util.MessageUtils;
import com.mivelio.maoyou.biz.main.BaseActivity;
import com.mivelio.maoyou.common.dialog.DialogUtils;
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgAtAllElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgAtMemberElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgFaceElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgLinkChannelElemRsp;
import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem;
import com.torvenia.mgs.im.sdk.model.letter.content.rsp.ImLetterMsgFaceElemRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框 @成员、#频道 与表情的管理。
 * As the input's TextWatcher it keeps the inserted pieces in step with the text; typing "@" (or
 * "#" when channel links are on) in a community opens the member (channel) picker. The text is
 * edited through the AitTextChangeListener, called as onTextAdd(content, type, start, length) and
 * onTextDelete(start, length), where length is the piece's length before the backspace.
 * getSendElements() turns the text into message elements; communityId 0 means a private letter.
 */
public class AitManager implements TextWatcher {

    private final Context context;
    private long communityId;
    private long channelId;
    private final boolean canAtMember;
    private boolean canAtChannel;
    private final AitContactsModel aitContactsModel = new AitContactsModel();
    private AitTextChangeListener listener;
    private Editable editable;
    /**
     * Set while the listener deletes a piece, so that the resulting text change, which the model
     * already accounts for, is not applied a second time.
     */
    private boolean ignoreTextChange = false;
    /**
     * editStart, editBefore and editCount keep the last onTextChanged arguments for
     * afterTextChanged to use.
     */
    private int editStart;
    private int editBefore;
    private int editCount;
    /**
     * The text about to be replaced, captured in beforeTextChanged; afterTextChanged compares it
     * with the new text to detect the same text being set again.
     */
    private String replaced = "";

    public AitManager(Context context, long communityId) {
        // Both the member picker and the channel picker are enabled.
        this(context, communityId, true, true);
    }

    public AitManager(Context context, long communityId, boolean canAtMember) {
        // The channel picker is disabled.
        this(context, communityId, canAtMember, false);
    }

    public AitManager(Context context, long communityId, boolean canAtMember, boolean canAtChannel) {
        this.context = context;
        this.communityId = communityId;
        this.canAtMember = canAtMember;
        this.canAtChannel = canAtChannel;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 0 marks a private letter: no picker opens, and face pieces become letter face elements.
     */
    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setCanAtChannel(boolean canAtChannel) {
        this.canAtChannel = canAtChannel;
    }

    public AitContactsModel getAitContactsModel() {
        return aitContactsModel;
    }

    public void reset() {
        aitContactsModel.reset();
    }

    /**
     * Inserts a piece that already carries its mark (e.g. "@name ", markLength 1) at start.
     * Face pieces (markLength 0) are put into the text by the caller.
     */
    public void insertAitMemberOuter(String id, String name, int type, int start, int markLength) {
        // ignoreTextChange is not set here, so the text the listener adds goes through
        // afterTextChanged and onInsertText just like typed text.
        aitContactsModel.addAitBlock(new AitContactsModel.AitBlock(id, name, type, start, markLength));
        if (listener != null) {
            listener.onTextAdd(name, type, start, name.length());
        }
    }

    /**
     * Inserts a picked piece after the mark the user typed at start - 1; the listener replaces
     * that mark with mark + content.
     */
    private void insertAitMemberInner(String id, String content, int type, int start, String mark) {
        // Example: "@" typed at 5 gives start 6; with content "Alice " the block sits at 5, holds
        // the text "@Alice " and has a mark length of 1.
        aitContactsModel.addAitBlock(new AitContactsModel.AitBlock(id, mark + content, type, start - 1, mark.length()));
        if (listener != null) {
            listener.onTextAdd(content, type, start, content.length());
        }
    }

    /** @、#频道、表情 片段对应的消息元素 */
    public List<ImMsgElem> getMsgElements() {
        // Returns only the pieces, in model order; the plain text around them is not included.
        List<ImMsgElem> elements = new ArrayList<>();
        for (AitContactsModel.AitBlock block : aitContactsModel.getAitBlocks()) {
            elements.add(toElement(block));
        }
        return elements;
    }

    /** 输入框全文按顺序拆成消息元素 */
    public List<ImMsgElem> getSendElements() {
        List<ImMsgElem> elements = new ArrayList<>();
        String text = editable == null ? "" : editable.toString();
        // This flag is passed to getTextByUrl for every plain-text run.
        boolean isCommunity = communityId != 0;
        int pos = 0;
        for (AitContactsModel.AitBlock block : aitContactsModel.getAitBlocks()) {
            // Skips a block that starts before the end of the previous one or runs past the text,
            // so overlapping or stale blocks never produce out-of-range substrings.
            if (block.start < pos || block.end() > text.length()) {
                continue;
            }
            if (block.start > pos) {
                // Plain text between the previous piece and this one.
                elements.addAll(MessageUtils.getTextByUrl(text.substring(pos, block.start), isCommunity));
            }
            elements.add(toElement(block));
            // The next plain run starts right after this piece.
            pos = block.end();
        }
        if (pos < text.length()) {
            // Text after the last piece; when there are no pieces, this is the whole input.
            elements.addAll(MessageUtils.getTextByUrl(text.substring(pos), isCommunity));
        }
        return elements;
    }

    private ImMsgElem toElement(AitContactsModel.AitBlock block) {
        int type = block.type;
        if (ImMsgCtType.AtMember.getCode() == type) {
            ImCmnMsgAtMemberElemRsp elem = new ImCmnMsgAtMemberElemRsp();
            // block.id must parse as a long, or Long.valueOf throws NumberFormatException.
            elem.setUserId(Long.valueOf(block.id));
            elem.setNickname(block.name());
            return elem;
        } else if (ImMsgCtType.AtAll.getCode() == type) {
            // The AtAll block's id is not read.
            return new ImCmnMsgAtAllElemRsp();
        } else if (ImMsgCtType.LinkChannel.getCode() == type) {
            ImCmnMsgLinkChannelElemRsp elem = new ImCmnMsgLinkChannelElemRsp();
            elem.setChannelId(Long.valueOf(block.id));
            elem.setChannelName(block.name());
            return elem;
        } else if (communityId != 0) {
            ImCmnMsgFaceElemRsp elem = new ImCmnMsgFaceElemRsp();
            elem.setName(block.id);
            return elem;
        } else {
            ImLetterMsgFaceElemRsp elem = new ImLetterMsgFaceElemRsp();
            elem.setName(block.id);
            return elem;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs even while ignoreTextChange is set, so replaced always holds the text of the latest
        // edit.
        replaced = s.subSequence(start, start + count).toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (ignoreTextChange) {
            return;
        }
        editStart = start;
        editBefore = before;
        editCount = count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Saved before the ignore check, so getSendElements always reads the current Editable.
        editable = s;
        if (ignoreTextChange) {
            return;
        }
        int start = editStart;
        // The same text set again (setInputType/setTransformationMethod re-set it) changes nothing.
        if (editBefore == editCount && s.length() >= start + editCount
                && replaced.equals(s.subSequence(start, start + editCount).toString())) {
            return;
        }
        if (editBefore > 0) {
            // Only a one-character backspace (one removed, none added) can take a whole piece.
            // start + 1 is the offset just past the removed character, so a match means that
            // character was the piece's last one. The lookup runs before onDeleteText updates the
            // model.
            AitContactsModel.AitBlock block = editBefore == 1 && editCount == 0
                    ? aitContactsModel.findBlockByEnd(start + 1) : null;
            // The removed character is applied first; the rest of the piece, length - 1 characters
            // from block.start, follows below.
            aitContactsModel.onDeleteText(start, editBefore);
            if (block != null) {
                // A backspace on the end of a piece removes the whole piece.
                int length = block.text.length();
                // Example: a backspace on the trailing space of "@Alice " at 5 first removes 1
                // character, then 6 more from 5.
                aitContactsModel.onDeleteText(block.start, length - 1);
                // A one-character piece is already gone after the backspace, so there is nothing
                // left for the listener to delete.
                if (listener != null && length > 1) {
                    ignoreTextChange = true;
                    listener.onTextDelete(block.start, length);
                    ignoreTextChange = false;
                }
            }
        }
        // The bounds check guards against an Editable shorter than the recorded edit.
        if (editCount > 0 && s.length() >= start + editCount) {
            String inserted = s.subSequence(start, start + editCount).toString();
            aitContactsModel.onInsertText(start, inserted);
            // A picker needs a community and a BaseActivity to host the dialog. Only a single
            // inserted mark counts, so pasting "@x" opens nothing.
            if (communityId != 0 && context instanceof BaseActivity) {
                if (canAtMember && "@".equals(inserted)) {
                    // start + 1 is the offset right after the "@"; the chosen piece is inserted
                    // there.
                    showAtMemberDialog(start + 1);
                } else if (canAtChannel && "#".equals(inserted)) {
                    showSelectChannelDialog(start + 1);
                }
            }
        }
    }

    private void showAtMemberDialog(final int start) {
        DialogUtils.INSTANCE.showAtMemberDialog((BaseActivity) context, communityId, channelId,
                new DialogUtils.OnItemClickListener() {
                    @Override
                    public void onAllClick() {
                        // Inserts the all-members piece, with id "0", after the typed "@".
                        insertAitMemberInner("0", "全体成员 ", ImMsgCtType.AtAll.getCode(), start, "@");
                    }

                    @Override
                    public void onItemClick(Object bean) {
                        // The picker's bean is cast to CommunityMemberBean; the trailing space
                        // added to the name becomes part of the piece.
                        CommunityMemberBean member = (CommunityMemberBean) bean;
                        insertAitMemberInner(String.valueOf(member.getUserId()), member.getMemberName() + " ",
                                ImMsgCtType.AtMember.getCode(), start, "@");
                    }

                    @Override
                    public void onSureClick(ArrayList<Long> list) {
                    }
                });
    }

    private void showSelectChannelDialog(final int start) {
        DialogUtils.INSTANCE.showSelectChannelDialog((BaseActivity) context, communityId,
                new DialogUtils.OnItemClickListener() {
                    @Override
                    public void onAllClick() {
                    }

                    @Override
                    public void onItemClick(Object bean) {
                        // The channel name plus a trailing space becomes the piece inserted after
                        // the typed "#".
                        ChannelBean channel = (ChannelBean) bean;
                        insertAitMemberInner(String.valueOf(channel.getId()), channel.getName() + " ",
                                ImMsgCtType.LinkChannel.getCode(), start, "#");
                    }

                    @Override
                    public void onSureClick(ArrayList<Long> list) {
                    }
                });
    }
}
