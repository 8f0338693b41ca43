/*
 * Performs a login request from inside a coroutine. invokeSuspend converts the captured JSON
 * object to text and uses the owner's bodyFactory to make a request body. It calls login on a
 * LoginApi proxy from the owner's retrofit and returns the owner's handleResponse result. invoke
 * runs this on a fresh copy tied to the caller's continuation.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.net.LoginApi;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * The label list is empty, so there is no suspension point and the login call is made and handled
 * within one invokeSuspend call.
 */
@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$userLogin$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class UserLoginRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // Serialised at run time, so the payload's contents when invokeSuspend runs are what get sent.
    public final JSONObject $jsonObject;
    public final NetRequestUtil this$0;

    public UserLoginRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super UserLoginRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = netRequestUtil;
        this.$jsonObject = jsonObject;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserLoginRequest(this.this$0, this.$jsonObject, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new UserLoginRequest(this.this$0, this.$jsonObject, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LoginApi api = this.this$0.retrofit.create(LoginApi.class);
        Function1<String, RequestBody> bodyFactory = this.this$0.bodyFactory;
        // builds the request body from the JSON object
        String jsonString = this.$jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
        RequestBody body = (RequestBody) bodyFactory.invoke(jsonString);
        return this.this$0.handleResponse(api.login(body));
    }
}
