package com.evvavo.basicposes.services;

/**
 * Static holder for the ad flags read by AdsServ.shouldShowAds_3(). All flags default to false until set, so
 * with no setter called shouldShowAds_3() returns false.
 */
public class ServerServ {

    /**
     * ---------------------------------------
     * Holds the flags that decide whether ads are shown.
     * ---------------------------------------
     */

    private static boolean dummFlag12_33;

    /**
     * Pointer: decides the result of shouldShowAds_3 when cF_33 is FALSE, no tutorial
     * is unlocked and cAIF_33 is FALSE.
     */
    private static boolean nF_33;
    /**
     * Pointer: If this flag is set to TRUE (and cF_33 is FALSE, no tutorial is unlocked),
     * then shouldShowAds_3 will return FALSE.
     */
    private static boolean cAIF_33;
    /**
     * Pointer: If this flag is set to TRUE, then shouldShowAds_3 will always return TRUE.
     */
    private static boolean cF_33;
    /**
     * Pointer: If this flag is set to TRUE (and cF_33 is FALSE), then shouldShowAds_3 will return FALSE
     * meaning NO ADS are allowed neither regular banners nor interstitials.
     * Condition is: T1UF == TRUE || T2UF == TRUE;
     */
    private static boolean t1UF_33;
    /**
     * Pointer: If this flag is set to TRUE (and cF_33 is FALSE), then shouldShowAds_3 will return FALSE
     * meaning NO ADS are allowed neither regular banners nor interstitials.
     * Condition is: T1UF == TRUE || T2UF == TRUE;
     */
    private static boolean t2UF_33;

    public static String URL_BASE_3_3 = "https://www.review-app.example/?packageName=";
    public static String PACKAGE_NAME_FLAG_CONFIG_3_3 = "com.evvavo.basicposes";

    /**
     * BELLOW LINES ARE JUST SETTERS AND GETTERS
     */

    public static void setDummFlag12_33(Boolean dummFlag12s3) {
        // The Boolean parameters unbox on assignment, so passing null to these setters throws
        // NullPointerException.
        ServerServ.dummFlag12_33 = dummFlag12s3;
    }

    /**
     * The argument is ignored; the stored flag is returned as is.
     */
    public static boolean getDummFlag12(Boolean flag) {
        return dummFlag12_33;
    }

    public static void setnF_33(Boolean nF_33s) {
        ServerServ.nF_33 = nF_33s;
    }

    public static void setcF_33(Boolean cF_33s) {
        ServerServ.cF_33 = cF_33s;
    }

    public static void setT1UF_33(Boolean t1Us3) {
        ServerServ.t1UF_33 = t1Us3;
    }

    public static void setT2UF_33(Boolean t2Us3) {
        ServerServ.t2UF_33 = t2Us3;
    }

    public static void setcAIF_33(boolean cAIFs3) {
        ServerServ.cAIF_33 = cAIFs3;
    }

    public static boolean getnF_33() {
        return nF_33;
    }

    public static boolean getcF_33() {
        return cF_33;
    }

    public static boolean getT1UF_33() {
        return t1UF_33;
    }

    public static boolean getT2UF_33() {
        return t2UF_33;
    }

    public static boolean getcAIF_33() {
        return cAIF_33;
    }


}
