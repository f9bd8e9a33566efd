/*
 * Checks the ads rule against the ServerServ flags, and the 24-hour window of StateServ.bBT_3.
 */
package com.evvavo.basicposes.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvavo.basicposes.AppTestBase;

import org.junit.Test;

public class ServicesTest extends AppTestBase {

    @Test
    public void adRuleTakesFlagsInOrder() {
        // With all flags cleared there are no ads, and nF_33 alone allows them. cAIF_33, T1UF_33
        // or T2UF_33 each turns them off again. cF_33 allows them even with cAIF_33 and T2UF_33
        // set.
        assertFalse(AdsServ.shouldShowAds_3());
        ServerServ.setnF_33(true);
        assertTrue(AdsServ.shouldShowAds_3());
        ServerServ.setcAIF_33(true);
        assertFalse(AdsServ.shouldShowAds_3());
        ServerServ.setcAIF_33(false);
        ServerServ.setT1UF_33(true);
        assertFalse(AdsServ.shouldShowAds_3());
        ServerServ.setT1UF_33(false);
        ServerServ.setT2UF_33(true);
        assertFalse(AdsServ.shouldShowAds_3());
        ServerServ.setcAIF_33(true);
        ServerServ.setcF_33(true);
        assertTrue(AdsServ.shouldShowAds_3());
    }

    @Test
    public void blockLastsTwentyFourHours() {
        long hour = 60 * 60 * 1000L;
        // A time of 0 lies far outside the window; 23 hours ago is inside it and 25 hours ago is
        // outside.
        assertFalse(StateServ.bBT_3(0L));
        assertTrue(StateServ.bBT_3(System.currentTimeMillis() - 23 * hour));
        assertFalse(StateServ.bBT_3(System.currentTimeMillis() - 25 * hour));
    }
}
