package android.os;

/** Binder interface of the board's "qyown_service", as QiyangJniManager calls it. */
interface IQiyangJniService {
    int rebootSystem();
    String getSerialNumberOfSn();
    int goToSleep();
    int getBlackLightState();
    int blackLightOn();
    int blackLightOff();
    int blackLightOn_P();
    int blackLightOff_P();
    float getPowerInVoltage();
    int userLedOn();
    int userLedOff();
    int usbHubReset();
    int usbHostDrvEnControl();
    int usbHostDrvEnOn();
    int usbHostDrvEnOff();
    float getAmbientTempIn();
    float getObjectTempIn();
    int setTpEnOn();
    int setTpEnOff();
    int getPinLevel(int pinNum);
    int setPinLevelHigh(int pinNum);
    int setPinLevelLow(int pinNum);
}
