/*
 * Builds a risk event from device, CPU, memory, OS, app and network readings taken from a
 * RiskInfoInterfaceImpl, then hands off to the parent's create() for the final JSON. Callers can
 * also attach Bluetooth and Wi-Fi scan lists through the record methods, which write "ble_list"
 * and "wifi_list". Every reading, including those lists, goes through the addEventInfo override,
 * which turns null into an empty string. create() fills the groups in a fixed order, and each
 * group has its own guard, so one failing reading does not stop the other groups.
 */
package ai.advance.event;

import ai.advance.common.utils.JsonUtils;
import ai.advance.core.PermissionUtils;
import ai.advance.core.RiskInfoInterfaceImpl;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RiskEvent extends BusinessEventsParent {

    /**
     * Built once in the constructor from the same context, and every add* group reads its values
     * through it.
     */
    public RiskInfoInterfaceImpl riskInfo;

    public RiskEvent(Context context, String nlVersionName, String nlVersionCode) {
        // The parent constructor runs first, so the context field used by the record methods is in
        // place before riskInfo is created.
        super(context, nlVersionName, nlVersionCode);
        riskInfo = new RiskInfoInterfaceImpl(context);
    }

    @Override
    public void addEventInfo(String key, Object value) {
        // The parent never receives a null value: a null IMEI, for example, is stored as "" under
        // "imei".
        super.addEventInfo(key, value == null ? "" : value);
    }


    /**
     * All three version getters return the constant "0" for this event type.
     */
    @Override
    public String getSoVersion() {
        return "0";
    }

    @Override
    public String getNativeModelVersion() {
        return "0";
    }

    @Override
    public String getParamVersion() {
        return "0";
    }

    private void addCpuInfo() {
        addEventInfo("cpu_architecture", riskInfo.getCPUArchitecture());
        addEventInfo("cpu_hardware", riskInfo.getCPUHardware());
        addEventInfo("cpu_speed", riskInfo.getCPUSpeed());
        addEventInfo("cpu_max_freq", riskInfo.getCPUMaxFreq());
        addEventInfo("cpu_core_number", riskInfo.getCPUCoreNumber());
        addEventInfo("cpu_min_freq", riskInfo.getCPUMinFreq());
        addEventInfo("cpu_cur_freq", riskInfo.getCPUCurrentFreq());
        addEventInfo("cpu_serial", riskInfo.getCPUSerial());
        addEventInfo("cpu_abi", riskInfo.getCPUABI());
        addEventInfo("cpu_abi2", riskInfo.getCPUABI2());
    }

    private void addAppInfo() {
        addEventInfo("app_is_debug_mode", riskInfo.appIsDebugMode());
        addEventInfo("app_name", riskInfo.getAppName());
        addEventInfo("app_version_code", riskInfo.getAppVersionCode());
        addEventInfo("app_version_name", riskInfo.getAppVersionName());
        addEventInfo("app_package_name", riskInfo.getAppId());
        addEventInfo("app_signatures", riskInfo.getAppSignatures());
        addEventInfo("app_requested_permissions", riskInfo.getRequestedPermissions());
    }


    private void addDeviceInfo() {
        addEventInfo("imei", riskInfo.getIMEI());
        addEventInfo("wifi_mac", riskInfo.getWIFIMac());
        addEventInfo("android_id", riskInfo.getAndroidId());
        addEventInfo("bluetooth_mac", riskInfo.getBluetoothMac());
        addEventInfo("base_brand_version", riskInfo.getBaseBandVersion());
        addEventInfo("board", riskInfo.getBoard());
        addEventInfo("boot_loader", riskInfo.getBootLoader());
        addEventInfo("brand", riskInfo.getBrand());
        addEventInfo("cpu_abi", riskInfo.getCPUABI());
        addEventInfo("cpu_abi_2", riskInfo.getCPUABI2());
        addEventInfo("display", riskInfo.getDisplay());
        addEventInfo("finger_print", riskInfo.getFingerPrint());
        addEventInfo("hardware", riskInfo.getHardWare());
        addEventInfo("host", riskInfo.getBuildHost());
        addEventInfo("id", riskInfo.getBuildId());
        addEventInfo("manufacturer", riskInfo.getManufacturer());
        addEventInfo("device_model", riskInfo.getDeviceModel());
        addEventInfo("product", riskInfo.getBuildProduct());
        addEventInfo("resolution", riskInfo.getResolution());
        addEventInfo("screen_density", riskInfo.getScreenDensity());
        addEventInfo("incremental", riskInfo.getIncremental());
        addEventInfo("has_cellular", riskInfo.hasCellular());
        addEventInfo("has_wifi_feature", riskInfo.hasWIFIFeature());
        addEventInfo("has_wifi_direct_feature", riskInfo.hasWIFIDirectFeature());
        addEventInfo("has_gps_feature", riskInfo.hasGPSFeature());
        addEventInfo("has_telephony_feature", riskInfo.hasTelephonyFeature());
        addEventInfo("has_nfc_feature", riskInfo.hasNFCFeature());
        addEventInfo("has_nfc_host_feature", riskInfo.hasNFCHostFeature());
        addEventInfo("has_bluetooth_feature", riskInfo.hasBlueToothFeature());
        addEventInfo("has_bluetooth_LE_feature", riskInfo.hasBlueToothLEFeature());
        addEventInfo("has_OTG", riskInfo.hasUSBFeature());
        addEventInfo("has_AOA", riskInfo.hasUSBAccessoryFeature());
        addEventInfo("serial", riskInfo.getBuildSerial());
        addEventInfo("radio_version", riskInfo.getRadioVersion());
        addEventInfo("battery_charge_plug", riskInfo.getBatteryChargeStatus());
        addEventInfo("battery_level", riskInfo.getBatteryLevel());
    }

    private void addNetworkInfo() {
        addEventInfo("eth_ip", riskInfo.getEthIp());
        addEventInfo("true_ip", riskInfo.getTrueIp());
    }

    private void addOsInfo() {
        addEventInfo("os_time_zone", riskInfo.getTimeZone());
        addEventInfo("os_type", riskInfo.getOs());
        addEventInfo("os_version", riskInfo.getOsVersion());
        addEventInfo("os_version_int", riskInfo.getOsVersionInt());
        addEventInfo("os_internet_type", riskInfo.getNetworkType());
        addEventInfo("os_boot_times", riskInfo.getBootTimes());
        addEventInfo("os_up_times", riskInfo.getUpTimeMills());
        addEventInfo("os_user_agent", riskInfo.getUserAgent());
        addEventInfo("os_build_device", riskInfo.getBuildDevice());
        addEventInfo("os_build_tags", riskInfo.getBuildTags());
        addEventInfo("os_build_time", riskInfo.getBuildTime());
        addEventInfo("os_build_type", riskInfo.getBuildType());
        addEventInfo("os_is_root", riskInfo.isRoot());
        addEventInfo("os_build_user", riskInfo.getBuildUser());
        addEventInfo("os_code_name", riskInfo.getCodeName());
        addEventInfo("os_is_open_gps", riskInfo.isOpenGPS());
        addEventInfo("os_info_gather_date", riskInfo.infoGatherDate());
        addEventInfo("os_screen_brightness", riskInfo.getScreenBrightness());
        // A mode value of 1 is reported as "Automatic" and any other value, such as 0, as
        // "Manual".
        addEventInfo("os_screen_manual_mode", riskInfo.getScreenManualMode() == 1 ? "Automatic" : "Manual");
        addEventInfo("os_is_connect_vpn", riskInfo.isConnectVpn());
        addEventInfo("os_is_developer_mode_opened", riskInfo.isDeveloperModeOpened());
    }

    private void addMemoryInfo() {
        addEventInfo("disk_total_space", riskInfo.getSDCardSize());
        addEventInfo("disk_free_space", riskInfo.getSDCardFreeSize());
        addEventInfo("ram_total_space", riskInfo.getRAMTotalMemorySize());
        addEventInfo("ram_free_space", riskInfo.getRAMFreeMemorySize());
        addEventInfo("memory_total_size", riskInfo.getRAMTotalMemorySize());
        addEventInfo("memory_free_size", riskInfo.getRAMFreeMemorySize());
        addEventInfo("heap_size", riskInfo.getHeapSize());
        addEventInfo("is_low_memory", riskInfo.isLowMemory());
        addEventInfo("low_memory_threshold", riskInfo.memoryThreshold());
    }

    /**
     * Runs the groups in the order CPU, memory, device, OS, app, network. An exception inside a
     * group ends only that group; keys it already added stay in the event.
     */
    @Override
    public JSONObject create() {
        try {
            addCpuInfo();
        } catch (Exception e) {
        }
        try {
            addMemoryInfo();
        } catch (Exception e) {
        }
        try {
            addDeviceInfo();
        } catch (Exception e) {
        }
        try {
            addOsInfo();
        } catch (Exception e) {
        }
        try {
            addAppInfo();
        } catch (Exception e) {
        }
        try {
            addNetworkInfo();
        } catch (Exception e) {
        }
        // The parent assembles the collected keys into the JSON; if that throws, the caller gets
        // an empty JSONObject instead of an exception.
        try {
            return super.create();
        } catch (Exception e) {
        }
        return new JSONObject();
    }

    /**
     * Records one JSON object per device under "ble_list". Entries are built only when BLUETOOTH
     * is granted and the list is non-null; otherwise an empty array is recorded.
     */
    public void recordBLEList(List<BluetoothDevice> bluetoothDeviceList) {
        JSONArray deviceArr = new JSONArray();
        try {
            if (PermissionUtils.hasPermission(context, Manifest.permission.BLUETOOTH) && bluetoothDeviceList != null) {
                // The loop runs over a copy, so changes the caller makes to its own list after
                // this point do not affect the iteration.
                List<BluetoothDevice> dataList = new ArrayList<>(bluetoothDeviceList);
                for (BluetoothDevice device : dataList) {
                    JSONObject obj = new JSONObject();
                    JsonUtils.putOpt(obj, "bond_state", device.getBondState());
                    JsonUtils.putOpt(obj, "address", device.getAddress());
                    JsonUtils.putOpt(obj, "blue_tooth_type", device.getType());
                    // Both flags come from the bond state: BOND_BONDED gives is_bounded true and
                    // is_bounding false, and BOND_BONDING gives the reverse.
                    JsonUtils.putOpt(obj, "is_bounded", device.getBondState() == BluetoothDevice.BOND_BONDED);
                    JsonUtils.putOpt(obj, "is_bounding", device.getBondState() == BluetoothDevice.BOND_BONDING);
                    deviceArr.put(obj);
                }
            }
            // This sits inside the try, so an exception while building entries means "ble_list" is
            // not recorded at all.
            addEventInfo("ble_list", deviceArr);
        } catch (Exception e) {
        }
    }


    /**
     * Records the given scan results under "wifi_list" and marks the entry whose BSSID matches the
     * currently connected network. Entries are built only with ACCESS_WIFI_STATE granted.
     */
    public void recordWifiList(List<ScanResult> scanResults) {
        JSONArray wifiArr = new JSONArray();
        try {
            if (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // WIFI数据
                String currentBssid = null;
                // The current connection's BSSID is read once and compared against every scan
                // result below.
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    currentBssid = wifiInfo.getBSSID();
                }
                if (scanResults != null) {
                    List<ScanResult> dataList = new ArrayList<>(scanResults);
                    for (ScanResult scanResult : dataList) {
                        JSONObject obj = new JSONObject();
                        // TextUtils.equals treats two nulls as equal, so a result with a null
                        // BSSID is flagged current when no connection BSSID is known; "aa" vs "aa"
                        // is true and "aa" vs null is false.
                        JsonUtils.putOpt(obj, "is_current", TextUtils.equals(scanResult.BSSID, currentBssid));
                        JsonUtils.putOpt(obj, "capabilities", scanResult.capabilities);
                        JsonUtils.putOpt(obj, "level", scanResult.level);
                        JsonUtils.putOpt(obj, "bssid", scanResult.BSSID);
                        JsonUtils.putOpt(obj, "ssid", scanResult.SSID);
                        JsonUtils.putOpt(obj, "frequency", scanResult.frequency);
                        JsonUtils.putOpt(obj, "wifi_timestamp", scanResult.timestamp);
                        wifiArr.put(obj);
                    }
                }
            }
        } catch (Exception e) {
        }
        // This is outside the try, so "wifi_list" is always recorded: empty without permission or
        // input, or holding whatever entries were added before an exception.
        addEventInfo("wifi_list", wifiArr);
    }

}
