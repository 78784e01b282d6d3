/*
 * Keeps AEPS and AEPS2 state in memory and answers their routes from it: customers' accounts,
 * found by Aadhaar number and bank IIN; the banks list; and, per retailer and provider, an
 * Onboarding with each bank's approval, registered Aadhaar number and last authentication time.
 * Registering sets the banks to "Pending" and hands out a one-time page code; opening that page
 * approves NSDL and either Fino (AEPS) or Airtel (AEPS2). Bank registration then binds an Aadhaar
 * number, and authentication stamps the time. Every transaction needs a stamp from today, a
 * well-formed fingerprint block and a matching customer account. A paid withdrawal debits the
 * customer and credits the retailer's AEPS wallet through Store, and a wallet transfer later moves
 * that money to the main wallet.
 */
package com.obritia.stub;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * AEPS and AEPS2 of the stand-in. It keeps customers' bank accounts, reached by Aadhaar number
 * and bank IIN, with balances and statements; the banks list; and per retailer the onboarding
 * with each AEPS provider: the approval of each bank (2 Fino, 3 NSDL, 5 Airtel for AEPS2),
 * the bank registration with the retailer's Aadhaar, and the last daily authentication.
 * Registering returns an onboarding page; loading it approves the banks (AEPS2 leaves Fino
 * pending until it is activated). Transactions need an authentication of the same day and a
 * fingerprint block that has every part and no device error. A cash withdrawal lowers the
 * customer's balance and credits the retailer's AEPS wallet; above the balance it is declined,
 * answered with its failed receipt and recorded as failed. The AEPS wallet moves to the main
 * wallet on request.
 */
final class AepsRoutes {

    private static final DateTimeFormatter STATEMENT_DAY = DateTimeFormatter.ofPattern("dd/MM", Locale.ROOT);
    /** The per-transaction cash withdrawal limit of AEPS. */
    private static final int WITHDRAWAL_LIMIT = 10000;

    /** A bank whose customers AEPS serves. */
    private static final class Bank {
        final String name;
        final String iin;

        Bank(String name, String iin) {
            this.name = name;
            this.iin = iin;
        }
    }

    /** A customer's account in one bank, linked to an Aadhaar number. */
    private static final class Account {
        final String aadhaar;
        final Bank bank;
        final String name;
        final String mobile;
        double balance;
        /** Oldest first. */
        final List<Entry> statement = new ArrayList<>();

        Account(String aadhaar, Bank bank, String name, String mobile, double balance) {
            this.aadhaar = aadhaar;
            this.bank = bank;
            this.name = name;
            this.mobile = mobile;
            this.balance = balance;
        }
    }

    /** One statement line: a credit ("Cr") or debit ("Dr"). */
    private static final class Entry {
        final LocalDate date;
        final String type;
        final double amount;
        final String narration;
        final String rrn;

        Entry(LocalDate date, String type, double amount, String narration, String rrn) {
            this.date = date;
            this.type = type;
            this.amount = amount;
            this.narration = narration;
            this.rrn = rrn;
        }
    }

    /**
     * One retailer's onboarding with one AEPS provider: the registration form, and per bank
     * number the approval ("" before registering, "Pending", "Accepted"), the Aadhaar number the
     * bank was registered with, and the time of the last authentication.
     */
    private static final class Onboarding {
        final boolean aeps2;
        String companyName;
        String email;
        String mobile;
        String latitude;
        String longitude;
        final Map<Integer, String> approval = new HashMap<>();
        final Map<Integer, String> registeredAadhaar = new HashMap<>();
        final Map<Integer, String> authTime = new HashMap<>();

        Onboarding(boolean aeps2) {
            this.aeps2 = aeps2;
        }

        String approval(int bank) {
            return approval.getOrDefault(bank, "");
        }

        boolean accepted(int bank) {
            return approval(bank).equals("Accepted");
        }
    }

    private final ApiStub stub;
    private final SecureRandom random = new SecureRandom();
    private final List<Bank> banks = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<Integer, Onboarding> aeps = new HashMap<>();
    private final Map<Integer, Onboarding> aeps2 = new HashMap<>();
    /** Onboarding pages handed out and not yet opened, by their code. */
    private final Map<String, Onboarding> onboardingPages = new HashMap<>();

    AepsRoutes(ApiStub s) {
        stub = s;
        seed();

        s.route("POST", "aeps/register", req -> register(req, false));
        s.route("GET", "aeps/kyc-status", this::aepsStatus);
        s.route("POST", "aeps/bank-register", req -> bankRegister(req, false));
        s.route("POST", "aeps/authenticate", req -> authenticate(req, false));
        s.route("GET", "aeps/banks", req -> bankList(req, false));
        s.route("POST", "aeps/balance-enquiry", req -> aepsService(req, false));
        s.route("POST", "aeps/cash-withdrawal", req -> aepsService(req, true));
        s.route("POST", "aeps/mini-statement", this::aepsMiniStatement);
        s.route("POST", "aeps/wallet-transfer", this::walletTransfer);
        s.route("GET", "aeps/onboarding/{}", this::onboardingPage);

        s.route("GET", "aeps2/onboarding-status", this::aeps2Status);
        s.route("POST", "aeps2/register", req -> register(req, true));
        s.route("POST", "aeps2/bank-register", req -> bankRegister(req, true));
        s.route("POST", "aeps2/authenticate", req -> authenticate(req, true));
        s.route("POST", "aeps2/activate-fino", this::activateFino);
        s.route("GET", "aeps2/banks", req -> bankList(req, true));
        s.route("POST", "aeps2/balance-enquiry", req -> aeps2Service(req, false));
        s.route("POST", "aeps2/cash-withdrawal", req -> aeps2Service(req, true));
        s.route("POST", "aeps2/mini-statement", this::aeps2MiniStatement);
        s.route("POST", "aeps2/airtel-mini-statement", this::airtelMiniStatement);
        s.route("GET", "aeps2/onboarding/{}", this::onboardingPage);
    }

    /**
     * Banks and customers' accounts, and the onboarding of the first seed retailer: both AEPS
     * banks approved; for AEPS2 all three approved and Fino registered, so each path from bank
     * registration to transactions can be walked. The second retailer has not started.
     */
    private void seed() {
        Bank sbi = bank("State Bank of India", "607094");
        Bank pnb = bank("Punjab National Bank", "607027");
        Bank bob = bank("Bank of Baroda", "606985");
        bank("Canara Bank", "607396");
        bank("HDFC Bank", "607152");
        Bank airtel = bank("Airtel Payments Bank", "990320");

        LocalDate today = LocalDate.now();
        Account meena = account("234567890123", sbi, "Meena Devi", "9811122233", 8250.00);
        entry(meena, today.minusDays(12), "Cr", 6000.00, "NEFT/SALARY/SHREE TEXTILES");
        entry(meena, today.minusDays(9), "Dr", 450.00, "UPI/meena.d-1@oksbi");
        entry(meena, today.minusDays(6), "Dr", 1200.00, "ATM WDL/NEW MARKET");
        entry(meena, today.minusDays(3), "Cr", 2500.00, "IMPS/P2A/RAJU DEVI");
        entry(meena, today.minusDays(1), "Dr", 300.00, "UPI/kirana-store@ybl");
        Account meenaBob = account("234567890123", bob, "Meena Devi", "9811122233", 1200.00);
        entry(meenaBob, today.minusDays(20), "Cr", 1200.00, "CASH DEPOSIT/BRANCH");
        Account suresh = account("345678901234", pnb, "Suresh Yadav", "9822233344", 450.00);
        entry(suresh, today.minusDays(15), "Cr", 900.00, "PMKISAN/DBT");
        entry(suresh, today.minusDays(4), "Dr", 450.00, "AEPS CW/FINO");
        Account farida = account("456789012345", airtel, "Farida Khan", "9833344455", 3100.00);
        entry(farida, today.minusDays(8), "Cr", 4000.00, "UPI/farida.k-2@airtel");
        entry(farida, today.minusDays(5), "Dr", 500.00, "UPI/ab-1@ybl");
        entry(farida, today.minusDays(2), "Dr", 400.00, "UPI/mobile-recharge@paytm");

        Onboarding first = new Onboarding(false);
        first.approval.put(2, "Accepted");
        first.approval.put(3, "Accepted");
        aeps.put(1, first);
        Onboarding second = new Onboarding(true);
        second.approval.put(2, "Accepted");
        second.approval.put(3, "Accepted");
        second.approval.put(5, "Accepted");
        second.registeredAadhaar.put(2, "556677889900");
        aeps2.put(1, second);
    }

    private Bank bank(String name, String iin) {
        Bank b = new Bank(name, iin);
        banks.add(b);
        return b;
    }

    private Account account(String aadhaar, Bank bank, String name, String mobile, double balance) {
        Account a = new Account(aadhaar, bank, name, mobile, balance);
        accounts.add(a);
        return a;
    }

    private void entry(Account a, LocalDate date, String type, double amount, String narration) {
        a.statement.add(new Entry(date, type, amount, narration, rrn()));
    }

    // ---- onboarding ----

    private Onboarding onboarding(Store.User u, boolean second) {
        return (second ? aeps2 : aeps).computeIfAbsent(u.id, id -> new Onboarding(second));
    }

    /**
     * company_name, email, mobile (AEPS2 also latitude and longitude). Refused once a bank is
     * approved; until then a new registration hands out a new page.
     */
    private Reply register(Req req, boolean second) {
        Store.User u = req.user();
        Onboarding o = onboarding(u, second);
        String companyName = required(req, "company_name", "Please enter the company name");
        String email = required(req, "email", "Please enter the email id");
        String mobile = required(req, "mobile", "Please enter the mobile number");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Reply.fail(422, "Please enter a valid email id");
        }
        if (!mobile.matches("\\d{10}")) {
            throw Reply.fail(422, "Please enter a 10 digit mobile number");
        }
        if (second) {
            o.latitude = coordinate(req, "latitude");
            o.longitude = coordinate(req, "longitude");
        }
        int[] numbers = second ? new int[]{2, 3, 5} : new int[]{2, 3};
        for (int n : numbers) {
            if (o.accepted(n)) {
                throw Reply.fail(422, "AEPS registration is already done");
            }
        }
        o.companyName = companyName;
        o.email = email;
        o.mobile = mobile;
        for (int n : numbers) {
            o.approval.put(n, "Pending");
        }
        onboardingPages.values().remove(o);
        String code = stub.store.newToken();
        onboardingPages.put(code, o);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("redirecturl", stub.baseUrl() + (second ? "aeps2" : "aeps") + "/onboarding/" + code);
        Map<String, Object> body = message(true, "Registration received. Complete the onboarding on the page that opens.");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** The provider's onboarding page: opening it completes the onboarding it was made for. */
    private Reply onboardingPage(Req req) {
        Onboarding o = onboardingPages.remove(req.segment());
        if (o == null) {
            return Reply.html("<html><body><h3>This onboarding link has expired.</h3></body></html>");
        }
        o.approval.put(3, "Accepted");
        if (o.aeps2) {
            o.approval.put(5, "Accepted");
        } else {
            o.approval.put(2, "Accepted");
        }
        return Reply.html("<html><body><h3>Onboarding complete</h3><p>" + o.companyName
                + " can now use AEPS.</p></body></html>");
    }

    private Reply aepsStatus(Req req) {
        Onboarding o = onboarding(req.user(), false);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_approved_bank2", o.approval(2));
        data.put("is_approved_bank3", o.approval(3));
        Map<String, Object> body = message(true, "AEPS status");
        body.put("data", data);
        return Reply.ok(body);
    }

    private Reply aeps2Status(Req req) {
        Onboarding o = onboarding(req.user(), true);
        Map<String, Object> data = new LinkedHashMap<>();
        for (int n : new int[]{2, 3, 5}) {
            data.put("is_approved_bank" + n, o.approval(n));
        }
        data.put("registration_bank2", o.registeredAadhaar.containsKey(2) ? "1" : "0");
        data.put("registration_bank3", o.registeredAadhaar.containsKey(3) ? "1" : "0");
        for (int n : new int[]{2, 3, 5}) {
            data.put("auth_time_bank" + n, o.authTime.get(n));
        }
        Map<String, Object> body = message(true, "AEPS2 onboarding status");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** Fino bank, left pending by the AEPS2 onboarding, becomes approved. */
    private Reply activateFino(Req req) {
        Onboarding o = onboarding(req.user(), true);
        if (o.approval(2).isEmpty()) {
            throw Reply.fail(422, "Complete the AEPS2 onboarding first");
        }
        if (o.accepted(2)) {
            throw Reply.fail(422, "Fino bank is already active");
        }
        o.approval.put(2, "Accepted");
        return Reply.ok(message(true, "Fino bank activated"));
    }

    /**
     * bank, aadharnumber, mobilenumber, fingerData. The bank must be approved; Airtel needs no
     * registration. Registering again with the same Aadhaar number is accepted.
     */
    private Reply bankRegister(Req req, boolean second) {
        Onboarding o = onboarding(req.user(), second);
        int n = bankNumber(req, second);
        if (n == 5) {
            throw Reply.fail(422, "Airtel bank needs no registration");
        }
        String aadhaar = aadhaar(req);
        mobile(req);
        checkPid(req);
        if (!o.accepted(n)) {
            throw Reply.fail(422, "This bank is not approved for your AEPS account yet");
        }
        String registered = o.registeredAadhaar.get(n);
        if (registered != null && !registered.equals(aadhaar)) {
            throw Reply.fail(422, "This bank is registered with another Aadhaar number");
        }
        o.registeredAadhaar.put(n, aadhaar);
        return Reply.ok(stepDone(registered == null ? "Bank registration successful" : "Bank is already registered",
                req.param("bank")));
    }

    /** The daily authentication: same fields; the bank must be registered (Airtel: approved). */
    private Reply authenticate(Req req, boolean second) {
        Onboarding o = onboarding(req.user(), second);
        int n = bankNumber(req, second);
        String aadhaar = aadhaar(req);
        mobile(req);
        checkPid(req);
        if (n == 5) {
            if (!o.accepted(5)) {
                throw Reply.fail(422, "Airtel bank is not approved for your AEPS account yet");
            }
        } else {
            String registered = o.registeredAadhaar.get(n);
            if (registered == null) {
                throw Reply.fail(422, "Complete the bank registration first");
            }
            if (!registered.equals(aadhaar)) {
                throw Reply.fail(422, "The Aadhaar number does not match the one registered with this bank");
            }
        }
        o.authTime.put(n, stub.store.now());
        return Reply.ok(stepDone("Authentication successful", req.param("bank")));
    }

    private Map<String, Object> stepDone(String message, String bank) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bank", bank);
        data.put("done_at", stub.store.now());
        Map<String, Object> body = message(true, message);
        body.put("data", data);
        return body;
    }

    // ---- transactions ----

    private Reply bankList(Req req, boolean second) {
        req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bank b : banks) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bank_name", b.name);
            m.put("iinno", b.iin);
            list.add(m);
        }
        Map<String, Object> body = message(true, second ? "AEPS2 banks" : "AEPS banks");
        body.put("data", list);
        return Reply.ok(body);
    }

    /**
     * The checks every transaction makes: an authentication today with the AEPS bank, the
     * customer's bank, Aadhaar number and mobile, the fingerprint, and an account for that
     * Aadhaar number in that bank.
     */
    private Account transactionAccount(Req req, Store.User u, boolean second) {
        Onboarding o = onboarding(u, second);
        int n = bankNumber(req, second);
        String time = o.authTime.get(n);
        if (time == null || !time.startsWith(LocalDate.now().toString())) {
            throw Reply.fail(422, "Complete today's AEPS authentication first");
        }
        String iin = required(req, "bank_iin", "Please select the customer's bank");
        Bank bank = null;
        for (Bank b : banks) {
            if (b.iin.equals(iin)) {
                bank = b;
            }
        }
        if (bank == null) {
            throw Reply.fail(422, "Unknown bank");
        }
        String aadhaar = aadhaar(req);
        mobile(req);
        checkPid(req);
        for (Account a : accounts) {
            if (a.aadhaar.equals(aadhaar) && a.bank == bank) {
                return a;
            }
        }
        throw Reply.fail(422, "No account in " + bank.name + " is linked with this Aadhaar number");
    }

    /** Cash withdrawal's "amount": whole rupees, 1 to the limit. */
    private int withdrawalAmount(Req req) {
        int amount;
        try {
            amount = Integer.parseInt(required(req, "amount", "Please enter the amount"));
        } catch (NumberFormatException e) {
            throw Reply.fail(422, "Please enter a valid amount");
        }
        if (amount <= 0) {
            throw Reply.fail(422, "Please enter a valid amount");
        }
        if (amount > WITHDRAWAL_LIMIT) {
            throw Reply.fail(422, "A cash withdrawal can be at most ₹ " + WITHDRAWAL_LIMIT);
        }
        return amount;
    }

    /**
     * Pays out the amount when the balance covers it: the account is debited, the retailer's AEPS
     * wallet credited, and the withdrawal recorded. Returns false, after recording the declined
     * withdrawal, when it does not.
     */
    private boolean withdraw(Store.User u, Account a, int amount, String txnId, String rrn, String mobile) {
        double opening = u.aepsWallet;
        boolean paid = a.balance >= amount;
        if (paid) {
            a.balance = Store.round(a.balance - amount);
            a.statement.add(new Entry(LocalDate.now(), "Dr", amount, "AEPS CW/" + u.userId, rrn));
            u.aepsWallet = Store.round(u.aepsWallet + amount);
        }
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("txnId", txnId);
        extra.put("mode", "Cash Withdrawal");
        extra.put("aadhaar_number", "XXXX XXXX " + last4(a.aadhaar));
        extra.put("bank_name", a.bank.name);
        extra.put("mobile", mobile);
        extra.put("bankrrn", rrn);
        extra.put("opening_balance", opening);
        extra.put("closing_balance", u.aepsWallet);
        stub.store.record(u, "aeps", "credit", amount, paid ? "success" : "failed", extra);
        return paid;
    }

    /** AEPS balance enquiry, or cash withdrawal with "amount". */
    private Reply aepsService(Req req, boolean withdrawal) {
        Store.User u = req.user();
        Account a = transactionAccount(req, u, false);
        int amount = withdrawal ? withdrawalAmount(req) : 0;
        String clientRef = stub.store.newTxnId("AEPS");
        String rrn = rrn();
        boolean ok = !withdrawal || withdraw(u, a, amount, clientRef, rrn, req.param("mobilenumber"));
        String message = ok ? (withdrawal ? "Cash withdrawal successful" : "Balance enquiry successful")
                : "Insufficient balance in the customer's account";
        Map<String, Object> aepsData = new LinkedHashMap<>();
        aepsData.put("status", ok);
        aepsData.put("name", a.name);
        aepsData.put("mobile", req.param("mobilenumber"));
        aepsData.put("last_aadhar", last4(a.aadhaar));
        aepsData.put("bankrrn", rrn);
        aepsData.put("clientrefno", clientRef);
        aepsData.put("orderid", "OD" + stub.store.nextId() + digits(6));
        aepsData.put("stid", "ST" + digits(10));
        aepsData.put("balanceamount", money(a.balance));
        aepsData.put("amount", amount);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", ok ? "success" : "failed");
        data.put("message", message);
        data.put("aeps_data", aepsData);
        Map<String, Object> body = message(ok, message);
        body.put("data", data);
        return Reply.ok(body);
    }

    private Reply aepsMiniStatement(Req req) {
        Store.User u = req.user();
        Account a = transactionAccount(req, u, false);
        Map<String, Object> mini = new LinkedHashMap<>();
        mini.put("status", true);
        mini.put("name", a.name);
        mini.put("last_aadhar", last4(a.aadhaar));
        mini.put("bankrrn", rrn());
        mini.put("orderid", "OD" + stub.store.nextId() + digits(6));
        mini.put("stid", "ST" + digits(10));
        mini.put("balanceamount", money(a.balance));
        mini.put("ministatement", statement(a));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", "success");
        data.put("message", "Mini statement");
        data.put("aeps_mini_data", mini);
        Map<String, Object> body = message(true, "Mini statement");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** AEPS2 balance enquiry, or cash withdrawal with "amount". */
    private Reply aeps2Service(Req req, boolean withdrawal) {
        Store.User u = req.user();
        Account a = transactionAccount(req, u, true);
        int amount = withdrawal ? withdrawalAmount(req) : 0;
        String ackNo = stub.store.newTxnId("ACK");
        String rrn = rrn();
        boolean ok = !withdrawal || withdraw(u, a, amount, ackNo, rrn, req.param("mobilenumber"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", ok);
        data.put("mobile", req.param("mobilenumber"));
        data.put("bankrrn", rrn);
        data.put("ackno", ackNo);
        data.put("balanceamount", money(a.balance));
        data.put("amount", amount);
        Map<String, Object> body = message(ok, ok ? (withdrawal ? "Cash withdrawal successful" : "Balance enquiry successful")
                : "Insufficient balance in the customer's account");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** Fino or NSDL; Airtel bank has its own statement. */
    private Reply aeps2MiniStatement(Req req) {
        Store.User u = req.user();
        if ("airtel".equals(req.param("bank"))) {
            throw Reply.fail(422, "Use the Airtel bank statement for Airtel bank");
        }
        Account a = transactionAccount(req, u, true);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", true);
        data.put("bankrrn", rrn());
        data.put("balanceamount", money(a.balance));
        data.put("ministatement", statement(a));
        Map<String, Object> body = message(true, "Mini statement");
        body.put("data", data);
        return Reply.ok(body);
    }

    /**
     * Airtel bank's statement as raw NPCI lines, "dd/MM DR 500.00 C UPI/ab-1@ybl RRN 778899",
     * newest first, ending with "Balance 3100.00".
     */
    private Reply airtelMiniStatement(Req req) {
        Store.User u = req.user();
        if (!"airtel".equals(req.param("bank"))) {
            throw Reply.fail(422, "The Airtel bank statement needs Airtel bank");
        }
        Account a = transactionAccount(req, u, true);
        List<String> lines = new ArrayList<>();
        for (int i = a.statement.size() - 1; i >= 0 && lines.size() < 10; i--) {
            Entry e = a.statement.get(i);
            lines.add(STATEMENT_DAY.format(e.date) + " " + e.type.toUpperCase(Locale.ROOT) + " " + money(e.amount)
                    + " C " + e.narration + " RRN " + e.rrn);
        }
        lines.add("Balance " + money(a.balance));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("npcidata", lines);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", true);
        data.put("message", "MINI STATEMENT SUCCESS");
        data.put("name", a.name);
        data.put("last_aadhar", last4(a.aadhaar));
        data.put("bankrrn", rrn());
        data.put("bankiin", a.bank.iin);
        data.put("clientrefno", stub.store.newTxnId("AIR"));
        data.put("ministatementlist", list);
        Map<String, Object> body = message(true, "Mini statement");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** The last ten lines, newest first. */
    private static List<Map<String, Object>> statement(Account a) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = a.statement.size() - 1; i >= 0 && rows.size() < 10; i--) {
            Entry e = a.statement.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("date", e.date.toString());
            row.put("txnType", e.type);
            row.put("amount", money(e.amount));
            row.put("narration", e.narration);
            rows.add(row);
        }
        return rows;
    }

    /**
     * "amount" from the AEPS wallet to the main wallet; an "mpin", when sent, must be the user's.
     * Both wallets' sides are recorded.
     */
    private Reply walletTransfer(Req req) {
        Store.User u = req.user();
        double amount;
        try {
            amount = Store.round(Double.parseDouble(required(req, "amount", "Please enter the amount")));
        } catch (NumberFormatException e) {
            throw Reply.fail(422, "Please enter a valid amount");
        }
        if (amount <= 0) {
            throw Reply.fail(422, "Please enter a valid amount");
        }
        if (req.param("mpin") != null) {
            stub.store.checkMpin(u, req.param("mpin"));
        }
        if (u.aepsWallet < amount) {
            throw Reply.fail(422, "Insufficient AEPS wallet balance");
        }
        String txnId = stub.store.newTxnId("AWT");
        double opening = u.aepsWallet;
        u.aepsWallet = Store.round(u.aepsWallet - amount);
        u.mainWallet = Store.round(u.mainWallet + amount);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("txnId", txnId);
        out.put("mode", "Wallet Transfer");
        out.put("opening_balance", opening);
        out.put("closing_balance", u.aepsWallet);
        stub.store.record(u, "aeps", "debit", amount, "success", out);
        Map<String, Object> in = new LinkedHashMap<>();
        in.put("txnId", txnId);
        in.put("mode", "AEPS Wallet Transfer");
        stub.store.record(u, "wallet", "credit", amount, "success", in);
        return Reply.ok(message(true, "₹ " + money(amount) + " moved from the AEPS wallet to the main wallet"));
    }

    // ---- checks and helpers ----

    /** The AEPS bank code: AEPS "finobank" 2, "nsdlbank" 3; AEPS2 "fino" 2, "nsdl" 3, "airtel" 5. */
    private static int bankNumber(Req req, boolean second) {
        String bank = req.param("bank") == null ? "" : req.param("bank").trim();
        switch (second ? "2:" + bank : "1:" + bank) {
            case "1:finobank":
            case "2:fino":
                return 2;
            case "1:nsdlbank":
            case "2:nsdl":
                return 3;
            case "2:airtel":
                return 5;
            default:
                throw Reply.fail(422, "Please select the AEPS bank");
        }
    }

    private static String aadhaar(Req req) {
        String aadhaar = required(req, "aadharnumber", "Please enter the Aadhaar number");
        if (!aadhaar.matches("\\d{12}")) {
            throw Reply.fail(422, "Please enter a 12 digit Aadhaar number");
        }
        return aadhaar;
    }

    private static void mobile(Req req) {
        if (!required(req, "mobilenumber", "Please enter the mobile number").matches("\\d{10}")) {
            throw Reply.fail(422, "Please enter a 10 digit mobile number");
        }
    }

    private static String coordinate(Req req, String name) {
        String value = required(req, name, "The device location is required");
        try {
            Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw Reply.fail(422, "The device location is not valid");
        }
        return value;
    }

    /**
     * "fingerData" must be a PID block of a good capture: a Resp with errCode 0 (else the
     * device's errInfo is the answer) and non-empty DeviceInfo, Skey, Hmac and Data.
     */
    private static void checkPid(Req req) {
        // Only the shape of the PID block is checked: the XML is parsed with doctype declarations
        // refused, DeviceInfo needs a dpId, and Skey, Hmac and Data need only be non-empty.
        // Nothing is decrypted or matched against a biometric record, so any well-formed capture
        // with errCode 0 passes. In a live AEPS transaction the bank has the fingerprint
        // authenticated by UIDAI.
        String xml = required(req, "fingerData", "Please capture the fingerprint");
        Document doc;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw Reply.fail(422, "Invalid fingerprint data");
        }
        Element root = doc.getDocumentElement();
        NodeList resp = root.getElementsByTagName("Resp");
        if (!root.getTagName().equals("PidData") || resp.getLength() == 0) {
            throw Reply.fail(422, "Invalid fingerprint data");
        }
        Element r = (Element) resp.item(0);
        if (!"0".equals(r.getAttribute("errCode"))) {
            String info = r.getAttribute("errInfo");
            throw Reply.fail(422, info.isEmpty() ? "Fingerprint capture failed (" + r.getAttribute("errCode") + ")" : info);
        }
        NodeList device = root.getElementsByTagName("DeviceInfo");
        if (device.getLength() == 0 || ((Element) device.item(0)).getAttribute("dpId").isEmpty()) {
            throw Reply.fail(422, "Invalid fingerprint data");
        }
        for (String part : new String[]{"Skey", "Hmac", "Data"}) {
            NodeList n = root.getElementsByTagName(part);
            if (n.getLength() == 0 || n.item(0).getTextContent().trim().isEmpty()) {
                throw Reply.fail(422, "Invalid fingerprint data");
            }
        }
    }

    private static String required(Req req, String name, String message) {
        String v = req.param(name);
        if (v == null || v.trim().isEmpty()) {
            throw Reply.fail(422, message);
        }
        return v.trim();
    }

    private static Map<String, Object> message(boolean status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        return body;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String last4(String aadhaar) {
        return aadhaar.substring(aadhaar.length() - 4);
    }

    /** A bank's 12-digit retrieval reference number. */
    private String rrn() {
        // The digits come from this class's SecureRandom, with a non-zero first digit, rather than
        // from a bank or the NPCI switch. They are not checked for uniqueness, so the same
        // reference number can repeat.
        return digits(12);
    }

    private String digits(int count) {
        StringBuilder b = new StringBuilder();
        b.append(1 + random.nextInt(9));
        while (b.length() < count) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }
}
