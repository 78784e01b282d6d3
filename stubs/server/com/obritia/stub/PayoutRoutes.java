/*
 * Serves the payout endpoints from in-memory lists that the constructor seeds and then registers,
 * one handler per route, with the ApiStub router; each handler first resolves the caller through
 * req.user() and, where it reads accounts or payouts, looks only at that user's entries.
 * Validation steps throw Reply.fail with status 422, so a request stops at its first bad field.
 * Both transfer routes end in pay, which adds the IMPS or NEFT charge to the amount, debits the
 * main wallet through the Store, and keeps the response map and the map returned by store.record
 * under a new txnId. A later status check on a pending payout sets both of those kept maps to
 * success with one shared timestamp. withdrawVerification runs while holding the store's lock and
 * clears the verified flag of every payout 2 account with the given number, whichever user owns
 * it.
 */
package com.obritia.stub;

import static com.obritia.stub.DmtRoutes.amount;
import static com.obritia.stub.DmtRoutes.map;
import static com.obritia.stub.DmtRoutes.plain;
import static com.obritia.stub.DmtRoutes.required;
import static com.obritia.stub.DmtRoutes.type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The payout part of the stand-in.
 *
 * Payout 1: the user saves bank accounts with a passbook image (payout/bank/add) and pays out to
 * them (payout/transfer); IMPS settles at once, NEFT stays "pending" until its first status
 * check (payout/status).
 *
 * Payout 2: the user adds accounts (payout2/account, action "addaccount"), uploads their
 * documents (action "documentup": the passbook and a PAN card or both Aadhaar sides, each its own
 * image), which verifies the account, and asks for an account's status (action "accountstatus").
 * Money goes only to verified accounts (payout2/transfer), and settles at once.
 *
 * Every payout debits the main wallet with amount plus charge and is recorded in the ledger under
 * service "payout", with the account paid to as "bank_account" for the history's payout rows. The
 * MPIN is checked by the app's MPIN sheet before a payout is sent, and the payout forms carry no
 * MPIN.
 */
public final class PayoutRoutes {

    private static final String IFSC = "^[A-Z]{4}0[A-Z0-9]{6}$";

    /** A payout 1 account. */
    static final class Account {
        int id;
        int userId;
        String holder;
        String bankName;
        String accountNumber;
        String ifsc;
        byte[] passbook;
    }

    /** A payout 2 account and its documents. */
    static final class Payout2Account {
        int id;
        int userId;
        String beneId;
        String beneficiary;
        String accountNumber;
        String ifsc;
        String accountType;
        String bankType;
        Map<String, Object> bank;
        String docType;
        final Map<String, byte[]> documents = new LinkedHashMap<>();
        boolean verified;
    }

    /** A payout: the record the app is sent and its ledger entry. */
    static final class Payout {
        int userId;
        Map<String, Object> data;
        Map<String, Object> ledger;
    }

    private final Store store;
    final List<Account> accounts = new ArrayList<>();
    /** Banks a payout 2 account can be opened with: bankid and bank_name. */
    final List<Map<String, Object>> payout2Banks = new ArrayList<>();
    final List<Payout2Account> payout2Accounts = new ArrayList<>();
    /** By txnId. */
    final Map<String, Payout> payouts = new LinkedHashMap<>();

    PayoutRoutes(ApiStub s) {
        store = s.store;
        String[] names = {"State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank", "Kotak Mahindra Bank"};
        for (int i = 0; i < names.length; i++) {
            payout2Banks.add(map("bankid", 101 + i, "bank_name", names[i]));
        }

        // Asha (user 1): one payout 1 account; one verified and one unverified payout 2 account.
        Account a = new Account();
        a.id = store.nextId();
        a.userId = 1;
        a.holder = "Asha Verma";
        a.bankName = "HDFC Bank";
        a.accountNumber = "50100234567890";
        a.ifsc = "HDFC0000123";
        a.passbook = new byte[] {1};
        accounts.add(a);
        Payout2Account v = payout2(1, "Asha Verma", "50100234567890", "HDFC0000123", "PRIMARY", "bank2", payout2Banks.get(1));
        v.docType = "PAN";
        v.documents.put("passbook", new byte[] {1});
        v.documents.put("pancard", new byte[] {1});
        v.verified = true;
        payout2(1, "Asha Verma", "012345678901", "ICIC0000456", "PRIMARY", "bank3", payout2Banks.get(2));

        s.route("GET", "payout/banks", this::bankList);
        s.route("POST", "payout/bank/add", this::addBank);
        s.route("POST", "payout/transfer", this::transfer);
        s.route("POST", "payout/status", this::status);
        s.route("GET", "payout2/banks", this::payout2BankList);
        s.route("GET", "payout2/accounts", this::payout2Accounts);
        s.route("GET", "payout2/verified-accounts", this::payout2VerifiedAccounts);
        s.route("POST", "payout2/account", this::payout2Account);
        s.route("POST", "payout2/transfer", this::payout2Transfer);
    }

    // --- payout 1 ---------------------------------------------------------------------------

    private Reply bankList(Req req) {
        Store.User u = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Account a : accounts) {
            if (a.userId == u.id) {
                list.add(map("id", a.id, "account_number", a.accountNumber, "bank_name", a.bankName,
                        "name", a.holder, "ifsc", a.ifsc));
            }
        }
        return Reply.ok(map("status", true, "message", "Bank accounts", "data", list));
    }

    private Reply addBank(Req req) {
        Store.User u = req.user();
        String name = required(req, "name");
        String bankName = required(req, "bank_name");
        String account = required(req, "account");
        String ifsc = ifsc(required(req, "ifsc"));
        byte[] passbook = req.file("passbook");
        accountNumber(account);
        if (passbook == null || passbook.length == 0) {
            throw Reply.fail(422, "The passbook image is required.");
        }
        for (Account a : accounts) {
            if (a.userId == u.id && a.accountNumber.equals(account) && a.ifsc.equals(ifsc)) {
                throw Reply.fail(422, "This bank account is already added.");
            }
        }
        Account a = new Account();
        a.id = store.nextId();
        a.userId = u.id;
        a.holder = name;
        a.bankName = bankName;
        a.accountNumber = account;
        a.ifsc = ifsc;
        a.passbook = passbook;
        accounts.add(a);
        return Reply.ok(map("status", true, "message", "Bank account added successfully"));
    }

    private Reply transfer(Req req) {
        Store.User u = req.user();
        String id = required(req, "bank_account");
        Account account = null;
        for (Account a : accounts) {
            if (a.userId == u.id && String.valueOf(a.id).equals(id)) {
                account = a;
            }
        }
        if (account == null) {
            throw Reply.fail(422, "Bank account not found");
        }
        double amount = amount(required(req, "amount"), 1000, 10000);
        String type = type(required(req, "type"));
        String comments = required(req, "comments");
        String status = type.equals("IMPS") ? "success" : "pending";
        return pay(u, account.holder, account.accountNumber, account.ifsc, account.bankName, amount, type, comments,
                status, "payout1");
    }

    /** A pending NEFT payout settles at its first status check. */
    private Reply status(Req req) {
        Store.User u = req.user();
        Payout p = payouts.get(required(req, "txnId"));
        if (p == null || p.userId != u.id) {
            throw Reply.fail(422, "Transaction not found");
        }
        if ("pending".equals(p.data.get("status"))) {
            String now = store.now();
            p.data.put("status", "success");
            p.data.put("updated_at", now);
            p.ledger.put("status", "success");
            p.ledger.put("updated_at", now);
        }
        return Reply.ok(map("status", true, "message", "Payout " + p.data.get("status"), "data", p.data));
    }

    // --- payout 2 ---------------------------------------------------------------------------

    private Reply payout2BankList(Req req) {
        req.user();
        return Reply.ok(map("status", true, "message", "Bank list", "data", payout2Banks));
    }

    private Reply payout2Accounts(Req req) {
        Store.User u = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Payout2Account a : payout2Accounts) {
            if (a.userId == u.id) {
                list.add(map("id", a.id, "bene_id", a.beneId, "bank_name", a.bank.get("bank_name"),
                        "account_number", a.accountNumber, "ifsc", a.ifsc, "name", a.beneficiary,
                        "verified", a.verified));
            }
        }
        return Reply.ok(map("status", true, "message", "Payout accounts", "data", list));
    }

    private Reply payout2VerifiedAccounts(Req req) {
        Store.User u = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Payout2Account a : payout2Accounts) {
            if (a.userId == u.id && a.verified) {
                list.add(map("beneid", a.beneId, "bankname", a.bank.get("bank_name"),
                        "account", a.accountNumber, "ifsc", a.ifsc, "name", a.beneficiary));
            }
        }
        return Reply.ok(map("status", true, "message", "Verified accounts", "data", map("list", list)));
    }

    /** Actions "addaccount", "documentup" and "accountstatus". */
    private Reply payout2Account(Req req) {
        Store.User u = req.user();
        String action = required(req, "action");
        switch (action) {
            case "addaccount": {
                String account = required(req, "accountnumber");
                String ifsc = ifsc(required(req, "ifsc"));
                String beneficiary = required(req, "beneficiary");
                String type = required(req, "type");
                String bankType = required(req, "banktype");
                String bankId = required(req, "bankname");
                accountNumber(account);
                if (!type.equals("PRIMARY") && !type.equals("RELATIVE")) {
                    throw Reply.fail(422, "The account type must be PRIMARY or RELATIVE.");
                }
                if (!bankType.matches("bank[235]")) {
                    throw Reply.fail(422, "Unknown bank type " + bankType + ".");
                }
                Map<String, Object> bank = null;
                for (Map<String, Object> b : payout2Banks) {
                    if (String.valueOf(b.get("bankid")).equals(bankId)) {
                        bank = b;
                    }
                }
                if (bank == null) {
                    throw Reply.fail(422, "Unknown bank");
                }
                for (Payout2Account a : payout2Accounts) {
                    if (a.userId == u.id && a.accountNumber.equals(account) && a.ifsc.equals(ifsc)) {
                        throw Reply.fail(422, "This account is already added.");
                    }
                }
                payout2(u.id, beneficiary, account, ifsc, type, bankType, bank);
                return Reply.ok(map("status", true, "message", "Account added, upload its documents to verify it"));
            }
            case "documentup": {
                Payout2Account a = payout2ById(u, required(req, "bankid"));
                String docType = required(req, "doctype");
                List<String> parts = new ArrayList<>(List.of("passbook"));
                if (docType.equals("PAN")) {
                    parts.add("pancard");
                } else if (docType.equals("AADHAAR")) {
                    parts.add("aadharf");
                    parts.add("aadharb");
                } else {
                    throw Reply.fail(422, "The document type must be PAN or AADHAAR.");
                }
                for (int i = 0; i < parts.size(); i++) {
                    byte[] file = req.file(parts.get(i));
                    if (file == null || file.length == 0) {
                        throw Reply.fail(422, "The " + parts.get(i) + " image is required.");
                    }
                    for (int j = 0; j < i; j++) {
                        if (Arrays.equals(file, req.file(parts.get(j)))) {
                            throw Reply.fail(422, "The " + parts.get(i) + " image is the same as the "
                                    + parts.get(j) + " image.");
                        }
                    }
                }
                a.documents.clear();
                for (String part : parts) {
                    a.documents.put(part, req.file(part));
                }
                a.docType = docType;
                a.verified = true;
                return Reply.ok(map("status", true, "message", "Documents uploaded, the account is verified"));
            }
            case "accountstatus": {
                String beneId = required(req, "bane_id");
                for (Payout2Account a : payout2Accounts) {
                    if (a.userId == u.id && a.beneId.equals(beneId)) {
                        if (a.verified) {
                            return Reply.ok(map("status", true, "message", "Account " + a.accountNumber + " is verified"));
                        }
                        return Reply.ok(map("status", false, "message",
                                "Account " + a.accountNumber + " is not verified, upload its documents"));
                    }
                }
                throw Reply.fail(422, "Account not found");
            }
            default:
                throw Reply.fail(422, "Unknown action " + action);
        }
    }

    private Reply payout2Transfer(Req req) {
        Store.User u = req.user();
        String beneId = required(req, "bene_id");
        Payout2Account account = null;
        for (Payout2Account a : payout2Accounts) {
            if (a.userId == u.id && a.beneId.equals(beneId)) {
                account = a;
            }
        }
        if (account == null) {
            throw Reply.fail(422, "Account not found");
        }
        if (!account.verified) {
            throw Reply.fail(422, "The account is not verified, upload its documents first");
        }
        double amount = amount(required(req, "amount"), 100, 25000);
        String type = type(required(req, "type"));
        String comments = required(req, "comments");
        return pay(u, account.beneficiary, account.accountNumber, account.ifsc,
                String.valueOf(account.bank.get("bank_name")), amount, type, comments, "success", "payout2");
    }

    /**
     * Withdraws a payout 2 account's verification, as the bank's later rejection of its documents
     * would; the account is then refused payouts until its documents are uploaded again.
     */
    public void withdrawVerification(String accountNumber) {
        synchronized (store) {
            for (Payout2Account a : payout2Accounts) {
                if (a.accountNumber.equals(accountNumber)) {
                    a.verified = false;
                }
            }
        }
    }

    // --- helpers ----------------------------------------------------------------------------

    private Payout2Account payout2(int userId, String beneficiary, String account, String ifsc, String type,
                                   String bankType, Map<String, Object> bank) {
        Payout2Account a = new Payout2Account();
        a.id = store.nextId();
        a.userId = userId;
        a.beneId = "PB" + a.id;
        a.beneficiary = beneficiary;
        a.accountNumber = account;
        a.ifsc = ifsc;
        a.accountType = type;
        a.bankType = bankType;
        a.bank = bank;
        payout2Accounts.add(a);
        return a;
    }

    private Payout2Account payout2ById(Store.User u, String id) {
        for (Payout2Account a : payout2Accounts) {
            if (a.userId == u.id && String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        throw Reply.fail(422, "Account not found");
    }

    /** Debits amount plus charge, records the payout and answers with its record. */
    private Reply pay(Store.User u, String holder, String account, String ifsc, String bankName, double amount,
                      String type, String comments, String status, String mode) {
        double charge = charge(type);
        double total = Store.round(amount + charge);
        store.debitMain(u, total);
        String txnId = store.newTxnId("PO");
        String now = store.now();
        Map<String, Object> data = map("id", store.nextId(), "user_id", u.id, "username", holder,
                "account", account, "ifsc", ifsc, "amount", plain(amount), "charge", charge,
                "total_amount", total, "type", type, "comments", comments, "txnId", txnId,
                "status", status, "mode", mode, "created_at", now, "updated_at", now);
        Map<String, Object> extra = map("txnId", txnId, "mode", mode, "username", holder, "account", account,
                "account_holder", holder, "account_number", account, "ifsc_code", ifsc, "transfer_type", type,
                "transfer_amount", plain(amount), "charge", charge, "comments", comments,
                "bank_account", map("name", holder, "account_number", account, "ifsc_code", ifsc, "bank_name", bankName));
        Payout p = new Payout();
        p.userId = u.id;
        p.data = data;
        p.ledger = store.record(u, "payout", "debit", total, status, extra);
        payouts.put(txnId, p);
        return Reply.ok(map("status", true,
                "message", status.equals("success") ? "Payout successful" : "Payout is being processed",
                "data", data));
    }

    /** IMPS 10, NEFT 5. */
    static double charge(String type) {
        return type.equals("IMPS") ? 10 : 5;
    }

    private static String ifsc(String value) {
        String ifsc = value.toUpperCase(Locale.ROOT);
        if (!ifsc.matches(IFSC)) {
            throw Reply.fail(422, "The IFSC code is not valid.");
        }
        return ifsc;
    }

    private static void accountNumber(String account) {
        if (!account.matches("\\d{9,18}")) {
            throw Reply.fail(422, "The account number must be 9 to 18 digits.");
        }
    }
}
