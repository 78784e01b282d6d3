/*
 * Keeps every company account, retailer account, deposit report and UPI order in plain in-memory
 * lists filled in the constructor, so nothing outlives the process and each request sees what
 * earlier requests in the same run added. Checking a bank account only looks up the IFSC and
 * account number in the fixed bankRecords map. A UPI order is paid or cancelled by posting this
 * class's own HTML form rather than through any bank or UPI app.
 */
package com.obritia.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The fund area of the stand-in: the company account that deposits go to, the retailers' own bank
 * accounts (added by hand with a proof image and left pending for review, or added digitally once
 * the bank has confirmed them), deposit reports with their slips (pending until checked), and UPI
 * payments with the page the app's WebView opens. A paid UPI payment credits the main wallet and
 * is written to the shared ledger.
 */
public final class FundRoutes {

    private static final Pattern IFSC = Pattern.compile("[A-Z]{4}0[A-Z0-9]{6}");
    private static final Pattern ACCOUNT = Pattern.compile("[0-9]{9,18}");
    /** Where the app's first UPI screen ends a payment: it watches for exactly this address. */
    private static final String UPI_SCREEN_RETURN = "https://webapp.example/login";

    /** An account of the company that retailers deposit into. */
    private static final class CompanyAccount {
        String name;
        String account;
        String ifsc;
        String bankName;
    }

    /** A retailer's own bank account. */
    private static final class BankAccount {
        int id;
        int userId;
        String name;
        String accountNumber;
        String ifscCode;
        String bankName;
        String type;
        String status;
        String createdAt;
        byte[] proof;
    }

    /** A deposit report ("Bank") or a UPI payment ("UPI"). */
    private static final class FundRequest {
        int id;
        int userId;
        String txnId;
        double amount;
        String type;
        String status;
        String createdAt;
        byte[] slip;
        /** Where the payment page sends the WebView back to (UPI only). */
        String returnUrl;
    }

    private final ApiStub stub;
    private final List<CompanyAccount> companyAccounts = new ArrayList<>();
    private final List<BankAccount> accounts = new ArrayList<>();
    private final List<FundRequest> requests = new ArrayList<>();
    /** Bank names by the first four letters of an IFSC code. */
    private final Map<String, String> banks = new LinkedHashMap<>();
    /** What the banks hold: the holder's name by "IFSC/account number". */
    private final Map<String, String> bankRecords = new LinkedHashMap<>();
    /** Accounts a retailer has verified with the bank, as "user id/IFSC/account number". */
    private final List<String> verified = new ArrayList<>();

    FundRoutes(ApiStub s) {
        stub = s;
        CompanyAccount company = new CompanyAccount();
        company.name = "Obritia Payments Pvt Ltd";
        company.account = "50200054321987";
        company.ifsc = "HDFC0000240";
        company.bankName = "HDFC Bank";
        companyAccounts.add(company);

        banks.put("HDFC", "HDFC Bank");
        banks.put("SBIN", "State Bank of India");
        banks.put("ICIC", "ICICI Bank");
        banks.put("UTIB", "Axis Bank");
        banks.put("PUNB", "Punjab National Bank");
        banks.put("KKBK", "Kotak Mahindra Bank");
        bankRecords.put("SBIN0001234/30012345678", "ASHA VERMA");
        bankRecords.put("HDFC0000123/50100098765432", "ASHA VERMA");
        bankRecords.put("ICIC0000456/045601234567", "RAVI KUMAR");
        bankRecords.put("UTIB0000789/917010012345678", "RAVI KUMAR");

        // Asha (user 1) has one approved account and one earlier deposit; Ravi has neither.
        BankAccount asha = new BankAccount();
        asha.id = s.store.nextId();
        asha.userId = 1;
        asha.name = "Asha Verma";
        asha.accountNumber = "30012345678";
        asha.ifscCode = "SBIN0001234";
        asha.bankName = "State Bank of India";
        asha.type = "digital";
        asha.status = "approved";
        asha.createdAt = "2024-11-18 11:20:00";
        accounts.add(asha);
        FundRequest deposit = new FundRequest();
        deposit.id = s.store.nextId();
        deposit.userId = 1;
        deposit.txnId = "UTR431807652210";
        deposit.amount = 1000.00;
        deposit.type = "Bank";
        deposit.status = "success";
        deposit.createdAt = "2024-11-20 10:15:00";
        requests.add(deposit);

        s.route("GET", "fund/bank-details", this::bankDetails);
        s.route("POST", "fund/request", this::addFund);
        s.route("GET", "fund/history", this::history);
        s.route("GET", "fund/bank-accounts", this::bankAccounts);
        s.route("POST", "fund/bank-accounts", this::addBankAccount);
        s.route("POST", "fund/bank-accounts/verify", this::verifyBankAccount);
        s.route("POST", "fund/upi", req -> startUpi(req, UPI_SCREEN_RETURN));
        // The fund screen's UPI request ends on the site's login page, which it watches for.
        s.route("POST", "fund/upi-request", req -> startUpi(req, origin(req) + "/login"));
        s.route("GET", "upi/pay/{}", this::upiPage);
        s.route("POST", "upi/paid/{}", this::upiPaid);
        s.route("POST", "upi/cancel/{}", this::upiCancel);
    }

    /** The user's latest account ("acountDet", left out when none) and the company account. */
    private Reply bankDetails(Req req) {
        Store.User u = req.user();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", true);
        body.put("message", "Bank details");
        BankAccount own = latestAccount(u);
        if (own != null) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("name", own.name);
            a.put("account_number", own.accountNumber);
            a.put("ifsc_code", own.ifscCode);
            a.put("bank_name", own.bankName);
            body.put("acountDet", a);
        }
        CompanyAccount company = companyAccounts.get(0);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("name", company.name);
        c.put("account", company.account);
        c.put("ifsc", company.ifsc);
        c.put("bankname", company.bankName);
        body.put("adminbankDet", c);
        return Reply.ok(body);
    }

    /** A deposit report: txnId (the bank reference), amount and the slip; kept pending. */
    private Reply addFund(Req req) {
        Store.User u = req.user();
        String txnId = required(req, "txnId");
        double amount = amount(req.param("amount"));
        byte[] slip = req.file("screenshot");
        if (slip == null || slip.length == 0) {
            throw Reply.fail(422, "Please upload the screenshot of the payment");
        }
        if (latestAccount(u) == null) {
            throw Reply.fail(422, "Please add your bank account before adding funds");
        }
        for (FundRequest r : requests) {
            if (r.txnId.equalsIgnoreCase(txnId.trim())) {
                throw Reply.fail(422, "This transaction id has already been submitted");
            }
        }
        FundRequest r = new FundRequest();
        r.id = stub.store.nextId();
        r.userId = u.id;
        r.txnId = txnId.trim();
        r.amount = amount;
        r.type = "Bank";
        r.status = "pending";
        r.createdAt = stub.store.now();
        r.slip = slip;
        requests.add(r);
        return Reply.ok(message(true, "Fund request of ₹ " + money(amount)
                + " submitted. It will be added to your wallet after verification."));
    }

    /** The slip sent with the deposit report of a bank reference, or null. */
    public byte[] slipOf(String txnId) {
        for (FundRequest r : requests) {
            if (r.txnId.equals(txnId)) {
                return r.slip;
            }
        }
        return null;
    }

    /** The user's deposit reports and UPI payments, newest first. */
    private Reply history(Req req) {
        Store.User u = req.user();
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = requests.size() - 1; i >= 0; i--) {
            FundRequest r = requests.get(i);
            if (r.userId != u.id) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", r.id);
            row.put("txnId", r.txnId);
            row.put("amount", money(r.amount));
            row.put("type", r.type);
            row.put("status", r.status);
            row.put("created_at", r.createdAt);
            row.put("user", contact(u));
            data.add(row);
        }
        Map<String, Object> body = message(true, "Fund history");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** The user's accounts, newest first; status false when there are none. */
    private Reply bankAccounts(Req req) {
        Store.User u = req.user();
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = accounts.size() - 1; i >= 0; i--) {
            BankAccount a = accounts.get(i);
            if (a.userId != u.id) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", a.id);
            row.put("name", a.name);
            row.put("account_number", a.accountNumber);
            row.put("ifsc_code", a.ifscCode);
            row.put("bank_name", a.bankName);
            row.put("type", a.type);
            row.put("status", a.status);
            row.put("created_at", a.createdAt);
            data.add(row);
        }
        Map<String, Object> body = data.isEmpty() ? message(false, "No bank account added yet")
                : message(true, "Bank accounts");
        body.put("data", data);
        return Reply.ok(body);
    }

    /**
     * Adds an account: by hand with confirm_account_number and the proof image (pending until
     * reviewed), or with type "digital" once the same account was verified (approved at once).
     */
    private Reply addBankAccount(Req req) {
        Store.User u = req.user();
        String name = required(req, "name").trim();
        String number = required(req, "account_number").trim();
        String ifsc = required(req, "ifsc_code").trim().toUpperCase(Locale.ROOT);
        String bankName = required(req, "bank_name").trim();
        checkAccount(number, ifsc);
        for (BankAccount a : accounts) {
            if (a.userId == u.id && a.accountNumber.equals(number) && a.ifscCode.equals(ifsc)) {
                throw Reply.fail(422, "This bank account is already added");
            }
        }
        BankAccount a = new BankAccount();
        if ("digital".equals(req.param("type"))) {
            if (!verified.contains(u.id + "/" + ifsc + "/" + number)) {
                throw Reply.fail(422, "Please verify the account first");
            }
            a.type = "digital";
            a.status = "approved";
        } else {
            if (!number.equals(req.param("confirm_account_number"))) {
                throw Reply.fail(422, "Confirm account number does not match");
            }
            byte[] proof = req.file("screenshot");
            if (proof == null || proof.length == 0) {
                throw Reply.fail(422, "Please upload the bank proof");
            }
            a.type = "manual";
            a.status = "pending";
            a.proof = proof;
        }
        a.id = stub.store.nextId();
        a.userId = u.id;
        a.name = name;
        a.accountNumber = number;
        a.ifscCode = ifsc;
        a.bankName = bankName;
        a.createdAt = stub.store.now();
        accounts.add(a);
        return Reply.ok(message(true, a.status.equals("approved") ? "Bank account added successfully"
                : "Bank account submitted. It will be usable once it has been verified."));
    }

    /** Asks the bank about accountnumber at ifsccode; a known account is remembered as verified. */
    private Reply verifyBankAccount(Req req) {
        Store.User u = req.user();
        String number = required(req, "accountnumber").trim();
        String ifsc = required(req, "ifsccode").trim().toUpperCase(Locale.ROOT);
        checkAccount(number, ifsc);
        String bankName = banks.get(ifsc.substring(0, 4));
        String holder = bankRecords.get(ifsc + "/" + number);
        if (bankName == null || holder == null) {
            return Reply.ok(message(false, "No account was found at the bank with these details"));
        }
        String key = u.id + "/" + ifsc + "/" + number;
        if (!verified.contains(key)) {
            verified.add(key);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", "Success");
        data.put("nameAtBank", holder);
        data.put("bankName", bankName);
        Map<String, Object> body = message(true, "Account verified successfully");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** Starts a UPI payment of "amount" and returns the page to pay it on. */
    private Reply startUpi(Req req, String returnUrl) {
        Store.User u = req.user();
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(req.param("amount")).trim());
        } catch (NumberFormatException e) {
            return Reply.ok(message(false, "Please enter a valid amount"));
        }
        if (amount < 10 || amount > 100000) {
            return Reply.ok(message(false, "The amount must be between ₹ 10 and ₹ 100000"));
        }
        FundRequest r = new FundRequest();
        r.id = stub.store.nextId();
        r.userId = u.id;
        r.txnId = stub.store.newTxnId("UPI");
        r.amount = Store.round(amount);
        r.type = "UPI";
        r.status = "pending";
        r.createdAt = stub.store.now();
        r.returnUrl = returnUrl;
        requests.add(r);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", r.txnId);
        data.put("amount", money(r.amount));
        data.put("payment_url", origin(req) + "/api/upi/pay/" + r.txnId);
        Map<String, Object> body = message(true, "Payment started");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** The payment page: the payee and amount, and pay / cancel while it is pending. */
    private Reply upiPage(Req req) {
        FundRequest r = order(req.segment());
        if (!r.status.equals("pending")) {
            return Reply.html(resultPage(r));
        }
        CompanyAccount company = companyAccounts.get(0);
        return Reply.html(page("Pay by UPI",
                "<p>Pay to <b>" + company.name + "</b></p>"
                        + "<p class='amount'>₹ " + money(r.amount) + "</p>"
                        + "<p>Order " + r.txnId + "</p>"
                        + "<form method='post' action='/api/upi/paid/" + r.txnId + "'>"
                        + "<button id='pay' type='submit'>Pay ₹ " + money(r.amount) + "</button></form>"
                        + "<form method='post' action='/api/upi/cancel/" + r.txnId + "'>"
                        + "<button id='cancel' type='submit'>Cancel</button></form>"));
    }

    /** Pays a pending order: the amount goes to the main wallet and into the ledger. */
    private Reply upiPaid(Req req) {
        FundRequest r = order(req.segment());
        if (r.status.equals("pending")) {
            Store.User u = user(r.userId);
            u.mainWallet = Store.round(u.mainWallet + r.amount);
            Map<String, Object> extra = new LinkedHashMap<>();
            extra.put("txnId", r.txnId);
            extra.put("mode", "UPI");
            extra.put("user", contact(u));
            stub.store.record(u, "fund", "credit", r.amount, "success", extra);
            r.status = "success";
        }
        return Reply.html(resultPage(r));
    }

    /** Cancels a pending order; nothing is paid. */
    private Reply upiCancel(Req req) {
        FundRequest r = order(req.segment());
        if (r.status.equals("pending")) {
            r.status = "failed";
        }
        return Reply.html(resultPage(r));
    }

    private String resultPage(FundRequest r) {
        String text = r.status.equals("success") ? "Payment successful: ₹ " + money(r.amount) + " added to your wallet."
                : r.status.equals("failed") ? "Payment cancelled. Nothing was charged." : "Payment pending.";
        return page("Payment " + r.status,
                "<p id='result'>" + text + "</p><p>Order " + r.txnId + "</p>"
                        + "<p><a id='back' href='" + r.returnUrl + "'>Back to the app</a></p>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width, initial-scale=1'>"
                + "<title>" + title + "</title>"
                + "<style>body{font-family:sans-serif;text-align:center;padding:24px}"
                + ".amount{font-size:32px;font-weight:bold}button{font-size:18px;margin:8px;padding:10px 24px}</style>"
                + "</head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    private FundRequest order(String txnId) {
        for (FundRequest r : requests) {
            if (r.type.equals("UPI") && r.txnId.equals(txnId)) {
                return r;
            }
        }
        throw Reply.fail(404, "No such payment");
    }

    private Store.User user(int id) {
        for (Store.User u : stub.store.users) {
            if (u.id == id) {
                return u;
            }
        }
        throw Reply.fail(404, "No such user");
    }

    private BankAccount latestAccount(Store.User u) {
        for (int i = accounts.size() - 1; i >= 0; i--) {
            if (accounts.get(i).userId == u.id) {
                return accounts.get(i);
            }
        }
        return null;
    }

    private static void checkAccount(String number, String ifsc) {
        if (!ACCOUNT.matcher(number).matches()) {
            throw Reply.fail(422, "Invalid account number");
        }
        if (!IFSC.matcher(ifsc).matches()) {
            throw Reply.fail(422, "Invalid IFSC code");
        }
    }

    private static String required(Req req, String field) {
        String v = req.param(field);
        if (v == null || v.trim().isEmpty()) {
            throw Reply.fail(422, "The " + field + " field is required.");
        }
        return v;
    }

    private static double amount(String value) {
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw Reply.fail(422, "Please enter a valid amount");
        }
        if (amount <= 0) {
            throw Reply.fail(422, "Please enter a valid amount");
        }
        return Store.round(amount);
    }

    /** The page's own address ("http://host:port"), taken from the request. */
    private static String origin(Req req) {
        return "http://" + req.header("Host");
    }

    private static Map<String, Object> contact(Store.User u) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("name", u.name());
        c.put("mobile", u.mobile);
        return c;
    }

    private static Map<String, Object> message(boolean status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        return body;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
