package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.State.*;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Collectors;

import static stubs.server.State.*;

/** The stand-in server's answers, one method per path, each computed from State and the request (grouped by area). */
final class Api {
    /**
     * Names shown to the client: the support address in several answers, the social account in
     * none here, and SENDER as payout sender and bank-repay account name.
     */
    static final String CS_EMAIL = "support@primaloan.example", FB = "PrimaLoanStandIn", SENDER = "Prima Lending Corp. (stand-in)";
    /**
     * The first number goes out as guest_phone and the whole list as guest_phone_v1.
     */
    static final List<String> HOTLINES = List.of("0917 000 0001", "0917 000 0002");
    /**
     * Repayment channels whose detail answer carries the payment code as a barcode value; every
     * other channel gets an empty barcode.
     */
    static final Set<String> BARCODE = Set.of("7-Eleven", "Palawan", "Cebuana");

    /**
     * Thrown by any handler to stop the request with a message meant for the user; the
     * one-argument form gives code 1000.
     */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(String msg) { this(msg, 1000); }
        Fail(String msg, int code) { super(msg); this.code = code; }
    }

    /** One request: the state, the user its token names (or null), its JSON body and the server's base URL. */
    static final class Req {
        /**
         * user is null when the request named no known token; base is joined straight to paths
         * such as "h5/faq", so it is expected to end with a slash.
         */
        final State st; final User user; final JsonObject body; final String base;
        Req(State st, User user, JsonObject body, String base) { this.st = st; this.user = user; this.body = body; this.base = base; }
        /**
         * Returns null for a missing key or JSON null, a primitive's text for primitives (number
         * 500 gives "500", boolean true gives "true"), and JSON text for objects and arrays.
         */
        String s(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        /**
         * Keeps only digits and dots, then truncates. "₱1,500.75" becomes "1500.75" and then 1500,
         * "-5" becomes 5, and a missing key or text like "1.2.3" gives 0.
         */
        int num(String k) {
            String v = s(k) == null ? "" : s(k).replaceAll("[^0-9.]", "");
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
        }
        /**
         * Only primitive values are kept; nulls, arrays and objects are dropped. The three removed
         * keys are request controls, so they never reach u.form (saveForm) or u.device (login,
         * device).
         */
        Map<String, String> strings() {
            Map<String, String> m = new HashMap<>();
            body.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) m.put(e.getKey(), e.getValue().getAsString()); });
            m.keySet().removeAll(Set.of("part_info", "order_no", "method"));
            return m;
        }
        /**
         * With no order_no the user's active order is used. Otherwise the number is searched only
         * among this user's orders, so another user's order number fails as not found.
         */
        Order order() {
            String no = s("order_no");
            if (no == null || no.isEmpty()) {
                Order o = user.active();
                if (o == null) throw new Fail("You have no loan in progress");
                return o;
            }
            return user.orders.stream().filter(o -> o.no.equals(no)).findFirst().orElseThrow(() -> new Fail("Order " + no + " not found"));
        }
        /**
         * Narrows order() to orders in "repaying", the only state the repayment and extension
         * handlers accept.
         */
        Order repaying() {
            Order o = order();
            if (!o.status.equals("repaying")) throw new Fail("Order " + o.no + " has nothing to repay");
            return o;
        }
    }

    /**
     * Builds an insertion-ordered map from alternating key/value arguments, so the argument count
     * must be even and every key a String; null values are kept, and JSON keys come out in this
     * order.
     */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Turns a CHOICES list into id/value pairs with 1-based string ids: ["A","B"] gives [{id "1",
     * value "A"}, {id "2", value "B"}]. The key must exist in CHOICES, since v is used without a
     * null check.
     */
    static List<Object> items(String key) {
        List<String> v = CHOICES.get(key);
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < v.size(); i++) l.add(m("id", String.valueOf(i + 1), "value", v.get(i)));
        return l;
    }

    /**
     * Maps each requested key to its items() list, keeping the order the keys were passed in.
     */
    static Map<String, Object> options(String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, items(k));
        return m;
    }

    /**
     * Gives null, not an empty string, when no photo of that name is stored. Otherwise it gives
     * e.g. base + "static/photo/7/selfie" for user 7.
     */
    static String photoUrl(Req r, User u, String name) { return u.photos.containsKey(name) ? r.base + "static/photo/" + u.id + "/" + name : null; }

    /**
     * Text up to and including the first comma is dropped, removing a data-URL prefix. With no
     * comma, indexOf gives -1 and the whole string is kept. Malformed Base64 or missing content
     * both end as zero bytes and a Fail, so nothing is stored. The upload time is recorded for
     * supplementSubmit's check.
     */
    static String savePhoto(Req r, User u, String name) {
        JsonElement pic = r.body.get("picture");
        String content = pic != null && pic.isJsonObject() && pic.getAsJsonObject().has("content") ? pic.getAsJsonObject().get("content").getAsString() : "";
        byte[] bytes;
        try { bytes = Base64.getMimeDecoder().decode(content.substring(content.indexOf(',') + 1)); } catch (IllegalArgumentException e) { bytes = new byte[0]; }
        if (bytes.length == 0) throw new Fail("The photo could not be read, please take it again");
        u.photos.put(name, bytes);
        u.photoTimes.put(name, System.currentTimeMillis());
        return photoUrl(r, u, name);
    }

    /**
     * A positive balance from an earlier payment prompts the client to use it; otherwise both keys
     * are empty strings rather than absent.
     */
    static Object remind(User u) {
        return u.balance > 0 ? m("remind_action", "repay", "remind_msg", "You overpaid " + peso(u.balance) + " last time. Use it for this payment?")
                : m("remind_action", "", "remind_msg", "");
    }

    // ---------------------------------------------------------------- login and home

    static Object validateCode(Req r) {
        // phone() gives null for input it rejects; the value it returns is what codes and users
        // are keyed by.
        String p = phone(r.s("phone"));
        if (p == null) throw new Fail("Please enter a valid phone number");
        // Each flow passes its own scope to sendCode and checkCode: "login" here, "verify" in
        // verifyPhone, "lost" in lostContact and "change:<old phone>" in changePhone.
        r.st.sendCode("login", p);
        return m("phone", p);
    }

    static Object login(Req r) {
        String p = phone(r.s("phone"));
        if (p == null) throw new Fail("Please enter a valid phone number");
        // checkCode returns an error message, or null when the code is accepted.
        String err = r.st.checkCode("login", p, r.s("valid_code"));
        if (err != null) throw new Fail(err);
        User u = r.st.users.get(p);
        boolean fresh = u == null;
        // Logging in with an unknown phone registers it, and new_guest then reports "1".
        if (fresh) u = r.st.register(p);
        // Every primitive field of the login body is kept as device data; the code itself is
        // removed right after so it is not stored.
        u.device.putAll(r.strings());
        u.device.remove("valid_code");
        return m("token", r.st.token(u), "user_id", String.valueOf(u.id), "new_guest", fresh ? "1" : "0");
    }

    /**
     * Also answers guests: with no user there is no active order, the limit shown is 5000 and
     * every completion flag is "0".
     */
    static Object home(Req r) {
        User u = r.user;
        LocalDate t = today();
        Order o = u == null ? null : u.active();
        String ch = r.s("repay_channel");
        // A repay_channel in the request is remembered on the active order only when REPAY_FEE
        // knows it, and loanInfo then reports it as last_repayment_channel.
        if (o != null && ch != null && REPAY_FEE.containsKey(ch)) o.repayChannel = ch;
        int max = u == null ? 5000 : u.maxAmount();
        // Without an active order the answer offers "start"; otherwise loanInfo describes the
        // order's status.
        Map<String, Object> info = o == null ? m("action", "start", "status", "", "loan_max_amount", String.valueOf(max),
                "loan_max_amount_desc", "Borrow up to " + peso(max), "button_words", "Apply now") : loanInfo(o, t);
        // The contact form counts as complete once the first emergency contact's phone is saved.
        info.put("phonebook_completed", u != null && u.form.containsKey("contacter_01_phone") ? "1" : "0");
        info.put("install_completed", u != null && u.installRecorded ? "1" : "0");
        info.put("device_info_completed", u != null && u.deviceRecorded ? "1" : "0");
        // putIfAbsent keeps the true or false that loanInfo sets for repaying orders; every other
        // state gets false.
        info.putIfAbsent("display_postponement_button", false);
        List<Object> apps = new ArrayList<>();
        // The history entry appears once any order has reached repaying or settled. It shows
        // "repay" while the active order is repaying and "clear" otherwise.
        if (u != null && u.orders.stream().anyMatch(x -> x.status.equals("repaying") || x.status.equals("settled")))
            apps.add(m("app_name", "Prima Loan", "redirect_url", r.base + "h5/faq", "app_logo", r.base + "static/logo.png",
                    "status", o != null && o.status.equals("repaying") ? "repay" : "clear"));
        // refresh_failed_order is "1" only when the active order is failed or appealed.
        return m("user_lost_contact", u != null && u.lostContact ? "1" : "0", "user_loan_info", info,
                "user_base_info", m("phone", u == null ? "" : u.phone, "slogen", "Cash up to " + peso(TOP) + " in minutes"),
                "additional_tips", u != null && !u.form.containsKey("contacter_01_phone"), "upload_pop", "0", "update_google_play", "0",
                "privacy_policy", r.base + "h5/privacy", "guest_phone", HOTLINES.get(0), "guest_phone_v1", HOTLINES,
                "customer_service", CS_EMAIL, "fb_account", FB, "harasse_report_email_xxx", "report@primaloan.example",
                "refresh_failed_order", o != null && Set.of("failed", "appealed").contains(o.status) ? "1" : "0", "history_app", apps);
    }

    /**
     * Starts with fields common to all states, then adds either one row of the status table or,
     * for any status not in it, the repayment block.
     */
    static Map<String, Object> loanInfo(Order o, LocalDate t) {
        Map<String, Object> m = m("order_no", o.no, "amount", peso(o.amount), "loan_daycount", String.valueOf(o.days),
                "loan_max_amount", String.valueOf(o.u.maxAmount()), "order_type", o.inst() ? "1" : "0",
                "last_repayment_channel", o.repayChannel == null ? "GCash" : o.repayChannel);
        // Pick-up text for channels outside NEEDS_ACCOUNT, quoting the amount received and the
        // control number approve() gave.
        String pickup = "Claim " + peso(o.received()) + " at any " + o.channel + " branch with reference " + o.controlNo;
        // Columns: status, action, title, tip, button words; "review" has no button. In the photos
        // tip the two known picture names are made readable and any other name appears as is.
        String[][] texts = {
                {"review", "review", "Under review", "We are reviewing your application. The result will be sent by SMS.", null},
                {"photos", "first_goback", "Photos required", "Please upload clear photos of: " + String.join(", ", o.pictures).replace("idcard_front", "the front of your ID").replace("idcard_hand", "you holding your ID"), "Upload photos"},
                {"rechoose", "re_choose", "Approved with a new limit", "You are approved for up to " + peso(o.approvedMax) + ". Please choose your loan again.", "Choose again"},
                {"approved", "withdraw", "Disbursing", NEEDS_ACCOUNT.contains(o.channel) ? "Sending " + peso(o.received()) + " to your " + o.channel + " account " + o.account : pickup, "Withdrawal details"},
                {"cardfail", "change_card", "Disbursement failed", "Your " + o.channel + " account " + o.account + " could not receive the money. Please change the account.", "Change account"},
                {"failed", "appeal", "Not approved", "Your application was not approved. You can appeal, or cancel and close this order.", "Appeal"},
                {"appealed", "appealed", "Appeal under review", "We received your appeal and will reply by SMS.", "Appealed"},
                {"rejected", "re_apply", "Not approved", "You can apply again now.", "Apply again"}};
        // The first matching row wins and returns at once, so the repayment block below runs only
        // for statuses missing from the table and relies on o.current() existing.
        for (String[] x : texts)
            if (x[0].equals(o.status)) {
                m.putAll(m("action", x[1], "status", x[2], "remind_tip", x[3], "button_words", x[4]));
                if (o.status.equals("photos")) m.put("supplement_picture", o.pictures);
                return m;
            }
        Period c = o.current();
        // Days from the current period's due date to today. Due on the 10th and today the 13th
        // gives 3, so "overdue" and a "3 day(s)" tip. Today equal to due gives "Due today", and a
        // negative count gives "Repaying".
        long late = ChronoUnit.DAYS.between(c.due, t);
        // overdue_fee stays empty when there is no penalty. Extension is offered while the order
        // has used fewer than MAX_EXTENSIONS extensions.
        m.putAll(m("action", "repay", "status", late > 0 ? "overdue" : late == 0 ? "Due today" : "Repaying", "unpaid_amount", peso(o.unpaid(t)),
                "overdue_fee", o.penalty(t) > 0 ? peso(o.penalty(t)) : "", "late_fee", "", "interest", peso(o.interest()),
                "end_repay_time", c.due.toString(), "button_words", "Repay now", "display_postponement_button", o.exts < MAX_EXTENSIONS,
                "remind_tip", late > 0 ? "Your loan is " + late + " day(s) overdue; 1% of the amount due is added each day." : "Please repay by " + c.due + "."));
        if (o.inst()) {
            // The next period is the first unpaid one other than the current. Its three fields are
            // null when none is left; labels are position over count, e.g. "2/3".
            Period n = o.plan.stream().filter(p -> p.paidOn == null && p != c).findFirst().orElse(null);
            m.put("installment_repayment_data", m("current_repay_date", c.due.toString(), "current_amount", peso(c.owed(t)),
                    "current_period", (o.plan.indexOf(c) + 1) + "/" + o.periods, "next_repay_date", n == null ? null : n.due.toString(),
                    "next_amount", n == null ? null : peso(n.owed(t)), "nextPeriod", n == null ? null : (o.plan.indexOf(n) + 1) + "/" + o.periods));
        }
        return m;
    }

    /**
     * Banners in order: the new-user offer only for guests or users with no orders, the limit
     * banner always, and the loyalty banner once settled() is above zero.
     */
    static Object banners(Req r) {
        User u = r.user;
        List<String[]> b = new ArrayList<>();
        if (u == null || u.orders.isEmpty()) b.add(new String[]{"new", "New users: " + peso(50) + " off the interest"});
        b.add(new String[]{"limit", "Borrow up to " + peso(u == null ? 5000 : u.maxAmount()) + " today"});
        if (u != null && u.settled() > 0) b.add(new String[]{"loyal", "Thank you for repaying on time: your limit grows"});
        // The banner text travels in the image URL with spaces as "+" and the peso sign as "P".
        return b.stream().map(x -> m("id", x[0], "image", r.base + "static/banner/" + x[0] + ".png?text=" + x[1].replace(" ", "+").replace("\u20b1", "P"),
                "url", r.base + "h5/faq", "name", x[1])).collect(Collectors.toList());
    }

    static Object tabbar(Req r) { return m("more_recommend", r.base + "h5/recommend"); }

    // ---------------------------------------------------------------- application forms

    static Object personal(Req r) {
        // id_editable turns "0" once any of the user's orders has been approved, so the ID can be
        // changed only before a first approval.
        User u = r.user;
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : PERSONAL) info.put(k, u.value(k));
        info.put("idcard_front", photoUrl(r, u, "idcard_front"));
        info.put("idcard_hand", photoUrl(r, u, "idcard_hand"));
        info.put("id_editable", u.orders.stream().anyMatch(o -> o.approvedOn != null) ? "0" : "1");
        return m("personal_info_list", m("user_info", info, "options", options("job_category_options", "education_degree_options", "gender_options",
                "id_type_options", "id_type_1_options", "marital_status_options", "quantity_of_children_options", "current_working_year_options",
                "family_monthly_income_options", "present_address_time_options", "house_status_options", "loan_purpose_options", "is_in_philippines")));
    }

    static Object employment(Req r) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : EMPLOYMENT) info.put(k, r.user.value(k));
        return m("additional_info_list", m("additional_info", info, "options", options("monthly_income", "latest_3_months_income_options",
                "contacter_01_relationship", "contacter_02_relationship", "current_working_year_options", "employment_status_options",
                "employee_job_type_options", "job_category_options", "job_category_options_01", "job_category_options_02")));
    }

    static Object withdrawal(Req r) {
        User u = r.user;
        Map<String, Object> info = new LinkedHashMap<>();
        // A WITHDRAW key the user never saved is put with a null value. putIfAbsent also replaces
        // null, so unsaved payee names and e-mail fall back to the personal form.
        for (String k : WITHDRAW) info.put(k, u.form.get(k));
        info.putIfAbsent("withdraw_first_name", u.form.get("first_name"));
        info.putIfAbsent("withdraw_last_name", u.form.get("last_name"));
        info.putIfAbsent("email", u.form.get("email_1"));
        // Channel options and the fee list both come from PAYOUT_FEE, each option marked with
        // whether an account number is needed.
        return m("withdraw_info_list", m("withdraw_info", info,
                "options", m("withdraw_channel_options", PAYOUT_FEE.keySet().stream().map(k -> m("channel_name", k, "require_account_no", NEEDS_ACCOUNT.contains(k))).collect(Collectors.toList())),
                "withdraw_tip", "The loan is sent to this account. Please check it carefully.",
                "withdraw_input_tip", List.of("GCash: your 11-digit GCash mobile number", "Bank: your bank account number", "Palawan / Cebuana: cash pick-up, no account needed"),
                "channel_fee", m("visible", true, "display_list", PAYOUT_FEE.entrySet().stream().map(e -> m("name", e.getKey(), "display_channel_fee", peso(e.getValue()))).collect(Collectors.toList()))));
    }

    static Object bankInfo(Req r) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : BANK) info.put(k, r.user.form.get(k));
        // The channel and bank fields come straight from the saved form, so they show what
        // saveForm last stored.
        return m("disburse_bank_channel", nz(r.user.form.get("withdraw_channel")), "bank_info", info,
                "optional", options("getBankCode", "getCivilStatus", "getIdentificationType"));
    }

    /** Stores personal, employment, bank or withdrawal fields, after the checks the lender makes itself. */
    static Object saveForm(Req r) {
        User u = r.user;
        Map<String, String> in = r.strings();
        // An ID number already held by a different user is refused; the same user saving the same
        // ID again passes.
        String id = in.get("id_no");
        if (id != null && r.st.users.values().stream().anyMatch(x -> x != u && id.equals(x.form.get("id_no"))))
            throw new Fail("This ID number is already used by another account");
        // Contacts are compared by their phone() value, or by the raw text when phone() rejects
        // it. Two contacts with the same number make the second add return false and fail. A
        // rejected number is null, so it never matches the user's own phone.
        Set<String> phones = new HashSet<>();
        for (String k : new String[]{"contacter_01_phone", "contacter_02_phone", "contacter_03_phone"}) {
            if (in.get(k) == null) continue;
            String p = phone(in.get(k));
            if (u.phone.equals(p)) throw new Fail("An emergency contact cannot be your own phone number");
            if (!phones.add(p == null ? in.get(k) : p)) throw new Fail("Each emergency contact needs a different phone number");
        }
        String ch = in.get("withdraw_channel");
        // Withdrawal checks run only when the body carries a channel, so the other forms never
        // need an account.
        if (ch != null) {
            // The account may arrive as withdraw_account_no or bank_account_no. It is stored under
            // withdraw_account_no so that account() reads one key.
            String acct = in.getOrDefault("withdraw_account_no", in.get("bank_account_no"));
            if (!PAYOUT_FEE.containsKey(ch)) throw new Fail("Please choose a withdrawal channel");
            if (NEEDS_ACCOUNT.contains(ch) && (acct == null || acct.isBlank())) throw new Fail("Please enter your " + ch + " account number");
            // That channel's account must pass phone(); the other channels accept any non-blank
            // number.
            if (ch.equals("GCash") && phone(acct) == null) throw new Fail("The GCash account must be a mobile number");
            if (in.get("email") != null && !in.get("email").matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) throw new Fail("Please enter a valid e-mail address");
            if (acct != null) in.put("withdraw_account_no", acct);
        }
        // All fields merge into one map, overwriting earlier values whichever form sent them.
        u.form.putAll(in);
        Order o = u.active();
        // A new channel copies into an order still in review or cardfail. A cardfail order is
        // approved again at once, getting a new control number for pick-up channels.
        if (ch != null && o != null && (o.status.equals("cardfail") || o.status.equals("review"))) {
            account(o);
            if (o.status.equals("cardfail")) approve(r.st, o);
        }
        // saved counts the stored keys, including keys saveForm does not check.
        return m("saved", in.size());
    }

    /**
     * Same checks and storing as saveForm, answering only "saved".
     */
    static Object saveBank(Req r) { saveForm(r); return "saved"; }

    /**
     * Copies the payout details from the form into the order, so later form edits do not reach the
     * order until account() runs again (apply, or saveForm during review or cardfail). Pick-up
     * channels get an empty account, payee names prefer the withdraw-specific ones, and an unknown
     * channel costs 0.
     */
    static void account(Order o) {
        Map<String, String> f = o.u.form;
        o.channel = f.get("withdraw_channel");
        o.account = NEEDS_ACCOUNT.contains(o.channel) ? f.get("withdraw_account_no") : "";
        o.first = f.getOrDefault("withdraw_first_name", f.get("first_name"));
        o.middle = f.getOrDefault("withdraw_middle_name", f.get("middle_name"));
        o.last = f.getOrDefault("withdraw_last_name", f.get("last_name"));
        o.payoutFee = PAYOUT_FEE.getOrDefault(o.channel, 0);
    }

    static void approve(State st, Order o) {
        o.status = "approved";
        o.approvedOn = today();
        // Only pick-up channels get a control number: "WD" plus ten zero-padded digits taken from
        // a random long modulo 10^10, so 42 gives "WD0000000042". Account channels get an empty
        // string.
        o.controlNo = NEEDS_ACCOUNT.contains(o.channel) ? "" : "WD" + String.format("%010d", Math.abs(st.random.nextLong()) % 10000000000L);
    }

    static Object uploadPic(Req r) {
        // Types 1 to 3 have fixed names, any other number is stored as "picture_<n>", and a
        // missing type reads as 0, giving "picture_0".
        int type = r.num("picture_type");
        String name = type == 1 ? "idcard_front" : type == 2 ? "idcard_hand" : type == 3 ? "selfie" : "picture_" + type;
        return m("picture_type", type, "url", savePhoto(r, r.user, name));
    }

    static Object regions(Req r) {
        String id = r.s("id");
        // REGIONS rows hold id, parent id, name and level. With no id the top level (parent "0")
        // is listed; bankArea uses the same rows under other field names.
        String parent = id == null || id.isEmpty() ? "0" : id;
        return REGIONS.stream().filter(x -> x[1].equals(parent)).map(x -> m("place_id", x[0], "place_name", x[2], "place_parent_id", x[1], "level", x[3])).collect(Collectors.toList());
    }

    static Object bankArea(Req r) {
        String id = r.s("parent_id");
        String parent = id == null || id.isEmpty() ? "0" : id;
        return REGIONS.stream().filter(x -> x[1].equals(parent)).map(x -> m("id", x[0], "value", x[2])).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- loan choice, pricing and apply

    static Object loanOptions(Req r) {
        User u = r.user;
        Order o = r.s("order_no") == null ? null : r.order();
        // During rechoose the back office's approvedMax caps the amount; otherwise the user's own
        // limit does.
        int max = o != null && o.status.equals("rechoose") ? o.approvedMax : u.maxAmount();
        List<Object> open = new ArrayList<>(), locked = new ArrayList<>();
        // Each option row holds id, days, period count and the number of on-time loans it needs.
        // option_type is "0" for a single period and "1" for installments.
        for (String[] opt : OPTIONS) {
            boolean lk = locked(u, opt);
            (lk ? locked : open).add(m("locked", lk ? "1" : "0", "remind_tip", lk ? "Repay " + opt[3] + " loan(s) on time to unlock this option" : null,
                    "display_min_value", String.valueOf(MIN), "display_max_value", String.valueOf(TOP), "option_period", opt[1],
                    "option_type", opt[2].equals("1") ? "0" : "1", "loan_option_id", opt[0], "option_min_value", String.valueOf(MIN),
                    "option_max_value", String.valueOf(max), "rate_list", List.of(m("daily_interest_rate", DAILY_RATE * 100 + "%"))));
        }
        // option_list holds the open options first and then the locked ones; the locked ones are
        // also listed alone.
        List<Object> all = new ArrayList<>(open);
        all.addAll(locked);
        return m("option_list", all, "locked_option_list", locked, "scale", String.valueOf(SCALE));
    }

    /**
     * The option must exist and be unlocked, and the amount must lie between MIN and the limit and
     * be a multiple of SCALE. With a SCALE of 500, 2,250 fails; with an approvedMax of 3,000
     * during rechoose, 3,500 fails.
     */
    static String[] checkChoice(Req r, Order o, int amount) {
        String[] opt = option(r.s("loan_option_id"));
        if (opt == null) throw new Fail("Please choose a loan period");
        if (locked(r.user, opt)) throw new Fail("This loan option is locked");
        int max = o != null && o.status.equals("rechoose") ? o.approvedMax : r.user.maxAmount();
        if (amount < MIN || amount > max || amount % SCALE != 0) throw new Fail("The loan amount must be between " + peso(MIN) + " and " + peso(max));
        return opt;
    }

    /**
     * Applies only when use_coupon reads "true", which the JSON boolean true also gives. A chosen
     * coupon that is not this user's, is not in status "0" today, or needs a larger amount fails
     * the request instead of being ignored.
     */
    static Coupon chosenCoupon(Req r, int amount) {
        JsonElement ids = r.body.get("coupon_ids");
        if (!"true".equals(r.s("use_coupon")) || ids == null || ids.isJsonNull()) return null;
        // Takes the first id of an array, or the plain value; an empty array means no coupon.
        String id = ids.isJsonArray() ? (ids.getAsJsonArray().size() == 0 ? null : ids.getAsJsonArray().get(0).getAsString()) : ids.getAsString();
        if (id == null || id.isEmpty()) return null;
        return r.user.coupons.stream().filter(c -> c.id.equals(id) && c.status(today()).equals("0") && amount >= c.minAmount).findFirst()
                .orElseThrow(() -> new Fail("This coupon cannot be used for this loan"));
    }

    /**
     * Quotes a loan without changing any state, using the same checks, coupon and plan as apply,
     * so both give the same figures for the same input.
     */
    static Object applyPage(Req r) {
        User u = r.user;
        Order o = r.s("order_no") == null || r.s("order_no").isEmpty() ? null : r.order();
        int amount = r.num("apply_amount");
        String[] opt = checkChoice(r, o, amount);
        Coupon c = chosenCoupon(r, amount);
        int coupon = c == null ? 0 : couponValue(c, amount, opt);
        List<Period> plan = State.plan(amount, opt, coupon, today());
        // Interest is the sum over the planned periods, so coupon reductions already made by
        // State.plan are included.
        int interest = plan.stream().mapToInt(p -> p.interest).sum(), days = Integer.parseInt(opt[1]);
        int service = (int) Math.round(amount * SERVICE_RATE);
        String ch = o != null ? o.channel : u.form.get("withdraw_channel");
        int payout = PAYOUT_FEE.getOrDefault(ch, 0);
        // reduce keeps the last match, which is the user's most recently added approved order
        // other than this one.
        Order last = u.orders.stream().filter(x -> x.approvedOn != null && x != o).reduce((a, b) -> b).orElse(null);
        String acct = nz(u.form.get("withdraw_account_no"));
        // A warning appears only when that earlier approved order paid out to a different channel
        // or account than the one now saved.
        String remind = last == null || (nz(last.channel) + nz(last.account)).equals(nz(ch) + acct) ? null
                : "Your withdrawal account has changed to " + ch + " " + acct + ".\\nPlease make sure it is correct.";
        List<Object> schedule = new ArrayList<>();
        for (int i = 0; i < plan.size(); i++)
            schedule.add(m("current_period", String.valueOf(i + 1), "current_date", plan.get(i).due.toString(), "current_total_amount", peso(plan.get(i).capital + plan.get(i).interest)));
        // Interest plus service fee as a percent of the amount per day. Amount 5,000, interest
        // 300, service 200 and 30 days give 50,000 / 5,000 / 30 = 0.333, shown as "0.333%" and as
        // 10.00% a month.
        double daily = (interest + service) * 100.0 / amount / days;
        // The amount received is the amount less the service and payout fees; the amount to repay
        // is the amount plus interest.
        return m("real_name", u.name(), "id_no", u.form.get("id_no"), "loan_days", String.valueOf(days), "apply_amount", String.valueOf(amount),
                "service_fee", peso(service), "loan_fee_charge", peso(service + payout), "loan_real_amount", peso(amount - service - payout),
                "repay_amount", peso(amount + interest), "expect_repay_end_time", plan.get(plan.size() - 1).due.toString(), "interest_fee", peso(interest),
                "withdraw_channel", ch, "overdue_tip", "1% of the amount due is added for each day a payment is late.",
                "loan_protocol", r.base + "h5/pages/loan_agreement/?amount=" + amount + "&days=" + days + "&repay=" + (amount + interest) + (o == null ? "" : "&order_no=" + o.no),
                "coupon_available", u.coupons.stream().anyMatch(x -> x.status(today()).equals("0") && amount >= x.minAmount),
                "coupon_amount", peso(coupon), "coupon_ids", c == null ? List.of() : List.of(c.id), "liveness_switch", true,
                "liveness_state", u.livenessId != null ? "1" : "0", "liveness_over_limit", u.livenessTries >= 5, "is_installment", plan.size() > 1 ? "1" : "0",
                "effective_daily_rate", String.format("%.3f%%", daily), "effective_monthly_rate", String.format("%.2f%%", daily * 30),
                "repayment_schedule", schedule, "interest_rate", DAILY_RATE * 100 + "%", "face_recognition_type", "2",
                "selfie_photo", photoUrl(r, u, "selfie"), "account_change_remind", remind, "phone_verify", u.phoneVerified ? "0" : "1");
    }

    static Object apply(Req r) {
        User u = r.user;
        int amount = r.num("apply_amount");
        String no = r.s("order_no");
        Order o;
        // A given order number is only a re-choice after the back office lowered the limit.
        // Without one, a new order needs, in this order, no open loan other than a rejected one,
        // personal info with a contact, a withdrawal account, a liveness id and a verified phone.
        if (no != null && !no.isEmpty()) {
            o = r.order();
            if (!o.status.equals("rechoose")) throw new Fail("This order cannot be changed now");
        } else {
            Order a = u.active();
            if (a != null && !a.status.equals("rejected")) throw new Fail("You already have a loan in progress");
            if (u.form.get("id_no") == null || u.form.get("contacter_01_phone") == null) throw new Fail("Please complete your personal information first");
            if (u.form.get("withdraw_channel") == null) throw new Fail("Please add your withdrawal account first");
            if (u.livenessId == null) throw new Fail("Please complete face recognition first");
            if (!u.phoneVerified) throw new Fail("Please verify your phone number first");
            // The new order is not in the user's list yet. If checkChoice below fails it is
            // discarded, though orderNo() has already been called.
            o = new Order(r.st.orderNo(), u);
            account(o);
        }
        String[] opt = checkChoice(r, o, amount);
        // An order keeps its first coupon and amount through a rechoose, and a used coupon is
        // marked "1" so it leaves the usable list.
        Coupon c = o.couponId == null ? chosenCoupon(r, amount) : null;
        if (c != null) { c.status = "1"; o.couponId = c.id; o.couponAmt = couponValue(c, amount, opt); }
        o.optionId = opt[0]; o.amount = amount; o.days = Integer.parseInt(opt[1]); o.periods = Integer.parseInt(opt[2]);
        o.serviceFee = (int) Math.round(amount * SERVICE_RATE);
        // The plan's dates count from today, and admin "payout" builds the plan again from the
        // payout day.
        o.plan = State.plan(amount, opt, o.couponAmt, today());
        o.status = "review";
        // Only on first submission: the order is added, and phone verification and liveness are
        // cleared, so the next application needs both again. Device fields sent with it are
        // recorded.
        if (!u.orders.contains(o)) {
            if (u.active() != null) u.active().status = "closed"; // a rejected order gives way to the new one
            u.orders.add(o);
            u.phoneVerified = false;
            u.livenessId = null;
            for (String k : new String[]{"latitude", "longitude", "phone_brand", "phone_model", "imei", "imsi"}) if (r.s(k) != null) u.device.put(k, r.s(k));
        }
        System.out.println("order " + o.no + " of " + u.phone + ": " + peso(amount) + " for " + o.days + " days, under review");
        // showScore turns true once the user has a settled loan.
        return m("showScore", u.settled() > 0);
    }

    static Object channelFee(Req r) {
        User u = r.user;
        Order o = r.s("order_no") == null || r.s("order_no").isEmpty() ? null : r.order();
        String ch = r.s("channel_name");
        if (!PAYOUT_FEE.containsKey(ch)) throw new Fail("Unknown withdrawal channel");
        // With no order the user's limit is priced. Amount 5,000 with a 100 service fee, an old
        // fee of 0 and a new fee of 15 gives 4,900 against 4,885 received.
        int amount = o != null ? o.amount : u.maxAmount(), service = (int) Math.round(amount * SERVICE_RATE);
        int old = PAYOUT_FEE.getOrDefault(o != null ? o.channel : u.form.get("withdraw_channel"), 0), fee = PAYOUT_FEE.get(ch);
        return m("original_loan_real_val", peso(amount - service - old), "original_loan_fee_charge", peso(service + old),
                "new_loan_real_val", peso(amount - service - fee), "new_loan_fee_charge", peso(service + fee));
    }

    static Object liveness(Req r) {
        String id = r.s("liveness_id");
        // A blank id counts as a failed try; applyPage reports liveness_over_limit from the fifth,
        // but this method does not refuse further tries.
        if (id == null || id.isBlank()) { r.user.livenessTries++; throw new Fail("Face recognition failed, please try again"); }
        r.user.livenessId = id;
        return m("liveness_id", id);
    }

    static Object verifyPhone(Req r) {
        User u = r.user;
        // First call sends a code, and only to the account's own phone; any other method value
        // checks the code.
        if ("get_valid_code".equals(r.s("method"))) {
            if (!u.phone.equals(phone(r.s("phone")))) throw new Fail("Please use the phone number of this account");
            r.st.sendCode("verify", u.phone);
            return m("phone", u.phone);
        }
        String err = r.st.checkCode("verify", u.phone, r.s("valid_code"));
        if (err != null) throw new Fail(err);
        u.phoneVerified = true;
        return m("verified", true);
    }

    /**
     * True only while the user has exactly one order.
     */
    static Object uploadAdjust(Req r) { return m("whether_to_upload", r.user.orders.size() == 1); }

    static Object coupons(Req r) {
        // -1 means no amount was sent, so no minimum is applied. An amount that is present but
        // unreadable gives 0, which hides every coupon with a positive minimum.
        int amount = r.s("apply_amount") == null ? -1 : r.num("apply_amount");
        return couponList(r.user.coupons.stream().filter(c -> c.status(today()).equals("0") && (amount < 0 || amount >= c.minAmount)).collect(Collectors.toList()));
    }

    /**
     * Lists every coupon whose status today is not "0".
     */
    static Object historyCoupons(Req r) { return couponList(r.user.coupons.stream().filter(c -> !c.status(today()).equals("0")).collect(Collectors.toList())); }

    static Object couponList(List<Coupon> list) {
        // total_amount sums the coupons in the list passed in, so the usable and history lists
        // have separate totals.
        return m("total_amount", peso(list.stream().mapToInt(c -> c.amount).sum()), "list", list.stream().map(c -> m("id", c.id, "amount", peso(c.amount),
                "name", c.name, "remark", c.remark, "amount_limit_min", "Loans from " + peso(c.minAmount), "start_date", c.start.toString(),
                "end_date", c.end.toString(), "type", "1", "status", c.status(today()))).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- orders: payout, photos, appeal, close

    static Object withdrawInfo(Req r) {
        Order o = r.order();
        if (o.approvedOn == null) throw new Fail("The loan has not been approved yet");
        boolean acct = NEEDS_ACCOUNT.contains(o.channel);
        // Joining with an empty middle name leaves a double space, which the replace collapses:
        // "Ana", "", "Cruz" gives "Ana Cruz". The details stay valid seven days from approval.
        return m("real_name", String.join(" ", nz(o.first), nz(o.middle), nz(o.last)).replaceAll(" +", " ").trim(), "id_type", o.u.value("id_type"),
                "id_no", o.u.form.get("id_no"), "withdraw_amount", peso(o.received()), "sender", SENDER, "withdraw_channel", o.channel,
                "withdraw_account_no", o.account, "display_withdraw_account_no", acct, "control_no", o.controlNo,
                "end_valid_time", o.approvedOn.plusDays(7).toString(), "customer_service", CS_EMAIL,
                "withdraw_remind", acct ? "The money reaches your account within 24 hours." : "Show the reference number and your ID at any " + o.channel + " branch.");
    }

    static Object modifyName(Req r) {
        Order o = r.order();
        String first = r.s("withdraw_first_name"), last = r.s("withdraw_last_name");
        // The payee name can change only while the payout is pending or has failed; the middle
        // name is optional and becomes empty.
        if (!o.status.equals("approved") && !o.status.equals("cardfail")) throw new Fail("The payee name can no longer be changed");
        if (first == null || first.isBlank() || last == null || last.isBlank()) throw new Fail("Please enter your given name and surname");
        o.first = first.trim(); o.middle = nz(r.s("withdraw_middle_name")).trim(); o.last = last.trim();
        return m("order_no", o.no);
    }

    static Object supplementSubmit(Req r) {
        Order o = r.order();
        if (!o.status.equals("photos")) throw new Fail("No photos were requested for this order");
        // Each requested photo must have been uploaded at or after the time the back office asked
        // for it. A photo from before, or none at all (read as 0), fails.
        for (String p : o.pictures)
            if (o.u.photoTimes.getOrDefault(p, 0L) < o.photosAskedAt)
                throw new Fail("Please upload the requested photo: " + (p.equals("idcard_front") ? "front of your ID" : p.equals("idcard_hand") ? "you holding your ID" : p));
        o.status = "review";
        return m("order_no", o.no);
    }

    static Object appeal(Req r) {
        Order o = r.order();
        // Checked before the failed test so an already appealed order gets its own message.
        if (o.status.equals("appealed")) throw new Fail("This order has already been appealed");
        if (!o.status.equals("failed")) throw new Fail("This order cannot be appealed");
        String text = nz(r.s("content")).trim();
        if (text.length() < 10) throw new Fail("Please describe your situation in at least 10 characters");
        o.appeal = text;
        o.status = "appealed";
        return m("order_no", o.no);
    }

    static Object closeFailed(Req r) {
        Order o = r.order();
        // Failed, appealed and rejected orders can be closed; closing frees the user for a new
        // application.
        if (!Set.of("failed", "appealed", "rejected").contains(o.status)) throw new Fail("Only a failed order can be closed");
        o.status = "closed";
        return m("order_no", o.no);
    }

    // ---------------------------------------------------------------- repayment and extension

    static Object channelNames(Req r) { return new ArrayList<>(REPAY_FEE.keySet()); }

    static Object channels(Req r) {
        int due = r.order().unpaid(today());
        // A channel is hidden when the unpaid total exceeds its limit; channels without a limit
        // are always shown.
        return REPAY_FEE.entrySet().stream().map(e -> m("channel_fee", peso(e.getValue()), "channel_name", e.getKey(),
                "display", due <= REPAY_LIMIT.getOrDefault(e.getKey(), Integer.MAX_VALUE))).collect(Collectors.toList());
    }

    /**
     * Order of choice: the request's channel, then the order's last one, then the default. An
     * unknown name fails.
     */
    static String channel(Req r, Order o) {
        String ch = r.s("repay_channel");
        if (ch == null || ch.isEmpty()) ch = o.repayChannel == null ? "GCash" : o.repayChannel;
        if (!REPAY_FEE.containsKey(ch)) throw new Fail("Unknown repayment channel");
        return ch;
    }

    static Object repayDetail(Req r) {
        Order o = r.repaying();
        LocalDate t = today();
        String ch = channel(r, o);
        // Non-installment loans are always paid in full; installment loans only when repay_type is
        // "1".
        boolean full = "1".equals(r.s("repay_type")) || !o.inst();
        int left = (int) o.plan.stream().filter(p -> p.paidOn == null).count();
        // In full, the fee is charged once per unpaid period: a fee of 10 with 3 periods left
        // gives 30.
        int fee = REPAY_FEE.get(ch) * (full ? left : 1);
        // In full the base is the whole unpaid sum, otherwise what the current period owes. Only a
        // full installment payment gets the discount.
        int origin = full ? o.unpaid(t) : o.current().owed(t), disc = full && o.inst() ? o.discount(t) : 0;
        // The limit is checked on the amount after discount and before the channel fee.
        if (origin - disc > REPAY_LIMIT.getOrDefault(ch, Integer.MAX_VALUE)) throw new Fail(ch + " accepts at most " + peso(REPAY_LIMIT.get(ch)) + " per payment");
        o.repayChannel = ch;
        // The code's amount includes the fee; admin "pay" later subtracts code.fee to get what
        // reaches the loan.
        Code code = r.st.code(o, ch, "repay", full, origin - disc + fee, fee);
        return detail(r, o, code, origin, disc, o.current().due, full);
    }

    static Object extensionDetail(Req r) {
        Order o = extendable(r);
        String ch = channel(r, o);
        // Only the unpaid part of the extension fee is charged, so earlier partial payments lower
        // it.
        int owed = o.extFee(today()) - o.extPaid, fee = REPAY_FEE.get(ch);
        return detail(r, o, r.st.code(o, ch, "ext", false, owed + fee, fee), owed, 0, o.extDue(today()), false);
    }

    static Map<String, Object> detail(Req r, Order o, Code code, int origin, int disc, LocalDate end, boolean full) {
        LocalDate t = today();
        User u = o.u;
        Period c = o.current();
        // The next-period block is given only for partial payments.
        Period n = full ? null : o.plan.stream().filter(p -> p.paidOn == null && p != c).findFirst().orElse(null);
        boolean bank = code.channel.equals("Bank");
        // origin_repay_amount is the base plus fee before discount, while repay_amount is what the
        // code asks for. Bank details use "0088" plus the code's digits as account number.
        return m("repay_end_time", end.toString(), "expire_time", "Valid until " + code.expires, "control_no", code.no, "account_name", u.name(),
                "repay_amount", peso(code.amount), "repaid_amount", peso(o.paid()), "apply_amount", peso(o.amount),
                "overdue_fee", o.penalty(t) > 0 ? peso(o.penalty(t)) : "", "coupon_amount", o.couponAmt > 0 ? peso(o.couponAmt) : "",
                "repayment_fee_charge", peso(o.serviceFee), "support_repayment_channel", bank ? "InstaPay, PESONet" : code.channel + " outlets and app",
                "interest", peso(o.interest()), "interest_coupon_amount", peso(o.couponAmt), "balance", u.balance > 0 ? peso(u.balance) : "",
                "biller", bank ? "" : "PRIMA LOAN", "barcode", BARCODE.contains(code.channel) ? code.no : "", "origin_repay_amount", peso(origin + code.fee),
                "late_fee", "", "discounted_amount", disc > 0 ? peso(disc) : "", "channel_fee", peso(code.fee),
                "next_repayment_info", n == null ? null : m("next_repay_date", n.due.toString(), "next_amount", String.valueOf(n.owed(t)), "next_period", String.valueOf(o.plan.indexOf(n) + 1)),
                "next_max_amount", String.valueOf(Math.min(TOP, u.maxAmount() + 3000)),
                "repay_bank_info", bank ? m("account_name", SENDER, "account_number", "0088" + code.no.replaceAll("\\D", ""), "receiving_bank", "BDO Unibank") : null,
                "remind_info", remind(u));
    }

    static Object schedule(Req r) {
        Order o = r.order();
        LocalDate t = today();
        // The fee shown is the request channel's, or 0 for a missing or unknown one.
        int fee = REPAY_FEE.getOrDefault(r.s("repay_channel"), 0);
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < o.plan.size(); i++) {
            Period p = o.plan.get(i);
            // A period is "overdue" only when its due date is before today and unpaid, so one due
            // today is still "pending".
            l.add(m("repay_period", String.valueOf(i + 1), "repay_date", p.due.toString(), "repay_amount", peso(p.capital + p.interest + p.penalty(t)),
                    "repay_capital", peso(p.capital), "late_fee", "", "repay_status", p.paidOn != null ? "repay" : p.due.isBefore(t) ? "overdue" : "pending",
                    "channel_fee", String.valueOf(fee), "penalty", String.valueOf(p.penalty(t))));
        }
        return l;
    }

    static Object balanceRepay(Req r) {
        Order o = r.repaying();
        User u = r.user;
        if (u.balance <= 0) throw new Fail("You have no overpayment to use");
        // Both checks run before the balance is cleared, so a refused request leaves the balance
        // as it was.
        if (r.num("type") == 2 && o.exts >= MAX_EXTENSIONS) throw new Fail("This loan cannot be extended any more");
        // The whole balance is cleared and passed on in one payment; type 2 pays toward the
        // extension, anything else toward the loan.
        int b = u.balance;
        u.balance = 0;
        String res = r.num("type") == 2 ? r.st.payExtension(o, b) : r.st.pay(o, b, false);
        System.out.println("balance repay: " + res);
        return m("result", res);
    }

    static Order extendable(Req r) {
        Order o = r.repaying();
        if (o.exts >= MAX_EXTENSIONS) throw new Fail("This loan cannot be extended any more");
        return o;
    }

    /**
     * total_fee is what remains to pay, while postponement_total_fee is the full fee.
     */
    static Object extension(Req r) {
        Order o = extendable(r);
        LocalDate t = today();
        int total = o.extFee(t);
        return m("repay_end_day", o.extDue(t).toString(), "total_fee", peso(total - o.extPaid), "contract_amount", peso(o.amount),
                "interest_fee", peso(o.extInterest()), "penalty", String.valueOf(o.penalty(t)), "overdue_coupon_amount", peso(0), "postponement_reduce_fee", "0",
                "postponement_service_fee", peso(o.extService()), "postponement_total_fee", peso(total), "postponement_paid_fee", String.valueOf(o.extPaid),
                "postponement_interest_fee", peso(o.extInterest()), "interest_coupon_amount", peso(0), "postponement_days", String.valueOf(o.extDays()),
                "contract_link", r.base + "h5/pages/extension_agreement/?order_no=" + o.no + "&days=" + o.extDays(), "channel_fee", peso(0),
                "late_fee", "", "remind_info", remind(o.u), "balance", o.u.balance > 0 ? peso(o.u.balance) : "");
    }

    // ---------------------------------------------------------------- account: bound phone, lost contact, records

    static Object changePhone(Req r) {
        // Needs no token: the account is found by original_phone. Steps are verify, then
        // upload_image for both photos, then the ID check (default), then get_valid_code and
        // apply_change.
        String method = nz(r.s("method")), old = phone(r.s("original_phone"));
        if (old == null) throw new Fail("Please enter a valid phone number");
        User u = r.st.users.get(old);
        if (u == null) throw new Fail("This phone number is not registered");
        String id = u.form.get("id_no");
        switch (method) {
            case "verify":
                // Each new attempt starts over: the identity flag and both earlier photos are
                // removed, so they must be sent again.
                u.changeVerified = false;
                u.photos.keySet().removeAll(Set.of("change_id_photo", "change_selfie"));
                // An ID shorter than four characters cannot be checked, so status "1" points to
                // customer service. Otherwise the last four are masked: "123456789" gives
                // "12345****".
                if (id == null || id.length() < 4) return m("apply_status", "1", "customer_service_email", CS_EMAIL);
                return m("apply_status", "0", "customer_service_email", CS_EMAIL, "id_no", id.substring(0, id.length() - 4) + "****");
            case "upload_image":
                String type = r.s("image_type");
                if (!"id_photo".equals(type) && !"selfie".equals(type)) throw new Fail("Unknown image type");
                return m("image_type", type, "url", savePhoto(r, u, "change_" + type));
            case "get_valid_code":
            case "apply_change":
                if (!u.changeVerified) throw new Fail("Please verify your identity first");
                String np = phone(r.s("new_phone"));
                if (np == null) throw new Fail("Please enter a valid new phone number");
                if (method.equals("get_valid_code")) {
                    // The code goes to the new phone under a scope tied to the old one, so it
                    // works only for this account's change.
                    if (r.st.users.containsKey(np)) throw new Fail("This phone number is already registered");
                    r.st.sendCode("change:" + old, np);
                    return m("new_phone", np);
                }
                String err = r.st.checkCode("change:" + old, np, r.s("valid_code"));
                if (err != null) throw new Fail(err);
                // If the new phone was registered after the code was sent, status "2" is returned
                // and nothing changes.
                if (r.st.users.containsKey(np)) return m("apply_status", "2", "customer_service_email", CS_EMAIL);
                // The user is moved to the new phone key and every token of the user is dropped,
                // so the app must log in again.
                r.st.users.remove(old);
                u.phone = np;
                r.st.users.put(np, u);
                r.st.tokens.values().removeIf(x -> x == u);
                u.changeVerified = false;
                System.out.println("user " + u.id + " rebound from " + old + " to " + np);
                return m("apply_status", "9", "customer_service_email", CS_EMAIL);
            default: // the identity check: the last 4 characters of the ID number, after both photos
                if (!u.photos.containsKey("change_id_photo") || !u.photos.containsKey("change_selfie")) throw new Fail("Please upload your ID photo and selfie first");
                // The four characters come from id_no, else valid_code, else code, else empty. An
                // ID "ABC1234" matches "1234".
                String digits = Optional.ofNullable(r.s("id_no")).orElse(Optional.ofNullable(r.s("valid_code")).orElse(nz(r.s("code")))).trim();
                if (id == null || digits.length() != 4 || !id.endsWith(digits)) throw new Fail("The ID number does not match");
                u.changeVerified = true;
                return m("apply_status", "0", "customer_service_email", CS_EMAIL);
        }
    }

    static Object lostContact(Req r) {
        User u = r.user;
        if ("get_valid_code".equals(r.s("method"))) {
            r.st.sendCode("lost", u.phone);
            return m("phone", u.phone);
        }
        String err = r.st.checkCode("lost", u.phone, r.s("valid_code"));
        if (err != null) throw new Fail(err);
        // Clears the flag the back office's "lost" action sets.
        u.lostContact = false;
        return m("verified", true);
    }

    static Object adjust(Req r) {
        if (r.user != null) r.user.installRecorded = true;
        // Returns how many keys the body had, whatever they were.
        return m("recorded", r.body.size());
    }

    static Object device(Req r) {
        // Like login, stores every primitive body field except the three control keys as device
        // data.
        if (r.user != null) { r.user.device.putAll(r.strings()); r.user.deviceRecorded = true; }
        return m("recorded", r.body.size());
    }

    static Object events(Req r) {
        // Takes the first of items, events or data that exists. A non-array, or none of them,
        // counts as one event.
        JsonElement items = r.body.has("items") ? r.body.get("items") : r.body.has("events") ? r.body.get("events") : r.body.get("data");
        int n = items != null && items.isJsonArray() ? items.getAsJsonArray().size() : 1;
        if (r.user != null) r.user.events += n;
        System.out.println("analytics batch: " + n + " event(s)");
        return m("received", n);
    }

    // ---------------------------------------------------------------- the lender's back office

    static String admin(State st, String action, String phone, String arg) {
        // The action is checked before the user, so an unknown action fails even for an unknown
        // phone. show, lost and coupon need no order; the rest act on the active order.
        List<String> actions = List.of("show", "lost", "coupon", "approve", "payout", "due", "overdue", "fail", "reject", "photos", "rechoose", "cardfail", "pay");
        if (!actions.contains(action)) throw new Fail("unknown action " + action + "; one of " + actions);
        User u = st.users.get(phone(phone));
        if (u == null) throw new Fail("no user with phone " + phone);
        switch (action) {
            case "show":
                // A plan line ends in "paid" when settled, otherwise "paid <amount>" with what was
                // paid so far.
                return LoanServer.GSON.toJson(m("id", u.id, "phone", u.phone, "form", u.form, "photos", u.photos.keySet(), "balance", u.balance,
                        "lost_contact", u.lostContact, "coupons", u.coupons.stream().map(c -> c.id + " " + peso(c.amount) + " status " + c.status(today())).collect(Collectors.toList()),
                        "orders", u.orders.stream().map(o -> m("no", o.no, "status", o.status, "amount", o.amount, "channel", o.channel, "extensions", o.exts,
                                "plan", o.plan.stream().map(p -> p.due + " " + (p.capital + p.interest) + (p.paidOn != null ? " paid" : " paid " + p.paid)).collect(Collectors.toList()))).collect(Collectors.toList())));
            case "lost":
                u.lostContact = true;
                return "user " + u.phone + " marked lost-contact";
            case "coupon":
                // Defaults to 50 off, usable on loans from MIN.
                Coupon c = st.coupon(u, arg == null ? 50 : Integer.parseInt(arg), MIN, "Back-office coupon");
                return "coupon " + c.id + " of " + peso(c.amount) + " given to " + u.phone;
        }
        Order o = u.active();
        if (o == null) throw new Fail("user " + u.phone + " has no order in progress");
        LocalDate t = today();
        switch (action) {
            // need() lists the states each action accepts; any other state fails with the order's
            // current status.
            case "approve": need(o, "review", "photos", "failed", "appealed"); approve(st, o); break;
            // The plan is built again from today, so due dates count from the payout day rather
            // than the application day.
            case "payout": need(o, "approved"); o.plan = State.plan(o.amount, option(o.optionId), o.couponAmt, t); o.status = "repaying"; break;
            // Moves every unpaid period so the current one falls due today: due the 20th and today
            // the 10th gives -10 days for each.
            case "due": need(o, "repaying"); shift(o, ChronoUnit.DAYS.between(o.current().due, t)); break;
            // Moves them so the current one fell due N days ago, 3 by default: due the 20th, today
            // the 10th and N 3 give the 7th, a shift of -13.
            case "overdue": need(o, "repaying"); shift(o, ChronoUnit.DAYS.between(o.current().due, t.minusDays(arg == null ? 3 : Integer.parseInt(arg)))); break;
            case "fail": need(o, "review", "photos", "rechoose", "approved", "appealed"); o.status = "failed"; break;
            case "reject": need(o, "review", "photos", "failed", "appealed"); o.status = "rejected"; break;
            case "photos":
                need(o, "review");
                // The pictures come from a comma-separated argument, or are both ID photos by
                // default.
                o.pictures = arg == null ? new String[]{"idcard_front", "idcard_hand"} : arg.split(",");
                o.photosAskedAt = System.currentTimeMillis();
                o.status = "photos";
                break;
            case "rechoose":
                need(o, "review");
                // Default limit is half the amount, rounded down to a multiple of SCALE and at
                // least MIN. With a SCALE of 500, 5,500 gives 2,750 and then 2,500.
                o.approvedMax = arg != null ? Integer.parseInt(arg) : Math.max(MIN, o.amount / 2 / SCALE * SCALE);
                o.status = "rechoose";
                break;
            case "cardfail": need(o, "approved"); o.status = "cardfail"; break;
            case "pay":
                need(o, "repaying");
                Code code = o.lastCode;
                // Amount paid: the argument, else the last code's amount, else the unpaid total.
                // The code's fee is taken off before it reaches the loan.
                int paid = arg != null ? Integer.parseInt(arg) : code != null ? code.amount : o.unpaid(t);
                int net = paid - (code != null ? code.fee : 0);
                String res = code != null && code.kind.equals("ext") ? st.payExtension(o, net) : st.pay(o, net, code != null && code.full);
                // Cleared so a later pay without a new code falls back to the unpaid total.
                o.lastCode = null;
                return "paid " + peso(paid) + (code != null ? " with code " + code.no : "") + ": " + res;
        }
        // Repaying orders also report the current due date, which confirms a due or overdue shift.
        return "order " + o.no + " of " + u.phone + " is now " + o.status + (o.status.equals("repaying") ? ", due " + o.current().due : "");
    }

    static void need(Order o, String... states) {
        if (!Arrays.asList(states).contains(o.status)) throw new Fail("order " + o.no + " is " + o.status + ", not " + String.join("/", states));
    }

    /**
     * Only unpaid periods move; paid ones keep their dates.
     */
    static void shift(Order o, long days) { for (Period p : o.plan) if (p.paidOn == null) p.due = p.due.plusDays(days); }
}
