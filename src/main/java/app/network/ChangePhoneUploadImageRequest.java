/*
 * Sends a JSON payload through ChangePhoneApi.changePhone inside a coroutine body. invoke and
 * create each build a new instance carrying the same client and JSON with the given continuation.
 * invokeSuspend stringifies the JSON, converts it with client.bodyFactory and returns the value of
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

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$changePhoneUploadImage$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class ChangePhoneUploadImageRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NetRequestUtil client;
  // Serialized when the body runs, not when the object is created; a null value throws a
  // NullPointerException at that point.
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    // Only the continuation comes from the caller; client and payload carry over.
    ChangePhoneUploadImageRequest changePhoneUploadImageRequest = new ChangePhoneUploadImageRequest(client, jsonObject, (Continuation) continuation);
    return changePhoneUploadImageRequest.invokeSuspend(Unit.INSTANCE);
  }

  public ChangePhoneUploadImageRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super ChangePhoneUploadImageRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ChangePhoneUploadImageRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // A failed Result passed in is rethrown instead of sending the request.
    ResultKt.throwOnFailure(value);
    ChangePhoneApi it = client.retrofit.create(ChangePhoneApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.changePhone(requestBody));
  }
}
