package app.network;

import app.dao.LoanInfoConfirmDao;
import app.dao.NetResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps NetResponse<LoanInfoConfirmDao> past erasure, so Gson can deserialise it.
 */
public final class PageResultTypeToken extends TypeToken<NetResponse<LoanInfoConfirmDao>> {
}
