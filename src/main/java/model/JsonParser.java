/*
 * Parses a JSON string into a UserToken and returns null when parsing fails. It is the shared
 * Function1 instance that UserToken exposes as FROM_JSON.
 */
package model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonParser extends Lambda implements Function1 {
    public static final JsonParser INSTANCE = new JsonParser();

    public JsonParser() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        String jsonStr = (String) input;
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        UserToken result;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String token = jsonObject.getString("token");
            Intrinsics.checkNotNullExpressionValue(token, "jsonObject.getString(\"token\")");
            // A missing token, userId or phoneNumber key makes getString throw JSONException,
            // which is caught below and yields null. Every parsed token gets extra "0".
            result = new UserToken(token, jsonObject.getString("userId"), jsonObject.getString("phoneNumber"), "0");
        } catch (Exception e) {
            result = null;
        }

        return result;
    }
}
