/*
 * Maps numeric server and IM error codes to enum constants that each carry a Chinese message. The
 * codes fall into ranges: 5xxxx for system, rate and authentication errors, 41xxx for request
 * parameter errors, and 45xxx for IM connection, message, private-letter and community errors. A
 * static block fills a lookup map at class initialization, and of resolves a raw code through that
 * map.
 */
package com.ralrivo.zl.framwork.http.model;

import java.util.HashMap;
import java.util.Map;

/**
 * error code.
 */
public enum ErrorCode {

    //通用错误

    OK(0,"ok"),

    //系统错误
    DefaultErrorCode(50000, "未知错误"),
    BusinessErrorCode(50001, "业务错误"),
    SystemBusyErrorCode(50002, "系统错误"),

    //请求速度类错误
    DuplicateOperation(51001, "请勿重复操作"),
    RateLimitedOperation(51002, "请勿频繁操作"),

    //认证类错误
    LoginRequired(52202, "未登录"),
    LoginTokenExpired(52203, "认证信息失效"),
    IllegalAuthToken(52204, "认证信息错误"),
    IllegalVerifyCode(52205, "验证码校验失败"),

    //请求参数类错误
    HttpIllegalRequest(41001, "请求参数错误"),
    IllegalRequest(41002, "请求非法"),
    IllegalParameterCode(41003, "请求参数非法"),

    /*************************Im错误***************************/

    //通用
    ImClientConnectionError(45100, "连接错误"),
    ImClientConnectionLimit(45101, "连接数超过限制"),
    ImClientProtocolError(45102, "协议错误"),
    ImClientProtocolFormatError(45103, "消息格式错误"),
    ImClientProtocolCmdError(45104, "命令错误"),
    ImClientProtocolPayloadEmpty(45105,"消息体为空"),

    //消息
    ImClientMsgValidationError(45210, "消息格式错误"),
    ImClientMsgActTypeError(45220, "消息操作类型错误"),
    ImClientMsgActionValidationError(45221, "消息操作验证错误"),

    ImClientMsgContentTypeError(45230, "消息内容类型错误"),
    ImClientMsgContentValidationError(45231, "消息内容验证错误"),
    ImClientMsgContentEmpty(45232, "消息内容为空"),
    ImClientMsgContentElementError(45233, "消息内容元素格式错误"),

    //私信消息
    ImClientLetterMsgError(45300, "私信消息业务异常"),
    ImClientLetterMsgReceiverNotExists(45301, "私信消息接收者不存在"),
    ImClientLetterMsgSenderBlacklisted(45302, "私信消息发送者被对方拉黑"),
    ImClientLetterMsgNotExist(45303, "私信消息不存在"),
    ImClientLetterMsgNoPermission(45304, "私信消息无权限" ),

    //社群消息
    ImClientCmnMsgError(45400, "社群消息业务异常"),
    ImClientCmnMsgSenderNotExist(45401, "社群消息发送者不在当前社群"),
    ImClientCmnMsgNotExist(45403, "社群消息不存在"),
    ImClientCmnMsgNoPermission(45404, "社群消息无权限"),
    //社群
    ImClientCmnNotExist(45405, "社群不存在"),
    ImClientCmnChannelNotExist(45406, "频道不存在"),

    /**
     * This semicolon ends the constant list; the fields and methods follow it.
     */
    ;



    /**
     * Keyed by the boxed code and filled only once, during class initialization.
     */
    private static final Map<Integer, ErrorCode> ErrorCodeMap = new HashMap<>();

    static {
        // Any code shared by two constants makes initialization fail with IllegalStateException,
        // which surfaces as ExceptionInInitializerError the first time the enum is used.
        for (ErrorCode errorCode : values()) {
            ErrorCode previous = ErrorCodeMap.put(errorCode.getCode(), errorCode);
            if (previous != null) {
                throw new IllegalStateException("duplicate error code: " + errorCode.getCode());
            }
        }
    }

    private final Integer code;
    private final String message;

    ErrorCode(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null for a code with no constant, for example of(99999), and also for a null
     * argument, because HashMap accepts a null key lookup.
     */
    public static ErrorCode of(Integer code) {
        return ErrorCodeMap.get(code);
    }
}
