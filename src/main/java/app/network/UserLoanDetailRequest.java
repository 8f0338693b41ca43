/*
 * Requests user detail info from inside a coroutine with a caller-built JSON payload. invoke runs
 * a fresh copy on the given continuation. Its invokeSuspend turns the payload into text, builds a
 * request body via the owner's bodyFactory, calls getUserDetailInfo on a UserDetailApi proxy and
 * returns the owner's handleResponse result.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.net.UserDetailApi;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * There are no suspension labels, so invokeSuspend returns in the call that begins it.
 */
@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$userLoanDetailInfo$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class UserLoanDetailRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject $jsonObject;
    public final NetRequestUtil this$0;

    // Stores references only; building the block sends nothing.
    public UserLoanDetailRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super UserLoanDetailRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = netRequestUtil;
        this.$jsonObject = jsonObject;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserLoanDetailRequest(this.this$0, this.$jsonObject, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new UserLoanDetailRequest(this.this$0, this.$jsonObject, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A fresh proxy is created on each run from the owner's retrofit.
        UserDetailApi api = this.this$0.retrofit.create(UserDetailApi.class);
        Function1<String, RequestBody> bodyFactory = this.this$0.bodyFactory;
        // builds the request body from the JSON object
        String jsonString = this.$jsonObject.toString();
        // Guards the Java toString result: null throws here, before bodyFactory sees it.
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
        RequestBody body = (RequestBody) bodyFactory.invoke(jsonString);
        return this.this$0.handleResponse(api.getUserDetailInfo(body));
    }
}
