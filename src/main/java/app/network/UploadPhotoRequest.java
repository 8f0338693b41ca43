/*
 * Passes a JSON payload to uploadPic from inside a coroutine. The JSON object captured at
 * construction is turned into text and wrapped as a request body by the owner's bodyFactory. It is
 * then handed to uploadPic on a PicUploadApi proxy from the owner's retrofit, and the owner's
 * handleResponse decides the value the block returns. invoke always runs a fresh copy bound to the
 * caller's continuation.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.net.PicUploadApi;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * With no suspension points listed, the whole request is made within one invokeSuspend call.
 */
@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$uploadPhoto$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class UploadPhotoRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject $jsonObject;
    public final NetRequestUtil this$0;

    public UploadPhotoRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super UploadPhotoRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = netRequestUtil;
        this.$jsonObject = jsonObject;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadPhotoRequest(this.this$0, this.$jsonObject, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new UploadPhotoRequest(this.this$0, this.$jsonObject, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PicUploadApi api = this.this$0.retrofit.create(PicUploadApi.class);
        Function1<String, RequestBody> bodyFactory = this.this$0.bodyFactory;
        // builds the request body from the JSON object
        String jsonString = this.$jsonObject.toString();
        // Kotlin treats toString's result as possibly null from the Java side, so this check
        // throws before a null could reach bodyFactory.
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
        RequestBody body = (RequestBody) bodyFactory.invoke(jsonString);
        // Whatever handleResponse returns becomes the block's result.
        return this.this$0.handleResponse(api.uploadPic(body));
    }
}
