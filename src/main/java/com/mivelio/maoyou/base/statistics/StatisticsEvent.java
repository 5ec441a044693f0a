/*
 * String constants used with the analytics helpers. The EVENT_ values are event names; the other
 * values are property keys placed inside an event's JSON payload. A caller pairs one event name
 * with a map keyed by these property names and passes both to StatisticsUtils.onEvent.
 */
package com.mivelio.maoyou.base.statistics;

/**
 * Holds only constants.
 */
public class StatisticsEvent {

    /**
     * app启动
     */
    public static final String EVENT_CHANNEL_VIEW = "channel_view";

    /**
     * 商场浏览
     */
    public static final String EVENT_APP_MALL_VIEW = "app_mall_view";
    /**
     * 任务浏览
     */
    public static final String EVENT_APP_ORDER_VIEW = "app_order_view";
    /**
     * 社区浏览
     * source_id  入口id
     */
    public static final String EVENT_COMMUNITY_VIEW = "community_view";
    /**
     * 商品详情预览
     */
    public static final String EVENT_APP_PRODUCT_DETAIL_VIEW = "app_product_detail_view";
    /**
     *点击商城信息流item
     */
    public static final String EVENT_APP_MALL_CLICK = "app_mall_click";
    /**
     * 点击商城详情兑换按钮
     * goods_id  商品id
     * goods_name 商品名称
     * goods_price 商品所需积分价格
     */
    public static final String EVENT_APP_DETAIL_EXCHANGE_CLICK = "app_detail_exchange_click";
    /**
     *提交订单按钮点击
     *  is_available  是否登录
     */
    public static final String EVENT_APP_COMMIT_EXCHANGE_CLICK = "app_commit_exchange_click";


    /**
     * 点击圈子加入全部按钮
     */

    public static final String EVENT_COMMUNITY_JOIN_CLICK = "community_join_click";

    //点击全部按钮 圈子id
    public static final String COMMUNITY_ID = "community_id";
    //点击全部按钮 圈子名称
    public static final String COMMUNITY_NAME = "community_name";
    //点击全部按钮 是否加入
    public static final String IS_JOIN = "is_join";

    //点击频道入口  圈子频道id/话题id
    public static final String COMMUNITY_CHANNEL_ID = "community_channel_id";
    //点击频道入口  圈子频道名称/话题名称
    public static final String CHANNEL_NAME = "channel_name";

    //点击商城信息流item  商品id
    public static final String GOODS_ID = "goods_id";
    /**
     * Property keys, not event names. Their values go into the event's property map alongside
     * GOODS_ID.
     */
    public static final String GOODS_NAME = "goods_name";
    public static final String GOODS_PRICE = "goods_price";
    public static final String GOODS_CATEGORY = "goods_category";

    /**
     * Property key; the EVENT_APP_COMMIT_EXCHANGE_CLICK comment lists it as the login-state flag.
     */
    public static final String IS_AVAILABLE = "is_available";
    /**
     * 事件来源埋点
     */
    public static final String SOURCE_ID = "source_id";
    /**
     * 用户id
     */
    public static final String USER_UNIQUE_ID = "user_unique_id";

    /**
     * Property key for an item identifier inside an event payload.
     */
    public static final String ITEM_ID = "item_id";

    /**
     * Property keys for an outcome flag and, when it failed, the failure reason.
     */
    public static final String IS_SUCCESS = "is_success";
    public static final String FAIL_REASON = "fail_reason";
}
