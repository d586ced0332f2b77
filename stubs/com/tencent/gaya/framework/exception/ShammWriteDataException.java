// Stand-in for the closed gaya framework (not served): a value that a shared-memory block can't store.
package com.tencent.gaya.framework.exception;

public class ShammWriteDataException extends RuntimeException {
    public ShammWriteDataException(String message) {
        super(message);
    }
}
