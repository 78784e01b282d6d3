package com.obritia.stub;

import static com.obritia.stub.DmtRoutes.map;
import static com.obritia.stub.DmtRoutes.required;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The BBPS part of the stand-in: the service categories, their billers (operators) and the input
 * fields each biller asks for, the bills the billers hold, their payment, and the history.
 *
 * BBPS (bbps/...) fetches a bill with the values the user entered for the biller's fields
 * ("name_0", "name_1", ...; the first one is the consumer number); BBPS2 (bbps2/...) with one
 * consumer number ("canumber"). Both share the categories, billers and bills. A bill is found by
 * biller and consumer number; a number the biller has no bill for is refused the way the app reads
 * a biller's refusal (a fetch answer whose inner status is "failed" / false). Paying debits the
 * main wallet, marks the bill paid (a second fetch finds nothing due; a FASTag account stays open
 * for more top-ups), is recorded in the ledger under service "bbps" and shows in bbps/history. A
 * payment the wallet cannot cover is recorded as failed (nothing debited, the bill stays due) and
 * answered 422 with that record in "data". FASTag billers take the top-up amount ("addamount")
 * instead of the bill amount. The forms carry no MPIN: the app's MPIN sheet checks it before a
 * payment is sent.
 */
final class BbpsRoutes {

    /** A service category; an empty label marks one that is not switched on. */
    static final class Category {
        int id;
        String name;
        String label;
    }

    /** A biller of a category, with the labels of its input fields (null: one CA number). */
    static final class Biller {
        String id;
        String name;
        String category;
        List<String> fields;
    }

    /** A bill a biller holds for a consumer number. */
    static final class Bill {
        String billerId;
        String consumer;
        String customerName;
        String amount;
        String billDate;
        String dueDate;
        boolean paid;
    }

    private final Store store;
    final List<Category> categories = new ArrayList<>();
    final List<Biller> billers = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    /** Payment records (the "data" the app is sent), oldest first. */
    final List<Map<String, Object>> payments = new ArrayList<>();

    BbpsRoutes(ApiStub s) {
        store = s.store;
        category("Electricity", "ELECTRICITY");
        category("Water", "WATER");
        category("Gas", "GAS");
        category("FASTag", "FASTAG");
        category("Insurance", "INSURANCE");
        category("Education Fees", "");

        biller("BSESR", "BSES Rajdhani Power", "ELECTRICITY", List.of("CA Number:"));
        biller("MSEDC", "Maharashtra State Electricity", "ELECTRICITY", List.of("Consumer Number:", "Billing Unit:"));
        biller("TNEB", "Tamil Nadu Electricity Board", "ELECTRICITY", null);
        biller("DJB", "Delhi Jal Board", "WATER", List.of("K Number:"));
        biller("IGL", "Indraprastha Gas", "GAS", null);
        biller("IHT12", "ICICI Bank FASTag", "FASTAG", List.of("Vehicle Number:"));
        biller("LIC", "Life Insurance Corporation", "INSURANCE", List.of("Policy Number:", "Date of Birth (dd-mm-yyyy)"));

        bill("BSESR", "100200300", "Asha Verma", "1303", "25-Jul-2025", "04-Aug-2025");
        bill("BSESR", "100200301", "Ravi Kumar", "640", "20-Jul-2025", "30-Jul-2025");
        bill("MSEDC", "170000123456", "Anil Mohan Verma", "2150", "18-Jul-2025", "02-Aug-2025");
        bill("TNEB", "0412345678", "Asha Verma", "875", "22-Jul-2025", "05-Aug-2025");
        bill("DJB", "2345678901", "Asha Verma", "412", "15-Jul-2025", "29-Jul-2025");
        bill("IGL", "5000123456", "Ravi Kumar", "96", "21-Jul-2025", "31-Jul-2025");
        // A FASTag account has no bill dates; its amount is the suggested top-up.
        bill("IHT12", "UP20CN2295", "Asha Verma", "100", "", "");
        bill("LIC", "912345678", "Asha Verma", "4820", "10-Jul-2025", "10-Aug-2025");

        s.route("GET", "bbps/services", this::serviceList);
        s.route("POST", "bbps/operators", this::operatorList);
        s.route("POST", "bbps/operator-fields", this::operatorFields);
        s.route("POST", "bbps/fetch-bill", this::fetchBill);
        s.route("POST", "bbps/pay", req -> pay(req, false));
        s.route("GET", "bbps/history", this::history);
        s.route("POST", "bbps2/operators", this::operatorList2);
        s.route("POST", "bbps2/fetch-bill", this::fetchBill2);
        s.route("POST", "bbps2/pay", req -> pay(req, true));
    }

    // --- seed helpers ----------------------------------------------------------------------

    private void category(String name, String label) {
        Category c = new Category();
        c.id = store.nextId();
        c.name = name;
        c.label = label;
        categories.add(c);
    }

    private void biller(String id, String name, String category, List<String> fields) {
        Biller b = new Biller();
        b.id = id;
        b.name = name;
        b.category = category;
        b.fields = fields;
        billers.add(b);
    }

    private void bill(String billerId, String consumer, String customerName, String amount, String billDate,
                      String dueDate) {
        Bill b = new Bill();
        b.billerId = billerId;
        b.consumer = consumer;
        b.customerName = customerName;
        b.amount = amount;
        b.billDate = billDate;
        b.dueDate = dueDate;
        bills.add(b);
    }

    // --- categories, billers, fields -------------------------------------------------------------

    private Reply serviceList(Req req) {
        req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category c : categories) {
            list.add(map("id", c.id, "name", c.name, "label", c.label, "icon", ""));
        }
        return Reply.ok(map("status", true, "message", "BBPS services", "data", list));
    }

    /** The billers of the category whose label is sent as "category". */
    private List<Map<String, Object>> billersOf(Req req) {
        String label = required(req, "category");
        boolean known = false;
        for (Category c : categories) {
            known |= !c.label.isEmpty() && c.label.equalsIgnoreCase(label);
        }
        if (!known) {
            throw Reply.fail(422, "Invalid category.");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Biller b : billers) {
            if (b.category.equalsIgnoreCase(label)) {
                list.add(map("id", b.id, "name", b.name, "category", b.category));
            }
        }
        return list;
    }

    private Reply operatorList(Req req) {
        req.user();
        List<Map<String, Object>> list = billersOf(req);
        return Reply.ok(map("status", true, "message", list.size() + " operators", "opretor", list));
    }

    private Reply operatorList2(Req req) {
        req.user();
        List<Map<String, Object>> list = billersOf(req);
        return Reply.ok(map("status", true, "message", list.size() + " operators", "data", list));
    }

    /** The input fields of the biller sent as "Opid"; null data for a biller that has none. */
    private Reply operatorFields(Req req) {
        req.user();
        Biller b = biller(required(req, "Opid"));
        List<Map<String, Object>> fields = null;
        if (b.fields != null) {
            fields = new ArrayList<>();
            for (String label : b.fields) {
                fields.add(map("labels", label));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", fields);
        return Reply.ok(map("status", true, "message", "Operator fields", "data", data));
    }

    // --- bills ---------------------------------------------------------------------------------

    /** BBPS fetch: "operator" and the field values name_0, name_1, ... (name_0 is the number). */
    private Reply fetchBill(Req req) {
        req.user();
        Biller b = biller(required(req, "operator"));
        int needed = b.fields == null ? 1 : b.fields.size();
        for (int i = 0; i < needed; i++) {
            required(req, "name_" + i);
        }
        Bill bill = dueBill(b, req.param("name_0").trim());
        if (bill == null) {
            return Reply.ok(map("status", true, "message", "Bill fetch failed",
                    "data", map("code", "ERR", "data", null, "mess", "No bill due for this consumer number",
                            "status", "failed")));
        }
        return Reply.ok(map("status", true, "message", "Fetched bill successfully!",
                "data", map("code", "TXN",
                        "data", map("billnumber", bill.consumer, "customername", bill.customerName,
                                "dueamount", bill.amount, "billdate", bill.billDate, "duedate", bill.dueDate),
                        "mess", "success", "status", "success")));
    }

    /** BBPS2 fetch: "operator" and "canumber". */
    private Reply fetchBill2(Req req) {
        req.user();
        Biller b = biller(required(req, "operator"));
        Bill bill = dueBill(b, required(req, "canumber"));
        if (bill == null) {
            return Reply.ok(map("status", true, "message", "Bill fetch failed",
                    "data", map("response_code", 0, "status", false, "message", "No bill due for this consumer number")));
        }
        return Reply.ok(map("status", true, "message", "Fetched bill successfully!",
                "data", map("response_code", 1, "status", true, "amount", bill.amount, "name", bill.customerName,
                        "duedate", bill.dueDate, "billdate", bill.billDate,
                        "bill_fetch", map("CustomerName", bill.customerName, "Billamount", bill.amount,
                                "Billdate", bill.billDate, "Duedate", bill.dueDate, "status", 1),
                        "message", "Bill Fetched Success.")));
    }

    /**
     * Pays the due bill of the consumer number (name_0 for BBPS, canumber for BBPS2) with
     * "operator"; "category", "bill_fetch", "latitude" and "longitude" come with it, and
     * "addamount" for FASTag.
     */
    private Reply pay(Req req, boolean bbps2) {
        Store.User u = req.user();
        Biller b = biller(required(req, "operator"));
        String category = required(req, "category");
        required(req, "bill_fetch");
        required(req, "latitude");
        required(req, "longitude");
        String consumer = bbps2 ? required(req, "canumber") : required(req, "name_0");
        Bill bill = dueBill(b, consumer);
        if (bill == null) {
            throw Reply.fail(422, "No bill due for this consumer number.");
        }
        String amountText = bill.amount;
        if (b.category.equals("FASTAG")) {
            amountText = required(req, "addamount");
        }
        double amount = DmtRoutes.amount(amountText, 1, 100000);

        String txnId = store.newTxnId("BBPS");
        String now = store.now();
        Map<String, Object> data = map("user_id", u.id, "category", category, "operator", b.id, "amount", amountText,
                "txnId", txnId, "canumber", consumer);
        Map<String, Object> extra = map("txnId", txnId, "operator", b.name, "account", consumer, "txn_type", category,
                "mode", bbps2 ? "bbps2" : "bbps");
        if (u.mainWallet < amount) {
            String message = "Insufficient wallet balance for this transaction";
            // Nothing was debited, so the entry's balances stay as they are.
            extra.put("opening_balance", u.mainWallet);
            extra.put("closing_balance", u.mainWallet);
            Map<String, Object> entry = store.record(u, "bbps", "debit", amount, "failed", extra);
            data.putAll(map("status", "failed", "message", message, "updated_at", now, "created_at", now,
                    "id", entry.get("id")));
            payments.add(data);
            return Reply.of(422, map("status", false, "message", message, "data", data));
        }
        store.debitMain(u, amount);
        // A FASTag account stays open for the next top-up; other bills are settled.
        if (!b.category.equals("FASTAG")) {
            bill.paid = true;
        }
        String message = "Bill paid successfully!";
        Map<String, Object> entry = store.record(u, "bbps", "debit", amount, "success", extra);
        data.putAll(map("status", "success", "message", message, "updated_at", now, "created_at", now,
                "id", entry.get("id")));
        payments.add(data);
        return Reply.ok(map("status", true, "message", message, "data", data));
    }

    /** The user's payments, newest first, with the biller's name. */
    private Reply history(Req req) {
        Store.User u = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = payments.size() - 1; i >= 0; i--) {
            Map<String, Object> p = payments.get(i);
            if (Integer.valueOf(u.id).equals(p.get("user_id"))) {
                list.add(map("category", p.get("category"), "operator", biller((String) p.get("operator")).name,
                        "canumber", p.get("canumber"), "amount", p.get("amount"), "txnId", p.get("txnId"),
                        "status", p.get("status"), "created_at", p.get("created_at")));
            }
        }
        return Reply.ok(map("status", true, "message", list.isEmpty() ? "No transactions found" : "BBPS history",
                "data", list));
    }

    // --- helpers -------------------------------------------------------------------------------

    private Biller biller(String id) {
        for (Biller b : billers) {
            if (b.id.equalsIgnoreCase(id.trim())) {
                return b;
            }
        }
        throw Reply.fail(422, "Invalid operator.");
    }

    /** The unpaid bill of the biller for the consumer number, or null. */
    private Bill dueBill(Biller b, String consumer) {
        for (Bill bill : bills) {
            if (bill.billerId.equals(b.id) && bill.consumer.equalsIgnoreCase(consumer.trim()) && !bill.paid) {
                return bill;
            }
        }
        return null;
    }
}
