/*
 * Builds an Android WifiConfiguration for one SSID with open, WEP or WPA security, adds it through
 * WifiManager, then finds the saved network with the same quoted SSID and switches the device to
 * it. The BA argument supplies the Context used to reach the Wi-Fi system service, both here and
 * when reporting whether Wi-Fi is on.
 */
package anywheresoftware.b4a.jalle007.wificonnect;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import anywheresoftware.b4a.BA;

import java.util.List;

@BA.Author("wifi-dev")
@BA.Version(1.1f)
@BA.ShortName("WiFiConnect")

public class WiFiConnect {
    
    private static final double version = 1.1;
    
    
    /**
     * These fields are final and set from constant expressions, so the switch in connectToSSID can
     * use them as case labels.
     */
    public final int WIFI_OPEN = 0;  // Wi-Fi Security - No Password
    
    public final int WIFI_WEP = 1;  // Wi-Fi Security - WEP password
    
    public final int WIFI_WPA = 2;  // Wi-Fi Security - WPA password

    

    
    public double getVersion() {
    	
    	return version;
    	
    }
    
    
    
    
    
    public void connectToSSID(BA ba, int securitytype, String ssid, String password) throws Exception {
        
    	
    	
        WifiConfiguration config = new WifiConfiguration();
        
        // WifiConfiguration expects the SSID wrapped in double quotes, so MyNet is stored as
        // "MyNet" with the quotes; the lookup loop below builds the same quoted form, and both
        // must match.
        config.SSID = "\"" + ssid + "\"";
        
        switch (securitytype) {
        
        case WIFI_OPEN:

        	config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        	
        	break;

        case WIFI_WEP:
        	
            // The WEP key goes into slot 0 in quoted form, and wepTxKeyIndex 0 selects that same
            // slot for sending.
            config.wepKeys[0] = "\"" + password + "\"";
        
            config.wepTxKeyIndex = 0;         
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            
            break;
            
        case WIFI_WPA:
        	
            // Only the quoted passphrase is set here; key management is left at its default.
            config.preSharedKey = "\"" + password + "\"";
            
            break;
        
        default:
        	
        	break; // unknown type: network is added with the SSID only
        }

        
        
        WifiManager wifimanager = (WifiManager) ba.context.getSystemService(Context.WIFI_SERVICE);
        
        // The returned network id is not used; the loop below finds the network again by its
        // quoted SSID instead.
        wifimanager.addNetwork(config);  // *** Add network ***
        
        
        // find the configured network with this SSID, then disconnect and connect to it
        
        
        List<WifiConfiguration> list = wifimanager.getConfiguredNetworks();
        
        
        // A null list throws; an empty list passes, and the loop then does nothing, so the method
        // returns without connecting.
        if (list == null) {
        	
        	throw new Exception("No configured networks found!"); // **** EXIT **** if nothing in list of networks
        }
        
        
        // Only the first saved entry whose SSID matches is used. The steps run in order:
        // disconnect, then enable it with true so other networks are disabled, then reconnect.
        for (WifiConfiguration cfg : list) {
        	
            if(cfg.SSID != null && cfg.SSID.equals("\"" + ssid + "\"")) {

           		wifimanager.disconnect();

                wifimanager.enableNetwork(cfg.networkId, true);

                wifimanager.reconnect();     
           	
           		break;
            }
        }
        
    }
    
    
    
    
    
    
    /**
     * Asks WifiManager each time, so the result reflects the current radio state.
     */
    public boolean IsWiFiEnabled(BA ba){
    	
		
		return ((WifiManager) ba.context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
		
	}
    
    

}
