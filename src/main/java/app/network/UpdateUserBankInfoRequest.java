/*
 * Sends BankApi.updateBankInfo a JSON body inside a coroutine body. invoke and create each create
 * an instance with the same client and JSON under a new continuation. invokeSuspend stringifies
 * the JSON, wraps it via client.bodyFactory and returns client.handleResponse applied to the call.
 */
package app.network;

import app.net.BankApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$updateUserBankInfo$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class UpdateUserBankInfoRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Supplies the Retrofit instance, the body factory and handleResponse.
  public final NetRequestUtil client;
  // The JSON is only read when the body runs; a null value throws then.
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    UpdateUserBankInfoRequest updateUserBankInfoRequest = new UpdateUserBankInfoRequest(client, jsonObject, (Continuation) continuation);
    return updateUserBankInfoRequest.invokeSuspend(Unit.INSTANCE);
  }

  public UpdateUserBankInfoRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super UpdateUserBankInfoRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new UpdateUserBankInfoRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Throws the resumed failure, if any, before the request is assembled.
    ResultKt.throwOnFailure(value);
    BankApi it = client.retrofit.create(BankApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.updateBankInfo(requestBody));
  }
}
