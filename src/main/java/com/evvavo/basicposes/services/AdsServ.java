package com.evvavo.basicposes.services;

public class AdsServ {

    /**
     * Used as a modulus by callers, so it must stay non-zero or paging throws ArithmeticException.
     */
    private static int adFreq = 2;

    public static final String ADS_ID_PROD_3 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    //Packagename to cross promote in Menu Activity
    public static final String CROSS_APP_PACKAGE_3_3 = "com.meditation.foranxiety";



    /**
     * Should show AD?
     *
     * @return true if ads should be shown.
     */
    public static boolean shouldShowAds_3() {

        // Order matters: cF_33 overrides everything, then either tutorial unlock disables ads,
        // then cAIF_33, and finally nF_33 decides.
        dumm17();

        //If cF flag is set, ADS are always shown.
        if (ServerServ.getcF_33())

            return true;
            //If TOURIST Tutorial1 is NOT unlocked and TOURIST Tutorial2 is NOT unlocked
        else if(!ServerServ.getT1UF_33() && !ServerServ.getT2UF_33())
        {
            // Reached only when cF_33 is false and neither tutorial is unlocked.
            if(ServerServ.getcAIF_33()){
                //cAIF flag set: no ADS
                dumm17();
                return false;
            }

            //Otherwise the nF flag decides.
            return ServerServ.getnF_33();
        } else {
            //IF EITHER TOURIST TUTORIAL1 OR TOURIST TUTORIAL2 IS UNLOCKED ==> NO ADS SHOWN
            dumm17();
            // Either unlock flag suppresses both banners and interstitials, unless cF_33 was set.
            return false;
        }

    }

    public static void dumm17(){
        System.out.println("dum17");
    }

    public static void dumm18(){
        String a = Integer.toString(10);
        System.out.println("dum18"+ a);
    }

    public static String getCrossAppPackageName3()
    {
        dumm18();
        return CROSS_APP_PACKAGE_3_3;
    }

    public static int getAdFreq_3() {
        return adFreq;
    }

}
