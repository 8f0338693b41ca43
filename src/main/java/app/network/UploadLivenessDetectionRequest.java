/*
 * Uploads a JSON body through LivenessApi.uploadLivenessDetection as a coroutine body. invoke
 * copies the client and JSON onto a fresh instance with the caller's continuation and runs it.
 * invokeSuspend turns the JSON text into a body through client.bodyFactory and returns the result
 * of client.handleResponse.
 */
package app.network;

import app.net.LivenessApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$uploadLivenessDetection$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class UploadLivenessDetectionRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Provides the Retrofit instance, the body factory and the response handler.
  public final NetRequestUtil client;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    // The scope argument is unused; the copy is started directly with Unit.
    UploadLivenessDetectionRequest uploadLivenessDetectionRequest = new UploadLivenessDetectionRequest(client, jsonObject, (Continuation) continuation);
    return uploadLivenessDetectionRequest.invokeSuspend(Unit.INSTANCE);
  }

  public UploadLivenessDetectionRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super UploadLivenessDetectionRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new UploadLivenessDetectionRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Rethrows any failure the coroutine was resumed with before uploading.
    ResultKt.throwOnFailure(value);
    LivenessApi it = client.retrofit.create(LivenessApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.uploadLivenessDetection(requestBody));
  }
}
