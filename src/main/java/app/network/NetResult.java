/*
 * Result type for network calls: Success carries the parsed response and Error carries a message
 * with an optional numeric code. handleResponse in NetRequestUtil produces both kinds. Each
 * subclass defines value equality, hashing and toString over its own fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetResult<R> {
    public NetResult() {
    }

    /**
     * Subclasses call this form with null; the marker is ignored and only delegates to the
     * no-argument constructor.
     */
    public NetResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Error<T> extends NetResult<T> {
        /**
         * May be null; handleResponse passes null in every case.
         */
        public final Integer code;
        public final String msg;

        public Error(String msg, Integer code) {
            super(null);
            // A null msg throws here at construction, so hashCode never meets a null msg.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
            this.code = code;
        }

        // Kotlin callers read the text as message.
        public String getMessage() {
            return msg;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NetResult.Error) {
                    NetResult.Error error = (NetResult.Error) obj;
                    // Equal when both msg and code match, with two null codes counting as equal;
                    // Error("x", null) equals Error("x", null) but not Error("x", 1).
                    return Intrinsics.areEqual(msg, error.msg) && Intrinsics.areEqual(code, error.code);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: msg "a" with code null hashes to 97 * 31 + 0 = 3007.
            return (msg.hashCode() * 31) + (code != null ? code.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Error(msg=" + msg + ", code=" + code + ')';
        }
    }

    public static final class Success<T> extends NetResult<T> {
        /**
         * May be null by type; handleResponse wraps only non-null bodies.
         */
        public final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NetResult.Success) {
                    NetResult.Success<T> success = (NetResult.Success<T>) obj;
                    return Intrinsics.areEqual(data, success.data);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null payload hashes to 0, matching equals, where two null payloads are equal.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + ((Object) data) + ')';
        }
    }
}
