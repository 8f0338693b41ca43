/*
 * Holds a login token with its user ID, phone number and an optional extra string, and converts to
 * and from JSON. toString writes token, userId and phoneNumber, and the FROM_JSON function reads
 * them back. extra is not written, so a round trip yields extra "0" and equals the original only
 * when its extra was "0".
 */
package model;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UserToken {

    /**
     * Always null; the static block assigns nothing else.
     */
    public static final UserToken NONE;
    public  static final Function1<String, UserToken> FROM_JSON;
    public final String token;
    public final String userId;
    public final String phoneNumber;
    public final String extra;



    public UserToken(String token, String userId, String phoneNumber, String extra) {
        // A null token, userId or phoneNumber throws at once; only extra may be null.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.token = token;
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        this.extra = extra;
    }


    public String toString() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", this.token);
            jsonObject.put("userId", this.userId);
            jsonObject.put("phoneNumber", this.phoneNumber);
            String jsonStr = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(jsonStr, "jsonObject.toString()");
            return jsonStr;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, so it is rethrown here unchanged
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UserToken)) {
            return false;
        } else {
            UserToken other = (UserToken)obj;
            if (!Intrinsics.areEqual(this.token, other.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, other.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
                return false;
            } else {

                return Intrinsics.areEqual(this.extra, other.extra);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.token.hashCode() * 31;
        result = (result + this.userId.hashCode()) * 31;
        result = (result + this.phoneNumber.hashCode()) * 31;
        // Only extra may be null, so only it gets the 0 fallback.
        return result + (this.extra == null ? 0 : this.extra.hashCode());
    }



    static {

        NONE = null;
        FROM_JSON = JsonParser.INSTANCE;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
