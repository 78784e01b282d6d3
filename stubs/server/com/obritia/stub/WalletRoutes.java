/*
 * Both handlers read the signed-in user first, so a request without a known token ends in a 401
 * before any field is looked at. A transfer then checks the fields, the receiver and the amount,
 * and each failed check ends with a 422 error body. Only when every check passes and the sender's
 * balance is enough does it change both wallets and add two ledger entries that share one
 * transaction id.
 */
package com.obritia.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wallet-to-wallet transfers of the stand-in: finding the retailer registered with a mobile
 * number, and moving money from the sender's main wallet to that retailer's. Each transfer is
 * written to the shared ledger for both sides; one refused for want of balance is answered with
 * its failed record and moves nothing.
 */
final class WalletRoutes {

    private final ApiStub stub;

    WalletRoutes(ApiStub s) {
        stub = s;
        s.route("POST", "wallet/transfer/user", this::findUser);
        s.route("POST", "wallet/transfer", this::transfer);
    }

    /** The other retailer with this "mobile"; status false when there is none. */
    private Reply findUser(Req req) {
        Store.User u = req.user();
        String mobile = required(req, "mobile");
        Store.User receiver = byMobile(mobile);
        if (receiver == null) {
            return Reply.ok(message(false, "No retailer is registered with this mobile number"));
        }
        if (receiver.id == u.id) {
            return Reply.ok(message(false, "You cannot transfer money to your own wallet"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", receiver.name());
        data.put("mobile", receiver.mobile);
        data.put("user_id", receiver.userId);
        Map<String, Object> body = message(true, "Retailer found");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** Moves "amount" to the retailer with "mobile", whose name must be "username". */
    private Reply transfer(Req req) {
        Store.User sender = req.user();
        String mobile = required(req, "mobile");
        String username = required(req, "username");
        Store.User receiver = byMobile(mobile);
        if (receiver == null) {
            throw Reply.fail(422, "No retailer is registered with this mobile number");
        }
        if (receiver.id == sender.id) {
            throw Reply.fail(422, "You cannot transfer money to your own wallet");
        }
        if (!receiver.name().equalsIgnoreCase(username.trim())) {
            throw Reply.fail(422, "The name does not match the retailer with this mobile number");
        }
        double amount;
        try {
            amount = Store.round(Double.parseDouble(required(req, "amount").trim()));
        } catch (NumberFormatException e) {
            throw Reply.fail(422, "Please enter a valid amount");
        }
        if (amount <= 0) {
            throw Reply.fail(422, "Please enter a valid amount");
        }
        String txnId = stub.store.newTxnId("WTW");
        String now = stub.store.now();
        if (sender.mainWallet < amount) {
            Map<String, Object> body = message(false, "Insufficient wallet balance");
            body.put("data", data(sender, receiver, txnId, amount, "failed", "Insufficient wallet balance", now));
            return Reply.of(422, body);
        }
        stub.store.debitMain(sender, amount);
        receiver.mainWallet = Store.round(receiver.mainWallet + amount);
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("txnId", txnId);
        sent.put("receiver", contact(receiver));
        stub.store.record(sender, "wallet_to_wallet", "debit", amount, "success", sent);
        Map<String, Object> received = new LinkedHashMap<>();
        received.put("txnId", txnId);
        received.put("sender", contact(sender));
        stub.store.record(receiver, "wallet_to_wallet", "credit", amount, "success", received);
        Map<String, Object> body = message(true, "Wallet transfer successful.");
        body.put("data", data(sender, receiver, txnId, amount, "success", "Wallet transfer successful", now));
        return Reply.ok(body);
    }

    private static Map<String, Object> data(Store.User sender, Store.User receiver, String txnId, double amount,
                                            String status, String message, String now) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("sender_id", sender.id);
        d.put("receiver_id", receiver.id);
        d.put("receiver_name", receiver.name());
        d.put("receiver_mobile", receiver.mobile);
        d.put("txnId", txnId);
        d.put("amount", FundRoutes.money(amount));
        d.put("status", status);
        d.put("message", message);
        d.put("updated_at", now);
        d.put("created_at", now);
        return d;
    }

    private Store.User byMobile(String mobile) {
        for (Store.User u : stub.store.users) {
            if (u.mobile.equals(mobile.trim())) {
                return u;
            }
        }
        return null;
    }

    private static String required(Req req, String field) {
        String v = req.param(field);
        if (v == null || v.trim().isEmpty()) {
            throw Reply.fail(422, "The " + field + " field is required.");
        }
        return v;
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
}
