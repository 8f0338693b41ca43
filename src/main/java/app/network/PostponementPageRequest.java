/*
 * Requests the postponement page data from inside a coroutine with a caller-supplied JSON payload.
 * Control runs from invoke, which makes a copy on the given continuation, into invokeSuspend.
 * invokeSuspend serialises the payload, builds the body with the owner's bodyFactory, calls
 * getPostponementPageData on a PostponementApi proxy and returns the owner's handleResponse
 * result.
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

/**
 * No suspension points are listed, so a call to invokeSuspend runs to its return without yielding.
 */
@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$getPostponementPageData$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class PostponementPageRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // The object is not copied, so edits made to it after the block is built but before it runs
    // end up in the request.
    public final JSONObject $jsonObject;
    public final NetRequestUtil this$0;

    public PostponementPageRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super PostponementPageRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = netRequestUtil;
        this.$jsonObject = jsonObject;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PostponementPageRequest(this.this$0, this.$jsonObject, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new PostponementPageRequest(this.this$0, this.$jsonObject, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unit.INSTANCE from invoke passes; only a failure Result throws.
        ResultKt.throwOnFailure(result);
        PostponementApi api = this.this$0.retrofit.create(PostponementApi.class);
        Function1<String, RequestBody> bodyFactory = this.this$0.bodyFactory;
        // builds the request body from the JSON object
        String jsonString = this.$jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
        RequestBody body = (RequestBody) bodyFactory.invoke(jsonString);
        return this.this$0.handleResponse(api.getPostponementPageData(body));
    }
}
