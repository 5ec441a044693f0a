/*
 * Unit tests for two observers of HTTP results. ApiResponse takes a Retrofit Response and routes
 * it to onSuccess or onFail; ApiObserver takes a DataBean and checks its status and ok flag.
 * Recorder keeps what each callback received. relogins subscribes to RxBus for ReLoginEvent around
 * a block, so a test can count the events that block posted. The cases cover a success body, three
 * login error codes, another server error, a stream error and the DataBean status check.
 */
package com.ralrivo.zl.framwork.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralrivo.zl.framwork.http.model.DataBean;
import com.ralrivo.zl.framwork.http.model.ReLoginEvent;
import com.ralrivo.zl.framwork.http.v2.ApiResponse;
import com.ralrivo.zl.framwork.rxbus.RxBus;

import org.junit.Test;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class ApiResponseTest {
    /**
     * Media type given to the error bodies built in error(), so they are sent as JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json");

    /** Records what reached onSuccess / onFail. */
    static class Recorder<T> extends ApiResponse<T> {
        /**
         * Each field stays null until its callback runs, so the tests assert null on the other one
         * to show only one path was taken.
         */
        T success;
        ApiException fail;

        @Override public void onSuccess(T t) { success = t; }
        @Override public void onFail(ApiException throwable) { fail = throwable; }
    }

    /**
     * Events posted while the block runs are collected, and disposing right after keeps the
     * subscription from outliving the call.
     */
    private List<ReLoginEvent> relogins(Runnable r) {
        List<ReLoginEvent> events = new ArrayList<>();
        Disposable d = RxBus.getDefault().toObservable(ReLoginEvent.class).subscribe(events::add);
        r.run();
        d.dispose();
        return events;
    }

    /**
     * Builds a failed Retrofit response whose error body is the given JSON text; Retrofit's
     * Response.error accepts only codes of 400 or above.
     */
    private static Response<String> error(int http, String body) {
        return Response.error(http, ResponseBody.create(JSON, body));
    }

    @Test
    public void successBodyGoesToOnSuccess() {
        Recorder<String> rec = new Recorder<>();
        rec.onNext(Response.success("body"));
        assertEquals("body", rec.success);
        assertNull(rec.fail);
    }

    @Test
    public void loginErrorsPostReLoginAndFail() {
        // Each of the codes 52202, 52203 and 52204 in a 401 body must post exactly one
        // ReLoginEvent with the server message. It must also fail with HTTP code 401, the server
        // message and the parsed error model's code.
        for (int code : new int[]{52202, 52203, 52204}) {
            Recorder<String> rec = new Recorder<>();
            List<ReLoginEvent> events = relogins(() -> rec.onNext(error(401,
                    "{\"ok\":false,\"code\":" + code + ",\"message\":\"请重新登录\"}")));
            assertEquals(1, events.size());
            assertEquals("请重新登录", events.get(0).getMsg());
            assertEquals(401, rec.fail.getCode());
            assertEquals("请重新登录", rec.fail.getMsg());
            assertEquals(code, rec.fail.getErrorModel().getCode());
        }
    }

    @Test
    public void otherErrorShowsServerMessageWithoutReLogin() {
        // A 400 with code 41003 is not a login error: no event is posted, but the server message
        // and code still reach onFail.
        Recorder<String> rec = new Recorder<>();
        List<ReLoginEvent> events = relogins(() -> rec.onNext(error(400,
                "{\"ok\":false,\"code\":41003,\"message\":\"请求参数非法\"}")));
        assertTrue(events.isEmpty());
        assertEquals("请求参数非法", rec.fail.getMsg());
        assertEquals(41003, rec.fail.getErrorModel().getCode());
    }

    @Test
    public void streamErrorIsMappedToNetworkError() {
        Recorder<String> rec = new Recorder<>();
        // An error from the stream itself, here a refused connection, reaches onFail with the
        // NETWORK_ERROR code instead of an HTTP status.
        rec.onError(new ConnectException("refused"));
        assertEquals(ApiException.ERROR.NETWORK_ERROR, rec.fail.getCode());
    }

    @Test
    public void apiObserverNeeds2xxAndSuccess() {
        List<Object> seen = new ArrayList<>();
        // ApiObserver judges a DataBean by its own fields. Status 200 with ok true goes to
        // onSuccess as the same object, while status 500 fails with code 500 and the bean's
        // message even though ok is true.
        ApiObserver<DataBean<String>> observer = new ApiObserver<DataBean<String>>() {
            @Override public void onSuccess(DataBean<String> t) { seen.add(t); }
            @Override public void onFail(ApiException throwable) { seen.add(throwable); }
        };
        DataBean<String> ok = new DataBean<>("x");
        ok.setStatus(200);
        ok.setOk(true);
        observer.onNext(ok);
        assertSame(ok, seen.get(0));

        DataBean<String> bad = new DataBean<>("x");
        bad.setStatus(500);
        bad.setOk(true);
        bad.setMessage("系统错误");
        observer.onNext(bad);
        ApiException e = (ApiException) seen.get(1);
        assertEquals(500, e.getCode());
        assertEquals("系统错误", e.getMsg());
    }
}
