package com.obritia.stub;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The profile pages of the stand-in: edit profile (details and photo), the record behind the ID
 * card and the certificate, the rewards page, log out and account deletion. Names, contacts, MPIN,
 * photo path and address live on the account in {@link Store} (the profile call reads them from
 * there); the joining date is kept here. An account this class has not
 * seen before joins on the day it is first asked about.
 */
final class ProfilePageRoutes {

    /** Everyone signed up through the app is a retailer. */
    private static final String ROLE = "Retailer";
    /** Largest profile photo accepted, in bytes. */
    private static final int MAX_PHOTO_BYTES = 5 * 1024 * 1024;

    private final Store store;
    private final Map<Integer, String> joinedAt = new HashMap<>();
    /** The reward messages of the rewards page, in the order shown. */
    private final List<String> referralMessages = new ArrayList<>();

    ProfilePageRoutes(ApiStub s) {
        store = s.store;
        store.findByUserId("R1001").address = "12 MG Road, Indore, Madhya Pradesh 452001";
        joinedAt.put(1, "2024-04-01 10:15:00");
        joinedAt.put(2, "2024-06-15 11:30:00");
        referralMessages.add("Invite a retailer with your referral code and earn ₹50 in your wallet when"
                + " they complete their KYC.");
        referralMessages.add("Your friend gets ₹25 cashback on the first recharge.");

        // POST profile/update (multipart: name, email, mobile, mpin, address when the user has one)
        // -> {"status":true,"message":...}; 422 for a missing or malformed field, or an email or
        // mobile that another account uses.
        s.route("POST", "profile/update", req -> {
            Store.User u = req.user();
            String name = required(req, "name");
            String email = required(req, "email");
            String mobile = required(req, "mobile");
            String mpin = required(req, "mpin");
            String address = req.param("address");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw Reply.fail(422, "The email must be a valid email address.");
            }
            if (!mobile.matches("\\d{10}")) {
                throw Reply.fail(422, "The mobile must be 10 digits.");
            }
            if (!mpin.matches("\\d{6}")) {
                throw Reply.fail(422, "The mpin must be 6 digits.");
            }
            for (Store.User other : store.users) {
                if (other != u && email.equalsIgnoreCase(other.email)) {
                    throw Reply.fail(422, "The email has already been taken.");
                }
                if (other != u && mobile.equals(other.mobile)) {
                    throw Reply.fail(422, "The mobile has already been taken.");
                }
            }
            if (address != null && address.trim().isEmpty()) {
                throw Reply.fail(422, "The address field is required.");
            }
            String[] parts = name.split("\\s+", 2);
            u.firstName = parts[0];
            u.lastName = parts.length > 1 ? parts[1] : "";
            u.email = email;
            u.mobile = mobile;
            u.mpin = mpin;
            if (address != null) {
                u.address = address.trim();
            }
            return Reply.ok(message("Profile updated successfully"));
        });

        // POST profile/image (multipart file "user_profile_img": a JPEG or PNG) -> the account's
        // photo path becomes "/uploads/profile/...", where the stand-in then serves the photo; 422
        // when the part is missing, not an image or too large.
        s.route("POST", "profile/image", req -> {
            Store.User u = req.user();
            byte[] bytes = req.file("user_profile_img");
            if (bytes == null || bytes.length == 0) {
                throw Reply.fail(422, "The user profile img field is required.");
            }
            String ext = imageType(bytes);
            if (ext == null) {
                throw Reply.fail(422, "The user profile img must be an image.");
            }
            if (bytes.length > MAX_PHOTO_BYTES) {
                throw Reply.fail(422, "The user profile img may not be greater than 5 MB.");
            }
            String path = "/uploads/profile/" + u.userId + "-" + store.nextId() + "." + ext;
            u.profileImage = path;
            store.files.put(path, bytes);
            return Reply.ok(message("Profile image updated successfully"));
        });

        // GET certificate -> {"status":true,"data":{"name","username","mobile","profile",
        // "role":{"name"},"address":{"user_address"}|null,"created_at","valid_date"}}.
        s.route("GET", "certificate", req -> {
            Store.User u = req.user();
            String created = joinedAt.computeIfAbsent(u.id, id -> store.now());
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("name", ROLE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", u.name());
            data.put("username", u.userId);
            data.put("mobile", u.mobile);
            data.put("profile", u.profileImage);
            data.put("role", role);
            if (u.address != null) {
                Map<String, Object> addr = new LinkedHashMap<>();
                addr.put("user_address", u.address);
                data.put("address", addr);
            }
            data.put("created_at", created);
            data.put("valid_date", validUntil(created));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", true);
            body.put("message", "Certificate data fetched successfully");
            body.put("data", data);
            return Reply.ok(body);
        });

        // GET rewards -> {"status":true,"referral_code":...,"referral_title":[{"key","value"}]}.
        // The code is the retailer id followed by the first three letters of the first name.
        s.route("GET", "rewards", req -> {
            Store.User u = req.user();
            String letters = u.firstName.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT);
            String code = u.userId + letters.substring(0, Math.min(3, letters.length()));
            List<Map<String, Object>> titles = new ArrayList<>();
            for (int i = 0; i < referralMessages.size(); i++) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("key", "referral_" + (i + 1));
                t.put("value", referralMessages.get(i));
                titles.add(t);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", true);
            body.put("message", "Rewards fetched successfully");
            body.put("referral_code", code);
            body.put("referral_title", titles);
            return Reply.ok(body);
        });

        // POST logout -> the token stops working; {"status":true,"message":...}.
        s.route("POST", "logout", req -> {
            Store.User u = req.user();
            u.token = null;
            return Reply.ok(message("Logged out successfully"));
        });

        // POST account/delete -> the account is removed (its token with it), and its joining date
        // here.
        s.route("POST", "account/delete", req -> {
            Store.User u = req.user();
            store.users.remove(u);
            u.token = null;
            joinedAt.remove(u.id);
            return Reply.ok(message("Your account has been deleted successfully"));
        });
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", true);
        body.put("message", text);
        return body;
    }

    private static String required(Req req, String field) {
        String value = req.param(field);
        if (value == null || value.trim().isEmpty()) {
            throw Reply.fail(422, "The " + field + " field is required.");
        }
        return value.trim();
    }

    /** "jpg" or "png" by the file's signature, null for anything else. */
    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            return "jpg";
        }
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "png";
        }
        return null;
    }

    /**
     * The certificate runs a year at a time from the joining date and renews while the account
     * exists: it is valid until the first anniversary of joining that is still ahead.
     */
    private static String validUntil(String joined) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(joined));
            Calendar now = Calendar.getInstance();
            do {
                c.add(Calendar.YEAR, 1);
            } while (!c.after(now));
            return format.format(c.getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
