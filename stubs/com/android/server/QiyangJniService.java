/*
 * Stand-in for the board's "qyown_service" binder service, which on a real board is a system service
 * over the board's drivers. It is not the board: it keeps the board's state in memory and answers
 * from what it was given and told, so that QiyangJniManager's jobs run here under Robolectric.
 */
package com.android.server;

import android.os.IQiyangJniService;

import java.util.HashMap;
import java.util.Map;

public class QiyangJniService extends IQiyangJniService.Stub {
    private final String mSerialNumber;
    private final float mPowerInVoltage;
    private final float mAmbientTemp;
    private final float mObjectTemp;
    private final Map<Integer, Integer> mPinLevels = new HashMap<>();

    /** Requests and line states, for a caller to read. */
    public int rebootRequests;
    public int sleepRequests;
    public int hubResets;
    public int blackLight;
    public int userLed;
    public int tpEn;
    public int usbHostDrvEn;

    public QiyangJniService(String serialNumber, float powerInVoltage, float ambientTemp,
            float objectTemp) {
        mSerialNumber = serialNumber;
        mPowerInVoltage = powerInVoltage;
        mAmbientTemp = ambientTemp;
        mObjectTemp = objectTemp;
    }

    @Override public int rebootSystem() { rebootRequests++; return 1; }
    @Override public String getSerialNumberOfSn() { return mSerialNumber; }
    @Override public int goToSleep() { sleepRequests++; return 1; }
    @Override public int getBlackLightState() { return blackLight; }
    @Override public int blackLightOn() { blackLight = 1; return 1; }
    @Override public int blackLightOff() { blackLight = 0; return 1; }
    @Override public int blackLightOn_P() { return blackLightOn(); }
    @Override public int blackLightOff_P() { return blackLightOff(); }
    @Override public float getPowerInVoltage() { return mPowerInVoltage; }
    @Override public int userLedOn() { userLed = 1; return 1; }
    @Override public int userLedOff() { userLed = 0; return 1; }
    @Override public int usbHubReset() { hubResets++; return 1; }
    @Override public int usbHostDrvEnControl() { usbHostDrvEn = 1 - usbHostDrvEn; return 1; }
    @Override public int usbHostDrvEnOn() { usbHostDrvEn = 1; return 1; }
    @Override public int usbHostDrvEnOff() { usbHostDrvEn = 0; return 1; }
    @Override public float getAmbientTempIn() { return mAmbientTemp; }
    @Override public float getObjectTempIn() { return mObjectTemp; }
    @Override public int setTpEnOn() { tpEn = 1; return 1; }
    @Override public int setTpEnOff() { tpEn = 0; return 1; }
    @Override public int getPinLevel(int pinNum) { return mPinLevels.getOrDefault(checked(pinNum), 0); }
    @Override public int setPinLevelHigh(int pinNum) { mPinLevels.put(checked(pinNum), 1); return 1; }
    @Override public int setPinLevelLow(int pinNum) { mPinLevels.put(checked(pinNum), 0); return 1; }

    private static int checked(int pinNum) {
        if (pinNum < 0) {
            throw new IllegalArgumentException("pin " + pinNum);
        }
        return pinNum;
    }
}
