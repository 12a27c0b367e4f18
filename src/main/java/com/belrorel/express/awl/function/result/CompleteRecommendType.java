package com.belrorel.express.awl.function.result;

@kotlin.e
public enum CompleteRecommendType {
    NONE,
    WX_CLEAN,
    DOU_YIN,//抖音
    KUAI_SHOU,//快手
    WIFI_ACCELERATE,//WIFI加速
    COOL_DOWN,//手机降温
    BATTERY_OPTIMIZING,//电池优化
    MEMORY_ACCELERATE, //内存加速
    ANTIVIRUS, //病毒查杀
    ASH_REMOVE,
    ONE_KEY_BOOST, //"手机加速"
    GARBAGE_CLEAN, // 清理大师
    VIDEO_CLEAN, //视频清理
    POWER_SAVE, //省电哨兵
    SUPER_BOOST, // 超强力加速
    SAVE_POWER,
    NOTIFICATION_CLEAN,
    PHONE_MANAGER,
    NETWORK_OPTIMIZE,
    MOBILE_DETECTION,
    TRAFFIC_STATE,
    SECURITY_CHECK,
    SPEED_TEST,
    DEVICE_ADMIN // 超级管理权限
}
