package com.obritia.stub;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The profile of the signed-in user, as the app's getUserInfo call reads it into
 * ProfileDataModel: name, contact, MPIN, photo path, address (when the user has one) and main
 * wallet balance under "user", and the AEPS wallet balance and the unread notification count
 * beside it. Every value comes from the account in {@link Store} (the count from
 * {@link AccountRoutes}), so a payment made through another route shows in the next profile
 * answer.
 */
final class ProfileRoutes {

    ProfileRoutes(ApiStub s) {
        // GET user/profile -> {"status":true,"message":...,"user":{...},"aeps_wallet":"1500.00",
        // "not_count":<unread notifications>}
        // A missing or unknown token is answered 401 by Req.user().
        s.route("GET", "user/profile", req -> {
            Store.User u = req.user();
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("name", u.name());
            user.put("email", u.email);
            user.put("mobile", u.mobile);
            user.put("mpin", u.mpin);
            user.put("profile", u.profileImage);
            user.put("wallet_balance", money(u.mainWallet));
            if (u.address != null) {
                user.put("address", Map.of("user_address", u.address));
            }

            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", true);
            body.put("message", "Profile fetched successfully");
            body.put("user", user);
            body.put("aeps_wallet", money(u.aepsWallet));
            body.put("not_count", s.account.unreadCount(u));
            return Reply.ok(body);
        });
    }

    /** Balances go out as decimal strings with two places, as the screens print them. */
    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
