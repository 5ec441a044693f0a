/*
 * Stores a flag and a string at construction and, when a_ runs, forwards them to two static calls
 * on f.
 */
package com.igexin.push.core.task;

public final class f$19 extends com.igexin.push.a.d {
   final f this$0;

   final boolean val$a;

   final String val$b;

   public f$19(f outer, boolean enable, String content) {
      this.this$0 = outer;
      this.val$a = enable;
      this.val$b = content;
   }

   @Override
   public final void a_() throws Exception {
      // Runs first on every invocation, before the flag and string are passed on.
      f.a();
      // the flag selects code 50 or 49
      f.a(d_3, this.val$a?50:49, f.access$15700(this.val$b));
   }
}
