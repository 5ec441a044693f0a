/*
 * Holds the action strings the page sends in a message's action field, which the bridge
 * dispatchers compare by equality.
 */
package com.mivelio.maoyou.base.dsbridge

object JsConstant {
    var JS_GOBACK = "goBack"

    var JS_GETACTIVITYCONTENT = "getActivityContent"
    /**
     * 发布
     */
    var JS_ACTIVITYPUBLISH = "activityPublish"

    var JS_JOINACTIVITYSUCCESS = "joinActivitySuccess"


    var JS_ISLOTTERY = "isLottery"

    var JS_POSTLIKESUCCESS = "postLikeSuccess"

    var JS_SHOWPHOTO = "showPhotos"



}
