package com.bm.xf.data;

/** 虫牙兔钱包 */
public class DecayedToothWalletData {
}
