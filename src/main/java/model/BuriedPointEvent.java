/*
 * Holds an event name and an optional data string as an immutable value with field-by-field
 * equality.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class BuriedPointEvent {

    public final String eventName;
    public final String  data;

    public BuriedPointEvent(String eventName, String data) {
        this.eventName = eventName;

        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BuriedPointEvent)) {
            return false;
        } else {
            BuriedPointEvent other = (BuriedPointEvent)obj;
            if (!Intrinsics.areEqual(this.eventName, other.eventName)) {
                return false;
            } else {

                // Both fields compare with Intrinsics.areEqual, which treats two nulls as equal.
                return Intrinsics.areEqual(this.data, other.data);
            }
        }
    }

    @Override
    public int hashCode() {
        // eventName must be non-null here, while a null data counts as 0. For example, a name with
        // hash h and null data hashes to h * 31.
        return ((this.eventName.hashCode() * 31) + (this.data == null ? 0 : this.data.hashCode()));
    }

    @Override
    public String toString() {
        return new StringBuilder("BuriedPointEventBean(eventName=")
                .append(this.eventName).append(", data=").append(this.data).append(')').toString();
    }


}
