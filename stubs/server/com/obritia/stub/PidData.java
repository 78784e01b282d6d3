package com.obritia.stub;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for the fingerprint scanner: builds the PID_DATA XML that an RD service app returns
 * to the "in.gov.uidai.rdservice.fp.CAPTURE" intent (PID_OPTIONS in, PID_DATA out). A capture has
 * a Resp with errCode "0", the DeviceInfo the app looks for ("/PidData/DeviceInfo"), and the
 * Skey, Hmac and Data parts that the server checks; the key, HMAC and biometric block are random
 * bytes, as an encrypted block is opaque to everyone but UIDAI. An error answer has only a Resp
 * with the device's errCode and errInfo, the text the app shows. Tests hand the XML to the screen
 * as the capture activity's result ({@link #ACTION}, {@link #EXTRA}).
 */
public final class PidData {

    /** The intent action the app starts for a capture. */
    public static final String ACTION = "in.gov.uidai.rdservice.fp.CAPTURE";
    /** The result extra that carries the XML. */
    public static final String EXTRA = "PID_DATA";

    private static final SecureRandom RANDOM = new SecureRandom();

    private final String errCode;
    private final String errInfo;
    private int qScore = 72;
    private final Set<String> left = new LinkedHashSet<>();

    private PidData(String errCode, String errInfo) {
        this.errCode = errCode;
        this.errInfo = errInfo;
    }

    /** A good capture of one finger. */
    public static PidData capture() {
        return new PidData("0", "Capture Success");
    }

    /**
     * What the device answers when the capture fails, e.g. 700 "Capture timed out" or
     * 720 "Device not ready": a Resp without the other parts.
     */
    public static PidData error(int errCode, String errInfo) {
        return new PidData(String.valueOf(errCode), errInfo);
    }

    /** The capture's quality score (0 to 100). */
    public PidData quality(int qScore) {
        this.qScore = qScore;
        return this;
    }

    /** Leaves out one part of a capture: "DeviceInfo", "Skey", "Hmac" or "Data". */
    public PidData without(String part) {
        left.add(part);
        return this;
    }

    public String xml() {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PidData>\n");
        if (!errCode.equals("0")) {
            b.append("  <Resp errCode=\"").append(errCode).append("\" errInfo=\"").append(escape(errInfo))
                    .append("\" fCount=\"0\" fType=\"0\" nmPoints=\"0\" qScore=\"0\"/>\n");
            return b.append("</PidData>\n").toString();
        }
        b.append("  <Resp errCode=\"0\" errInfo=\"").append(escape(errInfo))
                .append("\" fCount=\"1\" fType=\"2\" iCount=\"0\" pCount=\"0\" pType=\"0\" nmPoints=\"")
                .append(20 + qScore / 4).append("\" qScore=\"").append(qScore).append("\"/>\n");
        if (!left.contains("DeviceInfo")) {
            b.append("  <DeviceInfo dpId=\"STANDIN.FP\" rdsId=\"STANDIN.WIN.001\" rdsVer=\"1.0.4\" mi=\"FP10\"")
                    .append(" mc=\"").append(random(48)).append("\" dc=\"").append(random(12)).append("\">\n")
                    .append("    <additional_info>\n")
                    .append("      <Param name=\"srno\" value=\"SN").append(RANDOM.nextInt(900000) + 100000).append("\"/>\n")
                    .append("    </additional_info>\n")
                    .append("  </DeviceInfo>\n");
        }
        if (!left.contains("Skey")) {
            b.append("  <Skey ci=\"20291231\">").append(random(256)).append("</Skey>\n");
        }
        if (!left.contains("Hmac")) {
            b.append("  <Hmac>").append(random(48)).append("</Hmac>\n");
        }
        if (!left.contains("Data")) {
            b.append("  <Data type=\"X\">").append(random(512)).append("</Data>\n");
        }
        return b.append("</PidData>\n").toString();
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
