/*
 * Calls UploadAdjustApi.uploadAdjust, which takes no arguments, as a coroutine body and returns
 * client.handleResponse of the call. invoke and create copy only the client onto a new instance
 * bound to the given continuation; no JSON payload or body factory is used.
 */
package app.network;

import kotlin.ResultKt;
import app.net.UploadAdjustApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$uploadAdjustRequest$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class UploadAdjustRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // The only captured state: the Retrofit instance and handleResponse come from it.
  public final NetRequestUtil client;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    UploadAdjustRequest uploadAdjustRequest = new UploadAdjustRequest(client, (Continuation) continuation);
    return uploadAdjustRequest.invokeSuspend(Unit.INSTANCE);
  }

  public UploadAdjustRequest(NetRequestUtil netRequestUtil, Continuation<? super UploadAdjustRequest> continuation) {
    super(2, (Continuation) continuation);
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new UploadAdjustRequest(client, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // A failed resume value is rethrown before the service is created.
    ResultKt.throwOnFailure(value);
    UploadAdjustApi it = client.retrofit.create(UploadAdjustApi.class);
    return client.handleResponse(it.uploadAdjust());
  }
}
