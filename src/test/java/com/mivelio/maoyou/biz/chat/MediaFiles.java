package com.mivelio.maoyou.biz.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.biz.chat.im.protocal.IMSKit;
import com.mivelio.server.MaoyouServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the picture, file and sticker tests share: files on the device, the system picker, panels, rows and uploads. */
final class MediaFiles {
    private MediaFiles() {
    }

    /**
     * Connects the app's IM to this server as the signed-in user, as the home screen does on start: a
     * connection left from an earlier test (another server or user) is closed and dropped first.
     */
    static void connectIm(MaoyouServer server, long userId) throws Exception {
        Screens.resetIm();
        IMSKit.getInstance().doConnect();
        if (!Boolean.TRUE.equals(LetterScreens.await(() -> server.onlineUsers().contains(userId)))) throw new AssertionError("IM not connected");
    }

    /** The text of the latest toast (the app's toasts carry it in tvMsg). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView msg = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.tvMsg);
        return msg != null ? msg.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A PNG of the given size in the app's cache dir. */
    static File png(String name, int width, int height) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** A file of the given length (sparse) in the app's cache dir. */
    static File file(String name, long length) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(length);
            raf.write("hello".getBytes());
        }
        return f;
    }

    /** Answers the system picker the screen just opened with the file, as the user picking it. */
    static void pick(Activity activity, File file) {
        Intent request;
        do request = shadowOf(activity).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_GET_CONTENT.equals(request.getAction()));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Taps the list row (an option of a panel or sheet) that shows the text. */
    static void tap(View root, String text) throws Exception {
        View v = LetterScreens.await(() -> LetterScreens.find(root, text));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /** The sticker grid of an expression panel page (mine or a community pack). */
    static RecyclerView grid(Fragment page) {
        if (page == null || page.getView() == null) return null;
        RecyclerView g = page.getView().findViewById(R.id.recycler_view);
        return g != null ? g : page.getView().findViewById(R.id.recyclerView);
    }

    /** The cell of the page's grid at the position, once laid out. */
    static View cell(Fragment page, int position) throws Exception {
        return LetterScreens.await(() -> {
            RecyclerView g = grid(page);
            RecyclerView.ViewHolder h = g == null ? null : g.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
        });
    }

    /** The first fragment of the type under the manager (children included), or null. */
    static <T> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T child = fragment(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** The image element of a message showing an uploaded picture (upload/image's reply). */
    static String imageElem(JsonNode up) {
        return "{\"type\":3,\"uuid\":\"" + up.path("uuid").asText() + "\",\"format\":" + up.path("format").asInt()
                + ",\"infos\":[{\"type\":2,\"url\":\"" + up.path("url").asText() + "\",\"width\":" + up.path("width").asInt()
                + ",\"height\":" + up.path("height").asInt() + "}]}";
    }

    /** Long-presses the content of the list's row whose message content mentions the text (e.g. an upload's uuid). */
    static void longPressRow(RecyclerView list, String text) throws Exception {
        View row = LetterScreens.await(() -> {
            BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) list.getAdapter();
            for (int i = 0; i < a.getData().size(); i++) {
                Object m = a.getData().get(i);
                try {
                    if (!String.valueOf(m.getClass().getMethod("getContent").invoke(m)).contains(text)) continue;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i + a.getHeaderLayoutCount());
                return h == null ? null : h.itemView.findViewById(R.id.tv_content);
            }
            return null;
        });
        row.performLongClick();
    }

    /** Uploads a sticker for the signed-in user and leaves the app's copy of the list as a sync would. */
    static JsonNode seedSticker(MaoyouServer server, long userId) throws IOException {
        File png = png("seed.png", 20, 20);
        JsonNode e = upload(server, UserManager.getInstance().getToken(), "api/user/account/emoji/upload",
                "seed.png", Files.readAllBytes(png.toPath()));
        RuntimeEnvironment.getApplication().getSharedPreferences("maoyou", 0).edit()
                .putString("custom_emoji_list_" + userId, "[" + e + "]").commit();
        return e;
    }

    /** A multipart upload of bytes to an upload endpoint as the token's user; the reply's data. */
    static JsonNode upload(MaoyouServer server, String token, String path, String name, byte[] bytes) throws IOException {
        Request r = new Request.Builder().url(server.state().baseUrl() + path).header("Authorization", "Bearer " + token)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name,
                        RequestBody.create(MediaType.parse("application/octet-stream"), bytes)).build()).build();
        try (Response rsp = new OkHttpClient().newCall(r).execute()) {
            return new ObjectMapper().readTree(rsp.body().string()).path("data");
        }
    }
}
