/*
 * Checks NetObservable as a Retrofit return type against canned HTTP responses, with no network
 * involved. Each call to api builds a client whose interceptor answers every request with the
 * given status and body. Every observer callback adds a tagged string to the shared results list,
 * and the tests compare that list. Callbacks arrive through the Robolectric main looper, so each
 * test keeps running that looper before it asserts.
 */
package com.zaltabex.lib_net.common;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.http.GET;

/**
 * The {code,msg,data} envelope is unwrapped to data, its error codes reach the observers, a raw
 * body stays raw, and with(owner) stops delivery once the owner is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class NetObservableTest {

    /**
     * Both endpoints read the same canned body: user() is typed to UserInfoEntity, so the envelope
     * is parsed, and raw() to ResponseBody, so the body is passed on as it is.
     */
    interface Api {
        @GET("user")
        NetObservable<UserInfoEntity> user();

        @GET("raw")
        NetObservable<ResponseBody> raw();
    }

    /** Results as the observers saw them: "ok:..", "error:..", "token:code:..". */
    private final List<String> results = new ArrayList<>();

    @Test
    public void envelopeIsUnwrappedAndErrorsAreMapped() throws Exception {
        // code 200 with data: data becomes a UserInfoEntity, and the observer records its token
        // and nested phone.
        api(200, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"token\":\"t1\",\"user_info\":{\"phone\":\"13800000000\"}}}")
                .user().subscribe(observer());
        // A non-200 code such as 400 sends msg to onError, although the HTTP status is 200.
        api(200, "{\"code\":400,\"msg\":\"验证码错误\",\"data\":null}").user().subscribe(observer());
        // Code 401 takes the token path instead, with its code and msg and no data field at all.
        api(200, "{\"code\":401,\"msg\":\"登录已失效\"}").user().subscribe(observer());
        // An HTTP 500 with a non-JSON body gives an error text built from the status, not from the
        // body.
        api(500, "oops").user().subscribe(observer());
        api(200, "{\"code\":200,\"data\":{\"token\":\"x\"}}").raw().subscribe(new DefaultObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                try {
                    results.add("raw:" + response.string());
                } catch (IOException e) {
                    results.add("raw-error");
                }
            }

            @Override
            public void onError(String errorMsg) {
                results.add("error:" + errorMsg);
            }
        });
        // Five subscriptions were made, so the test waits for five results; a timeout leaves fewer
        // and the assertion then fails.
        await(5);
        // Compared as a set because the five calls finish on IO threads in no fixed order.
        assertEquals(Set.of("ok:t1/13800000000", "error:验证码错误", "token:401:登录已失效", "error:网络错误(500)",
                "raw:{\"code\":200,\"data\":{\"token\":\"x\"}}"), new HashSet<>(results));
    }

    @Test
    public void nothingIsDeliveredAfterTheOwnerIsDestroyed() throws Exception {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        // with(owner) ties delivery to the owner's lifecycle; the owner is destroyed before the
        // looper ever runs.
        api(200, "{\"code\":200,\"data\":{\"token\":\"t1\"}}").user().with(owner).subscribe(observer());
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        // The sleep lets the IO call finish, and the idle then runs anything it posted, so an
        // empty list shows delivery was stopped and not just late.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), results);
    }

    private Api api(int status, String body) {
        okhttp3.OkHttpClient client = RetrofitUtils.getOkHttpClient().newBuilder()
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(status).message("x")
                        .body(ResponseBody.create(body, MediaType.get("application/json"))).build())
                .build();
        return RetrofitUtils.getRetrofitBuilder("http://127.0.0.1/").client(client).build().create(Api.class);
    }

    private TokenObserver<UserInfoEntity> observer() {
        return new TokenObserver<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity response) {
                results.add("ok:" + response.getToken() + "/" + response.getUserInfo().getPhone());
            }

            @Override
            public void onError(String errorMsg) {
                results.add("error:" + errorMsg);
            }

            @Override
            public void onTokenError(int code, String errMsg) {
                results.add("token:" + code + ":" + errMsg);
            }
        };
    }

    /** Runs the main looper until [count] results have come in from the IO threads. */
    private void await(int count) throws InterruptedException {
        // Capped at 500 rounds of 10 ms, about five seconds.
        for (int i = 0; i < 500 && results.size() < count; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static class Owner implements LifecycleOwner {
        /**
         * createUnsafe skips the main-thread checks, so the test thread can move the state
         * directly.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
