/*
 * Sends a loan application as a coroutine body: invoke copies the captured client, JSON and type
 * onto a new instance bound to the caller's continuation. invokeSuspend then turns the JSON into a
 * request body through client.bodyFactory and passes the chosen Retrofit call to
 * client.handleResponse, returning its result.
 */
package app.network;

import android.text.TextUtils;

import app.net.LoanApplyApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$applyLoan$3", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class ApplyLoanRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NetRequestUtil client;
  // Null or empty selects applyLoan; any other text, for example "1", selects updateLoanApply.
  public final String type;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    ApplyLoanRequest applyLoanRequest = new ApplyLoanRequest(client, jsonObject, type, (Continuation) continuation);
    return applyLoanRequest.invokeSuspend(Unit.INSTANCE);
  }

  public ApplyLoanRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, String type, Continuation<? super ApplyLoanRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.type = type;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ApplyLoanRequest(client, jsonObject, type, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Rethrows when the coroutine is resumed with a failed Result, so no request is built after an
    // error.
    ResultKt.throwOnFailure(value);
    LoanApplyApi it = client.retrofit.create(LoanApplyApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    // The JSON is serialized only when the body runs, so edits made to the object before then are
    // sent; a null jsonObject throws here.
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    // No type means a new application, otherwise the existing one is updated
    return client.handleResponse(TextUtils.isEmpty(type) ? it.applyLoan(requestBody) : it.updateLoanApply(requestBody));
  }
}
