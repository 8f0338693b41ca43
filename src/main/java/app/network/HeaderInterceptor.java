/*
 * Adds fixed client headers, the app name from string resources and the session token to every
 * outgoing OkHttp request, then passes the rebuilt request down the chain.
 */
package app.network;

import android.content.Context;
import copr.loxi.d2pack.PrimaApplication;
import java.io.IOException;
import model.UserToken;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import prima.Loan.peso.cash.lending.R;
import app.session.UserSession;

public final class HeaderInterceptor implements Interceptor {
  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder updateRequest = request.newBuilder();
    // addHeader appends, so a header of the same name already on the request is kept alongside
    // these.
    updateRequest.addHeader("App-os", "android");
    updateRequest.addHeader("device-type", "ANDROID");
    updateRequest.addHeader("App-version", "1.8.3");
    updateRequest.addHeader("version", "1.8.3");
    Context application = PrimaApplication.Companion.getPublicApplicationContext();
    String string = application.getString(R.string.app_name1);
    updateRequest.addHeader("App-name", string);
    UserSession instance = UserSession.INSTANCE;
    UserToken userToken = UserSession.userToken;
    // A missing session or token becomes an empty token header, so the header is always present.
    String token = userToken != null ? userToken.token : null;
    if (token == null) {
      token = "";
    }
    updateRequest.addHeader("token", token);
    updateRequest.addHeader("intallment", "true");
    return chain.proceed(updateRequest.build());
  }
}
