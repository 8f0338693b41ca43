package stubs.server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;

/** What the stand-in loan server remembers (users, codes, tokens, orders) and the lender's rules computed from it. */
final class State {
    // Loan products: id, days, instalments, settled loans needed to unlock.
    static final String[][] OPTIONS = {{"1", "7", "1", "0"}, {"4", "90", "3", "0"}, {"2", "14", "1", "1"}, {"3", "30", "1", "2"}};
    static final int MIN = 1000, SCALE = 1000, TOP = 30000, MAX_EXTENSIONS = 3, CODE_MINUTES = 5;
    static final double DAILY_RATE = 0.001, SERVICE_RATE = 0.10, PENALTY_RATE = 0.01, EXT_SERVICE_RATE = 0.05;
    static final Map<String, Integer> PAYOUT_FEE = fees("GCash", 15, "Bank", 25, "Palawan", 30, "Cebuana", 30);
    static final Set<String> NEEDS_ACCOUNT = Set.of("GCash", "Bank");
    static final Map<String, Integer> REPAY_FEE = fees("GCash", 10, "Bank", 0, "7-Eleven", 15, "Palawan", 20, "Cebuana", 20);
    static final Map<String, Integer> REPAY_LIMIT = Map.of("7-Eleven", 10000);
    static final Map<String, List<String>> CHOICES = new LinkedHashMap<>();
    static final List<String[]> REGIONS = new ArrayList<>(); // id, parent id, name, level

    static {
        choice("gender_options", "Male", "Female");
        choice("id_type_options", "UMID", "SSS Card", "Driver's License", "Passport", "National ID");
        choice("id_type_1_options", "TIN", "Postal ID", "Voter's ID", "PRC ID");
        choice("marital_status_options", "Single", "Married", "Widowed", "Separated");
        choice("quantity_of_children_options", "0", "1", "2", "3", "4 or more");
        choice("education_degree_options", "Elementary", "High school", "College", "Master or above");
        choice("family_monthly_income_options", "Below 10,000", "10,000-20,000", "20,000-40,000", "Above 40,000");
        choice("present_address_time_options", "Below 1 year", "1-3 years", "Above 3 years");
        choice("house_status_options", "Owned", "Rented", "Living with family");
        choice("loan_purpose_options", "Daily expenses", "Business", "Education", "Medical", "Other");
        choice("is_in_philippines", "Yes", "No");
        choice("job_category_options", "Office staff", "Sales", "Driver", "Teacher", "Other");
        choice("current_working_year_options", "Below 1 year", "1-3 years", "Above 3 years");
        choice("employment_status_options", "Self-employed", "Employed", "Unemployed", "Student");
        choice("employee_job_type_options", "Full time", "Part time", "Contract");
        choice("job_category_options_01", "Sari-sari store", "Online seller", "Freelancer", "Farmer");
        choice("job_category_options_02", "Office staff", "Sales", "Driver", "Teacher", "BPO agent");
        choice("monthly_income", "Below 10,000", "10,000-20,000", "20,000-40,000", "Above 40,000");
        choice("latest_3_months_income_options", "Below 30,000", "30,000-60,000", "Above 60,000");
        choice("contacter_01_relationship", "Parent", "Spouse", "Sibling", "Child");
        choice("contacter_02_relationship", "Friend", "Colleague", "Relative", "Other");
        choice("getBankCode", "BDO Unibank", "BPI", "Metrobank", "Landbank", "UnionBank");
        choice("getCivilStatus", "Single", "Married", "Widowed", "Separated");
        choice("getIdentificationType", "UMID", "SSS", "Driver's License", "Passport");
        String[][] provinces = {{"Metro Manila", "Quezon City", "Manila", "Makati"}, {"Cebu", "Cebu City", "Mandaue"},
                {"Davao del Sur", "Davao City", "Digos"}, {"Laguna", "Calamba", "Santa Rosa"}};
        for (int p = 0; p < provinces.length; p++) {
            String pid = "P" + (p + 1);
            REGIONS.add(new String[]{pid, "0", provinces[p][0], "1"});
            for (int c = 1; c < provinces[p].length; c++) {
                String cid = pid + "-C" + c;
                REGIONS.add(new String[]{cid, pid, provinces[p][c], "2"});
                String[] areas = {"Poblacion", "San Isidro", "Santa Cruz"};
                for (int a = 0; a < areas.length; a++) REGIONS.add(new String[]{cid + "-A" + (a + 1), cid, areas[a], "3"});
            }
        }
    }

    // Form keys holding an option id, and the option list each one reads.
    static final Map<String, String> CODED = Map.ofEntries(Map.entry("id_type", "id_type_options"), Map.entry("gender", "gender_options"),
            Map.entry("marital_status", "marital_status_options"), Map.entry("family_monthly_income", "family_monthly_income_options"),
            Map.entry("quantity_of_children", "quantity_of_children_options"), Map.entry("education_degree", "education_degree_options"),
            Map.entry("present_address_time", "present_address_time_options"), Map.entry("house_status", "house_status_options"),
            Map.entry("loan_purpose", "loan_purpose_options"), Map.entry("is_in_philippines", "is_in_philippines"),
            Map.entry("employment_status", "employment_status_options"), Map.entry("employee_job_type", "employee_job_type_options"),
            Map.entry("job_category", "job_category_options"), // the list by employment status: label()
            Map.entry("current_working_year", "current_working_year_options"), Map.entry("monthly_income", "monthly_income"),
            Map.entry("latest_3_months_income", "latest_3_months_income_options"), Map.entry("contacter_01_relationship", "contacter_01_relationship"),
            Map.entry("contacter_02_relationship", "contacter_02_relationship"), Map.entry("contacter_03_relationship", "contacter_02_relationship"));
    static final String[] PERSONAL = {"id_type", "id_no", "first_name", "middle_name", "last_name", "gender", "birthday", "marital_status",
            "family_monthly_income", "quantity_of_children", "education_degree", "present_province", "present_city", "present_area",
            "present_detail_address", "present_address_time", "house_status", "email_1", "facebook_account", "loan_purpose",
            "loan_purpose_other_desc", "expected_amount", "is_in_philippines"};
    static final String[] EMPLOYMENT = {"employment_status", "employee_job_type", "job_category", "job_desc", "company_name", "company_phone",
            "company_address", "current_working_year", "monthly_income", "latest_3_months_income", "contacter_01_relationship",
            "contacter_01_name", "contacter_01_phone", "contacter_02_relationship", "contacter_02_name", "contacter_02_phone",
            "contacter_03_relationship", "contacter_03_name", "contacter_03_phone"};
    static final String[] BANK = {"mother_maiden_name", "civil_status", "civil_status_desc", "identification_id", "identification_type",
            "identification_type_desc", "province", "province_desc", "town_city", "town_city_desc", "birth_place", "bank_account_no",
            "bank_code", "bank_code_desc", "issue_date", "expiry_date"};
    static final String[] WITHDRAW = {"withdraw_channel", "withdraw_account_no", "withdraw_account_name", "email", "withdraw_first_name",
            "withdraw_middle_name", "withdraw_last_name", "client_type"};

    static final class User {
        final int id;
        String phone;
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> photos = new HashMap<>();
        final Map<String, Long> photoTimes = new HashMap<>();
        final Map<String, String> device = new HashMap<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        int balance, livenessTries, events;
        boolean phoneVerified, lostContact, installRecorded, deviceRecorded, changeVerified;
        String livenessId;

        User(int id, String phone) { this.id = id; this.phone = phone; }

        int settled() { return (int) orders.stream().filter(o -> o.status.equals("settled")).count(); }
        int maxAmount() { return Math.min(TOP, 5000 + 3000 * settled()); }
        Order active() {
            for (int i = orders.size() - 1; i >= 0; i--) {
                String s = orders.get(i).status;
                if (!s.equals("settled") && !s.equals("closed")) return orders.get(i);
            }
            return null;
        }
        String name() { return String.join(" ", nz(form.get("first_name")), nz(form.get("middle_name")), nz(form.get("last_name"))).trim().replaceAll(" +", " "); }
        String value(String key) { return CODED.containsKey(key) ? label(key, form.get(key)) : form.get(key); }
        String label(String key, String id) {
            String list = key.equals("job_category") ? ("1".equals(form.get("employment_status")) ? "job_category_options_01"
                    : "2".equals(form.get("employment_status")) ? "job_category_options_02" : "job_category_options") : CODED.get(key);
            List<String> values = list == null ? null : CHOICES.get(list);
            try { return values.get(Integer.parseInt(id) - 1); } catch (RuntimeException e) { return id; }
        }
    }

    static final class Coupon {
        String id, name, remark; int amount, minAmount; LocalDate start, end; String status = "0"; // 0 usable, 1 used, 2 expired
        String status(LocalDate today) { return status.equals("0") && end.isBefore(today) ? "2" : status; }
    }

    static final class Period {
        LocalDate due, paidOn; int capital, interest, paid;
        int penalty(LocalDate today) {
            if (paidOn != null || !due.isBefore(today)) return 0;
            return (int) Math.min(capital + interest, Math.round((capital + interest) * PENALTY_RATE * ChronoUnit.DAYS.between(due, today)));
        }
        int owed(LocalDate today) { return paidOn != null ? 0 : capital + interest + penalty(today) - paid; }
    }

    static final class Code { String no, channel, kind; int amount, fee; boolean full; LocalDate expires; }

    static final class Order {
        final String no; final User u;
        String optionId, status = "review", channel, account, first, middle, last, couponId, controlNo, appeal, repayChannel;
        int amount, days, periods, serviceFee, payoutFee, couponAmt, approvedMax, exts, extPaid;
        long photosAskedAt; String[] pictures = {}; LocalDate approvedOn;
        List<Period> plan = new ArrayList<>();
        final Map<String, Code> codes = new HashMap<>();
        Code lastCode;

        Order(String no, User u) { this.no = no; this.u = u; }
        boolean inst() { return periods > 1; }
        int interest() { return plan.stream().mapToInt(p -> p.interest).sum(); }
        int received() { return amount - serviceFee - payoutFee; }
        Period current() { return plan.stream().filter(p -> p.paidOn == null).findFirst().orElse(null); }
        int unpaid(LocalDate t) { return plan.stream().mapToInt(p -> p.owed(t)).sum(); }
        int penalty(LocalDate t) { return plan.stream().mapToInt(p -> p.penalty(t)).sum(); }
        int paid() { return plan.stream().mapToInt(p -> p.paidOn != null ? p.capital + p.interest : p.paid).sum(); }
        boolean overdue(LocalDate t) { Period c = current(); return c != null && c.due.isBefore(t); }
        /** Early full settlement waives half the interest of the instalments not yet begun. */
        int discount(LocalDate t) {
            Period c = current();
            return plan.stream().filter(p -> p.paidOn == null && p != c).mapToInt(p -> p.interest / 2).sum();
        }
        int extDays() { return days / periods; }
        int extInterest() { return (int) Math.round(plan.stream().filter(p -> p.paidOn == null).mapToInt(p -> p.capital).sum() * DAILY_RATE * extDays()); }
        int extService() { return (int) Math.round(amount * EXT_SERVICE_RATE); }
        int extFee(LocalDate t) { return extInterest() + extService() + penalty(t); }
        LocalDate extDue(LocalDate t) { Period c = current(); return (c.due.isBefore(t) ? t : c.due).plusDays(extDays()); }
    }

    final Map<String, User> users = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>(); // purpose:phone -> code, expiry millis
    final Random random = new Random();
    int seq;

    static LocalDate today() { return LocalDate.now(); }
    static String nz(String s) { return s == null ? "" : s; }
    static String peso(long v) { return "\u20b1 " + v; }

    /** Canonical "63" + 10 digits form of a phone typed with or without 63 / 0, or null when it is not one. */
    static String phone(String raw) {
        if (raw == null) return null;
        String p = raw.replaceAll("[\\s-]", "");
        if (p.startsWith("+")) p = p.substring(1);
        if (p.startsWith("63") && p.length() > 11) p = p.substring(2);
        if (p.startsWith("0")) p = p.substring(1);
        return p.matches("9\\d{9}") ? "63" + p : null;
    }

    String sendCode(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_MINUTES * 60000L)});
        // The code only goes to standard output under an "SMS to" label; no text message is sent,
        // so a tester reads the six-digit code from the server console.
        System.out.println("SMS to " + phone + ": code " + code);
        return code;
    }

    /** Null when the code matches (and is used up), else the message to show. */
    String checkCode(String purpose, String phone, String code) {
        String[] c = codes.get(purpose + ":" + phone);
        if (c == null) return "Please get a verification code first";
        if (Long.parseLong(c[1]) < System.currentTimeMillis()) return "The verification code has expired, please get a new one";
        if (!c[0].equals(code == null ? null : code.trim())) return "Incorrect verification code";
        codes.remove(purpose + ":" + phone);
        return null;
    }

    User register(String phone) {
        User u = new User(++seq, phone);
        users.put(phone, u);
        coupon(u, 50, 2000, "New user interest coupon");
        return u;
    }

    Coupon coupon(User u, int amount, int min, String name) {
        Coupon c = new Coupon();
        c.id = "C" + (++seq); c.amount = amount; c.minAmount = min; c.name = name;
        c.remark = "Deducted from the interest of a loan of at least " + peso(min);
        c.start = today(); c.end = today().plusDays(30);
        u.coupons.add(c);
        return c;
    }

    String token(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    static String[] option(String id) {
        for (String[] o : OPTIONS) if (o[0].equals(id)) return o;
        return null;
    }

    static boolean locked(User u, String[] opt) { return u != null && u.settled() < Integer.parseInt(opt[3]) || u == null && !opt[3].equals("0"); }

    /** The repayment plan of a loan of amount on option opt starting today, the coupon taken from the interest. */
    static List<Period> plan(int amount, String[] opt, int coupon, LocalDate start) {
        int days = Integer.parseInt(opt[1]), n = Integer.parseInt(opt[2]);
        int interest = (int) Math.round(amount * DAILY_RATE * days) - coupon;
        List<Period> plan = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Period p = new Period();
            p.due = start.plusDays((long) days * (i + 1) / n);
            p.capital = i < n - 1 ? amount / n : amount - amount / n * (n - 1);
            p.interest = i < n - 1 ? interest / n : interest - interest / n * (n - 1);
            plan.add(p);
        }
        return plan;
    }

    static int couponValue(Coupon c, int amount, String[] opt) {
        return Math.min(c.amount, (int) Math.round(amount * DAILY_RATE * Integer.parseInt(opt[1])));
    }

    String orderNo() { return "PL" + today().toString().replace("-", "") + String.format("%05d", ++seq); }

    Code code(Order o, String channel, String kind, boolean full, int amount, int fee) {
        String key = channel + "/" + kind + "/" + full;
        Code c = o.codes.get(key);
        if (c == null || c.amount != amount || c.expires.isBefore(today())) {
            c = new Code();
            String prefix = channel.replaceAll("[^A-Za-z0-9]", "").toUpperCase();
            c.no = prefix.substring(0, Math.min(2, prefix.length())) + String.format("%010d", Math.abs(random.nextLong()) % 10000000000L);
            c.channel = channel; c.kind = kind; c.full = full; c.amount = amount; c.fee = fee; c.expires = today().plusDays(3);
            o.codes.put(key, c);
        }
        o.lastCode = c;
        return c;
    }

    /** A payment of net pesos reaching order o; what is left over becomes the user's balance. Returns what happened. */
    String pay(Order o, int net, boolean full) {
        LocalDate t = today();
        int before = o.unpaid(t);
        if (full && net >= before - o.discount(t)) {
            net -= before - o.discount(t);
            for (Period p : o.plan) if (p.paidOn == null) { p.paid = p.capital + p.interest; p.paidOn = t; }
        } else {
            for (Period p : o.plan) {
                if (p.paidOn != null || net <= 0) continue;
                int x = Math.min(net, p.owed(t));
                p.paid += x; net -= x;
                if (p.owed(t) <= 0) p.paidOn = t;
            }
        }
        o.u.balance += net;
        if (o.current() == null) {
            o.status = "settled";
            coupon(o.u, 100, 3000, "Thank-you coupon for repaying on time");
            return "order " + o.no + " settled; balance " + o.u.balance;
        }
        return "order " + o.no + " paid " + (before - o.unpaid(t)) + ", unpaid " + o.unpaid(t) + "; balance " + o.u.balance;
    }

    /** Money toward the extension fee; once it is covered the unpaid instalments move on by the extension days. */
    String payExtension(Order o, int net) {
        LocalDate t = today();
        int fee = o.extFee(t);
        o.extPaid += net;
        if (o.extPaid < fee) return "extension of " + o.no + ": paid " + o.extPaid + " of " + fee;
        long shift = ChronoUnit.DAYS.between(o.current().due, o.extDue(t));
        for (Period p : o.plan) if (p.paidOn == null) p.due = p.due.plusDays(shift);
        o.u.balance += o.extPaid - fee;
        o.extPaid = 0;
        o.exts++;
        return "order " + o.no + " extended to " + o.current().due + "; balance " + o.u.balance;
    }

    private static void choice(String key, String... values) { CHOICES.put(key, List.of(values)); }

    private static Map<String, Integer> fees(Object... kv) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (Integer) kv[i + 1]);
        return m;
    }
}
