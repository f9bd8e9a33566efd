package com.evvavo.basicposes.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Before
    public void resetFlags() {
        ServerServ.setcF_33(false);
        ServerServ.setT1UF_33(false);
        ServerServ.setT2UF_33(false);
        ServerServ.setcAIF_33(false);
        ServerServ.setnF_33(false);
    }

    @Test
    public void adRuleTakesFlagsInOrder() {
        assertFalse(AdsServ.nSA_3());
        ServerServ.setnF_33(true);
        assertTrue(AdsServ.nSA_3());
        ServerServ.setcAIF_33(true);
        assertFalse(AdsServ.nSA_3());
        ServerServ.setcAIF_33(false);
        ServerServ.setT1UF_33(true);
        assertFalse(AdsServ.nSA_3());
        ServerServ.setT1UF_33(false);
        ServerServ.setT2UF_33(true);
        assertFalse(AdsServ.nSA_3());
        ServerServ.setcAIF_33(true);
        ServerServ.setcF_33(true);
        assertTrue(AdsServ.nSA_3());
    }

    @Test
    public void blockLastsTwentyFourHours() {
        long hour = 60 * 60 * 1000L;
        assertFalse(StateServ.bBT_3(0L));
        assertTrue(StateServ.bBT_3(System.currentTimeMillis() - 23 * hour));
        assertFalse(StateServ.bBT_3(System.currentTimeMillis() - 25 * hour));
    }
}
