/*
 * Requests LoginApi.getValidateCode with a JSON body inside a coroutine body. invoke or create
 * copies the client and JSON onto a new instance for the supplied continuation. invokeSuspend
 * turns the JSON text into a body through client.bodyFactory and returns the result of
 * client.handleResponse.
 */
package app.network;

import app.net.LoginApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$codeReceive$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class CodeReceiveRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Holds the Retrofit instance, the body factory and handleResponse used below.
  public final NetRequestUtil client;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    CodeReceiveRequest codeReceiveRequest = new CodeReceiveRequest(client, jsonObject, (Continuation) continuation);
    return codeReceiveRequest.invokeSuspend(Unit.INSTANCE);
  }

  public CodeReceiveRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super CodeReceiveRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new CodeReceiveRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // A failed resume value is rethrown before the body is built.
    ResultKt.throwOnFailure(value);
    LoginApi it = client.retrofit.create(LoginApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    // The payload is read at this point, so later changes to the JSONObject are not sent.
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.getValidateCode(requestBody));
  }
}
