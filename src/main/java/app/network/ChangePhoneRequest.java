/*
 * Runs a ChangePhoneApi.changePhone request as a coroutine body. The client and JSON captured at
 * construction are copied into a fresh instance by invoke or create. invokeSuspend then makes the
 * request body with client.bodyFactory and returns what client.handleResponse produces.
 */
package app.network;

import app.net.ChangePhoneApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$changePhone$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class ChangePhoneRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Provides the Retrofit instance, the body factory and handleResponse.
  public final NetRequestUtil client;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest(client, jsonObject, (Continuation) continuation);
    return changePhoneRequest.invokeSuspend(Unit.INSTANCE);
  }

  public ChangePhoneRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super ChangePhoneRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // Builds the same copy as invoke but without starting it.
    return (Continuation<Unit>) (Continuation) new ChangePhoneRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Throws the resumed failure, if any, before the request is assembled.
    ResultKt.throwOnFailure(value);
    // A new service proxy is made each time the body runs.
    ChangePhoneApi it = client.retrofit.create(ChangePhoneApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.changePhone(requestBody));
  }
}
