/*
 * Runs short 200 ms accelerate-decelerate view animations for a follow swap and a like/unlike
 * toggle. setfollowed uses TranslateAnimation, which only shifts where the view is drawn, while
 * the like methods animate the translationY property with ObjectAnimator. Each call starts its
 * animations at once and keeps no state between calls.
 */
package com.mivelio.maoyou.base.widgets.anima;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AnimationUtils {
    /**
     * Slides the author name from 0 to 80 px left while the followed image slides in from 80 px
     * right to its laid-out place, both together over 200 ms. Only the author-name animation is
     * returned.
     */
    public static Animation setfollowed(TextView contentRightLayoutV2AuthorName,ImageView contentRightLayoutV2Followed){
        TranslateAnimation animationFollow=new TranslateAnimation(
                Animation.ABSOLUTE,0,//fromXType fromXValue
                Animation.ABSOLUTE,-80,//toXType toXValue
                Animation.ABSOLUTE,0,//fromYType fromYValue
                Animation.ABSOLUTE,0);//toYType toYValue
        // With fill-after off, both views snap back to their laid-out positions when the animation
        // ends, so the 80 px shift is not kept.
        animationFollow.setFillAfter(false);
        animationFollow.setDuration(200);
        animationFollow.setInterpolator(new AccelerateDecelerateInterpolator());
        contentRightLayoutV2AuthorName.startAnimation(animationFollow);
        TranslateAnimation animationFollowed=new TranslateAnimation(
                Animation.ABSOLUTE,80,//fromXType fromXValue
                Animation.ABSOLUTE,0,//toXType toXValue
                Animation.ABSOLUTE,0,//fromYType fromYValue
                Animation.ABSOLUTE,0);//toYType toYValue
        animationFollowed.setFillAfter(false);
        animationFollowed.setDuration(200);
        animationFollowed.setInterpolator(new AccelerateDecelerateInterpolator());
        contentRightLayoutV2Followed.startAnimation(animationFollowed);
        return animationFollow;
    }
    /**
     * Plays three translationY animators together in one 200 ms set: the like count rises from 0
     * to -100 px, the approved image rises from 100 px below into place, and the whole layout dips
     * 10 px and comes back. The listener is added before start so it also gets the start callback.
     */
    public static void setApproved(TextView contentRightLayoutItemLike,ImageView contentRightLayoutItemApproved, RelativeLayout contentRightLayoutItemLikeLayout, Animator.AnimatorListener animatorListener) {
        //right count
        ObjectAnimator animator1 =ObjectAnimator.ofFloat(contentRightLayoutItemLike,"translationY",0f,-100f);
        ObjectAnimator animator2 =ObjectAnimator.ofFloat(contentRightLayoutItemApproved,"translationY",100f,0f);
        //right ico
        ObjectAnimator animator3 =ObjectAnimator.ofFloat(contentRightLayoutItemLikeLayout,"translationY", 0f,10f,0);
        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.setDuration(200); //总体时长
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());//动画插值器，支持变速，这里选的是加减速
        animatorSet.playTogether(animator1,animator2,animator3);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }
    /**
     * With a single value, the animator reads the current scaleX as its start and animates to 1,
     * e.g. from 0.5 back to full width.
     */
    public static void showTranslateApproved(View v){
        ObjectAnimator animator1 =ObjectAnimator.ofFloat(v,View.SCALE_X,1f);
        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.setDuration(200); //总体时长
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());//动画插值器，支持变速，这里选的是加减速
        animatorSet.playTogether(animator1);
        animatorSet.start();
    }
    /**
     * Reverse of setApproved: the like count drops from -100 back to 0 and the approved image
     * sinks from 0 to 100 px, with the same 10 px dip of the layout.
     */
    public static void setUnApproved(TextView contentRightLayoutItemLike,ImageView contentRightLayoutItemApproved, RelativeLayout contentRightLayoutItemLikeLayout, Animator.AnimatorListener animatorListener) {
        //right count
        ObjectAnimator animator1 =ObjectAnimator.ofFloat(contentRightLayoutItemLike,"translationY",-100f,0f);
        ObjectAnimator animator2 =ObjectAnimator.ofFloat(contentRightLayoutItemApproved,"translationY",0f,100f);
        //right ico
        ObjectAnimator animator3 =ObjectAnimator.ofFloat(contentRightLayoutItemLikeLayout,"translationY", 0f,10f,0);
        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.setDuration(200); //总体时长
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());//动画插值器，支持变速，这里选的是加减速
        animatorSet.playTogether(animator1,animator2,animator3);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }
}
