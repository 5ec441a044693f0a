/*
 * Jackson mapper for IM messages: it applies the shared settings from
 * JsonUtils.configInitialSetting and registers hand-written deserializers for ImCmnMsgSendNotify
 * and ImLetterMsgSendNotify. Each deserializer reads the payload as a tree and copies the plain
 * fields one by one. It hands the action object and the content array to ImMsgConverter, which
 * picks concrete classes from actType and from each element's "type". This mapper binds the sender
 * profile, while action and content are bound through JsonUtils.
 */
package com.torvenia.mgs.im.sdk.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NumericNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.cmn.action.ImCmnMsgActionRsp;
import com.torvenia.mgs.im.sdk.model.cmn.action.rsp.ImCmnMsgReferActionRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgActionRsp;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;
import com.torvenia.pantheon.commons.base.util.JsonUtils;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public class ImMsgObjectMapper extends ObjectMapper {

    public ImMsgObjectMapper() {
        super();

        JsonUtils.configInitialSetting(this);

        // One module holds both deserializers, and each replaces standard bean binding only for
        // its exact notification class.
        SimpleModule imMsgModule = new SimpleModule();
        imMsgModule.addDeserializer(ImCmnMsgSendNotify.class, new ImCmnMsgSendNotifyJsonDeserializer());
        imMsgModule.addDeserializer(ImLetterMsgSendNotify.class, new ImLetterMsgSendNotifyJsonDeserializer());

        this.registerModule(imMsgModule);
    }

    /**
     * A non-static inner class, so it can call the enclosing mapper's convertValue for the sender.
     * Fields are read by name from the tree, and a missing scalar field leaves its property null.
     * A field of another JSON type, an explicit null included, fails the cast to ObjectNode,
     * TextNode, NumericNode or ArrayNode with a ClassCastException.
     */
    private class ImLetterMsgSendNotifyJsonDeserializer extends JsonDeserializer<ImLetterMsgSendNotify> {

        @Override
        public ImLetterMsgSendNotify deserialize(JsonParser p, DeserializationContext ctxt)
                throws IOException {
            // readValueAsTree is generic, so a payload that is not a JSON object fails here with a
            // ClassCastException.
            ObjectNode treeNode = p.readValueAsTree();
            ImLetterMsgSendNotify sendNotify = new ImLetterMsgSendNotify();
            {
                ObjectNode senderNode = (ObjectNode) treeNode.get("sender");
                // Bound with this mapper's own convertValue, so the shared settings apply to the
                // profile.
                ImCommunityMemberProfile sender = convertValue(senderNode, ImCommunityMemberProfile.class);
                sendNotify.setSender(sender);
            }
            {
                TextNode msgIdNode = (TextNode) treeNode.get("msgId");
                sendNotify.setMsgId(null == msgIdNode ? null : msgIdNode.asText());
            }
            {
                NumericNode fromIdNode = (NumericNode) treeNode.get("from");
                // asLong on a numeric node truncates a fraction, so 12.7 becomes 12.
                sendNotify.setFrom(null == fromIdNode ? null : fromIdNode.asLong());
            }
            {
                NumericNode toIdNode = (NumericNode) treeNode.get("to");
                sendNotify.setTo(null == toIdNode ? null : toIdNode.asLong());
            }
            {
                NumericNode typeNode = (NumericNode) treeNode.get("type");
                sendNotify.setType(null == typeNode ? null : typeNode.asInt());
            }
            {
                NumericNode actTypeNode = (NumericNode) treeNode.get("actType");
                // The action block below reads actType back from sendNotify, so this must run
                // first; with actType still null the converter returns no action.
                sendNotify.setActType(null == actTypeNode ? null : actTypeNode.asInt());
            }
            {
                ObjectNode actionNode = (ObjectNode) treeNode.get("action");

                // ImLetterMsgActionRsp is an interface: actType picks the concrete class, as in
                // ImMsgConverter.toImLetterMsgActionRsp (actType is read above).
                ImLetterMsgActionRsp action = ImMsgConverter.toImLetterMsgActionRsp(sendNotify.getActType(), actionNode);
                sendNotify.setAction(action);
            }
            {
                ArrayNode contentNode = (ArrayNode) treeNode.get("content");
                // A null or absent content array gives null, not an empty list, and elements with
                // no mapped type are dropped inside the converter.
                List<ImLetterMsgElemRsp> elemRspList = ImMsgConverter.toImLetterMsgContentRsp(contentNode);
                sendNotify.setContent(elemRspList);
            }
            {
                NumericNode markNode = (NumericNode) treeNode.get("mark");
                sendNotify.setMark(null == markNode ? null : markNode.asInt());
            }
            {
                NumericNode createTimeNode = (NumericNode) treeNode.get("createTime");
                // createTime and modifyTime are epoch milliseconds: new Date takes the long as is,
                // so 1500 becomes one and a half seconds past the epoch.
                sendNotify.setCreateTime(null == createTimeNode ? null : new Date(createTimeNode.asLong()));
            }
            {
                NumericNode modifyTimeNode = (NumericNode) treeNode.get("modifyTime");
                sendNotify.setModifyTime(null == modifyTimeNode ? null : new Date(modifyTimeNode.asLong()));
            }
            return sendNotify;
        }
    }

    /**
     * Same tree-walking scheme as the letter deserializer, with communityId, channelId and sticky
     * in place of to, plus extra handling for quoted content in refer actions.
     */
    private class ImCmnMsgSendNotifyJsonDeserializer extends JsonDeserializer<ImCmnMsgSendNotify> {

        @Override
        public ImCmnMsgSendNotify deserialize(JsonParser p, DeserializationContext ctxt)
                throws IOException {
            ObjectNode treeNode = p.readValueAsTree();
            ImCmnMsgSendNotify sendNotify = new ImCmnMsgSendNotify();
            {
                ObjectNode senderNode = (ObjectNode) treeNode.get("sender");
                ImCommunityMemberProfile sender = convertValue(senderNode, ImCommunityMemberProfile.class);
                sendNotify.setSender(sender);
            }
            {
                TextNode msgIdNode = (TextNode) treeNode.get("msgId");
                sendNotify.setMsgId(null == msgIdNode ? null : msgIdNode.asText());
            }
            {
                NumericNode communityIdNode = (NumericNode) treeNode.get("communityId");
                sendNotify.setCommunityId(null == communityIdNode ? null : communityIdNode.asLong());
            }
            {
                NumericNode channelIdNode = (NumericNode) treeNode.get("channelId");
                sendNotify.setChannelId(null == channelIdNode ? null : channelIdNode.asLong());
            }
            {
                NumericNode fromNode = (NumericNode) treeNode.get("from");
                sendNotify.setFrom(null == fromNode ? null : fromNode.asLong());
            }
            {
                NumericNode typeNode = (NumericNode) treeNode.get("type");
                sendNotify.setType(null == typeNode ? null : typeNode.asInt());
            }
            {
                NumericNode actTypeNode = (NumericNode) treeNode.get("actType");
                sendNotify.setActType(null == actTypeNode ? null : actTypeNode.asInt());
            }
            {
                ObjectNode actionNode = (ObjectNode) treeNode.get("action");

                // ImCmnMsgActionRsp is an interface: actType picks the concrete class. A quoted
                // message's content holds typed elements, converted like the message's own.
                ArrayNode quoted = actionNode == null ? null : (ArrayNode) actionNode.remove("content");
                // The remove above both detaches the content array and deletes it from the parsed
                // tree. The generic conversion therefore binds the action without its typed
                // elements, and the array is converted separately. A "content" value that is not
                // an array fails the ArrayNode cast.
                ImCmnMsgActionRsp action = ImMsgConverter.toImCmnMsgActionRsp(sendNotify.getActType(), actionNode);
                // For any action other than a refer action, the removed array is discarded, so its
                // content is lost from both the result and the tree.
                if (action instanceof ImCmnMsgReferActionRsp) {
                    ((ImCmnMsgReferActionRsp) action).setContent(ImMsgConverter.toImCmnMsgContentRsp(quoted));
                }
                sendNotify.setAction(action);
            }
            {
                ArrayNode contentNode = (ArrayNode) treeNode.get("content");
                List<ImCmnMsgElemRsp> elemRspList = ImMsgConverter.toImCmnMsgContentRsp(contentNode);
                sendNotify.setContent(elemRspList);
            }
            {
                NumericNode stickyNode = (NumericNode) treeNode.get("sticky");
                sendNotify.setSticky(null == stickyNode ? null : stickyNode.asInt());
            }
            {
                NumericNode markNode = (NumericNode) treeNode.get("mark");
                sendNotify.setMark(null == markNode ? null : markNode.asInt());
            }
            {
                NumericNode createTimeNode = (NumericNode) treeNode.get("createTime");
                sendNotify.setCreateTime(null == createTimeNode ? null : new Date(createTimeNode.asLong()));
            }
            {
                NumericNode modifyTimeNode = (NumericNode) treeNode.get("modifyTime");
                sendNotify.setModifyTime(null == modifyTimeNode ? null : new Date(modifyTimeNode.asLong()));
            }
            return sendNotify;
        }
    }

}
