package stubs.server;

import java.util.*;

import static stubs.server.State.*;

/** The stand-in server's plain pages under the base URL, chosen by a word in the path and filled from its own rates. */
final class Pages {
    static String page(String path, Map<String, String> q, String base) {
        String p = path.toLowerCase(Locale.ROOT), title;
        List<String> body = new ArrayList<>();
        String rates = "Interest: " + DAILY_RATE * 100 + "% a day. Service fee: " + Math.round(SERVICE_RATE * 100)
                + "% of the amount, taken at disbursement. Late payment: " + PENALTY_RATE * 100 + "% of the amount due for each day late.";
        if (p.contains("loan_agreement") || p.contains("extension_agreement")) {
            title = p.contains("extension") ? "Loan Extension Agreement" : "Loan Agreement";
            body.add("Agreement between " + Api.SENDER + " (the Lender) and the Borrower, on these terms:");
            q.forEach((k, v) -> body.add(k + ": " + v));
            body.add(rates);
            if (title.startsWith("Loan Ext")) body.add("An extension costs the interest for the extension days, a fee of "
                    + Math.round(EXT_SERVICE_RATE * 100) + "% of the amount and any penalty so far; at most " + MAX_EXTENSIONS + " extensions per loan.");
        } else if (p.contains("privacy")) {
            title = "Privacy Policy";
            body.add(Api.SENDER + " collects the personal, employment, contact and withdrawal details you enter, your ID photos, selfie and face check, and your device and approximate location, only to assess and service your loan.");
            body.add("Your data is kept while you have a loan with us and is not sold. Write to " + Api.CS_EMAIL + " to see or delete it.");
        } else if (p.contains("agreement") || p.contains("terms")) {
            title = "User Agreement";
            body.add("By logging in with your phone number you agree to borrow only for yourself, to give true information, and to repay on time.");
            body.add(rates);
        } else if (p.contains("faq") || p.contains("recommend") || p.contains("banner")) {
            title = p.contains("faq") ? "FAQ" : "Loan offers";
            for (String[] o : OPTIONS)
                body.add(o[1] + " days" + (o[2].equals("1") ? ", one repayment" : ", " + o[2] + " instalments") + ": " + peso(MIN) + " to " + peso(TOP)
                        + (o[3].equals("0") ? "" : ", after " + o[3] + " loan(s) repaid on time"));
            body.add("First limit " + peso(5000) + "; each loan repaid raises it by " + peso(3000) + ". " + rates);
            body.add("Hotline: " + String.join(", ", Api.HOTLINES) + ". E-mail: " + Api.CS_EMAIL);
        } else if (p.contains("qualification")) {
            title = "Company Qualification";
            body.add(Api.SENDER + ", a stand-in lender for testing this app. Not a registered lending company.");
        } else if (p.contains("repay")) {
            title = "How to repay";
            REPAY_FEE.forEach((ch, fee) -> body.add(ch + ": pay with the reference code shown in the app; channel fee " + peso(fee)
                    + (REPAY_LIMIT.containsKey(ch) ? "; at most " + peso(REPAY_LIMIT.get(ch)) + " per payment" : "") + "."));
            body.add("An overpayment is kept as your balance and can be used for the next payment.");
        } else {
            return null;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        for (String line : body) html.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        return html.append("<p><a href=\"").append(base).append("h5/faq\">FAQ</a></p></body></html>").toString();
    }
}
