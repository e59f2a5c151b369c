/*
 * Retrofit call adapter behind NetObservable return types. get accepts only a parameterized
 * NetObservable and picks the body type Gson must read: BaseResponse of the type argument, or
 * ResponseBody as is. The adapter it returns wraps each call in an Observable. That Observable
 * runs the request synchronously on the IO scheduler, passes the Response through unwrap, and
 * delivers the Optional result on the main thread.
 */
package com.zaltabex.lib_net.common;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets ApiService methods return NetObservable<T>: the answer is read as a BaseResponse<T> and
 * unwrapped to its data (an error code becomes an ApiException); a NetObservable<ResponseBody>
 * gets the body as it came. The request runs on an IO thread, the result comes on the main thread.
 */
public class NetCallAdapterFactory extends CallAdapter.Factory {

    public static NetCallAdapterFactory create() {
        return new NetCallAdapterFactory();
    }

    @Nullable
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so it tries the
        // next factory. A raw NetObservable without a type argument is also declined.
        if (getRawType(returnType) != NetObservable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
        boolean raw = dataType == ResponseBody.class;
        Type responseType = raw ? ResponseBody.class : TypeToken.getParameterized(BaseResponse.class, dataType).getType();
        return new CallAdapter<Object, NetObservable<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public NetObservable<Object> adapt(Call<Object> call) {
                // call.clone() gives each subscription a fresh Call, since a Retrofit Call can run
                // only once; resubscribing therefore repeats the request. Optional is used because
                // RxJava forbids null items and the data may be null.
                Observable<Optional<Object>> source = Observable.fromCallable(() -> unwrap(call.clone().execute(), raw))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                return new NetObservable<>(source, null);
            }
        };
    }

    static Optional<Object> unwrap(Response<Object> response, boolean raw) {
        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), "网络错误(" + response.code() + ")");
        }
        Object body = response.body();
        if (raw) {
            return Optional.ofNullable(body);
        }
        BaseResponse<?> envelope = (BaseResponse<?>) body;
        if (envelope == null) {
            throw new ApiException(response.code(), "服务器返回数据为空");
        }
        if (envelope.getCode() != BaseResponse.SUCCESS) {
            throw new ApiException(envelope.getCode(), envelope.getMsg());
        }
        return Optional.ofNullable(envelope.getData());
    }
}
