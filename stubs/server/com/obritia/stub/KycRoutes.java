package com.obritia.stub;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The KYC part of the stand-in.
 *
 * A retailer submits a KYC once (POST kyc): either the document form (six images and the details)
 * or, with "type" = "digital", the details after the Aadhaar number and the PAN have been checked
 * here (POST digital-kyc, actions "sendotp", "otpveryfi" and "panvery"). A submitted KYC waits as
 * "pending" (under review); an account that Store marks kycDone reads as "completed" (GET kyc).
 *
 * Aadhaar and PAN are looked up in small registries kept here (seeded below, standing in for
 * UIDAI and the PAN service). The Aadhaar OTP is a Store OTP under "digital-kyc:" + the Aadhaar
 * number (it goes to the mobile linked with it); tests read it with Store.otpFor, as the holder's
 * phone would, and a submitted KYC with {@link #statusOf} and {@link #documentsOf}.
 */
public final class KycRoutes {

    /** One person of the Aadhaar registry. */
    static final class AadhaarRecord {
        final String name;
        final String dob;
        final String address;
        final String mobile;

        AadhaarRecord(String name, String dob, String address, String mobile) {
            this.name = name;
            this.dob = dob;
            this.address = address;
            this.mobile = mobile;
        }
    }

    /** A submitted KYC. */
    static final class Kyc {
        String type;
        String status;
        String name;
        String aadhaar;
        String pan;
        String dob;
        String userLocation;
        String officeLocation;
        String createdAt;
        /** Document part name -> its bytes (document form only). */
        final Map<String, byte[]> documents = new LinkedHashMap<>();
    }

    /** An Aadhaar OTP that has been sent and not yet checked. */
    static final class OtpRequest {
        int userId;
        String aadhaar;
        String orderId;
    }

    /** The six images of the document form: part name -> what the error message calls it. */
    private static final String[][] DOCUMENTS = {
            {"aadhaar_front_img", "Aadhaar front image"},
            {"aadhaar_back_img", "Aadhaar back image"},
            {"pan_card_img", "PAN card image"},
            {"user_profile_img", "profile photo"},
            {"company_img", "company/shop photo"},
            {"other_img", "other image"},
    };

    private final Store store;
    private final Map<String, AadhaarRecord> aadhaarRegistry = new HashMap<>();
    private final Map<String, String> panRegistry = new HashMap<>();
    private final Map<Integer, Kyc> kycByUser = new HashMap<>();
    private final Map<String, OtpRequest> otpRequests = new HashMap<>();
    /** User id -> the Aadhaar number / PAN that user has verified in the digital KYC. */
    private final Map<Integer, String> verifiedAadhaar = new HashMap<>();
    private final Map<Integer, String> verifiedPan = new HashMap<>();

    KycRoutes(ApiStub s) {
        store = s.store;
        aadhaarRegistry.put("234123412346", new AadhaarRecord("Asha Verma", "15-08-1990",
                "12 MG Road, Indore, Madhya Pradesh 452001", "9876543210"));
        aadhaarRegistry.put("345634563457", new AadhaarRecord("Ravi Kumar", "02-01-1988",
                "45 Station Road, Patna, Bihar 800001", "9123456780"));
        aadhaarRegistry.put("456745674568", new AadhaarRecord("Neha Sharma", "21-11-1995",
                "7 Lake View, Bhopal, Madhya Pradesh 462001", "9988776655"));
        panRegistry.put("ABCPV1234D", "Asha Verma");
        panRegistry.put("BNZPK5678L", "Ravi Kumar");
        panRegistry.put("CQRPS9012M", "Neha Sharma");

        // POST kyc (multipart) -> {"status":true,"message":...}; refused 422 when the account is
        // verified or already under review, a field is missing or malformed, a document is missing
        // (document form) or the Aadhaar/PAN were not verified first (digital form).
        s.route("POST", "kyc", req -> {
            Store.User u = req.user();
            Kyc current = kycByUser.get(u.id);
            if (u.kycDone) {
                throw Reply.fail(422, "Your KYC is already completed");
            }
            if (current != null && current.status.equals("pending")) {
                throw Reply.fail(422, "Your KYC is already under review");
            }
            Kyc kyc = new Kyc();
            kyc.type = "digital".equals(req.param("type")) ? "digital" : "manual";
            kyc.name = required(req, "name", "name");
            kyc.aadhaar = required(req, "aadhaar_number", "aadhaar number");
            kyc.pan = required(req, "pan_number", "PAN number").toUpperCase(Locale.ROOT);
            kyc.dob = required(req, "dob", "date of birth");
            kyc.userLocation = required(req, "user_location", "user location");
            kyc.officeLocation = required(req, "office_location", "office location");
            if (!kyc.aadhaar.matches("\\d{12}")) {
                throw Reply.fail(422, "The aadhaar number must be 12 digits.");
            }
            if (!kyc.pan.matches("[A-Z]{5}\\d{4}[A-Z]")) {
                throw Reply.fail(422, "The PAN number is invalid.");
            }
            checkDob(kyc.dob);
            if (kyc.type.equals("digital")) {
                if (!"verified".equals(req.param("aadharveryfied")) || !"verified".equals(req.param("panverified"))
                        || !kyc.aadhaar.equals(verifiedAadhaar.get(u.id)) || !kyc.pan.equals(verifiedPan.get(u.id))) {
                    throw Reply.fail(422, "Please verify your Aadhaar number and PAN first");
                }
            } else {
                for (String[] doc : DOCUMENTS) {
                    byte[] bytes = req.file(doc[0]);
                    if (bytes == null || bytes.length == 0) {
                        throw Reply.fail(422, "The " + doc[1] + " is required.");
                    }
                    kyc.documents.put(doc[0], bytes);
                }
            }
            kyc.status = "pending";
            kyc.createdAt = store.now();
            kycByUser.put(u.id, kyc);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", true);
            body.put("message", "Your KYC has been submitted and is under review.");
            return Reply.ok(body);
        });

        // GET kyc -> {"status":true,"data":{"status":"completed"|"pending",...}}; 404 when the
        // user has not submitted one.
        s.route("GET", "kyc", req -> {
            Store.User u = req.user();
            Kyc kyc = kycByUser.get(u.id);
            if (kyc == null && !u.kycDone) {
                throw Reply.fail(404, "KYC not submitted");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", u.kycDone ? "completed" : kyc.status);
            data.put("name", kyc != null ? kyc.name : u.name());
            if (kyc != null) {
                data.put("type", kyc.type);
                data.put("aadhaar_number", "XXXXXXXX" + kyc.aadhaar.substring(8));
                data.put("pan_number", kyc.pan);
                data.put("dob", kyc.dob);
                data.put("user_location", kyc.userLocation);
                data.put("office_location", kyc.officeLocation);
                data.put("created_at", kyc.createdAt);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", true);
            body.put("message", "KYC fetched successfully");
            body.put("data", data);
            return Reply.ok(body);
        });

        // POST digital-kyc (multipart, "action" picks the step).
        s.route("POST", "digital-kyc", req -> {
            Store.User u = req.user();
            String action = req.param("action");
            if ("sendotp".equals(action)) {
                return sendOtp(u, req.param("aadhaarNumber"));
            } else if ("otpveryfi".equals(action)) {
                return verifyOtp(u, req.param("orderid"), req.param("ref_Id"), req.param("otp"),
                        req.param("aadharnumber"));
            } else if ("panvery".equals(action)) {
                return verifyPan(u, req.param("pan_number"));
            }
            throw Reply.fail(422, "Unknown action");
        });
    }

    /**
     * "sendotp": an OTP to the mobile linked with the Aadhaar number ->
     * {"status":true,"message":...,"orderid":...,"data":{"ref_id":...}}.
     */
    private Reply sendOtp(Store.User u, String aadhaar) {
        if (aadhaar == null || !aadhaar.matches("\\d{12}")) {
            throw Reply.fail(422, "Please enter a valid 12 digit Aadhaar number");
        }
        AadhaarRecord record = aadhaarRegistry.get(aadhaar);
        if (record == null) {
            throw Reply.fail(422, "Aadhaar number not found");
        }
        OtpRequest request = new OtpRequest();
        request.userId = u.id;
        request.aadhaar = aadhaar;
        request.orderId = store.newTxnId("DKYC");
        String refId = "REF" + store.nextId();
        store.newOtp("digital-kyc:" + aadhaar);
        otpRequests.put(refId, request);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ref_id", refId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", true);
        body.put("message", "OTP sent to the mobile number linked with Aadhaar (XXXXXX"
                + record.mobile.substring(6) + ")");
        body.put("orderid", request.orderId);
        body.put("data", data);
        return Reply.ok(body);
    }

    /**
     * "otpveryfi": checks the OTP of an earlier "sendotp" of the same user and Aadhaar number ->
     * {"status":true,"message":...,"data":{"name","dob","address"}} from the Aadhaar record.
     */
    private Reply verifyOtp(Store.User u, String orderId, String refId, String otp, String aadhaar) {
        OtpRequest request = refId == null ? null : otpRequests.get(refId);
        if (request == null || request.userId != u.id || !request.orderId.equals(orderId)) {
            throw Reply.fail(422, "Invalid OTP request, please send the OTP again");
        }
        if (!request.aadhaar.equals(aadhaar)) {
            throw Reply.fail(422, "The Aadhaar number does not match the OTP request");
        }
        if (!store.checkOtp("digital-kyc:" + aadhaar, otp)) {
            throw Reply.fail(422, "Invalid OTP");
        }
        otpRequests.remove(refId);
        verifiedAadhaar.put(u.id, request.aadhaar);
        AadhaarRecord record = aadhaarRegistry.get(request.aadhaar);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", record.name);
        data.put("dob", record.dob);
        data.put("address", record.address);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", true);
        body.put("message", "Aadhaar verified successfully");
        body.put("data", data);
        return Reply.ok(body);
    }

    /**
     * "panvery": looks the PAN up -> {"status":true,"message":...,"data":{"pan_number",
     * "registered_name"}}.
     */
    private Reply verifyPan(Store.User u, String pan) {
        String number = pan == null ? "" : pan.trim().toUpperCase(Locale.ROOT);
        if (!number.matches("[A-Z]{5}\\d{4}[A-Z]")) {
            throw Reply.fail(422, "Please enter a valid PAN number");
        }
        String registeredName = panRegistry.get(number);
        if (registeredName == null) {
            throw Reply.fail(422, "PAN not found");
        }
        verifiedPan.put(u.id, number);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pan_number", number);
        data.put("registered_name", registeredName);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", true);
        body.put("message", "PAN verified successfully");
        body.put("data", data);
        return Reply.ok(body);
    }

    /** The status of the KYC the retailer submitted ("pending"), or null when none was. */
    public String statusOf(String userId) {
        Kyc kyc = kycByUser.get(store.findByUserId(userId).id);
        return kyc == null ? null : kyc.status;
    }

    /** The document images of the retailer's submitted KYC, by part name (empty for none). */
    public Map<String, byte[]> documentsOf(String userId) {
        Kyc kyc = kycByUser.get(store.findByUserId(userId).id);
        return kyc == null ? new LinkedHashMap<>() : kyc.documents;
    }

    private static String required(Req req, String field, String label) {
        String value = req.param(field);
        if (value == null || value.trim().isEmpty()) {
            throw Reply.fail(422, "The " + label + " field is required.");
        }
        return value.trim();
    }

    /** The app sends the date of birth as dd-MM-yyyy; a future date is refused. */
    private static void checkDob(String dob) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
        format.setLenient(false);
        try {
            if (format.parse(dob).after(new Date())) {
                throw Reply.fail(422, "The date of birth must be a date before today.");
            }
        } catch (ParseException e) {
            throw Reply.fail(422, "The date of birth must be in the format dd-mm-yyyy.");
        }
    }
}
