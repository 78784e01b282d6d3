package com.obritia.stub;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The money transfer (DMT) part of the stand-in.
 *
 * DMT 2 works for a remitter: the retailer registers a mobile (dmt/kyc), completes eKYC with a
 * fingerprint and a 4 digit OTP (dmt/ekyc, actions "ekyc" and "otpsubmit"; the OTP is kept here,
 * see {@link #ekycOtpFor(String)}), registers beneficiaries (dmt/beneficiary/add) and sends money
 * to them, each transfer confirmed by a 6 digit OTP that Store keeps under "dmt:" + the remitter's
 * mobile (dmt/otp, then dmt/transfer). DMT 1 (dmt1/transfer) sends to any account; an IMPS
 * transfer settles at once, a NEFT one stays "pending" until its first status check
 * (dmt1/status). Every transfer debits the main wallet with amount plus charge and is recorded in
 * the ledger under service "dmt".
 */
public final class DmtRoutes {

    /** A bank a beneficiary can be registered with. */
    static final class Bank {
        final int id;
        final String name;
        final String ifscPrefix;

        Bank(int id, String name, String ifscPrefix) {
            this.id = id;
            this.name = name;
            this.ifscPrefix = ifscPrefix;
        }
    }

    /** A retailer's DMT 2 remitter: the registered mobile and whether eKYC is complete. */
    static final class Remitter {
        String mobile;
        boolean ekycDone;
        final List<Beneficiary> beneficiaries = new ArrayList<>();
    }

    static final class Beneficiary {
        int beneId;
        String name;
        Bank bank;
        String accountNumber;
        String ifsc;
        String dateOfBirth;
        String state;
        String pincode;
    }

    /** An eKYC waiting for its OTP. */
    static final class PendingEkyc {
        int userId;
        String mobile;
        String aadhaar;
        String stateResp;
        String otp;
    }

    /** A DMT 2 transfer whose OTP has been sent. */
    static final class PendingTransfer {
        int userId;
        Beneficiary bene;
        double amount;
        String type;
        String stateResp;
    }

    /** A DMT 1 transfer: the record the app is sent and its ledger entry. */
    static final class Dmt1Transfer {
        int userId;
        Map<String, Object> data;
        Map<String, Object> ledger;
    }

    private static final String IFSC = "^[A-Z]{4}0[A-Z0-9]{6}$";

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    final List<Bank> banks = new ArrayList<>();
    /** State name to GST state code. */
    final Map<String, String> states = new LinkedHashMap<>();
    /** By Store.User id. */
    final Map<Integer, Remitter> remitters = new LinkedHashMap<>();
    /** By kyc id. */
    final Map<String, PendingEkyc> pendingEkyc = new LinkedHashMap<>();
    /** By txnId. */
    final Map<String, PendingTransfer> pendingTransfers = new LinkedHashMap<>();
    /** DMT 1 transfers, by txnId. */
    final Map<String, Dmt1Transfer> dmt1Transfers = new LinkedHashMap<>();

    DmtRoutes(ApiStub s) {
        store = s.store;
        banks.add(new Bank(1, "State Bank of India", "SBIN"));
        banks.add(new Bank(2, "HDFC Bank", "HDFC"));
        banks.add(new Bank(3, "ICICI Bank", "ICIC"));
        banks.add(new Bank(4, "Punjab National Bank", "PUNB"));
        banks.add(new Bank(5, "Bank of Baroda", "BARB"));
        states.put("Delhi", "07");
        states.put("Uttar Pradesh", "09");
        states.put("Gujarat", "24");
        states.put("Maharashtra", "27");
        states.put("Karnataka", "29");
        states.put("Tamil Nadu", "33");

        // Asha (user 1) has finished DMT KYC and has one beneficiary; Ravi (user 2) has not.
        Remitter asha = new Remitter();
        asha.mobile = "9876543210";
        asha.ekycDone = true;
        Beneficiary b = new Beneficiary();
        b.beneId = 5001;
        b.name = "Meena Verma";
        b.bank = banks.get(0);
        b.accountNumber = "30112233445";
        b.ifsc = "SBIN0001234";
        b.dateOfBirth = "1990-04-12";
        b.state = "Maharashtra";
        b.pincode = "411001";
        asha.beneficiaries.add(b);
        remitters.put(1, asha);

        s.route("GET", "dmt/kyc-status", this::kycStatus);
        s.route("POST", "dmt/kyc", this::kyc);
        s.route("POST", "dmt/ekyc", this::ekyc);
        s.route("GET", "dmt/bank-state", this::bankState);
        s.route("POST", "dmt/beneficiary/add", this::addBeneficiary);
        s.route("GET", "dmt/beneficiaries", this::beneficiaries);
        s.route("POST", "dmt/beneficiary/detail", this::beneficiaryDetail);
        s.route("POST", "dmt/otp", this::transferOtp);
        s.route("POST", "dmt/transfer", this::transfer);
        s.route("POST", "dmt1/transfer", this::dmt1Transfer);
        s.route("POST", "dmt1/status", this::dmt1Status);
    }

    /** The 4 digit eKYC OTP last sent to the mobile (what the SMS would carry), or null. */
    public String ekycOtpFor(String mobile) {
        String otp = null;
        for (PendingEkyc p : pendingEkyc.values()) {
            if (p.mobile.equals(mobile)) {
                otp = p.otp;
            }
        }
        return otp;
    }

    private Reply kycStatus(Req req) {
        Remitter r = remitters.get(req.user().id);
        boolean done = r != null && r.ekycDone;
        return Reply.ok(map("status", done, "message", done ? "DMT KYC completed" : "DMT KYC not completed"));
    }

    private Reply kyc(Req req) {
        Store.User u = req.user();
        String mobile = required(req, "mobile");
        if (!mobile.matches("\\d{10}")) {
            throw Reply.fail(422, "The mobile must be 10 digits.");
        }
        Remitter r = remitters.get(u.id);
        if (r != null && r.ekycDone) {
            return Reply.ok(map("status", false, "message", "DMT KYC is already completed for " + r.mobile));
        }
        if (r == null) {
            r = new Remitter();
            remitters.put(u.id, r);
        }
        r.mobile = mobile;
        return Reply.ok(map("status", true, "message", "Remitter registered, complete eKYC"));
    }

    /** Actions "ekyc" (sends the OTP) and "otpsubmit" (checks it and completes eKYC). */
    private Reply ekyc(Req req) {
        Store.User u = req.user();
        String action = required(req, "action");
        if (action.equals("ekyc")) {
            String aadhaar = required(req, "aadharnumber");
            String mobile = required(req, "mobilenumber");
            String finger = required(req, "fingerData");
            Remitter r = remitters.get(u.id);
            if (r == null || !mobile.equals(r.mobile)) {
                throw Reply.fail(422, "Register this mobile in DMT KYC first");
            }
            if (r.ekycDone) {
                return Reply.ok(map("status", false, "message", "DMT eKYC is already completed"));
            }
            if (!aadhaar.matches("\\d{12}")) {
                throw Reply.fail(422, "The aadhar number must be 12 digits.");
            }
            if (!finger.contains("<PidData") || !finger.contains("DeviceInfo")) {
                throw Reply.fail(422, "Invalid fingerprint data");
            }
            PendingEkyc p = new PendingEkyc();
            p.userId = u.id;
            p.mobile = mobile;
            p.aadhaar = aadhaar;
            p.stateResp = store.newToken();
            p.otp = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
            String kycId = "EK" + store.nextId();
            pendingEkyc.put(kycId, p);
            return Reply.ok(map("status", true, "message", "OTP sent to " + masked(mobile),
                    "data", map("ekyc_id", kycId, "stateresp", p.stateResp, "mobile", mobile)));
        } else if (action.equals("otpsubmit")) {
            String kycId = required(req, "kyc_id");
            PendingEkyc p = pendingEkyc.get(kycId);
            if (p == null || p.userId != u.id || !p.stateResp.equals(req.param("stateresp"))
                    || !p.mobile.equals(req.param("mobile"))) {
                throw Reply.fail(422, "eKYC request not found, start again");
            }
            if (!p.otp.equals(req.param("otp"))) {
                throw Reply.fail(422, "Invalid OTP");
            }
            pendingEkyc.remove(kycId);
            remitters.get(u.id).ekycDone = true;
            return Reply.ok(map("status", true, "message", "DMT eKYC completed successfully"));
        }
        throw Reply.fail(422, "Unknown action " + action);
    }

    private Reply bankState(Req req) {
        req.user();
        List<Map<String, Object>> stateList = new ArrayList<>();
        for (Map.Entry<String, String> e : states.entrySet()) {
            stateList.add(map("state", e.getKey(), "gst_state_code", e.getValue()));
        }
        return Reply.ok(map("status", true, "message", "Banks and states", "dmt_bank", bankList(banks), "state", stateList));
    }

    private Reply addBeneficiary(Req req) {
        Remitter r = kycDoneRemitter(req.user());
        String name = required(req, "name");
        Bank bank = bank(required(req, "bankid"));
        String account = required(req, "account_number");
        String ifsc = required(req, "ifsc_code").toUpperCase(Locale.ROOT);
        String dob = required(req, "dateofbirth");
        String state = required(req, "state");
        String pincode = required(req, "pincode");
        if (!account.matches("\\d{9,18}")) {
            throw Reply.fail(422, "The account number must be 9 to 18 digits.");
        }
        if (!account.equals(req.param("confirm_account_number"))) {
            throw Reply.fail(422, "The account numbers do not match.");
        }
        if (!ifsc.matches(IFSC) || !ifsc.startsWith(bank.ifscPrefix)) {
            throw Reply.fail(422, "The IFSC code is not valid for " + bank.name + ".");
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            f.setLenient(false);
            f.parse(dob);
        } catch (ParseException e) {
            throw Reply.fail(422, "The date of birth must be a date (yyyy-MM-dd).");
        }
        if (!states.containsKey(state) || !states.get(state).equals(req.param("gst_state_code"))) {
            throw Reply.fail(422, "Unknown state " + state + ".");
        }
        if (!pincode.matches("\\d{6}")) {
            throw Reply.fail(422, "The pincode must be 6 digits.");
        }
        for (Beneficiary b : r.beneficiaries) {
            if (b.accountNumber.equals(account) && b.ifsc.equals(ifsc)) {
                throw Reply.fail(422, "This beneficiary is already registered.");
            }
        }
        Beneficiary b = new Beneficiary();
        b.beneId = store.nextId();
        b.name = name;
        b.bank = bank;
        b.accountNumber = account;
        b.ifsc = ifsc;
        b.dateOfBirth = dob;
        b.state = state;
        b.pincode = pincode;
        r.beneficiaries.add(b);
        return Reply.ok(map("status", true, "message", "Beneficiary added successfully"));
    }

    /** The remitter's beneficiary accounts, with the banks they are held at. */
    private Reply beneficiaries(Req req) {
        Remitter r = kycDoneRemitter(req.user());
        Set<Bank> held = new LinkedHashSet<>();
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Beneficiary b : r.beneficiaries) {
            held.add(b.bank);
            accounts.add(map("bene_id", b.beneId, "accno", b.accountNumber));
        }
        return Reply.ok(map("status", true, "message", "Beneficiaries",
                "dmt_bank", bankList(held), "bank_account_data", accounts));
    }

    private Reply beneficiaryDetail(Req req) {
        Beneficiary b = beneficiary(kycDoneRemitter(req.user()), required(req, "beniid"));
        return Reply.ok(map("status", true, "message", "Beneficiary details", "data", List.of(map(
                "bene_id", b.beneId, "name", b.name, "bankname", b.bank.name, "ifsc", b.ifsc,
                "accno", b.accountNumber))));
    }

    /** Checks the transfer and sends its OTP to the remitter's mobile. */
    private Reply transferOtp(Req req) {
        Store.User u = req.user();
        Remitter r = kycDoneRemitter(u);
        Beneficiary b = beneficiary(r, required(req, "beneId"));
        double amount = amount(required(req, "amount"), 100, 25000);
        String type = type(required(req, "type"));
        if (u.mainWallet < amount + charge(amount)) {
            throw Reply.fail(422, "Insufficient wallet balance");
        }
        PendingTransfer p = new PendingTransfer();
        p.userId = u.id;
        p.bene = b;
        p.amount = amount;
        p.type = type;
        p.stateResp = store.newToken();
        String txnId = store.newTxnId("DMT");
        pendingTransfers.put(txnId, p);
        store.newOtp("dmt:" + r.mobile);
        return Reply.ok(map("status", true, "message", "OTP sent to " + masked(r.mobile),
                "stateresp", p.stateResp, "txnId", txnId));
    }

    /** The DMT 2 transfer: its OTP, then the debit. */
    private Reply transfer(Req req) {
        Store.User u = req.user();
        Remitter r = kycDoneRemitter(u);
        String txnId = required(req, "txnId");
        PendingTransfer p = pendingTransfers.get(txnId);
        if (p == null || p.userId != u.id || !p.stateResp.equals(req.param("stateresp"))
                || !String.valueOf(p.bene.beneId).equals(req.param("beneids"))
                || !p.type.equals(req.param("types"))
                || p.amount != amount(required(req, "amounts"), 100, 25000)) {
            throw Reply.fail(422, "Transfer request not found, ask for a new OTP");
        }
        if (!store.checkOtp("dmt:" + r.mobile, req.param("otp"))) {
            throw Reply.fail(422, "Invalid OTP");
        }
        pendingTransfers.remove(txnId);
        double total = Store.round(p.amount + charge(p.amount));
        store.debitMain(u, total);
        Map<String, Object> data = txnData(u, txnId, p.bene.accountNumber, p.bene.name, p.bene.ifsc, p.type,
                p.amount, total, r.mobile, required(req, "comment"), "success",
                "Transfer successful", "dmt2");
        Map<String, Object> extra = ledgerExtra(data);
        extra.put("bank_name", p.bene.bank.name);
        store.record(u, "dmt", "debit", total, "success", extra);
        return Reply.ok(map("status", true, "message", "Transfer successful", "data", data));
    }

    /**
     * DMT 1: IMPS settles at once, NEFT stays pending until a status check. An IFSC the bank
     * network does not know fails the transfer: it is recorded as failed, the wallet is not
     * charged, and the answer is a 422 that carries the record.
     */
    private Reply dmt1Transfer(Req req) {
        Store.User u = req.user();
        String account = required(req, "account_number");
        String ifsc = required(req, "ifsc_code").toUpperCase(Locale.ROOT);
        String mobile = required(req, "mobile");
        String name = required(req, "name");
        double amount = amount(required(req, "amount"), 1000, 10000);
        String type = type(required(req, "type"));
        String comments = required(req, "comments");
        if (!account.matches("\\d{9,18}")) {
            throw Reply.fail(422, "The account number must be 9 to 18 digits.");
        }
        if (!mobile.matches("\\d{10}")) {
            throw Reply.fail(422, "The mobile must be 10 digits.");
        }
        double total = Store.round(amount + charge(amount));
        String txnId = store.newTxnId("DMT");
        if (!ifsc.matches(IFSC) || bankByIfsc(ifsc) == null) {
            Map<String, Object> data = txnData(u, txnId, account, name, ifsc, type, amount, total, mobile,
                    comments, "failed", "Invalid IFSC code, the bank refused the transfer", "dmt1");
            Map<String, Object> extra = ledgerExtra(data);
            extra.put("opening_balance", u.mainWallet);
            extra.put("closing_balance", u.mainWallet);
            keep(u, data, store.record(u, "dmt", "debit", total, "failed", extra));
            return Reply.of(422, map("status", false, "message", data.get("message"), "data", data));
        }
        store.debitMain(u, total);
        String status = type.equals("IMPS") ? "success" : "pending";
        Map<String, Object> data = txnData(u, txnId, account, name, ifsc, type, amount, total, mobile, comments,
                status, status.equals("success") ? "Transfer successful" : "Transfer is being processed", "dmt1");
        keep(u, data, store.record(u, "dmt", "debit", total, status, ledgerExtra(data)));
        return Reply.ok(map("status", true, "message", data.get("message"), "data", data));
    }

    /** A pending NEFT transfer settles at its first status check. */
    private Reply dmt1Status(Req req) {
        Store.User u = req.user();
        Dmt1Transfer t = dmt1Transfers.get(required(req, "txnId"));
        if (t == null || t.userId != u.id) {
            throw Reply.fail(422, "Transaction not found");
        }
        if ("pending".equals(t.data.get("status"))) {
            String now = store.now();
            t.data.put("status", "success");
            t.data.put("message", "Transfer successful");
            t.data.put("updated_at", now);
            t.ledger.put("status", "success");
            t.ledger.put("message", "Transfer successful");
            t.ledger.put("updated_at", now);
        }
        return Reply.ok(map("status", true, "message", t.data.get("message"), "data", t.data));
    }

    // --- helpers ----------------------------------------------------------------------------

    private Map<String, Object> txnData(Store.User u, String txnId, String account, String holder, String ifsc,
                                        String type, double amount, double total, String mobile, String comments,
                                        String status, String message, String mode) {
        String now = store.now();
        return map("user_id", u.id, "account_number", account, "account_holder", holder, "ifsc_code", ifsc,
                "type", type, "amount", plain(amount), "total_amount", total, "txnId", txnId, "mobile", mobile,
                "comments", comments, "status", status, "mode", mode, "message", message,
                "updated_at", now, "created_at", now, "id", store.nextId());
    }

    private void keep(Store.User u, Map<String, Object> data, Map<String, Object> ledger) {
        Dmt1Transfer t = new Dmt1Transfer();
        t.userId = u.id;
        t.data = data;
        t.ledger = ledger;
        dmt1Transfers.put((String) data.get("txnId"), t);
    }

    /**
     * The transfer's fields for its ledger entry. The entry keeps its own id, type (debit),
     * amount (what the wallet was charged), status and date; the transfer's type and amount go
     * under transfer_type and transfer_amount.
     */
    private static Map<String, Object> ledgerExtra(Map<String, Object> data) {
        Map<String, Object> extra = new LinkedHashMap<>(data);
        for (String own : new String[] {"id", "user_id", "status", "created_at", "updated_at"}) {
            extra.remove(own);
        }
        extra.put("transfer_type", extra.remove("type"));
        extra.put("transfer_amount", extra.remove("amount"));
        return extra;
    }

    private Remitter kycDoneRemitter(Store.User u) {
        Remitter r = remitters.get(u.id);
        if (r == null || !r.ekycDone) {
            throw Reply.fail(422, "Kyc Not Completed,Please Complete DMT KYC.");
        }
        return r;
    }

    private Beneficiary beneficiary(Remitter r, String beneId) {
        for (Beneficiary b : r.beneficiaries) {
            if (String.valueOf(b.beneId).equals(beneId)) {
                return b;
            }
        }
        throw Reply.fail(422, "Beneficiary not found");
    }

    private Bank bank(String id) {
        for (Bank b : banks) {
            if (String.valueOf(b.id).equals(id)) {
                return b;
            }
        }
        throw Reply.fail(422, "Unknown bank");
    }

    private Bank bankByIfsc(String ifsc) {
        for (Bank b : banks) {
            if (ifsc.startsWith(b.ifscPrefix)) {
                return b;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> bankList(Iterable<Bank> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Bank b : list) {
            out.add(map("bankid", b.id, "bank_name", b.name));
        }
        return out;
    }

    /** 1% of the amount, at least 10. */
    static double charge(double amount) {
        return Math.max(10, Store.round(amount / 100));
    }

    static String required(Req req, String name) {
        String v = req.param(name);
        if (v == null || v.trim().isEmpty()) {
            throw Reply.fail(422, "The " + name + " field is required.");
        }
        return v.trim();
    }

    static double amount(String value, double min, double max) {
        double a;
        try {
            a = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw Reply.fail(422, "The amount must be a number.");
        }
        if (a < min || a > max) {
            throw Reply.fail(422, "The amount must be between " + plain(min) + " and " + plain(max) + ".");
        }
        return Store.round(a);
    }

    static String type(String type) {
        if (!type.equals("IMPS") && !type.equals("NEFT")) {
            throw Reply.fail(422, "The type must be IMPS or NEFT.");
        }
        return type;
    }

    /** 1000.0 as "1000", 12.5 as "12.50". */
    static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    static String masked(String mobile) {
        return mobile.length() < 4 ? mobile : "XXXXXX" + mobile.substring(mobile.length() - 4);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
