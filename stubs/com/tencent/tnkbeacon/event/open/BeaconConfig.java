// Stand-in for the Beacon analytics SDK (not served): its start settings, taken and not used.
package com.tencent.tnkbeacon.event.open;

public class BeaconConfig {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setNeedInitQimei(boolean need) {
            return this;
        }

        public Builder auditEnable(boolean enable) {
            return this;
        }

        public Builder setAndroidID(String androidId) {
            return this;
        }

        public Builder setModel(String model) {
            return this;
        }

        public Builder setMac(String mac) {
            return this;
        }

        public BeaconConfig build() {
            return new BeaconConfig();
        }
    }
}
