// Stand-in for YImagePicker (com.ypx.imagepicker), written from the app's calls.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.style.WeChatPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Picks images with the system picker (ACTION_GET_CONTENT) from a headless fragment, copies each
 * into the cache dir so ImageItem.path is a readable file, and calls back on the main thread with
 * the (non-empty) list. The grid, camera, preview and crop UI of the library are not rebuilt:
 * crop() returns the picked image as is. The listener is not called when nothing was picked.
 */
public final class ImagePicker {
    private ImagePicker() {}

    /**
     * The presenter is ignored here, unlike YImagePicker, where it supplies the look of the picker
     * pages.
     */
    public static Builder withMulti(WeChatPresenter presenter) { return new Builder(); }

    public static final class Builder {
        private int maxCount = 9;
        private int selectMode = 1;
        private boolean original;
        private final Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);

        public Builder setMaxCount(int max) { maxCount = max; return this; }

        /**
         * The column count is ignored in this stub; in YImagePicker it sets the number of columns
         * in the image grid.
         */
        public Builder setColumnCount(int columns) { return this; }

        public Builder mimeTypes(Set<MimeType> types) {
            mimeTypes.clear();
            mimeTypes.addAll(types);
            return this;
        }

        public Builder filterMimeTypes(MimeType... types) {
            for (MimeType t : types) mimeTypes.remove(t);
            return this;
        }

        /** 1 = several images (up to maxCount), 0 = one. */
        public Builder setSelectMode(int mode) { selectMode = mode; return this; }

        public Builder setOriginal(boolean original) { this.original = original; return this; }

        /**
         * This and the builder calls below it are ignored here, while YImagePicker uses them for
         * video preview, the camera entry, the preview page and the crop page.
         */
        public Builder setPreviewVideo(boolean preview) { return this; }

        public Builder showCamera(boolean show) { return this; }

        public Builder setPreview(boolean preview) { return this; }

        public Builder cropSaveInDCIM(boolean dcim) { return this; }

        public Builder cropRectMinMargin(int margin) { return this; }

        public Builder cropStyle(int style) { return this; }

        public Builder cropGapBackgroundColor(int color) { return this; }

        public Builder cropAsCircle() { return this; }

        public Builder setCropRatio(int x, int y) { return this; }

        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            start(activity, selectMode == 1 && maxCount > 1 ? maxCount : 1, listener);
        }

        /** Picks one image and returns it uncropped. */
        public void crop(Activity activity, OnImagePickCompleteListener listener) {
            start(activity, 1, listener);
        }

        @SuppressWarnings("deprecation")
        private void start(Activity activity, int max, OnImagePickCompleteListener listener) {
            List<String> mimes = new ArrayList<>();
            for (MimeType t : mimeTypes) mimes.add(t.mime);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimes.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
            FragmentManager fm = activity.getFragmentManager();
            PickFragment f = new PickFragment();
            f.max = max;
            f.mimes = mimes;
            f.original = original;
            f.listener = listener;
            fm.beginTransaction().add(f, "ypx_pick_" + System.nanoTime()).commitAllowingStateLoss();
            fm.executePendingTransactions();
            f.startActivityForResult(intent, 7301);
        }
    }

    @SuppressWarnings("deprecation")
    public static class PickFragment extends Fragment {
        int max;
        List<String> mimes;
        boolean original;
        OnImagePickCompleteListener listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (getActivity() == null) return;
            final Context app = getActivity().getApplicationContext();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            final List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) uris.add(clip.getItemAt(i).getUri());
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            final OnImagePickCompleteListener l = listener;
            if (uris.isEmpty() || l == null) return;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                final ArrayList<ImageItem> items = new ArrayList<>();
                for (Uri uri : uris) {
                    ImageItem item = toItem(app, uri);
                    if (item != null) items.add(item);
                }
                if (!items.isEmpty()) main.post(() -> l.onImagePickComplete(items));
            }, "ypx-pick").start();
        }

        private ImageItem toItem(Context context, Uri uri) {
            ContentResolver cr = context.getContentResolver();
            File file;
            if ("file".equals(uri.getScheme())) {
                file = new File(uri.getPath());
            } else {
                File dir = new File(context.getCacheDir(), "ypx_picked");
                dir.mkdirs();
                file = new File(dir, System.nanoTime() + ".img");
                try (InputStream in = cr.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    if (in == null) return null;
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                } catch (Exception e) {
                    file.delete();
                    return null;
                }
            }
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), o);
            String mime = o.outMimeType != null ? o.outMimeType : cr.getType(uri);
            if (mime == null) { // no decoder answer: sniff the file's first bytes, then its name
                try (InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(file))) {
                    mime = java.net.URLConnection.guessContentTypeFromStream(in);
                } catch (Exception ignored) {
                }
                if (mime == null) mime = java.net.URLConnection.guessContentTypeFromName(file.getName());
            }
            if (mime == null || !mimes.contains(mime)) return null; // not an image, or a filtered type
            if (file.getName().endsWith(".img")) { // a copy: give it the extension of its type
                String ext = mime.substring(mime.indexOf('/') + 1).replace("jpeg", "jpg");
                File named = new File(file.getParentFile(), file.getName().replace(".img", "." + ext));
                if (file.renameTo(named)) file = named;
            }
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.mimeType = mime;
            item.width = o.outWidth;
            item.height = o.outHeight;
            item.isGif = "image/gif".equals(mime);
            item.isOriginalImage = original;
            return item;
        }
    }
}
