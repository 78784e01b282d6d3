package com.obritia.constant;

/**
 * Fixed values shared by the whole app. The API base is a setting: it defaults to the API server
 * on this machine and is replaced by the system property "obritia.api.base" when that is set
 * (the launcher and the tests point it at the stand-in server). AppController reads baseUrl each
 * time it hands out the API, so a changed value takes effect on the next call.
 */
public class AppConstants {

    /**
     * Base URL of the REST API, ending in "/api/". The paths in ApiInterface are relative to it.
     */
    public static String baseUrl = System.getProperty("obritia.api.base", "http://127.0.0.1:8080/api/");

    /**
     * Root of the web site that serves the uploaded images, banners and pages, without a trailing
     * slash: relative paths from the API ("/uploads/...") and "/login" are appended to it as they
     * are.
     */
    public static String websiteUrl = websiteOf(baseUrl);

    /**
     * PID options handed to the fingerprint scanner's RD service capture intent: one finger,
     * FMR + FIR, PID version 2.0, ten seconds, production environment.
     */
    public static final String pidOptString = "<?xml version=\"1.0\"?>"
            + "<PidOptions ver=\"1.0\">"
            + "<Opts fCount=\"1\" fType=\"2\" iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\" />"
            + "<CustOpts></CustOpts>"
            + "</PidOptions>";

    /**
     * Points the app at another API server: sets baseUrl and the website root that goes with it.
     */
    public static void setBaseUrl(String apiBase) {
        baseUrl = apiBase.endsWith("/") ? apiBase : apiBase + "/";
        websiteUrl = websiteOf(baseUrl);
    }

    /**
     * "http://host:port/api/" gives "http://host:port".
     */
    private static String websiteOf(String apiBase) {
        String site = apiBase.endsWith("/") ? apiBase.substring(0, apiBase.length() - 1) : apiBase;
        if (site.endsWith("/api")) {
            site = site.substring(0, site.length() - "/api".length());
        }
        return site;
    }
}
