/*
 * Round-trip test for community message content. Text, at-member and image elements go into a send
 * request as a raw JSON array. That array is read back through a notify built by hand, with an
 * element of unknown type 999 appended. The notify is parsed via ImFormat.JSON and checked element
 * by element in assertNotifyContent. The parsed notify is then written and read again by
 * ImMsgJsonUtils and compared for equality. The same content array is also converted directly by
 * ImMsgConverter, which must give the same list.
 */
package com.torvenia.mgs.im.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torvenia.mgs.im.sdk.ImCmd;
import com.torvenia.mgs.im.sdk.ImFormat;
import com.torvenia.mgs.im.sdk.enums.ImImageFormat;
import com.torvenia.mgs.im.sdk.enums.ImImageInfoType;
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgAtMemberElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgImageElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgTextElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgAtMemberElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgImageElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgTextElemRsp;
import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo;
import com.torvenia.pantheon.commons.base.util.JsonUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ImMsgConverterTest {

    @Test
    public void communityMessageElementsSurviveJsonRoundTrip() {
        ImCmnMsgTextElemReq text = new ImCmnMsgTextElemReq();
        text.setText("hello ");
        ImCmnMsgAtMemberElemReq at = new ImCmnMsgAtMemberElemReq();
        at.setUserId(42L);
        ImImageInfo info = new ImImageInfo();
        info.setType(ImImageInfoType.Original.getCode());
        info.setUrl("https://img.example/u1.png");
        info.setSize(2048);
        info.setWidth(640);
        info.setHeight(480);
        ImCmnMsgImageElemReq image = new ImCmnMsgImageElemReq();
        image.setUuid("u1");
        image.setFormat(ImImageFormat.PNG.getCode());
        image.setInfos(Collections.singletonList(info));
        // Order matters, because the response list is checked by index: text first, then
        // at-member, then image.
        List<ImCmnMsgElemReq> elems = Arrays.asList(text, at, image);

        // Client side: the send request carries the elements as raw JSON.
        ImCmnMsgSendReq req = new ImCmnMsgSendReq();
        req.setCommunityId(5L);
        req.setChannelId(6L);
        // convertValue turns the element objects into an ArrayNode, so the request holds plain
        // JSON. Serializing the request with toDataBytes and reading it back as a tree yields the
        // content as it was written.
        req.setContent(JsonUtils.convertValue(elems, ArrayNode.class));
        ObjectNode sent = (ObjectNode) JsonUtils.readTree(new String(ImFormat.JSON.toDataBytes(req)));

        // Server side: it pushes the stored message back as a notify; an unknown type is added.
        ArrayNode content = (ArrayNode) sent.get("content");
        // This is the same node later passed to the converter, so both parse paths see the unknown
        // element and both must drop it.
        content.addObject().put("type", 999).put("text", "dropped");
        ObjectNode notifyJson = JsonNodeFactory.instance.objectNode();
        // createTime goes in as epoch millis and must come back as a date whose getTime is that
        // same number.
        notifyJson.put("msgId", "m1").put("communityId", 5L).put("channelId", 6L).put("from", 9L)
                .put("mark", 0).put("createTime", 1700000000000L).set("content", content);
        notifyJson.putObject("sender").put("userId", 9L).put("memberName", "nine");

        // The command code picks the target type, so CMD_ImCmnMsgNotify yields an
        // ImCmnMsgSendNotify with its content built into typed elements.
        ImCmnMsgSendNotify notify = ImFormat.JSON.toImCmdMsg(ImCmd.CMD_ImCmnMsgNotify.getCmd(),
                JsonUtils.toJsonBytes(notifyJson));
        assertNotifyContent(notify);
        assertEquals("nine", notify.getSender().getMemberName());
        assertEquals(1700000000000L, notify.getCreateTime().getTime());

        // The SDK's own writer and reader agree with each other.
        ImCmnMsgSendNotify again = ImMsgJsonUtils.parseObject(ImMsgJsonUtils.toJsonString(notify),
                ImCmnMsgSendNotify.class);
        // again is a separately parsed object, so this compares the two notifies through equals,
        // not by identity.
        assertEquals(notify, again);

        // The converter alone maps each element by its type code through ImCmnMsgElemRegistry.
        List<ImCmnMsgElemRsp> direct = ImMsgConverter.toImCmnMsgContentRsp(content);
        // Matching the notify's content shows both paths map the same types and drop type 999
        // alike.
        assertEquals(notify.getContent(), direct);
    }

    private static void assertNotifyContent(ImCmnMsgSendNotify notify) {
        List<? extends ImCmnMsgElemRsp> content = notify.getContent();
        assertEquals(3, content.size()); // the element of unknown type 999 is dropped

        ImCmnMsgTextElemRsp text = (ImCmnMsgTextElemRsp) content.get(0);
        assertEquals(ImMsgCtType.Text.getCode(), text.getType());
        assertEquals("hello ", text.getText());

        ImCmnMsgAtMemberElemRsp at = (ImCmnMsgAtMemberElemRsp) content.get(1);
        assertEquals(ImMsgCtType.AtMember.getCode(), at.getType());
        // getUserId returns a boxed Long, so the expected value is boxed too; refUserIds lists 42
        // as the only user this element refers to.
        assertEquals(Long.valueOf(42L), at.getUserId());
        assertEquals(Collections.singletonList(42L), at.refUserIds());

        ImCmnMsgImageElemRsp image = (ImCmnMsgImageElemRsp) content.get(2);
        assertEquals(ImMsgCtType.Image.getCode(), image.getType());
        assertEquals("u1", image.getUuid());
        assertEquals(ImImageFormat.PNG.getCode(), image.getFormat());
        ImImageInfo info = image.getInfos().get(0);
        assertEquals(ImImageInfoType.Original.getCode(), info.getType());
        assertEquals("https://img.example/u1.png", info.getUrl());
        // Size, width and height come back as boxed Integers, hence Integer.valueOf in these
        // comparisons.
        assertEquals(Integer.valueOf(2048), info.getSize());
        assertEquals(Integer.valueOf(640), info.getWidth());
        assertEquals(Integer.valueOf(480), info.getHeight());
        // An image element's text preview from toMessage begins with the label [图片].
        assertTrue(image.toMessage().startsWith("[图片]"));
    }
}
