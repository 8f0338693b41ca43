/*
 * Fetches the home banner data from inside a coroutine with no input of its own: invokeSuspend
 * asks the owner's retrofit for a UserInfoApi proxy, calls getBannerInfo and hands the reply to
 * the owner's handleResponse, returning its result.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.net.UserInfoApi;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$homeBannerData$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class HomeBannerRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetRequestUtil this$0;

    public HomeBannerRequest(NetRequestUtil netRequestUtil, Continuation<? super HomeBannerRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = netRequestUtil;
    }

    // The value argument is dropped because invokeSuspend needs only the owner, and each copy
    // points at the same NetRequestUtil.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeBannerRequest(this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new HomeBannerRequest(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows only if the block is resumed with a failed Result; invoke passes
        // Unit.INSTANCE, which goes through.
        ResultKt.throwOnFailure(result);
        UserInfoApi api = this.this$0.retrofit.create(UserInfoApi.class);
        return this.this$0.handleResponse(api.getBannerInfo());
    }
}
