/*
 * Reads the app's distribution channel from the installed APK file in one of two ways.
 * getChannelFromFile scans the zip entries for a marker entry and takes the part of its name after
 * the first underscore, falling back to "web". getChannelFromApk reads a UTF-8 string stored at
 * the end of the file behind a two-byte little-endian length, falling back to "other". I/O errors
 * are only printed, so both methods always return a string.
 */
package com.ralrivo.zl.framwork.utils;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {

    public static String getChannelFromFile(Context context) {
        String channel = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(context.getApplicationInfo().sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // The first matching entry wins, whether its name starts with mulchannel or
                // contains META-INF/mulchannel.
                if (entryName.startsWith("mulchannel") || entryName.contains("META-INF/mulchannel")) {
                    channel = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // "META-INF/mulchannel_huawei" gives "huawei" and "META-INF/mulchannel_a_b" gives "a_b";
        // with no match, channel stays "", which splits into one element and returns "web".
        String[] splitResult = channel.split("_");
        if (splitResult == null || splitResult.length < 2) {
            return "web";
        }
        return channel.substring((splitResult[0]).length() + 1);
    }

    public static String getChannelFromApk(Context context) {
        String channel = "other";
        String apkPath = context.getApplicationInfo().sourceDir;
        File targetFile = new File(apkPath);
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(targetFile, "r");
            long index = raf.length();
            // 先读取两个字节
            byte[] buff = new byte[2];
            // For a 1000-byte file, bytes 998–999 hold the length, say 6, and the content is then
            // read from bytes 992–997.
            index = index - buff.length;
            raf.seek(index);
            raf.readFully(buff);
            short len = stream2Short(buff, 0);
            // 需要内容的大小
            buff = new byte[len];
            index = index - buff.length;
            raf.seek(index);
            raf.readFully(buff);
            // 渠道的内容
            String content = new String(buff, "utf-8");
            // An empty stored string, for example a length of 0, keeps the default "other".
            if (!"".equals(content)) {
                channel = content;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return channel;
    }


    /**
     * Decodes two bytes little-endian, so {0x06, 0x00} gives 6; the result is signed, so a high
     * byte of 0x80 or more gives a negative length.
     */
    private static short stream2Short(byte[] stream, int offset) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        // 字节顺序： 低位在前
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(stream[offset]);
        buffer.put(stream[offset + 1]);
        return buffer.getShort(0);
    }
}
