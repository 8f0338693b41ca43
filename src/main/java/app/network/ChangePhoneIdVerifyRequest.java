/*
 * Posts a JSON payload to ChangePhoneApi.changePhone as a coroutine body. invoke or create
 * rebuilds this object with the same client and JSON around a new continuation. invokeSuspend
 * serializes the JSON, wraps it with client.bodyFactory and returns whatever client.handleResponse
 * makes of the call.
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

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$changePhoneIdVerify$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class ChangePhoneIdVerifyRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Source of the Retrofit instance, the body factory and the response handler that invokeSuspend
  // uses.
  public final NetRequestUtil client;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    // The scope argument is unused; only the continuation differs from this instance.
    ChangePhoneIdVerifyRequest changePhoneIdVerifyRequest = new ChangePhoneIdVerifyRequest(client, jsonObject, (Continuation) continuation);
    return changePhoneIdVerifyRequest.invokeSuspend(Unit.INSTANCE);
  }

  public ChangePhoneIdVerifyRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super ChangePhoneIdVerifyRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ChangePhoneIdVerifyRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Propagates a failure the coroutine was resumed with before any request is made.
    ResultKt.throwOnFailure(value);
    // The service proxy is created on each run rather than stored.
    ChangePhoneApi it = client.retrofit.create(ChangePhoneApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.changePhone(requestBody));
  }
}
