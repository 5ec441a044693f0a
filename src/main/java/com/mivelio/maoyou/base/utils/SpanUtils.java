/*
 * Builds styled SpannableStringBuilder text for comments, replies, titles, percentages and search
 * highlights. Each method appends plain fragments, then places spans at offsets computed from
 * those fragments' lengths. The order of appends and the length arithmetic must therefore change
 * together. Names and body text use dark 0xFF1E1E1E and secondary text uses grey 0xFFA0A0A0. The
 * two link-scanning methods also switch the given TextView to LinkMovementMethod so their click
 * spans respond to taps. Spans are SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at a span's
 * edge does not take its style.
 */
package com.mivelio.maoyou.base.utils;

import static android.graphics.Typeface.BOLD;
import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.model.UploadImageBean;
import com.ralrivo.zl.base.utils.UrlTextClickSpan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {

    /**
     * Layout is name + "： " + reply, plus "图片" when images exist; imageBeanList must be non-null.
     * For example, "Al", "hi" and one image give "Al： hi图片". The name span covers 0..4, the reply
     * 4..6 and the clickable label 6..8.
     */
    public static SpannableStringBuilder makeReplayNikeName(Context context,String nikeName, String replayStr, List<UploadImageBean> imageBeanList) {
        String nikeNameStr = nikeName +"： ";
        String picStr = "图片";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(nikeNameStr);
        builder.append(replayStr);
        if(!imageBeanList.isEmpty()){
            builder.append(picStr);
        }
        int nikeNameLength = nikeNameStr.length();
        int replayLength = replayStr.length();

        if(!imageBeanList.isEmpty()){
            builder.setSpan(new StyleSpan(BOLD), 0, nikeNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            // With images, the name is coloured 0xFFFFBA1B instead of the dark colour used in the
            // no-image branch.
            builder.setSpan(new ForegroundColorSpan(0xFFFFBA1B), 0, nikeNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), nikeNameLength, nikeNameLength + replayLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the first image's URL is attached to the label; any further images get no span.
            builder.setSpan(new TextClickSpan(context,imageBeanList.get(0).getUrl()), nikeNameLength + replayLength, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            builder.setSpan(new StyleSpan(BOLD), 0, nikeNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), 0, nikeNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without images, grey runs from the end of the name to the end of the text.
            builder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), nikeNameLength, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    /**
     *对评论 回复前加入昵称并且加粗
     * @param parentUserName
     * @param childUserName
     * @param replayStr
     * @param imageBeanList
     */
    public static SpannableStringBuilder makeReplyCommentNameSpan(Context context, String parentUserName, String childUserName, String replayStr, List<UploadImageBean> imageBeanList) {
        // If either name is empty, an empty builder is returned and the reply text is dropped as
        // well.
        if(TextUtils.isEmpty(parentUserName) || TextUtils.isEmpty(childUserName)){
            return new SpannableStringBuilder();
        }
        String preUserNameStr = parentUserName + "： ";
        String backUserNameStr = childUserName + "： ";
        String keyWordStr = " 回复 ";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Layout is parent + "： ", then " 回复 ", then child + "： ", then the reply, then optionally
        // "图片". For example, parent "A" and child "B" give name 0..3, keyword 3..7, child name
        // 7..10 and reply from 10.
        builder.append(preUserNameStr);
        builder.append(keyWordStr);
        builder.append(backUserNameStr);
        builder.append(replayStr);

        String picStr = "图片";
        if(!imageBeanList.isEmpty()){
            builder.append(picStr);
        }
        int preUserNameLength = preUserNameStr.length();
        int backUserNameLength = backUserNameStr.length();

        if(!imageBeanList.isEmpty()){
            builder.setSpan(new StyleSpan(BOLD), 0, preUserNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), 0, preUserNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            //关键字
            builder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), preUserNameLength, preUserNameLength+ keyWordStr.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            //网名
            builder.setSpan(new StyleSpan(BOLD), preUserNameLength+keyWordStr.length(), preUserNameLength+ keyWordStr.length() +backUserNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), preUserNameLength+ keyWordStr.length(), preUserNameLength+ keyWordStr.length() +backUserNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            // length marks the end of the reply; the image label, when present, occupies
            // length..end.
            int length = preUserNameLength+ keyWordStr.length() +backUserNameLength+replayStr.length();
            builder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), preUserNameLength+ keyWordStr.length() +backUserNameLength, length, SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TextClickSpan(context,imageBeanList.get(0).getUrl()), length, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            builder.setSpan(new StyleSpan(BOLD), 0, preUserNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), 0, preUserNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), preUserNameLength, preUserNameLength+ keyWordStr.length(), SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new StyleSpan(BOLD), preUserNameLength+keyWordStr.length(), preUserNameLength+ keyWordStr.length() +backUserNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), preUserNameLength+ keyWordStr.length(), preUserNameLength+ keyWordStr.length() +backUserNameLength, SPAN_EXCLUSIVE_EXCLUSIVE);

            // With no image label the grey reply span simply extends to the end of the builder.
            builder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), preUserNameLength+ keyWordStr.length() +backUserNameLength, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     *文章 评论 回复前加入昵称并且加粗
     */
    public static SpannableStringBuilder makeReplayNikeName2(Context context, String nikeNameStr, String replayStr, TextView textView) {
        String nikeName = nikeNameStr +"： ";
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String keyWordStr = "回复";
        // Layout is "回复" + name + "： " + reply. The keyword is grey, the name is bold, and the
        // reply is dark.
        builder.append(keyWordStr);
        builder.append(nikeName);
        builder.append(replayStr);
        builder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), 0, keyWordStr.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(BOLD), keyWordStr.length(), keyWordStr.length() + nikeName.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), keyWordStr.length()+nikeName.length(), builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        // The regex matches post links; the trailing class excludes U+4E00–U+9FA5, so a match runs
        // until the first character in that range or the end of the text. Spaces and ASCII
        // punctuation after the link are therefore included in the match.
        String regex = "(http|https)://m\\.portal\\.example/news/post/[^\\u4e00-\\u9fa5]*";
        Pattern r = Pattern.compile(regex);
        Matcher m = r.matcher(replayStr);
        while (m.find()){
            String findstr = m.group(); // 获取符合的文本
            int beginIndex = m.start();
            int endInex = beginIndex + findstr.length();
            // Match offsets are relative to replayStr, so the prefix length is added. For example,
            // "回复" (2) + "Al： " (4) shifts a link found at index 3 to start at index 9.
            builder.setSpan(new UrlTextClickSpan(context, findstr), keyWordStr.length()+nikeName.length()+beginIndex, keyWordStr.length()+nikeName.length()+endInex, SPAN_EXCLUSIVE_EXCLUSIVE);
            // Set only when at least one link is found; otherwise the TextView's movement method
            // is left unchanged.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return builder;
    }


    /**
     *评论文字后加入图片标识
     * @param content
     */
    public static SpannableStringBuilder makeComentStr(String content,Boolean isHaveImage) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        // When isHaveImage is true, the grey "  [图片]" marker is appended after the content.
        if (isHaveImage){
            String picStr = "  [图片]";
            builder.append(picStr);
        }
        builder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), 0, content.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        // The grey span covers only the appended marker, starting right after the content.
        builder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), content.length(), builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     *文章 标题
     * @param context
     * @param title
     */
    public static SpannableStringBuilder makeTitleStr(Context context,String title) {
        // The leading space gives the IconTextSpan a one-character range (0..1) to cover; the
        // title itself starts at index 1.
        String content = " " +title;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        IconTextSpan mSpan = new IconTextSpan(context, R.color.color_ff4b5c,"精");
        builder.setSpan(mSpan, 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder makeBSStr(String temp) {
        String str = temp;
        String str2 = "%";
        SpannableStringBuilder spanStr = new SpannableStringBuilder();

        spanStr.append(str);

        spanStr.append(str2);
        // The number is sized with the smartrefresh library's DensityUtil.dp2px, not this
        // package's. AbsoluteSizeSpan(int) takes pixels.
        spanStr.setSpan(new AbsoluteSizeSpan(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(12.17f)), 0, str.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        // The "%" is a fixed 30 px regardless of density. For example, "85" gives "85%", with 0..2
        // at the converted size and 2..3 at 30 px.
        spanStr.setSpan(new AbsoluteSizeSpan(30), str.length(), spanStr.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }


    /**
     *文章 评论 标识带有链接的文字
     * @param content
     */
    public static SpannableStringBuilder makeCommentUrlStr(Context context,String content, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        // Same link pattern as makeReplayNikeName2, but offsets apply directly because content is
        // the whole text.
        String regex = "(http|https)://m\\.portal\\.example/news/post/[^\\u4e00-\\u9fa5]*";
        Pattern r = Pattern.compile(regex);
        Matcher m = r.matcher(content);
        while (m.find()){
            String findstr = m.group(); // 获取符合的文本
            int beginIndex = m.start();
            int endInex = beginIndex + findstr.length();
            builder.setSpan(new UrlTextClickSpan(context, findstr), beginIndex, endInex, SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return builder;
    }


    /**
     * Each keyword is matched as literal text: "." or "(" match only themselves.
     */
    public static SpannableStringBuilder matcherSearchText(int color, String text, List<String> keyword) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // Every keyword is scanned independently across the full text. Overlapping hits from
        // different keywords each get their own colour span, and later keywords do not remove
        // earlier ones.
        for (int i=0;i<keyword.size();i++){
            Pattern pattern = Pattern.compile(Pattern.quote(keyword.get(i)));
            Matcher matcher = pattern.matcher(text);
            // Matching is case-sensitive; "Cat" does not highlight "cat".
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannable.setSpan(new ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Single-keyword form of the list version, again treated as literal text.
     */
    public static SpannableStringBuilder matcherSearchText(int color, String text, String keyword) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // Case-sensitive literal match; every occurrence gets the colour.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Same single-keyword matching as matcherSearchText, but each hit is also underlined. For
     * example, keyword "ab" in "xabab" colours and underlines 1..3 and 3..5.
     */
    public static SpannableStringBuilder matcherSearchText2(int color, String text, String keyword) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(),start,end,SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
