package app.network;

import app.dao.LoanOptionsInfoDao;
import app.dao.NetRequestDao;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps NetRequestDao<LoanOptionsInfoDao> past erasure, so Gson can deserialise it.
 */
public final class ConfirmResultTypeToken extends TypeToken<NetRequestDao<LoanOptionsInfoDao>> {
}
