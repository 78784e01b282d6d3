package com.obritia.stub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/** The state that every area of the stand-in shares: users, wallets, OTPs and the ledger. */
public final class Store {

    /** A retailer account. */
    public static final class User {
        public int id;
        public String userId;
        public String firstName;
        public String lastName;
        public String email;
        public String mobile;
        public String password;
        public String mpin;
        public String token;
        public String profileImage = "";
        /** The shop address, null until one is given. */
        public String address;
        public double mainWallet;
        public double aepsWallet;
        public boolean kycDone;

        public String name() {
            return firstName + " " + lastName;
        }
    }

    public final List<User> users = new ArrayList<>();
    /** Every money movement, newest last; the history screens read it. */
    public final List<Map<String, Object>> ledger = new ArrayList<>();
    /** Files the stand-in serves under their path ("/uploads/..."): uploads and seeded images. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId = 100;

    Store() {
        User asha = add("Asha", "Verma", "asha@example.com", "9876543210", "Secret@123");
        asha.id = 1;
        asha.userId = "R1001";
        asha.mpin = "123456";
        asha.mainWallet = 5000.00;
        asha.aepsWallet = 1500.00;
        asha.kycDone = true;
        User ravi = add("Ravi", "Kumar", "ravi@example.com", "9123456780", "Secret@123");
        ravi.id = 2;
        ravi.userId = "R1002";
        ravi.mpin = "654321";
        ravi.mainWallet = 200.00;
    }

    /** Adds an account with a new id and retailer id, no MPIN and empty wallets. */
    public User add(String firstName, String lastName, String email, String mobile, String password) {
        User u = new User();
        u.id = nextId();
        u.userId = "R" + (1000 + u.id);
        u.firstName = firstName;
        u.lastName = lastName;
        u.email = email;
        u.mobile = mobile;
        u.password = password;
        users.add(u);
        return u;
    }

    public User findByEmailOrMobile(String key) {
        for (User u : users) {
            if (key != null && (key.equalsIgnoreCase(u.email) || key.equals(u.mobile))) {
                return u;
            }
        }
        return null;
    }

    public User findByUserId(String userId) {
        for (User u : users) {
            if (u.userId.equalsIgnoreCase(userId == null ? "" : userId.trim())) {
                return u;
            }
        }
        return null;
    }

    public User findByToken(String token) {
        for (User u : users) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    /** A random six-digit OTP, kept under the key until it is checked. */
    public String newOtp(String key) {
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otps.put(key, otp);
        return otp;
    }

    /** The OTP last issued under the key (what the mail or SMS would carry), or null. */
    public String otpFor(String key) {
        return otps.get(key);
    }

    /** True and consumed when the OTP matches the one kept under the key. */
    public boolean checkOtp(String key, String otp) {
        if (otp != null && otp.equals(otps.get(key))) {
            otps.remove(key);
            return true;
        }
        return false;
    }

    /** Keeps a plain image of one colour under the path, as the seeded banners and icons. */
    public void keepImage(String path, int rgb) {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        files.put(path, png.toByteArray());
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public int nextId() {
        return ++lastId;
    }

    public String newTxnId(String prefix) {
        return prefix + System.currentTimeMillis() % 100_000_000L + nextId();
    }

    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    public void checkMpin(User u, String mpin) {
        if (u.mpin == null || !u.mpin.equals(mpin)) {
            throw Reply.fail(422, "Invalid MPIN");
        }
    }

    public void debitMain(User u, double amount) {
        if (amount <= 0) {
            throw Reply.fail(422, "Invalid amount");
        }
        if (u.mainWallet < amount) {
            throw Reply.fail(422, "Insufficient wallet balance");
        }
        u.mainWallet = round(u.mainWallet - amount);
    }

    public static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Adds a ledger entry for the user and returns it (extra fields are copied in). */
    public Map<String, Object> record(User u, String service, String type, double amount, String status,
                                      Map<String, Object> extra) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", nextId());
        r.put("user_id", u.id);
        r.put("service", service);
        r.put("type", type);
        r.put("amount", amount);
        r.put("status", status);
        r.put("txnId", newTxnId("TXN"));
        r.put("opening_balance", type.equals("debit") ? round(u.mainWallet + amount) : round(u.mainWallet - amount));
        r.put("closing_balance", u.mainWallet);
        r.put("created_at", now());
        if (extra != null) {
            r.putAll(extra);
        }
        ledger.add(r);
        return r;
    }
}
