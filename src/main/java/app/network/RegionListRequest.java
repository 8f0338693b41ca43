/*
 * Fetches RegionListApi.getRegionList with a JSON body from a coroutine body. invoke or create
 * rebuilds this object around the given continuation, keeping the client and JSON. invokeSuspend
 * makes the body with client.bodyFactory and returns whatever client.handleResponse gives back.
 */
package app.network;

import app.net.RegionListApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$regionList$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class RegionListRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  // Carries the Retrofit instance, the body factory and the response handler.
  public final NetRequestUtil client;
  public final JSONObject jsonObject;

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    RegionListRequest regionListRequest = new RegionListRequest(client, jsonObject, (Continuation) continuation);
    return regionListRequest.invokeSuspend(Unit.INSTANCE);
  }

  public RegionListRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super RegionListRequest> continuation) {
    super(2, (Continuation) continuation);
    this.jsonObject = jsonObject;
    this.client = netRequestUtil;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new RegionListRequest(client, jsonObject, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // A failure delivered on resume is rethrown rather than issuing the request.
    ResultKt.throwOnFailure(value);
    RegionListApi it = client.retrofit.create(RegionListApi.class);
    Function1<String, RequestBody> function1 = client.bodyFactory;
    // An empty JSONObject is still sent, as the text "{}".
    String jsonObject1 = jsonObject.toString();
    RequestBody requestBody = (RequestBody) function1.invoke(jsonObject1);
    return client.handleResponse(it.getRegionList(requestBody));
  }
}
