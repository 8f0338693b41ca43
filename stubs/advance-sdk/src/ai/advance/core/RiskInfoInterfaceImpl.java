// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: it
// reads nothing from the device and gives an empty value for every item.
package ai.advance.core;

import android.content.Context;

import org.json.JSONArray;

public class RiskInfoInterfaceImpl implements RiskInfoInterface {
    public RiskInfoInterfaceImpl(Context context) {
    }

    @Override public long infoGatherDate() { return 0; }
    @Override public long getUpTimeMills() { return 0; }
    @Override public long getBootTimes() { return 0; }
    @Override public int getBatteryLevel() { return 0; }
    @Override public String getBatteryChargeStatus() { return null; }
    @Override public long getRAMFreeMemorySize() { return 0; }
    @Override public long getRAMTotalMemorySize() { return 0; }
    @Override public long memoryThreshold() { return 0; }
    @Override public boolean isLowMemory() { return false; }
    @Override public long getRomFreeSize() { return 0; }
    @Override public long getRomTotalSize() { return 0; }
    @Override public long getSDCardSize() { return 0; }
    @Override public long getSDCardFreeSize() { return 0; }
    @Override public int getCPUCoreNumber() { return 0; }
    @Override public String getCPUSpeed() { return null; }
    @Override public String getCPUHardware() { return null; }
    @Override public String getCPUSerial() { return null; }
    @Override public String getCPUMaxFreq() { return null; }
    @Override public String getCPUMinFreq() { return null; }
    @Override public String getCPUCurrentFreq() { return null; }
    @Override public String getCPUArchitecture() { return null; }
    @Override public String getCPUABI() { return null; }
    @Override public String getCPUABI2() { return null; }
    @Override public String getDeviceModel() { return null; }
    @Override public String getCodeName() { return null; }
    @Override public String getOsVersion() { return null; }
    @Override public int getOsVersionInt() { return 0; }
    @Override public int getAppVersionCode() { return 0; }
    @Override public String getAppVersionName() { return null; }
    @Override public String getAppId() { return null; }
    @Override public String getAppName() { return null; }
    @Override public String getOs() { return null; }
    @Override public String getUserAgent() { return null; }
    @Override public String getManufacturer() { return null; }
    @Override public String getBrand() { return null; }
    @Override public String getResolution() { return null; }
    @Override public float getScreenDensity() { return 0; }
    @Override public int getScreenBrightness() { return 0; }
    @Override public int getScreenManualMode() { return 0; }
    @Override public String getNetworkType() { return null; }
    @Override public boolean hasGPSFeature() { return false; }
    @Override public boolean hasNFCFeature() { return false; }
    @Override public boolean hasNFCHostFeature() { return false; }
    @Override public boolean hasWIFIFeature() { return false; }
    @Override public boolean hasWIFIDirectFeature() { return false; }
    @Override public boolean hasTelephonyFeature() { return false; }
    @Override public boolean hasUSBAccessoryFeature() { return false; }
    @Override public boolean hasUSBFeature() { return false; }
    @Override public boolean hasBlueToothFeature() { return false; }
    @Override public boolean hasBlueToothLEFeature() { return false; }
    @Override public boolean hasCellular() { return false; }
    @Override public JSONArray getRequestedPermissions() { return new JSONArray(); }
    @Override public String getWIFIMac() { return null; }
    @Override public String getEthIp() { return null; }
    @Override public String getTrueIp() { return null; }
    @Override public String getAndroidId() { return null; }
    @Override public String getBluetoothMac() { return null; }
    @Override public String getIMEI() { return null; }
    @Override public String getTimeZone() { return null; }
    @Override public String getBaseBandVersion() { return null; }
    @Override public String getRadioVersion() { return null; }
    @Override public String getDisplay() { return null; }
    @Override public String getBoard() { return null; }
    @Override public String getBuildSerial() { return null; }
    @Override public String getHardWare() { return null; }
    @Override public String getBuildId() { return null; }
    @Override public String getAppSignatures() { return null; }
    @Override public String getBootLoader() { return null; }
    @Override public String getBuildType() { return null; }
    @Override public String getBuildUser() { return null; }
    @Override public String getBuildHost() { return null; }
    @Override public long getBuildTime() { return 0; }
    @Override public String getBuildTags() { return null; }
    @Override public String getIncremental() { return null; }
    @Override public String getBuildProduct() { return null; }
    @Override public String getBuildDevice() { return null; }
    @Override public String getFingerPrint() { return null; }
    @Override public boolean appIsDebugMode() { return false; }
    @Override public boolean isDeveloperModeOpened() { return false; }
    @Override public boolean isRoot() { return false; }
    @Override public boolean isConnectVpn() { return false; }
    @Override public boolean isOpenGPS() { return false; }
    @Override public long getHeapSize() { return 0; }
}
