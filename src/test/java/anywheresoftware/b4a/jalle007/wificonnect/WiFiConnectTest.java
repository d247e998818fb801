/*
 * Drives WiFiConnect against Robolectric's WifiManager shadow. connectToSSID adds a configuration
 * and enables it, and connectedTo finds that configuration by its quoted SSID and checks it
 * against the shadow's last enabled network. A second test flips the WifiManager's enabled state
 * and reads it back through IsWiFiEnabled.
 */
package anywheresoftware.b4a.jalle007.wificonnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Pair;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WiFiConnectTest {
	private BA ba;
	private WifiManager wifi;
	private final WiFiConnect connect = new WiFiConnect();

	@Before
	public void setUp() {
		Application app = RuntimeEnvironment.getApplication();
		ba = new BA(app, null, null, "b4a.multiguide", "b4a.multiguide.fomenu");
		wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
	}

	/** The configured network with this SSID, after checking that it is the one enabled. */
	private WifiConfiguration connectedTo(String ssid) {
		// The pair holds the network id last passed to enableNetwork and the flag given with it.
		// Both are checked below, so a network that was added but not enabled fails here.
		Pair<Integer, Boolean> enabled = shadowOf(wifi).getLastEnabledNetwork();
		for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
			// Configurations keep SSIDs in double quotes, so "Hall" is matched as "\"Hall\"".
			if (c.SSID.equals("\"" + ssid + "\"")) {
				assertEquals(c.networkId, (int) enabled.first);
				assertTrue(enabled.second);
				return c;
			}
		}
		throw new AssertionError(ssid + " was not added");
	}

	@Test
	public void connectsToOpenWepAndWpaNetworks() throws Exception {
		connect.connectToSSID(ba, connect.WIFI_OPEN, "Hall", "");
		WifiConfiguration open = connectedTo("Hall");
		assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
		assertNull("an open network has no WEP key", open.wepKeys[0]);
		assertFalse(open.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40));

		connect.connectToSSID(ba, connect.WIFI_WEP, "Office", "abcde");
		WifiConfiguration wep = connectedTo("Office");
		assertEquals("\"abcde\"", wep.wepKeys[0]);
		// "abcde" is five ASCII characters, which is 40 bits, so the WEP40 group cipher is
		// expected. The key itself is stored in quotes.
		assertTrue(wep.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40));

		connect.connectToSSID(ba, connect.WIFI_WPA, "Museum", "secret123");
		assertEquals("\"secret123\"", connectedTo("Museum").preSharedKey);
		// There is one configuration per call: each network is added beside the earlier ones, and
		// none is replaced.
		assertEquals(3, wifi.getConfiguredNetworks().size());
	}

	@Test
	public void isWiFiEnabledFollowsTheWifiManager() {
		wifi.setWifiEnabled(false);
		assertFalse(connect.IsWiFiEnabled(ba));
		wifi.setWifiEnabled(true);
		assertTrue(connect.IsWiFiEnabled(ba));
	}
}
