/*
 * Coroutine body that loads apply-page data for a loan confirmation, choosing between two
 * ApplyPageApi endpoints. The captured JSON object is serialized and wrapped by the shared
 * bodyFactory into one request body. That body goes to whichever endpoint confirmType selects, and
 * handleResponse executes the call and wraps the outcome. create and invoke rebuild the coroutine
 * with the same three captured values for each continuation.
 */
package app.network;

import android.text.TextUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.net.ApplyPageApi;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$loanConfirmInfo$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class LoanConfirmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject jsonObject;
    public final NetRequestUtil netUtil;
    // Selects the endpoint; null or empty means the plain apply-page call.
    public final String confirmType;

    public LoanConfirmCoroutine(NetRequestUtil netRequestUtil, JSONObject jsonObject, String confirmType, Continuation<? super LoanConfirmCoroutine> continuation) {
        super(2, (Continuation) continuation);
        netUtil = netRequestUtil;
        this.jsonObject = jsonObject;
        this.confirmType = confirmType;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoanConfirmCoroutine(netUtil, jsonObject, confirmType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoanConfirmCoroutine) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ApplyPageApi applyPageApi = (ApplyPageApi) netUtil.retrofit.create(ApplyPageApi.class);
        String jsonString = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
        RequestBody requestBody = (RequestBody) netUtil.bodyFactory.invoke(jsonString);
        // TextUtils.isEmpty treats null and "" alike, so confirmType "1" goes to
        // getRealChooseApplyPageData while null or "" goes to getApplyPageData; the body is the
        // same either way.
        return netUtil.handleResponse(TextUtils.isEmpty(confirmType) ? applyPageApi.getApplyPageData(requestBody) : applyPageApi.getRealChooseApplyPageData(requestBody));
    }
}
