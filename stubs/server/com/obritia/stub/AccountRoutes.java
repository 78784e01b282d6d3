package com.obritia.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts, the home screen and support in the stand-in: sign-in (with an OTP for an account
 * that has not confirmed its mobile yet), registration, the forgot-password OTP and the new
 * password, the home screen's banners, news and service lists, notifications, the support
 * contacts with the terms and privacy texts, and support tickets. Accounts and wallets live in
 * {@link Store}; the rest is kept here, seeded with plain data, and every answer is computed from
 * it.
 */
final class AccountRoutes {

    private final Store store;
    private final ApiStub stub;
    /** Accounts whose mobile OTP was confirmed; the others are asked for one at sign-in. */
    private final Set<Integer> otpVerified = new HashSet<>();
    /** Emails whose reset OTP was accepted and that may now set a new password. */
    private final Set<String> resetVerified = new HashSet<>();
    /** The five banner slots of the home screen; an empty slot is null. */
    private final String[] banners = new String[5];
    private final List<Map<String, Object>> news = new ArrayList<>();
    private final List<String> popupImages = new ArrayList<>();
    private final List<Map<String, Object>> serviceGroups = new ArrayList<>();
    /** Service slugs switched off for an account (by account id); the others are active for it. */
    private final Map<Integer, Set<String>> switchedOff = new HashMap<>();
    /** Partner services by category number (the "status" part of services/other). */
    private final Map<Integer, List<Map<String, Object>>> otherServices = new HashMap<>();
    /** Notifications by account id, oldest first; each carries a "read" flag. */
    private final Map<Integer, List<Map<String, Object>>> notifications = new HashMap<>();
    private final List<Map<String, Object>> ticketServices = new ArrayList<>();
    /** Support tickets by account id, oldest first. */
    private final Map<Integer, List<Map<String, Object>>> tickets = new HashMap<>();
    private final Map<String, Object> support = new LinkedHashMap<>();

    AccountRoutes(ApiStub s) {
        stub = s;
        store = s.store;
        for (Store.User u : store.users) {
            otpVerified.add(u.id);
        }
        seed();

        // POST login (username = email or mobile, password) -> {"status":true,"otp_required":false,
        // "token":...,"data":{user}}; for an account without a confirmed mobile an OTP is kept
        // under "login:<mobile>" and the answer is {"status":true,"otp_required":true,...}.
        // 422 for a missing field or a wrong email/mobile or password.
        s.route("POST", "login", req -> {
            String username = required(req, "username", "The username field is required.");
            String password = required(req, "password", "The password field is required.");
            Store.User u = store.findByEmailOrMobile(username.trim());
            if (u == null || !u.password.equals(password)) {
                throw Reply.fail(422, "These credentials do not match our records.");
            }
            if (!otpVerified.contains(u.id)) {
                store.newOtp("login:" + u.mobile);
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("status", true);
                body.put("message", "An OTP has been sent to your mobile number ending "
                        + u.mobile.substring(u.mobile.length() - 4));
                body.put("otp_required", true);
                return Reply.ok(body);
            }
            return Reply.ok(signedIn(u, "Login successful"));
        });

        // POST login/verify-otp (username, otp) -> the signed-in answer of login; 422 for an
        // unknown account or a wrong OTP.
        s.route("POST", "login/verify-otp", req -> {
            String username = required(req, "username", "The username field is required.");
            String otp = required(req, "otp", "The otp field is required.");
            Store.User u = store.findByEmailOrMobile(username.trim());
            if (u == null) {
                throw Reply.fail(422, "These credentials do not match our records.");
            }
            if (!store.checkOtp("login:" + u.mobile, otp)) {
                throw Reply.fail(422, "Invalid OTP");
            }
            otpVerified.add(u.id);
            return Reply.ok(signedIn(u, "Login successful"));
        });

        // POST register (first_name, last_name, email, mobile, referral_username, password,
        // password_confirmation) -> {"status":true,"message":...}; 422 for a missing or malformed
        // field, a taken email or mobile, an unknown referral id or passwords that differ.
        s.route("POST", "register", req -> {
            String firstName = required(req, "first_name", "The first name field is required.");
            String lastName = required(req, "last_name", "The last name field is required.");
            String email = required(req, "email", "The email field is required.").trim();
            String mobile = required(req, "mobile", "The mobile field is required.").trim();
            String password = required(req, "password", "The password field is required.");
            String confirmation = req.param("password_confirmation");
            String referral = req.param("referral_username");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw Reply.fail(422, "The email must be a valid email address.");
            }
            if (!mobile.matches("\\d{10}")) {
                throw Reply.fail(422, "The mobile must be 10 digits.");
            }
            for (Store.User other : store.users) {
                if (email.equalsIgnoreCase(other.email)) {
                    throw Reply.fail(422, "The email has already been taken.");
                }
                if (mobile.equals(other.mobile)) {
                    throw Reply.fail(422, "The mobile has already been taken.");
                }
            }
            checkNewPassword(password, confirmation);
            if (referral != null && !referral.trim().isEmpty() && store.findByUserId(referral) == null) {
                throw Reply.fail(422, "The selected referral username is invalid.");
            }
            Store.User u = store.add(firstName.trim(), lastName.trim(), email, mobile, password);
            notify(u, "Welcome to Obritia", "Hi " + u.firstName + ", your retailer id is " + u.userId
                    + ". Complete your KYC to start using the services.");
            return Reply.ok(message("Registration successful. Please login to continue."));
        });

        // POST forgot-password/send-otp (email) -> {"status":true,"message":...}; the OTP is kept
        // under "reset:<email in lower case>". 422 for a missing or unknown email.
        s.route("POST", "forgot-password/send-otp", req -> {
            Store.User u = accountOfEmail(required(req, "email", "The email field is required."));
            store.newOtp("reset:" + u.email.toLowerCase());
            resetVerified.remove(u.email.toLowerCase());
            return Reply.ok(message("An OTP has been sent to " + u.email));
        });

        // POST forgot-password/verify-otp (email, otp) -> {"status":true,"message":...}; 422 for an
        // unknown email or a wrong OTP.
        s.route("POST", "forgot-password/verify-otp", req -> {
            Store.User u = accountOfEmail(required(req, "email", "The email field is required."));
            String otp = required(req, "otp", "The otp field is required.");
            if (!store.checkOtp("reset:" + u.email.toLowerCase(), otp)) {
                throw Reply.fail(422, "Invalid OTP");
            }
            resetVerified.add(u.email.toLowerCase());
            return Reply.ok(message("OTP verified successfully"));
        });

        // POST forgot-password/update (email, password, password_confirmation) ->
        // {"status":true,"message":...}; the old token stops working. 422 unless the OTP for this
        // email was accepted first, or for passwords that differ or are too short.
        s.route("POST", "forgot-password/update", req -> {
            Store.User u = accountOfEmail(required(req, "email", "The email field is required."));
            if (!resetVerified.contains(u.email.toLowerCase())) {
                throw Reply.fail(422, "Please verify the OTP sent to your email first.");
            }
            String password = required(req, "password", "The password field is required.");
            checkNewPassword(password, req.param("password_confirmation"));
            u.password = password;
            u.token = null;
            resetVerified.remove(u.email.toLowerCase());
            return Reply.ok(message("Password updated successfully"));
        });

        // GET banners -> {"status":true,"data":{"banner1":path|null,...,"banner5":...}}.
        s.route("GET", "banners", req -> {
            req.user();
            Map<String, Object> data = new LinkedHashMap<>();
            for (int i = 0; i < banners.length; i++) {
                data.put("banner" + (i + 1), banners[i]);
            }
            Map<String, Object> body = message("Banners fetched successfully");
            body.put("data", data);
            return Reply.ok(body);
        });

        // GET news -> {"status":true,"data":[{"id","title","message"}],"image_item":[paths]}.
        s.route("GET", "news", req -> {
            req.user();
            Map<String, Object> body = message("News fetched successfully");
            body.put("data", news);
            body.put("image_item", popupImages);
            return Reply.ok(body);
        });

        // GET services/active -> {"status":true,"data":[{"id","name","service_img",
        // "active_services":[{"id","name","slug"}]}]}, each group with the services active for the
        // user; a group with no active service is switched off.
        s.route("GET", "services/active", req -> {
            Store.User u = req.user();
            Set<String> off = switchedOff.getOrDefault(u.id, Collections.emptySet());
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : serviceGroups) {
                List<Object> active = new ArrayList<>();
                for (Object service : (List<?>) group.get("active_services")) {
                    if (!off.contains(((Map<?, ?>) service).get("slug"))) {
                        active.add(service);
                    }
                }
                Map<String, Object> copy = new LinkedHashMap<>(group);
                copy.put("active_services", active);
                groups.add(copy);
            }
            Map<String, Object> body = message("Services fetched successfully");
            body.put("data", groups);
            return Reply.ok(body);
        });

        // POST services/other (status = category number) -> {"status":true,"data":[{"id","name",
        // "picture","link"}]}, empty for a category with no partner; 422 for a missing or
        // non-numeric category.
        s.route("POST", "services/other", req -> {
            req.user();
            String status = required(req, "status", "The status field is required.");
            if (!status.matches("\\d+")) {
                throw Reply.fail(422, "The selected status is invalid.");
            }
            List<Map<String, Object>> list = otherServices.get(Integer.parseInt(status));
            Map<String, Object> body = message("Services fetched successfully");
            body.put("data", list != null ? list : new ArrayList<>());
            return Reply.ok(body);
        });

        // GET notifications -> {"status":true,"data":[{"id","title","message","created_at"}]}, the
        // unread ones, newest first.
        s.route("GET", "notifications", req -> {
            Store.User u = req.user();
            List<Map<String, Object>> unread = new ArrayList<>();
            for (Map<String, Object> n : notificationsOf(u)) {
                if (!(Boolean) n.get("read")) {
                    unread.add(0, view(n, "id", "title", "message", "created_at"));
                }
            }
            Map<String, Object> body = message("Notifications fetched successfully");
            body.put("data", unread);
            return Reply.ok(body);
        });

        // POST notifications/read (notiId) -> {"status":true,"message":...}; 422 for a missing id,
        // 404 for a notification the user does not have or already read.
        s.route("POST", "notifications/read", req -> {
            Store.User u = req.user();
            String id = required(req, "notiId", "The notiId field is required.");
            for (Map<String, Object> n : notificationsOf(u)) {
                if (String.valueOf(n.get("id")).equals(id.trim()) && !(Boolean) n.get("read")) {
                    n.put("read", true);
                    return Reply.ok(message("Notification marked as read"));
                }
            }
            throw Reply.fail(404, "Notification not found");
        });

        // GET support -> {"status":true,"data":{"mobile","email","web","terms_condition",
        // "privacy_policy"}}. The terms and the privacy policy are also served before sign-in,
        // for the registration screen.
        s.route("GET", "support", req -> {
            req.user();
            return Reply.ok(supportAnswer());
        });
        s.route("GET", "terms-condition", req -> Reply.ok(supportAnswer()));
        s.route("GET", "privacy-policy", req -> Reply.ok(supportAnswer()));

        // GET support-tickets -> {"status":true,"ticket":[{"id","ticket_id","service","txnid",
        // "message","admin_message","status","created_at"}] newest first,
        // "ticket_services":[{"id","name","label"}]}.
        s.route("GET", "support-tickets", req -> {
            Store.User u = req.user();
            List<Map<String, Object>> list = new ArrayList<>(ticketsOf(u));
            Collections.reverse(list);
            Map<String, Object> body = message("Tickets fetched successfully");
            body.put("ticket", list);
            body.put("ticket_services", ticketServices);
            return Reply.ok(body);
        });

        // POST support-tickets (service = a ticket service's label, txnid, message) ->
        // {"status":true,"message":...}; the ticket opens and a notification tells of it. 422 for
        // a missing field or an unknown service.
        s.route("POST", "support-tickets", req -> {
            Store.User u = req.user();
            String label = required(req, "service", "The service field is required.");
            String txnId = required(req, "txnid", "The txnid field is required.").trim();
            String text = required(req, "message", "The message field is required.").trim();
            Map<String, Object> service = null;
            for (Map<String, Object> ts : ticketServices) {
                if (ts.get("label").equals(label)) {
                    service = ts;
                }
            }
            if (service == null) {
                throw Reply.fail(422, "The selected service is invalid.");
            }
            Map<String, Object> ticket = ticket(u, (String) service.get("name"), txnId, text);
            notify(u, "Ticket " + ticket.get("ticket_id") + " raised",
                    "We have received your " + service.get("name") + " ticket for transaction " + txnId
                            + ". Our support team will reply soon.");
            return Reply.ok(message("Ticket " + ticket.get("ticket_id") + " raised successfully"));
        });
    }

    /**
     * How many notifications the user has not read (the profile's unread count).
     */
    int unreadCount(Store.User u) {
        int count = 0;
        for (Map<String, Object> n : notificationsOf(u)) {
            if (!(Boolean) n.get("read")) {
                count++;
            }
        }
        return count;
    }

    private void seed() {
        banners[0] = "/uploads/banners/banner1.png";
        banners[1] = "/uploads/banners/banner2.png";
        banners[2] = "/uploads/banners/banner3.png";
        store.keepImage(banners[0], 0x1E56A0);
        store.keepImage(banners[1], 0x2D9647);
        store.keepImage(banners[2], 0xD68B00);

        news.add(item("id", 1, "title", "AEPS", "message", "Cash withdrawal limit raised to ₹10,000 per transaction."));
        news.add(item("id", 2, "title", "Recharge", "message", "Extra 1% commission on DTH recharges\r\nthis week."));
        popupImages.add("/uploads/popup/festive-offer.png");
        store.keepImage(popupImages.get(0), 0xE71322);

        group(1, "AEPS", "/uploads/services/aeps.png", "aeps", "AEPS");
        group(2, "Money Transfer", "/uploads/services/dmt.png", "dmt", "DMT");
        group(3, "Payout", "/uploads/services/payout.png", "payout", "Payout");
        group(4, "Recharge", "/uploads/services/recharge.png",
                "recharge_v1", "Recharge 1", "recharge_v2", "Recharge 2", "recharge_v3", "Recharge 3");
        group(5, "BBPS", "/uploads/services/bbps.png", "bbps", "BBPS");
        group(6, "Shopping Mall", "/uploads/services/product.png", "product", "Products");
        group(7, "Insurance", "/uploads/services/insurance.png");
        // Payout is not switched on for Ravi's account yet.
        switchedOff.put(2, new HashSet<>(List.of("payout")));

        partner(1, "Kotak 811 Account", "https://www.kotak.com/en/digital-banking/ways-to-bank/811.html");
        partner(2, "Zero Balance Savings", "https://www.kotak.com/en/personal-banking/accounts/savings-account.html");
        partner(3, "Open Demat Account", "https://www.kotaksecurities.com/open-demat-account/");
        partner(4, "Instant Personal Loan", "https://www.kotak.com/en/personal-banking/loans/personal-loan.html");
        partner(5, "Pay Later", "https://www.kotak.com/en/personal-banking/cards.html");
        partner(6, "Lifetime Free Credit Card", "https://www.kotak.com/en/personal-banking/cards/credit-cards.html");
        partner(6, "Cashback Credit Card", "https://www.kotak.com/en/personal-banking/cards/credit-cards.html");
        partner(7, "Gold Loan", "https://www.kotak.com/en/personal-banking/loans/gold-loan.html");
        partner(8, "Business Loan", "https://www.kotak.com/en/business/loans.html");
        partner(9, "Mutual Funds", "https://www.kotaksecurities.com/mutual-funds/");
        partner(10, "Fixed Deposit", "https://www.kotak.com/en/personal-banking/deposits/fixed-deposit.html");

        String[][] services = {{"AEPS", "aeps"}, {"Money Transfer", "dmt"}, {"Recharge", "recharge"},
                {"BBPS", "bbps"}, {"Payout", "payout"}, {"Add Fund", "fund"}};
        for (String[] sv : services) {
            ticketServices.add(item("id", ticketServices.size() + 1, "name", sv[0], "label", sv[1]));
        }

        support.put("mobile", "9000012345");
        support.put("email", "support@obritia.example");
        support.put("web", "https://obritia.example");
        support.put("terms_condition", "<h3>Terms &amp; Conditions</h3>"
                + "<p>The retailer keeps the MPIN secret and is responsible for every transaction made"
                + " with it.</p><p>Wallet balances carry no interest and are refunded only to the"
                + " retailer's verified bank account.</p>");
        support.put("privacy_policy", "<h3>Privacy Policy</h3>"
                + "<p>We keep your name, contact details and KYC documents to run the services you"
                + " use, and share them only with the banks and billers that complete them.</p>");

        for (Store.User u : store.users) {
            notify(u, "KYC", "Keep your KYC documents up to date to use AEPS and money transfer.");
            notify(u, "New service", "Pay electricity, water and gas bills through BBPS from the home screen.");
        }
        Store.User first = store.users.get(0);
        Map<String, Object> answered = ticket(first, "Recharge", "TXN4471203", "Recharge failed but the amount was debited.");
        answered.put("admin_message", "The amount was refunded to your wallet.");
        answered.put("status", "closed");
    }

    private void group(int id, String name, String img, String... slugsAndNames) {
        List<Map<String, Object>> active = new ArrayList<>();
        for (int i = 0; i < slugsAndNames.length; i += 2) {
            active.add(item("id", id * 10 + i / 2, "name", slugsAndNames[i + 1], "slug", slugsAndNames[i]));
        }
        serviceGroups.add(item("id", id, "name", name, "service_img", img, "active_services", active));
        store.keepImage(img, 0x00B2C8);
    }

    private void partner(int category, String name, String link) {
        List<Map<String, Object>> list = otherServices.computeIfAbsent(category, k -> new ArrayList<>());
        list.add(item("id", category * 100 + list.size() + 1, "name", name,
                "picture", "/uploads/partners/" + category + "-" + (list.size() + 1) + ".png", "link", link));
    }

    private void notify(Store.User u, String title, String text) {
        notificationsOf(u).add(item("id", store.nextId(), "title", title, "message", text,
                "created_at", store.now(), "read", false));
    }

    private Map<String, Object> ticket(Store.User u, String service, String txnId, String text) {
        Map<String, Object> t = item("id", store.nextId(), "ticket_id", "", "service", service, "txnid", txnId,
                "message", text, "admin_message", "", "status", "open", "created_at", store.now());
        t.put("ticket_id", "TKT" + t.get("id"));
        ticketsOf(u).add(t);
        return t;
    }

    private List<Map<String, Object>> notificationsOf(Store.User u) {
        return notifications.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private List<Map<String, Object>> ticketsOf(Store.User u) {
        return tickets.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    /** The state of a submitted KYC ("pending"), or "" when none was submitted. */
    private String kycStatus(Store.User u) {
        String status = stub.kyc.statusOf(u.userId);
        return status == null ? "" : status;
    }

    /** A new token for the account and the user as the app keeps it. */
    private Map<String, Object> signedIn(Store.User u, String text) {
        u.token = store.newToken();
        Map<String, Object> user = item("id", u.id, "user_id", u.userId, "name", u.name(), "email", u.email,
                "mobile", u.mobile, "profile", u.profileImage, "mpin", u.mpin,
                "kyc_status", u.kycDone ? "completed" : kycStatus(u));
        Map<String, Object> body = message(text);
        body.put("otp_required", false);
        body.put("token", u.token);
        body.put("data", user);
        return body;
    }

    private Map<String, Object> supportAnswer() {
        Map<String, Object> body = message("Support details fetched successfully");
        body.put("data", support);
        return body;
    }

    private Store.User accountOfEmail(String email) {
        Store.User u = store.findByEmailOrMobile(email.trim());
        if (u == null || !u.email.equalsIgnoreCase(email.trim())) {
            throw Reply.fail(422, "We can't find a user with that email address.");
        }
        return u;
    }

    private static void checkNewPassword(String password, String confirmation) {
        if (password.length() < 8) {
            throw Reply.fail(422, "The password must be at least 8 characters.");
        }
        if (!password.equals(confirmation)) {
            throw Reply.fail(422, "The password confirmation does not match.");
        }
    }

    private static String required(Req req, String name, String error) {
        String value = req.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw Reply.fail(422, error);
        }
        return value;
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", true);
        body.put("message", text);
        return body;
    }

    /** The named fields of a record, in that order. */
    private static Map<String, Object> view(Map<String, Object> record, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            out.put(k, record.get(k));
        }
        return out;
    }

    /** A record from alternating keys and values. */
    private static Map<String, Object> item(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
