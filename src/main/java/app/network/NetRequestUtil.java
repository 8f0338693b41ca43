/*
 * Central network helper built around one shared instance holding three things: a lazily built
 * OkHttp client with 20-second timeouts and a RequestInterceptor, a Retrofit instance on
 * NetConfig.apiUrl with Gson conversion, and a function that wraps JSON text as an
 * application/json body. Most request methods build a JSON payload and run a small suspend-lambda
 * through CoroutineLauncher.withContext. That lambda creates the Retrofit service, executes the
 * call synchronously and passes it through handleResponse. handleResponse turns each outcome into
 * NetResult.Success or NetResult.Error and clears the user session on two server codes.
 */
package app.network;

import android.util.Base64;

import app.dao.LoanOptionsInfo;
import app.dao.NetResponse;
import app.dao.UserLoanWithdrawalInfoDao;
import app.dao.WithdrawalBankInfoDao;

import keys.KeyManager;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.net.AdjustApi;
import app.net.BankApi;
import app.net.CoroutineLauncher;
import app.net.DeviceApi;
import app.net.LoanBalanceRepayApi;
import app.net.LoanOptionsApi;
import app.net.NetConfig;
import app.net.UserDetailApi;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import user.UserSession;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

public final class NetRequestUtil {
    /**
     * Always null; INSTANCE is the usable shared object.
     */
    public static final NetRequestUtil NONE = null;
    /**
     * Built during class initialization, so the Retrofit setup in the constructor runs once for
     * the class.
     */
    public static final NetRequestUtil INSTANCE = new NetRequestUtil();
    /**
     * The client is built on the first getValue, which the constructor forces through getClient,
     * so it exists as soon as INSTANCE does; each request made with it passes through
     * RequestInterceptor.
     */
    public final Lazy clientLazy = c0.g_2.a(1, () -> {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        return builder.connectTimeout(20L, unit).readTimeout(20L, unit).writeTimeout(20L, unit)
                .addInterceptor(new RequestInterceptor()).build();
    });
    /**
     * Not final and read at call time inside every request method, so assigning a new Retrofit
     * affects only requests that start afterwards.
     */
    public Retrofit retrofit;
    /**
     * Wraps JSON text as an application/json RequestBody; the coroutine classes call it with the
     * serialized payload.
     */
    public final Function1<String, RequestBody> bodyFactory;

    public NetRequestUtil() {
        // Calling getClient here forces the lazy client to be built before the first request.
        Retrofit built = new Retrofit.Builder().baseUrl(NetConfig.apiUrl).client(getClient()).addConverterFactory(GsonConverterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(built, "Builder()\n        .baseU\u2026reate())\n        .build()");
        retrofit = built;
        bodyFactory = it -> RequestBody.Companion.create(it, MediaType.Companion.parse("application/json"));
    }

    public final OkHttpClient getClient() {
        return (OkHttpClient) clientLazy.getValue();
    }

    /**
     * Executes the call synchronously on the calling thread and maps the outcome. A thrown
     * exception becomes Error with "Request error: " plus its message. An HTTP success with a body
     * becomes Success, and an HTTP success without one becomes Error("Empty response"). An HTTP
     * failure becomes Error carrying the error body text or "Request unsuccessful". The code
     * argument passed to Error is null in every branch.
     */
    public final <T> NetResult<NetResponse<T>> handleResponse(Call<NetResponse<T>> call) {
        NetResult<NetResponse<T>> error;
        Response<NetResponse<T>> execute;
        try {
            execute = call.execute();
        } catch (Exception e) {
            return new NetResult.Error("Request error: " + e.getMessage(), null);
        }
        // isSuccessful is true for HTTP status 200 through 299; a 404, for example, takes the
        // error-body branch.
        if (execute.isSuccessful()) {
            NetResponse netResponse = (NetResponse) execute.body();
            // getCode is checked for null before each comparison so an absent code cannot fail on
            // unboxing; a body with no code skips both logout branches.
            if (netResponse != null) {
                // Both codes end the session and ask the app to log out.
                if (netResponse.getCode() != null && netResponse.getCode() == 10001) {
                    UserSession.setUser(null);
                    KeyManager.getInstance().send("login_exit");
                } else if (netResponse.getCode() != null && netResponse.getCode() == 403) {
                    UserSession.setUser(null);
                    KeyManager.getInstance().send("login_exit");
                }
                // Success is returned even after a logout code, so callers must read the body's
                // code themselves to notice it.
                error = new NetResult.Success(netResponse);
            } else {
                // A 2xx response whose body is null lands here.
                error = new NetResult.Error("Empty response", null);
            }
        } else {
            ResponseBody errorBody = execute.errorBody();
            String message;
            try {
                // An absent error body gives the fixed text; otherwise the whole body text, such
                // as a server's JSON error document, becomes the message.
                if (errorBody == null || (message = errorBody.string()) == null) {
                    message = "Request unsuccessful";
                }
            } catch (IOException e) {
                // An IOException while reading the error body is not wrapped in a NetResult; it
                // reaches the caller unchanged and undeclared through rethrow.
                throw rethrow(e);
            }
            error = new NetResult.Error(message, null);
        }
        return error;
    }

    /**
     * Synchronously fetches a JSON document from a fixed address and returns its "domain" string.
     * It returns null when the response is unsuccessful or the body lacks that string. It blocks
     * the calling thread for up to the client timeouts.
     */
    public final String fetchDomain() {
        OkHttpClient client = getClient();
        Request.Builder builder = new Request.Builder();
        // The request address is decoded from Base64 in two passes.
        String decoded = null;
        try {
            byte[] bytes = Base64.decode("YUhSMGNITTZMeTloY0dsa2IyMWhhVzR1YjNOekxXRndMWE52ZFhSb1pXRnpkQzB4TG1Gc2FYbDFibU56TG1OdmJTOXdjbWx0WVd4dllXNWZkakl1WTI5dVpnPT0=",
                    0);
            Intrinsics.checkNotNullExpressionValue(bytes, "byteArray");
            Charset charset = u0.a_2.b;
            decoded = new String(bytes, charset);
        } catch (Exception e) {
            // Ignored; the value stays null.
        }
        String url = null;
        try {
            byte[] bytes = Base64.decode(decoded, 0);
            Intrinsics.checkNotNullExpressionValue(bytes, "byteArray");
            Charset charset = u0.a_2.b;
            url = new String(bytes, charset);
        } catch (Exception e) {
            // Ignored; an empty address is used instead.
        }
        try {
            // The call runs on the calling thread; only IOException is caught here, and it leaves
            // through rethrow unchanged.
            okhttp3.Response response = client.newCall(builder.url(url == null ? "" : url).build()).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                String json = body != null ? body.string() : null;
                // A body that isn't JSON, or JSON without a string under "domain" such as
                // {"host":"x"}, makes this return null.
                try {
                    return new JSONObject(json).getString("domain");
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds {"order_no": orderNo}, or {} when orderNo is null, and runs LoanOptionsCoroutine
     * through withContext. That coroutine posts the body to LoanOptionsApi.getLoanOptions and
     * returns handleResponse's result. Any throwable, including the checked JSONException that put
     * declares, leaves through rethrow unchanged.
     */
    public final Object loanOptions(String orderNo, Continuation<? super NetResult<NetResponse<LoanOptionsInfo>>> continuation) {
        try {
            JSONObject jsonObject = new JSONObject();
            // A null orderNo leaves the key out instead of storing a JSON null.
            if (orderNo != null) {
                jsonObject.put("order_no", orderNo);
            }
            @DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$loanOptions$3", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
            final class LoanOptionsCoroutine extends SuspendLambda implements Function2 {
                LoanOptionsCoroutine(Continuation<?> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public Object invoke(Object scope, Object completion) {
                    // Builds a new instance for the given continuation and runs it at once with
                    // Unit; jsonObject, retrofit and bodyFactory come from the enclosing scope.
                    return new LoanOptionsCoroutine((Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineLauncher.throwOnFailure(result);
                    LoanOptionsApi api = retrofit.create(LoanOptionsApi.class);
                    RequestBody body = (RequestBody) androidx.activity.d.a(jsonObject, "jsonObject.toString()", bodyFactory);
                    // The payload is serialized only now, inside the coroutine body, not when
                    // loanOptions is called.
                    return handleResponse(api.getLoanOptions(body));
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new LoanOptionsCoroutine(completion);
                }
            }
            // Constructed with a null completion; invoke and create each build a fresh instance
            // bound to the continuation they receive.
            return CoroutineLauncher.withContext(v0.k0_2.b_3, new LoanOptionsCoroutine(null), continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern with no payload: the coroutine calls BankApi.getUserBankInfo and returns
     * handleResponse's result. No try block is needed because nothing before withContext declares
     * a checked exception.
     */
    public final Object loadUserBankInfo(Continuation<? super NetResult<NetResponse<WithdrawalBankInfoDao>>> continuation) {
        @DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$loadUserBankInfo$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
        final class LoadUserBankInfoCoroutine extends SuspendLambda implements Function2 {
            LoadUserBankInfoCoroutine(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return new LoadUserBankInfoCoroutine((Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineLauncher.throwOnFailure(result);
                BankApi api = retrofit.create(BankApi.class);
                return handleResponse(api.getUserBankInfo());
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadUserBankInfoCoroutine(completion);
            }
        }
        return CoroutineLauncher.withContext(v0.k0_2.b_3, new LoadUserBankInfoCoroutine(null), continuation);
    }

    public final Object userLoanWithdrawalDetailInfo(Continuation<? super NetResult<NetResponse<UserLoanWithdrawalInfoDao>>> continuation) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The payload is fixed: part_info is the string "4" in every call, sent as text rather
            // than a number.
            jsonObject.put("part_info", "4");
            @DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$userLoanWithdrawalDetailInfo$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
            final class WithdrawalDetailInfoCoroutine extends SuspendLambda implements Function2 {
                WithdrawalDetailInfoCoroutine(Continuation<?> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public Object invoke(Object scope, Object completion) {
                    return new WithdrawalDetailInfoCoroutine((Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineLauncher.throwOnFailure(result);
                    UserDetailApi api = retrofit.create(UserDetailApi.class);
                    RequestBody body = (RequestBody) androidx.activity.d.a(jsonObject, "jsonObject.toString()", bodyFactory);
                    return handleResponse(api.getWithdrawalDetailInfo(body));
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new WithdrawalDetailInfoCoroutine(completion);
                }
            }
            return CoroutineLauncher.withContext(v0.k0_2.b_3, new WithdrawalDetailInfoCoroutine(null), continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the caller's jsonObject as given; it is serialized only inside invokeSuspend, so
     * changes the caller makes before then are part of the request.
     */
    public final Object userLoanDetailInfoUpdate(JSONObject jsonObject, Continuation<? super NetResult<NetResponse<Object>>> continuation) {
        @DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$userLoanDetailInfoUpdate$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
        final class LoanDetailInfoUpdateCoroutine extends SuspendLambda implements Function2 {
            LoanDetailInfoUpdateCoroutine(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return new LoanDetailInfoUpdateCoroutine((Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineLauncher.throwOnFailure(result);
                UserDetailApi api = retrofit.create(UserDetailApi.class);
                RequestBody body = (RequestBody) androidx.activity.d.a(jsonObject, "value.toString()", bodyFactory);
                return handleResponse(api.updateLoanDetailInfo(body));
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoanDetailInfoUpdateCoroutine(completion);
            }
        }
        return CoroutineLauncher.withContext(v0.k0_2.b_3, new LoanDetailInfoUpdateCoroutine(null), continuation);
    }

    /**
     * type is stored as a JSON number, so type 2 serializes as "type":2 next to "order_no"; the
     * body goes to LoanBalanceRepayApi.balanceRepay.
     */
    public final Object balanceRepay(String orderNo, int type, Continuation<? super NetResult<NetResponse<Object>>> continuation) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("order_no", orderNo);
            jsonObject.put("type", type);
            @DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$balanceRepay$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
            final class BalanceRepayCoroutine extends SuspendLambda implements Function2 {
                BalanceRepayCoroutine(Continuation<?> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public Object invoke(Object scope, Object completion) {
                    return new BalanceRepayCoroutine((Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineLauncher.throwOnFailure(result);
                    LoanBalanceRepayApi api = retrofit.create(LoanBalanceRepayApi.class);
                    RequestBody body = (RequestBody) androidx.activity.d.a(jsonObject, "jsonObject.toString()", bodyFactory);
                    return handleResponse(api.balanceRepay(body));
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new BalanceRepayCoroutine(completion);
                }
            }
            return CoroutineLauncher.withContext(v0.k0_2.b_3, new BalanceRepayCoroutine(null), continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the other methods it neither blocks nor goes through handleResponse, so a 10001 or
     * 403 code in this response does not clear the session.
     */
    public final void adjustApp(JSONObject jsonObject) {
        ((AdjustApi) retrofit.create(AdjustApi.class)).adjustApp((RequestBody) androidx.activity.d.a(jsonObject, "jsonObject.toString()", bodyFactory)).enqueue(new Callback<NetResponse<Object>>() {
            // The outcome of this request is not used.
            @Override
            public void onResponse(Call<NetResponse<Object>> call, Response<NetResponse<Object>> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
            }

            @Override
            public void onFailure(Call<NetResponse<Object>> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
            }
        });
    }

    /**
     * Runs synchronously with no coroutine wrapper, so it blocks the caller for up to the client
     * timeouts; the result still goes through handleResponse, including its logout handling.
     */
    public final NetResult<NetResponse<Object>> uploadDeviceInfo(JSONObject jsonObject) {
        return handleResponse(retrofit.create(DeviceApi.class).uploadDeviceInfo((RequestBody) androidx.activity.d.a(jsonObject, "jsonObject.toString()", bodyFactory)));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original exception object is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
