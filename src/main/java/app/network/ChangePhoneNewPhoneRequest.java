/*
 * Wraps a ChangePhoneApi.changePhone call in a coroutine body. Calling invoke or create produces a
 * copy holding the same client and JSON payload under the supplied continuation. Running it
 * serializes the payload, builds the request body through client.bodyFactory, and returns
 * client.handleResponse applied to the call.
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

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$changePhoneNewPhone$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class ChangePhoneNewPhoneRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Shared helper holding the Retrofit instance, body factory and response handler.
  public final NetRequestUtil client;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    ChangePhoneNewPhoneRequest changePhoneNewPhoneRequest = new ChangePhoneNewPhoneRequest(client, jsonObject, (Continuation) continuation);
    // The body starts at once with Unit, since the lambda takes no input of its own.
    return changePhoneNewPhoneRequest.invokeSuspend(Unit.INSTANCE);
  }

  public ChangePhoneNewPhoneRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super ChangePhoneNewPhoneRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ChangePhoneNewPhoneRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    ResultKt.throwOnFailure(value);
    ChangePhoneApi it = client.retrofit.create(ChangePhoneApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    // An empty JSONObject becomes the text "{}", which is still sent as the body.
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.changePhone(requestBody));
  }
}
