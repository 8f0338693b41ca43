/*
 * Calls AutoFailedOrderApi.refreshAutoFailedOrder with a JSON body as a coroutine body. invoke
 * copies the client and JSON into a new instance with the caller's continuation and runs it at
 * once. invokeSuspend converts the JSON text through client.bodyFactory and returns
 * client.handleResponse applied to the call.
 */
package app.network;

import app.net.AutoFailedOrderApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$refreshAutoFailedOrder$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class RefreshAutoFailedOrderRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Provides the Retrofit instance, the body factory and handleResponse.
  public final NetRequestUtil client;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    // The scope argument is ignored; the copy starts with Unit as its input.
    RefreshAutoFailedOrderRequest refreshAutoFailedOrderRequest = new RefreshAutoFailedOrderRequest(client, jsonObject, (Continuation) continuation);
    return refreshAutoFailedOrderRequest.invokeSuspend(Unit.INSTANCE);
  }

  public RefreshAutoFailedOrderRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super RefreshAutoFailedOrderRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new RefreshAutoFailedOrderRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Exits with the resumed exception, if present, before any request is built.
    ResultKt.throwOnFailure(value);
    AutoFailedOrderApi it = client.retrofit.create(AutoFailedOrderApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.refreshAutoFailedOrder(requestBody));
  }
}
