/*
 * Turns the loosely typed action object and content array of an IM message into concrete response
 * objects, for both the letter and the cmn message kinds. An action's class is looked up from its
 * actType, and an element's class from its own "type" field, each through a registry. Jackson then
 * binds the JSON to that class through JsonUtils. The custom deserializers in ImMsgObjectMapper
 * call these methods while building send notifications. A lookup that finds no class yields null
 * or a dropped element and is logged, not thrown.
 */
package com.torvenia.mgs.im.sdk.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.Lists;
import com.torvenia.mgs.im.sdk.enums.ImMsgActType;
import com.torvenia.mgs.im.sdk.model.cmn.action.ImCmnMsgActionRegistry;
import com.torvenia.mgs.im.sdk.model.cmn.action.ImCmnMsgActionRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRegistry;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgActionRsp;
import com.torvenia.mgs.im.sdk.model.letter.action.ImLetterMsgActionRegistry;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRegistry;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import com.torvenia.pantheon.commons.base.util.JsonUtils;

import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p> 消息转换、copier </p>
 */
public class ImMsgConverter {

    private static final Logger logger = LoggerFactory.getLogger(ImMsgConverter.class);

    /**
     * Returns null when actType is null or the None code, so a message without an action carries
     * none. An actType the registry does not map is logged with the full action JSON and also
     * gives null. Otherwise the object is bound to the mapped class, and binding errors from
     * JsonUtils.convertValue are not caught here.
     */
    public static ImLetterMsgActionRsp toImLetterMsgActionRsp(Integer actType, ObjectNode objectNode) {
        if (null == actType || ImMsgActType.None.getCode().equals(actType)) {
            return null;
        }

        Class<? extends ImLetterMsgActionRsp> actionRspClass =
                ImLetterMsgActionRegistry.mappedActionRspClass(actType);
        if (null == actionRspClass) {
            logger.warn("<toImLetterMsgActionRsp>actType: {}, objectNode: {}", actType,
                    JsonUtils.toJsonString(objectNode));
            return null;
        }

        return JsonUtils.convertValue(objectNode, actionRspClass);
    }

    /**
     * Returns null for a null array but an empty list for an empty one. Each element needs a
     * "type" field whose asInt value the registry maps to a class; elements that are null, lack
     * "type" or map to nothing are skipped, so the result can be shorter than the input. Example:
     * [{"type":1,...},{"text":"x"}] with type 1 mapped yields one element, and the whole array is
     * logged once at the end.
     */
    public static List<ImLetterMsgElemRsp> toImLetterMsgContentRsp(ArrayNode arrayNode) {
        if (null == arrayNode) return null;

        List<ImLetterMsgElemRsp> content = Lists.newArrayListWithCapacity(arrayNode.size());
        // Any skipped element sets this, so the full array is logged once after the loop instead
        // of once per bad element.
        boolean invalidate = false;
        // A runtime exception while converting an element drops that element only. The remaining
        // elements are still converted and the list is returned.
        try {
            Iterator<JsonNode> elements = arrayNode.elements();
            while (elements.hasNext()) {
                JsonNode node = elements.next();
                if (null == node) {
                    invalidate = true;
                    continue;
                }
                JsonNode typeNode = node.get("type");
                if (null == typeNode) {
                    invalidate = true;
                    continue;
                }
                // asInt coerces the node: a numeric string such as "2" gives 2, and text that is
                // not a number gives 0, which then goes to the registry like any other code.
                int elemType = typeNode.asInt();
                Class<? extends ImLetterMsgElemRsp> elemRspClass =
                        ImLetterMsgElemRegistry.mappedElemRspClass(elemType);
                if (null == elemRspClass) {
                    invalidate = true;
                    continue;
                }
                try {
                    ImLetterMsgElemRsp msgElem = JsonUtils.convertValue(node,
                            elemRspClass);
                    content.add(msgElem);
                } catch (RuntimeException e) {
                    invalidate = true;
                    logger.warn("<toImLetterMsgContentRsp>elemType: {}", elemType, e);
                }
            }
        } catch (RuntimeException e) {
            // An exception from the iteration itself ends the loop; elements converted before it
            // stay in the returned list.
            invalidate = true;
        }
        if (invalidate) {
            logger.warn("<toImLetterMsgContentRsp>arrayNode: {}", JsonUtils.toJsonString(arrayNode));
        }
        return content;
    }

    // 公会IM

    public static ImCmnMsgActionRsp toImCmnMsgActionRsp(Integer actType, ObjectNode objectNode) {
        // Same contract as the letter version: a null or None actType gives null, and so does an
        // unmapped one, which is also logged with the JSON.
        if (null == actType || ImMsgActType.None.getCode().equals(actType)) {
            return null;
        }

        Class<? extends ImCmnMsgActionRsp> actionRspClass =
                ImCmnMsgActionRegistry.mappedActionRspClass(actType);
        if (null == actionRspClass) {
            logger.warn("<toImCmnMsgActionRsp>actType: {}, objectNode: {}", actType,
                    JsonUtils.toJsonString(objectNode));
            return null;
        }

        return JsonUtils.convertValue(objectNode, actionRspClass);
    }

    /**
     * Same rules as toImLetterMsgContentRsp, with element classes resolved through
     * ImCmnMsgElemRegistry. ImMsgObjectMapper also calls it for the quoted content of a refer
     * action.
     */
    public static List<ImCmnMsgElemRsp> toImCmnMsgContentRsp(ArrayNode arrayNode) {
        if (null == arrayNode) return null;

        List<ImCmnMsgElemRsp> content = Lists.newArrayListWithCapacity(arrayNode.size());
        boolean invalidate = false;
        try {
            Iterator<JsonNode> elements = arrayNode.elements();
            while (elements.hasNext()) {
                JsonNode node = elements.next();
                if (null == node) {
                    invalidate = true;
                    continue;
                }
                JsonNode typeNode = node.get("type");
                if (null == typeNode) {
                    invalidate = true;
                    continue;
                }
                int elemType = typeNode.asInt();
                Class<? extends ImCmnMsgElemRsp> elemRspClass =
                        ImCmnMsgElemRegistry.mappedElemRspClass(elemType);
                if (null == elemRspClass) {
                    invalidate = true;
                    continue;
                }
                try {
                    ImCmnMsgElemRsp msgElem = JsonUtils.convertValue(node,
                            elemRspClass);
                    content.add(msgElem);
                } catch (RuntimeException e) {
                    invalidate = true;
                    logger.warn("<toImCmnMsgContentRsp>elemType: {}", elemType, e);
                }
            }
        } catch (RuntimeException e) {
            invalidate = true;
        }
        if (invalidate) {
            logger.warn("<toImCmnMsgContentRsp>arrayNode: {}", JsonUtils.toJsonString(arrayNode));
        }
        return content;
    }

}
