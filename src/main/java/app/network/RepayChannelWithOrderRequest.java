/*
 * Sends a JSON payload to fetch repayment channels from inside a coroutine. invokeSuspend converts
 * the captured JSON object to text and wraps it as a request body with the owner's bodyFactory. It
 * passes the body to getRepayChannelList on a RepayApi proxy and returns what the owner's
 * handleResponse gives back. invoke runs all of this on a fresh copy bound to the caller's
 * continuation.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.net.RepayApi;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$getRepayChannelListWithOrder$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class RepayChannelWithOrderRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read only inside invokeSuspend, so its contents at run time, not at construction, form the
    // request.
    public final JSONObject $jsonObject;
    public final NetRequestUtil this$0;

    public RepayChannelWithOrderRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super RepayChannelWithOrderRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = netRequestUtil;
        this.$jsonObject = jsonObject;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RepayChannelWithOrderRequest(this.this$0, this.$jsonObject, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new RepayChannelWithOrderRequest(this.this$0, this.$jsonObject, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only when the block is resumed with a failed Result.
        ResultKt.throwOnFailure(result);
        RepayApi api = this.this$0.retrofit.create(RepayApi.class);
        // The factory is read from the owner each time the block runs rather than stored in the
        // block.
        Function1<String, RequestBody> bodyFactory = this.this$0.bodyFactory;
        // builds the request body from the JSON object
        String jsonString = this.$jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
        RequestBody body = (RequestBody) bodyFactory.invoke(jsonString);
        return this.this$0.handleResponse(api.getRepayChannelList(body));
    }
}
