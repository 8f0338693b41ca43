package ai.advance.core;

import org.json.JSONArray;

/**
 * provides risk info interface
 */
interface RiskInfoInterface {
    /**
     * info收集时间点
     * timeStamp point when info gathered
     *
     * @return timestamp long
     */
    long infoGatherDate();

    /**
     * 开机到现在毫秒数
     * Milliseconds from boot to now
     *
     * @return milliseconds
     */
    long getUpTimeMills();

    /**
     * 开机时间
     * Boot time
     *
     * @return boot time
     */
    long getBootTimes();

    /**
     * 电池电量
     * Battery Level
     *
     * @return battery level
     */
    int getBatteryLevel();

    /**
     * 电池充电状态
     * Battery charge status
     *
     * @return charge status
     */
    String getBatteryChargeStatus();

    /**
     * 获取内存剩余容量
     * Random Access Memory Memory size
     *
     * @return long RAM value
     */
    long getRAMFreeMemorySize();

    /**
     * 获取内存总容量
     * Random Access Memory Total Memory Size
     *
     * @return long RAM value
     */
    long getRAMTotalMemorySize();

    /**
     * 用来判断内存不足的阈值
     * The threshold for judging insufficient memory
     *
     * @return long RAM value
     */
    long memoryThreshold();

    /**
     * 系统当前的内存不足
     * System's current low memory
     *
     * @return boolean
     */
    boolean isLowMemory();

    /**
     * 获取内部存储剩余容量
     * Internal storage remaining capacity
     *
     * @return long
     */
    long getRomFreeSize();

    /**
     * 获取手机内部存储总容量
     * Internal storage total capacity
     *
     * @return long
     */
    long getRomTotalSize();

    /**
     * 获取手机外部存储(sdcard)总容量
     * External storage (sdcard) total capacity
     *
     * @return long
     */
    long getSDCardSize();

    /**
     * 获取手机外部存储(sdcard)剩余容量
     * External storage (sdcard) remaining capacity
     *
     * @return long
     */
    long getSDCardFreeSize();

    /**
     * 获取手机CPU核数
     * CPU cores
     *
     * @return int
     */
    int getCPUCoreNumber();

    /**
     * 获取手机CPU频率
     * CPU frequency
     *
     * @return String
     */
    String getCPUSpeed();

    /**
     * 获取手机CPU型号
     * CPU model
     *
     * @return String
     */
    String getCPUHardware();

    /**
     * 获取手机CPU序列号
     * CPU Serial Number
     *
     * @return String
     */
    String getCPUSerial();

    /**
     * CPU支持的最大频率
     * Maximum CPU frequency
     *
     * @return String
     */
    String getCPUMaxFreq();

    /**
     * CPU支持的最小频率
     * CPU Minimum Frequency
     *
     * @return String
     */
    String getCPUMinFreq();

    /**
     * CPU当前频率
     * CPU Current Frequency
     *
     * @return String
     */
    String getCPUCurrentFreq();


    /**
     * CPU架构
     * CPU Architecture
     *
     * @return String
     */
    String getCPUArchitecture();

    /**
     * CPU ABI
     * get CPU main ABI
     *
     * @return CPU ABI
     */
    String getCPUABI();

    /**
     * CPU ABI2
     * get CPU second ABI
     *
     * @return CPU ABI2
     */
    String getCPUABI2();

    /**
     * 获取设备型号
     * device model
     *
     * @return device model
     */
    String getDeviceModel();

    /**
     * 获取手机操作系统代号
     * Android system Code name
     *
     * @return 手机操作系统代号
     */
    String getCodeName();

    /**
     * 获取手机操作系统版本号
     * OS Version
     *
     * @return 手机操作系统版本号
     */
    String getOsVersion();

    /**
     * 获取手机操作系统版本int
     * OS VersionInt
     *
     * @return 手机操作系统版本int
     */
    int getOsVersionInt();

    /**
     * 获取应用版本号
     * app version code
     *
     * @return app version code
     */
    int getAppVersionCode();

    /**
     * 获取应用版本名字
     * app version name
     *
     * @return app version name
     */
    String getAppVersionName();

    /**
     * 应用包名
     * Android app package name
     *
     * @return package name
     */
    String getAppId();

    /**
     * 应用名字
     * Android app name
     *
     * @return app name
     */
    String getAppName();

    /**
     * 获取当前操作系统
     * get os
     *
     * @return OS
     */
    String getOs();

    /**
     * 获取app UA
     *
     * @return app UA
     */
    String getUserAgent();

    /**
     * 获取手机生产厂商
     * Android Manufacturer
     *
     * @return factory name
     */
    String getManufacturer();

    /**
     * 获取手机品牌
     * Android Brand
     *
     * @return brand of Android
     */
    String getBrand();

    /**
     * 获取分辨率
     * Screen resolution
     *
     * @return String
     */
    String getResolution();

    /**
     * 获取渲染率
     * Screen density
     *
     * @return float
     */
    float getScreenDensity();

    /**
     * 当前屏幕亮度
     * Current Screen brightness
     *
     * @return integer
     */
    int getScreenBrightness();

    /**
     * 屏幕亮度模式
     *
     * @return brightness mode
     */
    int getScreenManualMode();

    /**
     * 网络类型
     *
     * @return String
     */
    String getNetworkType();

    // Feature

    /**
     * 是否有gps功能.
     */
    boolean hasGPSFeature();

    /**
     * 是否有nfc功能.
     */
    boolean hasNFCFeature();

    /**
     * 是否有nfchost功能.
     */
    boolean hasNFCHostFeature();

    /**
     * 是否有wifi功能.
     */
    boolean hasWIFIFeature();

    /**
     * 是否有wifi direct功能.
     */
    boolean hasWIFIDirectFeature();

    /**
     * 是否有通话功能.
     */
    boolean hasTelephonyFeature();

    /**
     * 是否有USB外设功能.
     */
    boolean hasUSBAccessoryFeature();

    /**
     * 是否有USB功能.
     */
    boolean hasUSBFeature();

    /**
     * 是否有蓝牙功能.
     */
    boolean hasBlueToothFeature();

    /**
     * 是否有低功耗蓝牙功能.
     */
    boolean hasBlueToothLEFeature();

    /**
     * return device if has cellular net connectionManager
     *
     * @return true if has cellular connectionManager.
     */
    boolean hasCellular();

    /**
     * requested permissions
     *
     * @return 权限列表(JSONArray)
     */
    JSONArray getRequestedPermissions();

    // Network

    /**
     * WIFI Mac地址
     * WIFI Mac address
     *
     * @return Mac address String
     */
    String getWIFIMac();

    /**
     * 以太网 Ip
     * eth ip
     *
     * @return eth ip
     */
    String getEthIp();

    /**
     * true ip
     *
     * @return true ip
     */
    String getTrueIp();

    /**
     * android id
     *
     * @return android id
     */
    String getAndroidId();

    /**
     * 蓝牙地址
     * bluetooth address
     *
     * @return bluetooth address
     */
    String getBluetoothMac();

    /**
     * IMEI
     *
     * @return IMEI
     */
    String getIMEI();

    /**
     * TimeZone
     *
     * @return TimeZone
     */
    String getTimeZone();

    /**
     * 基带版本
     * base band version
     *
     * @return base band version
     */
    String getBaseBandVersion();

    /**
     * Radio版本
     * radio version
     *
     * @return Radio版本
     */
    String getRadioVersion();

    /**
     * 安卓系统版本内部显示号
     * Android build display
     *
     * @return display
     */
    String getDisplay();

    /**
     * 主板型号
     * Android board
     *
     * @return board
     */
    String getBoard();

    /**
     * 主板序列号
     * Android System build serial number
     *
     * @return build Serial Number
     */
    String getBuildSerial();

    /**
     * 硬件型号
     * hardware
     *
     * @return hardware
     */
    String getHardWare();

    /**
     * build id
     *
     * @return build id
     */
    String getBuildId();

    /**
     * 应用签名
     * app signature
     *
     * @return app signature string
     */
    String getAppSignatures();

    /**
     * os bootLoader
     *
     * @return bootLoader
     */
    String getBootLoader();

    /**
     * Build类型
     * os build Type
     *
     * @return build Type
     */
    String getBuildType();

    /**
     * build user
     *
     * @return build user
     */
    String getBuildUser();

    /**
     * build host
     *
     * @return host
     */
    String getBuildHost();

    /**
     * buildTime
     * system build time
     *
     * @return buildTime
     */
    long getBuildTime();

    /**
     * buildTags
     *
     * @return buildTags
     */
    String getBuildTags();

    /**
     * buildIncremental
     *
     * @return buildIncremental
     */
    String getIncremental();

    /**
     * 产品名称
     * product
     *
     * @return product
     */
    String getBuildProduct();

    /**
     * build device
     *
     * @return device
     */
    String getBuildDevice();

    /**
     * 系统指纹
     * build fingerprint
     *
     * @return fingerprint
     */
    String getFingerPrint();

    /**
     * 应用是否为调试模式
     * whether the app is debuggable
     *
     * @return boolean
     */
    boolean appIsDebugMode();

    /**
     * 获取手机开发者模式打开状态
     * whether is developer settings open
     *
     * @return boolean
     */
    boolean isDeveloperModeOpened();

    /**
     * 系统是否root
     * is device rooted
     *
     * @return boolean
     */
    boolean isRoot();

    /**
     * 手机 vpn开关
     * phone vpn section switch
     *
     * @return boolean
     */
    boolean isConnectVpn();

    /**
     * get device opened system location service
     * get device open location service
     *
     * @return boolean
     */
    boolean isOpenGPS();

    /**
     * heap allocated size
     * heap allocated size
     *
     * @return long
     */
    long getHeapSize();
}
