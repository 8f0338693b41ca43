/*
 * Posts a JSON payload through ChangePhoneApi.changePhone as a coroutine body. invoke copies the
 * client and JSON onto a new instance tied to the caller's continuation. invokeSuspend converts
 * the JSON to a request body with client.bodyFactory and returns the result of
 * client.handleResponse.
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

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$changePhoneNewPhoneGetCode$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class ChangePhoneNewPhoneGetCodeRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NetRequestUtil client;
  // Payload sent as the body; toString is called on it only when invokeSuspend runs, so it must be
  // non-null by then.
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    // A separate instance gives each call its own continuation while sharing the client and
    // payload.
    ChangePhoneNewPhoneGetCodeRequest changePhoneNewPhoneGetCodeRequest = new ChangePhoneNewPhoneGetCodeRequest(client, jsonObject, (Continuation) continuation);
    return changePhoneNewPhoneGetCodeRequest.invokeSuspend(Unit.INSTANCE);
  }

  public ChangePhoneNewPhoneGetCodeRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super ChangePhoneNewPhoneGetCodeRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ChangePhoneNewPhoneGetCodeRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Stops with the stored exception if the resumed value is a failure.
    ResultKt.throwOnFailure(value);
    ChangePhoneApi it = client.retrofit.create(ChangePhoneApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.changePhone(requestBody));
  }
}
