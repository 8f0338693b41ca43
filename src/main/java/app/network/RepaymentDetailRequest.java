/*
 * Requests repayment detail data from inside a coroutine. The captured JSON object becomes text,
 * goes through the owner's bodyFactory into a request body, and is passed to getRepaymentData on a
 * RepayApi proxy built from the owner's retrofit. The reply then goes through the owner's
 * handleResponse, whose result the block returns. invoke starts a new copy on the caller's
 * continuation each time.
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

/**
 * l is empty, so invokeSuspend never suspends and completes in the same call that starts it.
 */
@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$getRepaymentDetail$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class RepaymentDetailRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject $jsonObject;
    public final NetRequestUtil this$0;

    public RepaymentDetailRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super RepaymentDetailRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = netRequestUtil;
        this.$jsonObject = jsonObject;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RepaymentDetailRequest(this.this$0, this.$jsonObject, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new RepaymentDetailRequest(this.this$0, this.$jsonObject, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RepayApi api = this.this$0.retrofit.create(RepayApi.class);
        Function1<String, RequestBody> bodyFactory = this.this$0.bodyFactory;
        // builds the request body from the JSON object
        String jsonString = this.$jsonObject.toString();
        // Null text would fail here with an exception naming the expression, before any request is
        // built.
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
        RequestBody body = (RequestBody) bodyFactory.invoke(jsonString);
        return this.this$0.handleResponse(api.getRepaymentData(body));
    }
}
