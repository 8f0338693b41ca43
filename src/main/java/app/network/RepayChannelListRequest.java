/*
 * Fetches the repayment channel names from inside a coroutine, with no request body: invokeSuspend
 * creates a RepayApi proxy from the owner's retrofit, calls getRepayChannelNames and returns the
 * owner's handleResponse result. invoke always runs a new copy bound to the supplied continuation
 * and leaves this instance unstarted.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.net.RepayApi;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$getRepayChannelList$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class RepayChannelListRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // The owner whose retrofit and handleResponse the request uses; it is the only captured value.
    public final NetRequestUtil this$0;

    public RepayChannelListRequest(NetRequestUtil netRequestUtil, Continuation<? super RepayChannelListRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = netRequestUtil;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RepayChannelListRequest(this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new RepayChannelListRequest(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RepayApi api = this.this$0.retrofit.create(RepayApi.class);
        // The value returned by handleResponse becomes the block's result unchanged.
        return this.this$0.handleResponse(api.getRepayChannelNames());
    }
}
