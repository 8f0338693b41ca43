package app.network;

import app.dao.LoanOptionsInfo;
import app.dao.NetResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps NetResponse<LoanOptionsInfo> past erasure, so Gson can deserialise it.
 */
public final class ConfirmResultTypeToken extends TypeToken<NetResponse<LoanOptionsInfo>> {
}
