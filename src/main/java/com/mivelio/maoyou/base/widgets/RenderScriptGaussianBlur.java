/*
 * Keeps only the application context. Each call creates a RenderScript context and destroys it in
 * the finally block, even if the blur throws.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 高斯模糊 with RenderScript's intrinsic blur.
 */
public class RenderScriptGaussianBlur {
    private final Context context;

    public RenderScriptGaussianBlur(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Returns a blurred copy of source; radius is clamped to RenderScript's 1..25. */
    public Bitmap gaussianBlur(int radius, Bitmap source) {
        // Works on a mutable ARGB_8888 copy, which matches the U8_4 element the blur uses; the
        // source bitmap is not changed, and the blurred pixels are copied back into the copy.
        Bitmap output = source.copy(Bitmap.Config.ARGB_8888, true);
        RenderScript rs = RenderScript.create(context);
        try {
            Allocation in = Allocation.createFromBitmap(rs, output);
            Allocation out = Allocation.createTyped(rs, in.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // Values below 1 become 1 and values above 25 become 25; for example, a radius of 40
            // blurs with 25.
            blur.setRadius(Math.max(1, Math.min(radius, 25)));
            blur.setInput(in);
            blur.forEach(out);
            out.copyTo(output);
        } finally {
            rs.destroy();
        }
        return output;
    }
}
