package com.mivelio.maoyou.biz.chat.im.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.EditText;

import com.mivelio.maoyou.biz.chat.im.ait.AitManager;
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原生表情管理。
 * The built-in set is a fixed list of Unicode emoji (no image files): loadFaceFiles() draws each
 * one as text into a bitmap. The emoji itself is its name (Emoji.filter) and the key of
 * drawableCache; its position in the list is the 1-based reaction faceId, so keep the order.
 */
public class FaceManager {

    private static final String[] FACES = {
            "😀", "😁", "😂", "🤣", "😊", "😍", "😘",
            "😎", "🤔", "😏", "😴", "😭", "😡", "😱",
            "👍", "👎", "👏", "🙏", "💪", "🤝", "👌",
            "❤", "💔", "🎉", "🔥", "🌹", "🍺", "💯",
    };

    private static final int ICON_SIZE = 96;

    /** 表情名 -> 图像 */
    public static final Map<String, Bitmap> drawableCache = new HashMap<>();

    private static final List<Emoji> emojiList = new ArrayList<>();

    public static synchronized void loadFaceFiles() {
        if (!emojiList.isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ICON_SIZE * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = ICON_SIZE / 2f - (fm.ascent + fm.descent) / 2f;
        for (String face : FACES) {
            Bitmap bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawText(face, ICON_SIZE / 2f, baseline, paint);
            drawableCache.put(face, bitmap);
            emojiList.add(new Emoji(face, bitmap));
        }
    }

    public static List<Emoji> getEmojiList() {
        loadFaceFiles();
        return emojiList;
    }

    /**
     * 在光标处插入表情。With an AitManager the emoji is also recorded as a Face element, so it is
     * sent as a face and not as plain text.
     */
    public static void handlerEmojiText(EditText editText, String filter, AitManager aitManager) {
        int start = Math.max(editText.getSelectionStart(), 0);
        SpannableString text = new SpannableString(filter);
        Bitmap bitmap = drawableCache.get(filter);
        if (bitmap != null) {
            text.setSpan(new FaceImageSpan(editText.getContext(), bitmap), 0, filter.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (aitManager != null) {
            aitManager.insertAitMemberOuter(filter, filter, ImMsgCtType.Face.getCode(), start, 0);
        }
        editText.getEditableText().insert(start, text);
    }
}
