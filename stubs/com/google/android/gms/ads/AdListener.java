// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the one event the app handles.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
