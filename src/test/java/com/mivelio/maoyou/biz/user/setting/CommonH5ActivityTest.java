/*
 * Starts at the splash screen's privacy overlay, fires the first of its two clickable spans by
 * hand, and follows the intent it starts into a real CommonH5Activity. The URL carried in the
 * intent's "arg_param_item_url" extra must be the one the screen's WebView last loaded, as
 * Robolectric's shadow records it. findWebView walks the decor view tree to reach that WebView
 * without relying on its id.
 */
package com.mivelio.maoyou.biz.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.biz.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J2: the agreement links on the privacy overlay open the page in the app's web screen. */
@RunWith(RobolectricTestRunner.class)
public class CommonH5ActivityTest {

    @Test
    public void agreementLinkOpensItsPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView terms = splash.findViewById(R.id.tv_privacy_content);
        // A ClickableSpan is not a view and cannot be clicked with performClick. The spans are
        // read off the Spanned text, and onClick is called directly with the TextView.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(terms);

        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // takes the one the link produced.
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(CommonH5Activity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("arg_param_item_url");
        CommonH5Activity screen = Robolectric.buildActivity(CommonH5Activity.class, page).setup().get();
        android.webkit.WebView web = findWebView(screen.getWindow().getDecorView());
        assertNotNull(web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search in child order: returns the first WebView found, or null if the tree has
     * none.
     */
    private static android.webkit.WebView findWebView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
