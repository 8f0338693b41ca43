package app.network;

import app.dao.LoanInfoConfirmDao;
import app.dao.NetRequestDao;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps NetRequestDao<LoanInfoConfirmDao> past erasure, so Gson can deserialise it.
 */
public final class PageResultTypeToken extends TypeToken<NetRequestDao<LoanInfoConfirmDao>> {
}
