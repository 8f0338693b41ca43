/*
 * Sends a bank account payload from inside a coroutine: invokeSuspend serialises the captured JSON
 * object and has the owner's bodyFactory wrap the text as a request body. It calls
 * uploadBankAccount on a BankApi proxy and returns the owner's handleResponse result. The owner
 * supplies retrofit, bodyFactory and handleResponse; the block itself holds only the owner and the
 * payload.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.net.BankApi;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

import org.json.JSONObject;

@DebugMetadata(c = "copr.loxi.d2pack.network.NetRequestUtil$uploadUserBankInfo$2", f = "NetRequestUtil.kt", l = {}, m = "invokeSuspend")
public final class UploadUserBankInfoRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // The same object goes to every copy made by create or invoke, and each run serialises its
    // current contents.
    public final JSONObject $jsonObject;
    public final NetRequestUtil this$0;

    public UploadUserBankInfoRequest(NetRequestUtil netRequestUtil, JSONObject jsonObject, Continuation<? super UploadUserBankInfoRequest> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = netRequestUtil;
        this.$jsonObject = jsonObject;
    }

    // value, the coroutine's receiver, is ignored; only the owner and payload are carried over.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadUserBankInfoRequest(this.this$0, this.$jsonObject, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new UploadUserBankInfoRequest(this.this$0, this.$jsonObject, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed Result; invoke's Unit.INSTANCE passes.
        ResultKt.throwOnFailure(result);
        BankApi api = this.this$0.retrofit.create(BankApi.class);
        Function1<String, RequestBody> bodyFactory = this.this$0.bodyFactory;
        // builds the request body from the JSON object
        String jsonString = this.$jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
        RequestBody body = (RequestBody) bodyFactory.invoke(jsonString);
        return this.this$0.handleResponse(api.uploadBankAccount(body));
    }
}
