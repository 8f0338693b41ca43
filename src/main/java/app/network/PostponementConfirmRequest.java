/*
 * Sends a JSON payload for postponement confirmation data from inside a coroutine. invokeSuspend
 * turns the captured JSON object into text, and the owner's bodyFactory wraps that text as an
 * OkHttp request body. getPostponementConfirmData on a PostponementApi proxy takes the body, and
 * the owner's handleResponse turns the reply into the returned value. Besides the JSON object, the
 * owner's retrofit, bodyFactory and handleResponse are the only state read.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.net.PostponementApi;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$getPostponementConfirmData$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class PostponementConfirmRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject $jsonObject;
    public final NetRequestUtil this$0;

    public PostponementConfirmRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super PostponementConfirmRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = netRequestUtil;
        this.$jsonObject = jsonObject;
    }

    // create and invoke both pass the same owner and JSON object to the copy, so a restarted block
    // sends the same payload object.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PostponementConfirmRequest(this.this$0, this.$jsonObject, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new PostponementConfirmRequest(this.this$0, this.$jsonObject, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PostponementApi api = this.this$0.retrofit.create(PostponementApi.class);
        Function1<String, RequestBody> bodyFactory = this.this$0.bodyFactory;
        // builds the request body from the JSON object
        String jsonString = this.$jsonObject.toString();
        // A null toString result stops here with an exception before bodyFactory is called.
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
        RequestBody body = (RequestBody) bodyFactory.invoke(jsonString);
        return this.this$0.handleResponse(api.getPostponementConfirmData(body));
    }
}
