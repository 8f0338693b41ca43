/*
 * Posts a JSON body to GobackOrderApi.updateGobackOrderStatus as a coroutine body. invoke copies
 * the captured client and JSON onto a new instance tied to the caller's continuation.
 * invokeSuspend converts the JSON with client.bodyFactory and returns the result of
 * client.handleResponse for that call.
 */
package app.network;

import app.net.GobackOrderApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$reuploadImageSubmit$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class ReuploadImageSubmitRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Holds the Retrofit instance, body factory and response handler used by invokeSuspend.
  public final NetRequestUtil client;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    // Each call works on its own copy so continuations are not shared.
    ReuploadImageSubmitRequest reuploadImageSubmitRequest = new ReuploadImageSubmitRequest(client, jsonObject, (Continuation) continuation);
    return reuploadImageSubmitRequest.invokeSuspend(Unit.INSTANCE);
  }

  public ReuploadImageSubmitRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super ReuploadImageSubmitRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ReuploadImageSubmitRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Rethrows a failed resume value, so the status update is not sent after an error.
    ResultKt.throwOnFailure(value);
    GobackOrderApi it = client.retrofit.create(GobackOrderApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.updateGobackOrderStatus(requestBody));
  }
}
