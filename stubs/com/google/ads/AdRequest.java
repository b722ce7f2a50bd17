// Stand-in for the AdMob SDK's AdRequest: it shows no ad, it only keeps the test device it was given.
package com.google.ads;

public class AdRequest {
    public static final String TEST_EMULATOR = "TEST_EMULATOR";
    public String testDevice;

    /**
     * Keeps only the last device given, unlike the SDK, which keeps all.
     */
    public void addTestDevice(String device) {
        testDevice = device;
    }
}
