/*
 * Extends the push SDK's PushService without adding or overriding any behaviour.
 */
package com.mivelio.maoyou.base.push;

import com.igexin.sdk.PushService;

public class BasePushService extends PushService {
}
