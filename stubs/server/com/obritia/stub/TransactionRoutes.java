package com.obritia.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The transaction history of the stand-in, read from the shared ledger. "service_name" picks the
 * service ("" for every entry of the user's main wallet, which leaves out the AEPS wallet's "aeps"
 * entries); each entry becomes one row of the shape the app's history list reads, newest first.
 * The row's fields come from the entry: the amounts and balances as text with two decimals,
 * "txn_category" (credit or debit) from how the entry moved the balance, the service as {"type":
 * its display name}, and the display fields an area put in the entry (txnId, mode, operator,
 * account, com_amount, account_holder, account_number, ifsc_code, aadhaar_number, bank_name,
 * mobile, and the objects user, receiver, bank_account). An area whose own type (such as MOBILE or
 * IMPS) should show puts it under "txn_type", "transfer_type" or "type". The recharge list's
 * "mode" field is not a filter: every recharge is listed.
 */
final class TransactionRoutes {

    private static final String[] TEXT_FIELDS = {"txnId", "status", "created_at", "mode", "operator", "account",
            "com_amount", "account_holder", "account_number", "ifsc_code", "aadhaar_number", "bank_name", "mobile"};
    private static final String[] OBJECT_FIELDS = {"user", "receiver", "bank_account"};

    private final ApiStub stub;

    TransactionRoutes(ApiStub s) {
        stub = s;
        s.route("POST", "transactions/history", this::history);
    }

    private Reply history(Req req) {
        Store.User u = req.user();
        String service = req.param("service_name") == null ? "" : req.param("service_name").trim();
        List<Map<String, Object>> data = new ArrayList<>();
        List<Map<String, Object>> ledger = stub.store.ledger;
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Map<String, Object> entry = ledger.get(i);
            if (!Integer.valueOf(u.id).equals(entry.get("user_id"))) {
                continue;
            }
            String entryService = String.valueOf(entry.get("service"));
            if (!service.isEmpty() && !service.equalsIgnoreCase(entryService)) {
                continue;
            }
            // AEPS entries move the AEPS wallet, not the main one, so only the AEPS list has them.
            if (service.isEmpty() && entryService.equals("aeps")) {
                continue;
            }
            String category = category(entry);
            // The wallet-to-wallet list holds the transfers the user sent; received ones show in
            // the wallet list.
            if (service.equalsIgnoreCase("wallet_to_wallet") && !"debit".equals(category)) {
                continue;
            }
            data.add(row(u, entry, entryService, category));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", true);
        body.put("message", data.isEmpty() ? "No transactions found" : "Transaction history");
        body.put("data", data);
        return Reply.ok(body);
    }

    private static Map<String, Object> row(Store.User u, Map<String, Object> entry, String service, String category) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : TEXT_FIELDS) {
            Object v = entry.get(key);
            if (v instanceof String || v instanceof Number || v instanceof Boolean) {
                row.put(key, text(v));
            }
        }
        for (String key : OBJECT_FIELDS) {
            Object v = entry.get(key);
            if (v instanceof Map) {
                Map<String, Object> copy = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (e.getValue() != null) {
                        copy.put(String.valueOf(e.getKey()), text(e.getValue()));
                    }
                }
                row.put(key, copy);
            }
        }
        // Fund rows name the retailer who added the money.
        if (service.equals("fund") && !row.containsKey("user")) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("name", u.name());
            user.put("mobile", u.mobile);
            row.put("user", user);
        }
        row.put("amount", text(entry.get("amount")));
        row.put("opening_balance", text(entry.get("opening_balance")));
        row.put("closing_balance", text(entry.get("closing_balance")));
        if (category != null) {
            row.put("txn_category", category);
        }
        Map<String, Object> serviceObject = new LinkedHashMap<>();
        serviceObject.put("type", label(service));
        row.put("service", serviceObject);
        Object type = entry.containsKey("txn_type") ? entry.get("txn_type")
                : entry.containsKey("transfer_type") ? entry.get("transfer_type") : entry.get("type");
        if (type != null && !"credit".equals(type) && !"debit".equals(type)) {
            row.put("type", text(type));
        }
        return row;
    }

    /** "credit" or "debit" from the balances around the entry, else from its type. */
    private static String category(Map<String, Object> entry) {
        Object opening = entry.get("opening_balance");
        Object closing = entry.get("closing_balance");
        if (opening instanceof Number && closing instanceof Number) {
            int c = Double.compare(((Number) closing).doubleValue(), ((Number) opening).doubleValue());
            if (c != 0) {
                return c > 0 ? "credit" : "debit";
            }
        }
        Object type = entry.get("type");
        return "credit".equals(type) || "debit".equals(type) ? (String) type : null;
    }

    private static String label(String service) {
        switch (service) {
            case "aeps":
                return "AEPS";
            case "dmt":
                return "Money Transfer";
            case "payout":
                return "Payout";
            case "recharge":
                return "Recharge";
            case "bbps":
                return "BBPS";
            case "fund":
                return "Add Fund";
            case "wallet_to_wallet":
                return "Wallet To Wallet";
            case "product":
                return "Product";
            default:
                return service.isEmpty() ? service : service.substring(0, 1).toUpperCase(Locale.ROOT) + service.substring(1);
        }
    }

    /** Text of a value; decimal numbers with two decimals. */
    private static String text(Object v) {
        if (v instanceof Double || v instanceof Float) {
            return FundRoutes.money(((Number) v).doubleValue());
        }
        return v == null ? null : String.valueOf(v);
    }
}
