package com.obritia.stub;

import static com.obritia.stub.DmtRoutes.map;
import static com.obritia.stub.DmtRoutes.required;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The recharge part of the stand-in: mobile and DTH operators, the number series that tell a
 * mobile number's operator and circle, each mobile operator's prepaid plans, the recharge itself
 * through the app's three recharge routes (recharge/v1, v2 and v3; v3 names the operator by its
 * label, the others by its name), the scratch card every successful recharge earns, and the
 * commission plans (per recharge operator, and the slabs of the other services).
 *
 * A recharge debits the main wallet and is recorded in the ledger under service "recharge". A
 * recharge the wallet cannot pay is recorded as failed (nothing is debited) and answered 422 with
 * the failed record in "data"; a malformed one (unknown operator, wrong number, bad amount) is
 * answered 422 with a message only. The recharge forms carry no MPIN: the app's MPIN sheet checks
 * it before sending. A scratch card with cashback credits the main wallet once, when claimed
 * (ledger service "cashback"); a card without cashback cannot be claimed.
 */
final class RechargeRoutes {

    /** A mobile or DTH operator; commission is the retailer's per cent of each recharge. */
    static final class Operator {
        int id;
        String name;
        String label;
        String type;
        double commission;
    }

    /** A mobile number series: the first four digits, the operator and the circle. */
    static final class Series {
        String prefix;
        String operator;
        String circle;
    }

    /** A scratch card earned by a recharge; amount is "" for a card without cashback. */
    static final class Reward {
        String id;
        int userId;
        String txnId;
        String amount;
        boolean claimed;
    }

    /** A service with a commission plan, and its slabs. */
    static final class CommissionService {
        int id;
        String name;
        final List<Map<String, Object>> slabs = new ArrayList<>();
    }

    private final Store store;
    final List<Operator> operators = new ArrayList<>();
    final List<String> circles = new ArrayList<>();
    final List<Series> series = new ArrayList<>();
    /** Plans by mobile operator name. */
    final Map<String, List<Map<String, Object>>> plans = new LinkedHashMap<>();
    /** Recharge records (the "data" the app is sent), by txnId. */
    final Map<String, Map<String, Object>> recharges = new LinkedHashMap<>();
    /** By reward id. */
    final Map<String, Reward> rewards = new LinkedHashMap<>();
    final List<CommissionService> commissionServices = new ArrayList<>();

    RechargeRoutes(ApiStub s) {
        store = s.store;
        operator("Airtel", "AT", "mobile", 2.5);
        operator("Jio", "JIO", "mobile", 1.5);
        operator("Vi", "VI", "mobile", 3.0);
        operator("BSNL", "BS", "mobile", 4.0);
        operator("Tata Play", "TS", "dth", 3.5);
        operator("Dish TV", "DT", "dth", 3.75);
        operator("Airtel Digital TV", "AD", "dth", 3.5);
        operator("Sun Direct", "SD", "dth", 3.0);

        circles.add("Delhi NCR");
        circles.add("Mumbai");
        circles.add("Karnataka");
        circles.add("Uttar Pradesh (East)");
        circles.add("Tamil Nadu");
        // The seed users' numbers are in the first two series.
        series("9876", "Airtel", "Delhi NCR");
        series("9123", "Jio", "Karnataka");
        series("7000", "Vi", "Mumbai");
        series("9415", "BSNL", "Uttar Pradesh (East)");
        series("8939", "Airtel", "Tamil Nadu");
        series("6300", "Jio", "Delhi NCR");

        plan("Airtel", "Unlimited", "299", "Unlimited calls, 100 SMS/day", "1.5 GB/day", "28 Days", "Unlimited");
        plan("Airtel", "Unlimited", "719", "Unlimited calls, 100 SMS/day", "1.5 GB/day", "84 Days", "Unlimited");
        plan("Airtel", "Data", "19", "Data add-on on an active pack", "1 GB", "1 Day", "NA");
        plan("Airtel", "Data", "98", "Data add-on on an active pack", "5 GB", "Existing pack", "NA");
        plan("Airtel", "Talktime", "10", "Talk time top-up", "NA", "NA", "7.47");
        plan("Jio", "Unlimited", "239", "Unlimited calls, 100 SMS/day", "1.5 GB/day", "22 Days", "Unlimited");
        plan("Jio", "Unlimited", "666", "Unlimited calls, 100 SMS/day", "1.5 GB/day", "84 Days", "Unlimited");
        plan("Jio", "Data", "15", "Data add-on on an active pack", "1 GB", "Existing pack", "NA");
        plan("Vi", "Unlimited", "299", "Unlimited calls, 100 SMS/day", "1 GB/day", "28 Days", "Unlimited");
        plan("Vi", "Data", "22", "Data add-on on an active pack", "1 GB", "1 Day", "NA");
        plan("Vi", "Talktime", "20", "Talk time top-up", "NA", "NA", "14.95");
        plan("BSNL", "Unlimited", "187", "Unlimited calls, 100 SMS/day", "2 GB/day", "28 Days", "Unlimited");
        plan("BSNL", "Talktime", "50", "Talk time top-up", "NA", "NA", "39.37");

        commission(1, "Money Transfer", slab("100.00", "1000.00", "5.00", "flat"), slab("1001.00", "5000.00", "0.50", "percent"));
        commission(2, "Payout", slab("100.00", "25000.00", "1.00", "percent"));
        commission(3, "AEPS Cash Withdrawal", slab("100.00", "3000.00", "0.25", "percent"), slab("3001.00", "10000.00", "10.00", "flat"));
        commission(4, "BBPS");

        s.route("GET", "recharge/operators", this::operatorList);
        s.route("POST", "recharge/plans", this::planList);
        s.route("POST", "recharge/v1", req -> recharge(req, "v1"));
        s.route("POST", "recharge/v2", req -> recharge(req, "v2"));
        s.route("POST", "recharge/v3", req -> recharge(req, "v3"));
        s.route("POST", "recharge/scratch-reward", this::scratchReward);
        s.route("GET", "recharge/commission", this::rechargeCommission);
        s.route("GET", "commission/services", this::commissionServiceList);
        s.route("POST", "commission/records", this::commissionRecords);
    }

    // --- seed helpers ----------------------------------------------------------------------

    private void operator(String name, String label, String type, double commission) {
        Operator o = new Operator();
        o.id = store.nextId();
        o.name = name;
        o.label = label;
        o.type = type;
        o.commission = commission;
        operators.add(o);
    }

    private void series(String prefix, String operator, String circle) {
        Series x = new Series();
        x.prefix = prefix;
        x.operator = operator;
        x.circle = circle;
        series.add(x);
    }

    private void plan(String operator, String category, String price, String description, String data,
                      String validity, String talktime) {
        plans.computeIfAbsent(operator, k -> new ArrayList<>()).add(map("id", store.nextId(), "category", category,
                "price", price, "description", description, "data", data, "validity", validity, "talktime", talktime));
    }

    private static Map<String, Object> slab(String from, String to, String commission, String type) {
        return map("price_from", from, "price_to", to, "commission", commission, "type", type);
    }

    @SafeVarargs
    private final void commission(int id, String name, Map<String, Object>... slabs) {
        CommissionService c = new CommissionService();
        c.id = id;
        c.name = name;
        c.slabs.addAll(List.of(slabs));
        commissionServices.add(c);
    }

    // --- operators and plans -----------------------------------------------------------------

    /** The operators of "type" (mobile or dth). */
    private Reply operatorList(Req req) {
        req.user();
        String type = req.param("type") == null ? "" : req.param("type").trim().toLowerCase(Locale.ROOT);
        if (!type.equals("mobile") && !type.equals("dth")) {
            throw Reply.fail(422, "The type must be mobile or dth.");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Operator o : operators) {
            if (o.type.equals(type)) {
                list.add(map("id", o.id, "name", o.name, "label", o.label));
            }
        }
        return Reply.ok(map("status", true, "message", list.size() + " operators", "data", list));
    }

    /**
     * The plans for a mobile number ("account"). Without "operator" the number's series tells the
     * operator; with it, that operator's plans are listed (in the number's circle when the series
     * is known).
     */
    private Reply planList(Req req) {
        req.user();
        String account = mobileNumber(req.param("account"));
        Series found = null;
        for (Series x : series) {
            if (account.startsWith(x.prefix)) {
                found = x;
            }
        }
        String operatorName = req.param("operator");
        Operator op;
        if (operatorName != null && !operatorName.trim().isEmpty()) {
            op = operator(operatorName.trim(), "mobile", false);
        } else if (found != null) {
            op = operator(found.operator, "mobile", false);
        } else {
            throw Reply.fail(422, "The operator of this number could not be found. Please select the operator.");
        }
        String circle = found != null ? found.circle : "";
        List<Map<String, Object>> list = plans.getOrDefault(op.name, new ArrayList<>());
        return Reply.ok(map("status", true, "message", list.isEmpty() ? "No plans found" : "Plans fetched successfully",
                "data", map("operator", op.name, "circle", circle, "plans", list)));
    }

    // --- recharge ------------------------------------------------------------------------------

    /**
     * A recharge through one route: account, amount, type (mobile or dth), operator (its label on
     * v3, its name otherwise), lat, lng and pincode.
     */
    private Reply recharge(Req req, String mode) {
        Store.User u = req.user();
        String type = required(req, "type").trim().toLowerCase(Locale.ROOT);
        if (!type.equals("mobile") && !type.equals("dth")) {
            throw Reply.fail(422, "The type must be mobile or dth.");
        }
        Operator op = operator(required(req, "operator").trim(), type, mode.equals("v3"));
        String account = required(req, "account").trim();
        if (type.equals("mobile")) {
            mobileNumber(account);
        } else if (!account.matches("\\d{6,15}")) {
            throw Reply.fail(422, "Please enter a valid subscriber number.");
        }
        String amountText = required(req, "amount").trim();
        double amount;
        try {
            amount = Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
            throw Reply.fail(422, "Please enter a valid amount.");
        }
        if (amount < 10 || amount > 10000) {
            throw Reply.fail(422, "The recharge amount must be between 10 and 10000.");
        }

        String txnId = store.newTxnId("REC");
        String now = store.now();
        Map<String, Object> data = map("user_id", u.id, "account", account, "operator", op.name, "txnId", txnId,
                "amount", amountText, "type", type.toUpperCase(Locale.ROOT), "mode", mode);
        Map<String, Object> extra = map("txnId", txnId, "mode", mode, "operator", op.name, "account", account,
                "txn_type", type.toUpperCase(Locale.ROOT));
        if (u.mainWallet < amount) {
            String message = "Insufficient wallet balance for this transaction";
            // Nothing was debited, so the entry's balances stay as they are.
            extra.put("opening_balance", u.mainWallet);
            extra.put("closing_balance", u.mainWallet);
            Map<String, Object> entry = store.record(u, "recharge", "debit", amount, "failed", extra);
            data.putAll(map("status", "failed", "message", message, "updated_at", now, "created_at", now,
                    "id", entry.get("id")));
            recharges.put(txnId, data);
            return Reply.of(422, map("status", false, "message", message, "data", data));
        }
        store.debitMain(u, amount);
        String message = "Recharge completed successfully!";
        Map<String, Object> entry = store.record(u, "recharge", "debit", amount, "success", extra);
        data.putAll(map("status", "success", "message", message, "updated_at", now, "created_at", now,
                "id", entry.get("id")));
        recharges.put(txnId, data);

        // Every successful recharge earns one card: 1 % cashback from 100 rupees up, otherwise a
        // card without cashback.
        Reward r = new Reward();
        r.id = String.valueOf(store.nextId());
        r.userId = u.id;
        r.txnId = txnId;
        r.amount = amount >= 100 ? FundRoutes.money(Store.round(amount / 100.0)) : "";
        rewards.put(r.id, r);
        return Reply.ok(map("status", true, "message", message, "data", data,
                "rewardData", map("reward_id", r.id, "reward_amount", r.amount)));
    }

    /** Claims a scratch card ("reward_id") of the user: its cashback goes to the main wallet once. */
    private Reply scratchReward(Req req) {
        Store.User u = req.user();
        Reward r = rewards.get(required(req, "reward_id").trim());
        if (r == null || r.userId != u.id) {
            throw Reply.fail(422, "Invalid reward.");
        }
        if (r.amount.isEmpty()) {
            throw Reply.fail(422, "This card has no cashback.");
        }
        if (r.claimed) {
            throw Reply.fail(422, "This reward is already claimed.");
        }
        double amount = Double.parseDouble(r.amount);
        r.claimed = true;
        u.mainWallet = Store.round(u.mainWallet + amount);
        store.record(u, "cashback", "credit", amount, "success", map("txn_type", "CASHBACK", "reward_id", r.id));
        return Reply.ok(map("status", true, "message", "\u20B9 " + r.amount + " cashback added to your wallet"));
    }

    // --- commission ----------------------------------------------------------------------------

    private Reply rechargeCommission(Req req) {
        req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Operator o : operators) {
            list.add(map("operator", o.name, "type", o.type.equals("dth") ? "DTH" : "Mobile",
                    "commission", FundRoutes.money(o.commission)));
        }
        return Reply.ok(map("status", true, "message", "Recharge commission plan", "data", list));
    }

    private Reply commissionServiceList(Req req) {
        req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (CommissionService c : commissionServices) {
            list.add(map("id", c.id, "name", c.name));
        }
        return Reply.ok(map("status", true, "message", "Commission services", "data", list));
    }

    /** The slabs of the service whose id is sent as "service". */
    private Reply commissionRecords(Req req) {
        req.user();
        String id = required(req, "service").trim();
        for (CommissionService c : commissionServices) {
            if (String.valueOf(c.id).equals(id)) {
                return Reply.ok(map("status", true,
                        "message", c.slabs.isEmpty() ? "No commission plan for this service" : "Commission plan",
                        "data", c.slabs));
            }
        }
        throw Reply.fail(422, "Invalid service.");
    }

    // --- helpers -------------------------------------------------------------------------------

    /** The operator of the type by name, or by label when byLabel; 422 when there is none. */
    private Operator operator(String key, String type, boolean byLabel) {
        for (Operator o : operators) {
            if (o.type.equals(type) && (byLabel ? o.label : o.name).equalsIgnoreCase(key)) {
                return o;
            }
        }
        throw Reply.fail(422, "Invalid operator.");
    }

    private static String mobileNumber(String account) {
        String a = account == null ? "" : account.trim();
        if (!a.matches("[6-9]\\d{9}")) {
            throw Reply.fail(422, "Please enter a valid 10 digit mobile number.");
        }
        return a;
    }
}
