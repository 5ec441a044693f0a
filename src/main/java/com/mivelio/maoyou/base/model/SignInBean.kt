/*
 * Holds a nullable token and IDs, plus two flags that default to false.
 */
package com.mivelio.maoyou.base.model

data class SignInBean (
    var accessToken: String?=null,
    var userId: Long?= null,
    var communityId: Long?= null,//社区ID
    var registered: Boolean = false,//是否注册 0/1false true
    var benefitRight: Boolean = false//是否有上线福利权利 0/1

)
