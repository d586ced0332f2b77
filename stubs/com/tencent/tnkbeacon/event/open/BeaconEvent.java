// Stand-in for the Beacon analytics SDK (not served): an event code with its parameters.
package com.tencent.tnkbeacon.event.open;

import java.util.Map;

public class BeaconEvent {
    public final String code;
    public final Map<String, String> params;

    private BeaconEvent(String code, Map<String, String> params) {
        this.code = code;
        this.params = params;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String code;
        private Map<String, String> params;

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public BeaconEvent build() {
            return new BeaconEvent(code, params);
        }
    }
}
