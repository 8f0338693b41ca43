/*
 * Coroutine body that fetches the user's historical coupons. It builds the CouponApi service from
 * the shared NetRequestUtil's Retrofit instance and runs the parameterless call through
 * handleResponse, which executes it synchronously and returns a NetResult. create copies the
 * captured NetRequestUtil into a new instance for each continuation, and invoke runs that copy's
 * invokeSuspend with Unit.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.net.CouponApi;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$loadHistoricalCoupons$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class LoadHistoricalCouponsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetRequestUtil netUtil;

    public LoadHistoricalCouponsCoroutine(NetRequestUtil netRequestUtil, Continuation<? super LoadHistoricalCouponsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        netUtil = netRequestUtil;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadHistoricalCouponsCoroutine(netUtil, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadHistoricalCouponsCoroutine) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CouponApi couponApi = (CouponApi) netUtil.retrofit.create(CouponApi.class);
        // No request body is sent; an exception thrown while executing the call comes back as a
        // NetResult.Error rather than a throw.
        return netUtil.handleResponse(couponApi.getHistoryCoupons());
    }
}
