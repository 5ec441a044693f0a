// Stand-in for the wkq file picker's FilePickerUtils (com.wkq.file.util), written from the app's calls.
package com.wkq.file.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class FilePickerUtils {
    private FilePickerUtils() {}

    /** True when the file extension maps to an image/* MIME type. */
    public static boolean isImage(String path) {
        if (path == null) return false;
        int dot = path.lastIndexOf('.');
        if (dot < 0) return false;
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            return ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif")
                    || ext.equals("webp") || ext.equals("bmp");
        }
        return mime.startsWith("image/");
    }

    /** Byte count as text: "512B", "1.5KB", "2.3MB", "1.1GB". */
    public static String getDataSize(int size) {
        if (size < 1024) return size + "B";
        double kb = size / 1024.0;
        if (kb < 1024) return String.format(Locale.ROOT, "%.1fKB", kb);
        double mb = kb / 1024.0;
        if (mb < 1024) return String.format(Locale.ROOT, "%.1fMB", mb);
        return String.format(Locale.ROOT, "%.1fGB", mb / 1024.0);
    }
}
