package com.belrorel.express.awl.function.network;

/**
 * @description Wifi状态
 */
public enum WIfiState {
    // WIFI正在开启
    ENABLING,
    // WIFI已经开启
    ENABLED,
    // WIFI正在关闭
    DISABLING,
    // WIFI已经关闭
    DISABLED,
    //WIFI 已连接
    CONNECTED,
    //WIFI 未连接
    UNCONNECTED,
    //WIFI其他状态
    UNKNOWN
}
