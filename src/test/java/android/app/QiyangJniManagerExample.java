/*
 * Registers an in-memory QiyangJniService with Robolectric's service manager under the name
 * "qyown_service". It then builds a QiyangJniManager from the application context and prints the
 * result of each manager call, so every job can be watched end to end without a board.
 */
package android.app;

import android.os.IQiyangJniService;

import com.android.server.QiyangJniService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/** The library's start: run with mvn -q test -Dtest=QiyangJniManagerExample */
@RunWith(RobolectricTestRunner.class)
public class QiyangJniManagerExample {
    @Test
    public void run() {
        // The system's part: the board's service registered as "qyown_service" (here the stand-in).
        ShadowServiceManager.addBinderService("qyown_service", IQiyangJniService.class,
                new QiyangJniService("QY-000123", 12.1f, 25.5f, 36.6f));

        // The app's part.
        QiyangJniManager manager = new QiyangJniManager(RuntimeEnvironment.getApplication());
        System.out.println("serial number: " + manager.getSerialNumberOfSn());
        System.out.println("input voltage: " + manager.getPowerInVoltage());
        System.out.println("ambient temperature: " + manager.getAmbientTempIn());
        System.out.println("object temperature: " + manager.getObjectTempIn());
        // The concatenation runs left to right, so blackLightOff runs before getBlackLightState
        // and the state printed is 0.
        System.out.println("backlight off: " + manager.blackLightOff()
                + ", state: " + manager.getBlackLightState());
        System.out.println("user LED on: " + manager.userLedOn());
        System.out.println("touch panel on: " + manager.setTpEnOn());
        System.out.println("USB host drive-enable on: " + manager.usbHostDrvEnOn());
        System.out.println("USB hub reset: " + manager.usbHubReset());
        // setPinLevelHigh(5) stores 1 in the service's pin map before getPinLevel(5) reads it, so
        // the level prints 1.
        System.out.println("pin 5 high: " + manager.setPinLevelHigh(5)
                + ", level: " + manager.getPinLevel(5));
        // The service throws IllegalArgumentException for any negative pin, and the tests expect
        // the manager to answer 0 here instead.
        System.out.println("pin -1 level: " + manager.getPinLevel(-1));
        System.out.println("reboot: " + manager.rebootSystem());
        System.out.println("sleep: " + manager.goToSleep());
    }
}
