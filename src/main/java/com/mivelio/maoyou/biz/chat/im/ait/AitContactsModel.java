package com.mivelio.maoyou.biz.chat.im.ait;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 输入框中 @成员 / #频道 / 表情 片段的位置记录，随文本的插入与删除而移动。
 */
public class AitContactsModel {

    /**
     * One inserted piece of text. A pending block is registered before its text reaches the
     * EditText (the listener may insert it later); the matching insert completes it.
     */
    public static class AitBlock {
        public final String id;
        public final String text;
        public final int type;
        /** leading trigger characters of text ("@" or "#") */
        public final int markLength;
        public int start;
        boolean pending = true;

        AitBlock(String id, String text, int type, int start, int markLength) {
            this.id = id;
            this.text = text;
            this.type = type;
            this.start = start;
            this.markLength = markLength;
        }

        public int end() {
            return start + text.length();
        }

        /** text without its mark and trailing space */
        public String name() {
            return text.substring(Math.min(markLength, text.length())).trim();
        }
    }

    private final List<AitBlock> blocks = new ArrayList<>();

    void addAitBlock(AitBlock block) {
        blocks.add(block);
    }

    public void onInsertText(int start, String text) {
        int length = text.length();
        Iterator<AitBlock> it = blocks.iterator();
        while (it.hasNext()) {
            AitBlock block = it.next();
            if (block.pending && block.start == start && text.startsWith(block.text)) {
                block.pending = false;
            } else if (start <= block.start) {
                block.start += length;
            } else if (!block.pending && start < block.end()) {
                // Typing inside a mention breaks it into plain text.
                it.remove();
            }
        }
    }

    public void onDeleteText(int start, int count) {
        int end = start + count;
        Iterator<AitBlock> it = blocks.iterator();
        while (it.hasNext()) {
            AitBlock block = it.next();
            if (block.start >= end) {
                block.start -= count;
            } else if (!block.pending && block.end() > start) {
                it.remove();
            }
        }
    }

    AitBlock findBlockByEnd(int end) {
        for (AitBlock block : blocks) {
            if (!block.pending && block.end() == end) {
                return block;
            }
        }
        return null;
    }

    void remove(AitBlock block) {
        blocks.remove(block);
    }

    /** completed blocks ordered by position */
    public List<AitBlock> getAitBlocks() {
        List<AitBlock> list = new ArrayList<>();
        for (AitBlock block : blocks) {
            if (!block.pending) {
                list.add(block);
            }
        }
        Collections.sort(list, (a, b) -> Integer.compare(a.start, b.start));
        return list;
    }

    public void reset() {
        blocks.clear();
    }
}
