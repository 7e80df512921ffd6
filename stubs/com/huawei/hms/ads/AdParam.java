// Stand-in for the HMS ads SDK's ad request parameters: the stand-in ad service reads none.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
