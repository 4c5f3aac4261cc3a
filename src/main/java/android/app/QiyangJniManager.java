/*
 * Forwards device-control and sensor calls to a binder service registered with ServiceManager
 * under the name "qyown_service", through its IQiyangJniService interface. Every public method
 * follows one pattern: call the matching service method, catch any Exception, log it under TAG
 * with a stack trace, and return a fallback (0 for int, 0.0f for float, null for the serial-number
 * string). No exception therefore reaches the caller, and a failure shows only as that fallback
 * value and in the log. All methods share the one service reference fixed at construction, and the
 * code needs no particular call order.
 */
package android.app;

import android.content.Context;
import android.os.IQiyangJniService;
import android.os.ServiceManager;
import android.util.Log;

public class QiyangJniManager {
    private static final String TAG = "QiyangJniManager";
    /**
     * Set once by a constructor and never reassigned, so each wrapper talks to the same service
     * object for the lifetime of this manager. If it is null, each call's NullPointerException is
     * caught and the fallback is returned.
     */
    private IQiyangJniService mQiyangJniService;
    private Context mContext;

    /**
     * Looks the service up by name at construction time, so a service registered after this point
     * is not picked up by this instance.
     */
    public QiyangJniManager() {
        mQiyangJniService = IQiyangJniService.Stub.asInterface(ServiceManager
                .getService("qyown_service"));
    }

    /**
     * Does the same name lookup as the no-argument constructor and also keeps the given context.
     */
    public QiyangJniManager(Context context) {
        mQiyangJniService = IQiyangJniService.Stub.asInterface(ServiceManager
                .getService("qyown_service"));
        mContext = context;
    }

    /**
     * Takes the service object directly instead of looking it up, so a caller can supply its own
     * IQiyangJniService implementation.
     */
    public QiyangJniManager(Context context, IQiyangJniService service) {
        mQiyangJniService = service;
        mContext = context;
    }

    /**
     * Returns the service's int result unchanged; on any exception it returns 0, which callers
     * cannot tell apart from a real result of 0.
     */
    public int rebootSystem() {
        int ret = 0;
        try {
            ret = mQiyangJniService.rebootSystem();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    /**
     * Unlike the numeric wrappers, the fallback here is null: ret starts as null and the catch
     * leaves it untouched, so callers must null-check the result.
     */
    public String getSerialNumberOfSn(){
        String ret = null;
        try {
            ret = mQiyangJniService.getSerialNumberOfSn();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        }
        return ret;
    }

     /**
      * Same forward-and-catch pattern; a failed call yields 0.
      */
     public int goToSleep() {
        int ret = 0;
        try {
            ret = mQiyangJniService.goToSleep();
        }
        catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    /**
     * Returns the service's state value as-is; no mapping or range check is applied here.
     */
    public int getBlackLightState() {
        int ret = 0;
        try {
            ret = mQiyangJniService.getBlackLightState();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public int blackLightOn() {
        int ret = 0;
        try {
            ret = mQiyangJniService.blackLightOn();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public int blackLightOff() {
        int ret = 0;
        try {
            ret = mQiyangJniService.blackLightOff();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    /**
     * Calls the separate _P variant on the service, which is a different binder method from
     * blackLightOn.
     */
    public int blackLightOn_P() {
        int ret = 0;
        try {
            ret = mQiyangJniService.blackLightOn_P();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public int blackLightOff_P() {
        int ret = 0;
        try {
            ret = mQiyangJniService.blackLightOff_P();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    /**
     * Float wrapper: a failure returns 0.0f, so a reading of exactly zero and a failed call look
     * the same to the caller.
     */
    public float getPowerInVoltage() {
        float ret = 0;
        try {
            ret = mQiyangJniService.getPowerInVoltage();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public int userLedOn() {
        int ret = 0;
        try {
            ret = mQiyangJniService.userLedOn();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public int userLedOff() {
        int ret = 0;
        try {
            ret = mQiyangJniService.userLedOff();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    /**
     * Returns whatever status int the service reports; the catch turns any exception into 0.
     */
    public int usbHubReset() {
        int ret = 0;
        try {
            ret = mQiyangJniService.usbHubReset();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public int usbHostDrvEnControl() {
        int ret = 0;
        try {
            ret = mQiyangJniService.usbHostDrvEnControl();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public int usbHostDrvEnOn() {
        int ret = 0;
        try {
            ret = mQiyangJniService.usbHostDrvEnOn();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public int usbHostDrvEnOff() {
        int ret = 0;
        try {
            ret = mQiyangJniService.usbHostDrvEnOff();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    /**
     * Passes the service's float reading through without scaling or rounding.
     */
    public float getAmbientTempIn() {
        float ret = 0;
        try {
            ret = mQiyangJniService.getAmbientTempIn();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public float getObjectTempIn() {
        float ret = 0;
        try {
            ret = mQiyangJniService.getObjectTempIn();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public int setTpEnOn() {
        int ret = 0;
        try {
            ret = mQiyangJniService.setTpEnOn();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    public int setTpEnOff() {
        int ret = 0;
        try {
            ret = mQiyangJniService.setTpEnOff();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    /**
     * pinNum is passed to the service unchecked; any validation of the pin number, and the meaning
     * of the returned level, are left to the service.
     */
    public int getPinLevel(int pinNum) {
        int ret = 0;
        try {
            ret = mQiyangJniService.getPinLevel(pinNum);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    /**
     * Forwards pinNum unchanged; a thrown exception, including one raised for a rejected pin
     * number, becomes a return value of 0.
     */
    public int setPinLevelHigh(int pinNum) {
        int ret = 0;
        try {
            ret = mQiyangJniService.setPinLevelHigh(pinNum);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    /**
     * Mirror of setPinLevelHigh with the same unchecked pinNum and the same 0 fallback on failure.
     */
    public int setPinLevelLow(int pinNum) {
        int ret = 0;
        try {
            ret = mQiyangJniService.setPinLevelLow(pinNum);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }
}
