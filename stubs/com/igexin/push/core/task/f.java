// Stand-in for a Getui SDK internal type (the task helper) that the stray src/main/java/com/igexin/push/core/task/f$19.java calls; written from that file.
package com.igexin.push.core.task;

/** With no push connection these do nothing; access$15700 returns its argument. */
public class f {
    public static void a() {
    }

    public static void a(int taskId, int code, String content) {
    }

    public static String access$15700(String s) {
        return s;
    }
}
