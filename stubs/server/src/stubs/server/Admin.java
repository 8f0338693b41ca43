package stubs.server;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in lender's back office: java stubs.server.Admin [-port N] &lt;action&gt; &lt;phone&gt; [arg]
 * Actions: approve, payout, due, overdue [days], fail, reject, photos [idcard_front,idcard_hand], rechoose [max],
 * cardfail, pay [amount], lost, coupon [amount], show. It calls POST /admin/&lt;action&gt; of the running LoanServer.
 */
public final class Admin {
    public static void main(String[] args) throws Exception {
        int port = 8089, i = 0;
        if (args.length > 1 && args[0].equals("-port")) { port = Integer.parseInt(args[1]); i = 2; }
        if (args.length < i + 2) {
            System.err.println("usage: Admin [-port N] <action> <phone> [arg]");
            System.exit(2);
        }
        String q = "phone=" + URLEncoder.encode(args[i + 1], StandardCharsets.UTF_8) + (args.length > i + 2 ? "&arg=" + URLEncoder.encode(args[i + 2], StandardCharsets.UTF_8) : "");
        HttpResponse<String> res = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/admin/" + args[i] + "?" + q))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        System.out.println(res.body());
        if (res.statusCode() != 200) System.exit(1);
    }
}
