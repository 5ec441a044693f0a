// Stand-in for ENDownloadView (moe.codeest.enviews), written from the app's calls (a view type in a layout).
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A download mark: a ring with an arrow pointing down. */
public class ENDownloadView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 4f;
        canvas.drawCircle(cx, cy, r, mPaint);
        canvas.drawLine(cx, cy - r / 2f, cx, cy + r / 2f, mPaint);
        canvas.drawLine(cx - r / 3f, cy + r / 6f, cx, cy + r / 2f, mPaint);
        canvas.drawLine(cx + r / 3f, cy + r / 6f, cx, cy + r / 2f, mPaint);
    }
}
