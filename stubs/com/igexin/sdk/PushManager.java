// Stand-in for the Getui push SDK (a push service not rebuilt here), written from the app's calls.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * No push connection: initialize gives this install a client id and tells the app's GTIntentService
 * (the manifest's service that extends it); transmit is the push service's side, called by whatever
 * plays it, and hands the message to that service. Callbacks run on the main thread, as the SDK's do.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private IUserLoggerInterface logger;
    private String alias, clientId;
    private GTIntentService service;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
        log("initialize");
        if (clientId == null) clientId = UUID.randomUUID().toString().replace("-", "");
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        GTIntentService s = service(app);
        String cid = clientId;
        if (s != null) new Handler(Looper.getMainLooper()).post(() -> s.onReceiveClientId(app, cid));
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** True when the bind request is taken (after initialize, with a non-empty alias). */
    public boolean bindAlias(Context context, String alias) {
        if (!initialized || TextUtils.isEmpty(alias)) {
            return false;
        }
        this.alias = alias;
        log("bindAlias " + alias);
        return true;
    }

    /** False: not a Huawei launcher. */
    public boolean setHwBadgeNum(Context context, int num) {
        return false;
    }

    /** This install's client id (null before initialize). */
    public String getClientid(Context context) {
        return clientId;
    }

    /** The alias last bound (null if none). */
    public String getAlias() {
        return alias;
    }

    /** The push service's side: a transmit message for this install, delivered to the app's GTIntentService. */
    public void transmit(Context context, byte[] payload) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        GTIntentService s = service(app);
        if (initialized && s != null) new Handler(Looper.getMainLooper()).post(() -> s.onReceiveMessageData(app, new GTTransmitMessage(payload)));
    }

    /** The app's service that extends GTIntentService, as the manifest names it (null if none). */
    private GTIntentService service(Context context) {
        if (service != null) return service;
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
                Class<?> c = Class.forName(info.name);
                if (GTIntentService.class.isAssignableFrom(c)) {
                    return service = (GTIntentService) c.getDeclaredConstructor().newInstance();
                }
            }
        } catch (Exception e) {
            log("no push service: " + e);
        }
        return null;
    }

    private void log(String s) {
        if (logger != null) {
            logger.log(s);
        }
    }
}
