// Stand-in for the HMS ads SDK's reward; VideoAds reads none of its members.
package com.huawei.hms.ads.reward;

public class Reward {
}
