package com.evvavo.basicposes.services;

import android.util.Log;

import java.util.Date;

/**
 * Process-wide static state; userState_3 starts at 0 and is not restored from preferences here.
 */
public class StateServ {

    private static int userState_3;
    private static boolean rG_33 = false;
    /**
     * r_33 is set to true by sRBT_3().
     */
    private static boolean r_33 = false;

    /**
     * 86,400,000 ms; the product stays within int range before widening to long.
     */
    private static long MILLISECONDS_PER_DAY_3 = 24 * 60 * 60 * 1000;

    public static int getUserState_3() {
        return userState_3;
    }

    public static void setUserState_3(int userState_3) {
        StateServ.userState_3 = userState_3;
    }

    private static void dum775() {
        System.out.println("dum775");
    }

    public static void sRBT_3() {

        r_33 = true;

    }


    /**
     * @param lastDateBlockedL
     * @return false =>>>>>  means that blocked 24 hours has already passed
     * (or lastDateBlockedL is 0)
     */
    public static boolean bBT_3(Long lastDateBlockedL) {
        // A null argument throws NullPointerException here when it is unboxed. Zero means never
        // blocked.
        if (lastDateBlockedL != 0) {
            //CREATE DATE TO COMPARE
            Date currentDate = new Date(System.currentTimeMillis());
            long currentDateInMilisecond = currentDate.getTime();
            dum775();
            Log.d("StateServ", "Current Date: " + currentDate);

            //IF 24 HOURS has passed since lastDateBlockedL, no longer blocked.
            if (currentDateInMilisecond - lastDateBlockedL > MILLISECONDS_PER_DAY_3) {
                dum775();
                Log.d("StateServ", "24 hours has passed dum3. Current Date: " + new Date(currentDateInMilisecond) + " lastDateBlockedL: " + new Date(lastDateBlockedL));
                return false;
                //IF 24 HOURS HAVE NOT PASSED YET, STILL BLOCKED
            } else {
                dum775();
                Log.d("StateServ", "24 hours HAS NOT PASSED YET. dum3 Current Date: " + new Date(currentDateInMilisecond) + " lastDateBlockedL: " + new Date(lastDateBlockedL));
                return true;
            }
        }
        return false;
    }

}
