// Stand-in for a Getui SDK internal type (a deferred task) that the stray src/main/java/com/igexin/push/core/task/f$19.java extends; written from that file.
package com.igexin.push.a;

/** A task run later through a_(); d_3 is its id. */
public abstract class d {
    protected int d_3;

    public abstract void a_() throws Exception;
}
