/*
 * Calls LostContactApi.reportLostContact with a JSON body as a coroutine body. invoke copies the
 * captured client and JSON onto a new instance bound to the caller's continuation. invokeSuspend
 * builds the request body via client.bodyFactory and returns what client.handleResponse yields for
 * the call.
 */
package app.network;

import app.net.LostContactApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$loseVerifyPhone$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class LoseVerifyPhoneRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Supplies the Retrofit instance, the body factory and the response handler.
  public final NetRequestUtil client;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    // A fresh copy per invocation keeps continuations from being shared between callers.
    LoseVerifyPhoneRequest loseVerifyPhoneRequest = new LoseVerifyPhoneRequest(client, jsonObject, (Continuation) continuation);
    return loseVerifyPhoneRequest.invokeSuspend(Unit.INSTANCE);
  }

  public LoseVerifyPhoneRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super LoseVerifyPhoneRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new LoseVerifyPhoneRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Any failure the coroutine resumes with is rethrown here, ahead of the request.
    ResultKt.throwOnFailure(value);
    LostContactApi it = client.retrofit.create(LostContactApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.reportLostContact(requestBody));
  }
}
