/*
 * Runs one appeal request as a coroutine body. The captured JSON object is turned into text, then
 * into a request body by the shared NetRequestUtil's bodyFactory. That body is posted through the
 * AppealApi service built from the same Retrofit instance, and handleResponse executes the call
 * and wraps the outcome. invoke builds a fresh copy bound to the given continuation through create
 * and runs its invokeSuspend once with Unit.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.net.AppealApi;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$appealFailedOrder$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class AppealFailedOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject jsonObject;
    public final NetRequestUtil netUtil;

    // The arity 2 passed up matches invoke taking a scope and a continuation; both captured values
    // are carried into every copy made by create.
    public AppealFailedOrderCoroutine(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super AppealFailedOrderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        netUtil = netRequestUtil;
        this.jsonObject = jsonObject;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppealFailedOrderCoroutine(netUtil, jsonObject, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppealFailedOrderCoroutine) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before any request goes out.
        ResultKt.throwOnFailure(result);
        String jsonString = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
        // The JSON is read only at this point, so changes made to the object before the coroutine
        // runs are part of the body that is sent.
        return netUtil.handleResponse(((AppealApi) netUtil.retrofit.create(AppealApi.class)).submitAppeal((RequestBody) netUtil.bodyFactory.invoke(jsonString)));
    }
}
