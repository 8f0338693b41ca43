/*
 * Sends WithdrawNameApi.modifyWithdrawName a JSON body from within a coroutine body. invoke and
 * create both produce a copy with the same client and JSON bound to a new continuation.
 * invokeSuspend serializes the JSON, converts it using client.bodyFactory and returns
 * client.handleResponse of the call.
 */
package app.network;

import kotlin.ResultKt;
import app.net.WithdrawNameApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$modifyUserFullName$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class ModifyUserFullNameRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Source of the Retrofit instance, body factory and response handling.
  public final NetRequestUtil client;
  // The body content; a null value fails at toString when the body runs.
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    ModifyUserFullNameRequest modifyUserFullNameRequest = new ModifyUserFullNameRequest(client, jsonObject, (Continuation) continuation);
    return modifyUserFullNameRequest.invokeSuspend(Unit.INSTANCE);
  }

  public ModifyUserFullNameRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super ModifyUserFullNameRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ModifyUserFullNameRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Rethrows a failed resume value so the name change is never sent after an error.
    ResultKt.throwOnFailure(value);
    WithdrawNameApi it = client.retrofit.create(WithdrawNameApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.modifyWithdrawName(requestBody));
  }
}
