/*
 * Calls PhoneVerifyApi.verifyPhone with a JSON body as a coroutine body. invoke copies the client
 * and JSON into a new instance bound to the caller's continuation and runs it. invokeSuspend
 * builds the body with client.bodyFactory from the JSON text and returns client.handleResponse
 * applied to the call.
 */
package app.network;

import app.net.PhoneVerifyApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$codeReceiveForVerifyPhone$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class CodeReceiveForVerifyPhoneRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Gives access to the Retrofit instance, the body factory and the response handler.
  public final NetRequestUtil client;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    // The coroutine scope argument plays no part; the copy is started directly with Unit.
    CodeReceiveForVerifyPhoneRequest codeReceiveForVerifyPhoneRequest = new CodeReceiveForVerifyPhoneRequest(client, jsonObject, (Continuation) continuation);
    return codeReceiveForVerifyPhoneRequest.invokeSuspend(Unit.INSTANCE);
  }

  public CodeReceiveForVerifyPhoneRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super CodeReceiveForVerifyPhoneRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new CodeReceiveForVerifyPhoneRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Rethrows a failure delivered on resume so no call is made.
    ResultKt.throwOnFailure(value);
    PhoneVerifyApi it = client.retrofit.create(PhoneVerifyApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.verifyPhone(requestBody));
  }
}
