/*
 * Checks that each QiyangJniManager call reaches the binder registered as "qyown_service" and
 * returns that service's answer. Tests read the service's public counters and line fields to
 * confirm that each request arrived. setUp registers a fresh service before every test, so
 * counters, line states and pin levels start at zero.
 */
package android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.IQiyangJniService;

import com.android.server.QiyangJniService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class QiyangJniManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private QiyangJniService service;
    private QiyangJniManager manager;

    /**
     * The service is registered before the manager is built because a manager built from a context
     * looks the service up by name.
     */
    @Before
    public void setUp() {
        service = new QiyangJniService("SN-0042", 12.5f, 24.5f, 36.5f);
        ShadowServiceManager.addBinderService("qyown_service", IQiyangJniService.class, service);
        manager = new QiyangJniManager(context);
    }

    @Test
    public void connectLooksUpTheServiceOrTakesTheGivenOne() {
        // The no-argument constructor still returns "SN-0042", so it also finds the service
        // registered in setUp.
        assertEquals("SN-0042", new QiyangJniManager().getSerialNumberOfSn());
        QiyangJniService given = new QiyangJniService("given", 0, 0, 0);
        // A service passed in directly is used instead of the registered one, which would answer
        // "SN-0042".
        assertEquals("given", new QiyangJniManager(context, given).getSerialNumberOfSn());
    }

    @Test
    public void withoutTheServiceEveryCallAnswersItsDefault() {
        // Once the name is unavailable, the lookup fails and each call is expected to return its
        // type's default: 0, 0.0f or null.
        ShadowServiceManager.setServiceAvailability("qyown_service", false);
        QiyangJniManager unbound = new QiyangJniManager(context);
        assertEquals(0, unbound.rebootSystem());
        assertEquals(0.0f, unbound.getPowerInVoltage(), 0);
        assertNull(unbound.getSerialNumberOfSn());
    }

    @Test
    public void reboot() {
        assertEquals(1, manager.rebootSystem());
        // rebootRequests rises by one per call, and the fresh service from setUp makes exactly one
        // call read as 1.
        assertEquals(1, service.rebootRequests);
    }

    @Test
    public void sleep() {
        assertEquals(1, manager.goToSleep());
        assertEquals(1, service.sleepRequests);
    }

    @Test
    public void serialNumber() {
        assertEquals("SN-0042", manager.getSerialNumberOfSn());
    }

    @Test
    public void backlight() {
        assertEquals(1, manager.blackLightOn());
        assertEquals(1, manager.getBlackLightState());
        assertEquals(1, manager.blackLightOff());
        assertEquals(0, manager.getBlackLightState());
        // The _P variants delegate to blackLightOn and blackLightOff in the service, so the state
        // follows them the same way.
        manager.blackLightOn_P();
        assertEquals(1, manager.getBlackLightState());
        manager.blackLightOff_P();
        assertEquals(0, manager.getBlackLightState());
    }

    @Test
    public void inputVoltage() {
        // A delta of 0 demands an exact match, which holds because the service returns the
        // constructor's float unchanged.
        assertEquals(12.5f, manager.getPowerInVoltage(), 0);
    }

    @Test
    public void userLed() {
        assertEquals(1, manager.userLedOn());
        assertEquals(1, service.userLed);
        assertEquals(1, manager.userLedOff());
        assertEquals(0, service.userLed);
    }

    @Test
    public void usbHubReset() {
        assertEquals(1, manager.usbHubReset());
        assertEquals(1, service.hubResets);
    }

    @Test
    public void usbHostDriveEnable() {
        assertEquals(1, manager.usbHostDrvEnOn());
        assertEquals(1, service.usbHostDrvEn);
        // usbHostDrvEnControl toggles with 1 - value: 1 becomes 0 here, and the next call turns 0
        // back into 1.
        assertEquals(1, manager.usbHostDrvEnControl());
        assertEquals(0, service.usbHostDrvEn);
        manager.usbHostDrvEnControl();
        assertEquals(1, service.usbHostDrvEn);
        assertEquals(1, manager.usbHostDrvEnOff());
        assertEquals(0, service.usbHostDrvEn);
    }

    @Test
    public void temperatures() {
        assertEquals(24.5f, manager.getAmbientTempIn(), 0);
        assertEquals(36.5f, manager.getObjectTempIn(), 0);
    }

    @Test
    public void touchPanelEnable() {
        assertEquals(1, manager.setTpEnOn());
        assertEquals(1, service.tpEn);
        assertEquals(1, manager.setTpEnOff());
        assertEquals(0, service.tpEn);
    }

    @Test
    public void gpioPins() {
        // A pin never set reads 0 through getOrDefault on the service's map.
        assertEquals(0, manager.getPinLevel(7));
        assertEquals(1, manager.setPinLevelHigh(7));
        assertEquals(1, manager.getPinLevel(7));
        assertEquals(1, manager.setPinLevelLow(7));
        assertEquals(0, manager.getPinLevel(7));
        // Negative pins make the service throw IllegalArgumentException, yet both the setter and
        // the getter are expected to return 0.
        assertEquals(0, manager.setPinLevelHigh(-1));
        assertEquals(0, manager.getPinLevel(-1));
    }
}
