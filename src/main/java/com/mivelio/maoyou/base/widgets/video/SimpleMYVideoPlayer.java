package com.mivelio.maoyou.base.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video player of the collectible detail page.
 */
public class SimpleMYVideoPlayer extends VideoView {
    public SimpleMYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
