// Stand-in for the Tencent SDK's network client (not served), plain: nothing leaves the machine, so a request
// is built and ends without an answer.
package com.tencent.map.net;

public class NetManager {
    public static Builder newRequest(String url, byte[] body, NetCallback callback) {
        return new Builder();
    }

    public static class Builder {
        public Builder setUserAgent(String userAgent) {
            return this;
        }

        public Builder setRequestType(int type) {
            return this;
        }

        public Request build() {
            return new Request();
        }
    }

    public static class Request {
        /** No answer: null. */
        public Object execute() {
            return null;
        }

        public void executeAsync() {
        }
    }
}
