package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

// Type 0 encodes strings, any other type encodes booleans.
public final class ScalarValueEncoder implements ValueEncoder {
    /**
     * Any non-zero type takes the Boolean branch. So 1 is only one of many values that would work,
     * while 0 is kept for strings.
     */
    public static final ScalarValueEncoder BOOLEAN = new ScalarValueEncoder(1);
    public static final ScalarValueEncoder STRING = new ScalarValueEncoder(0);
    public final int type;

    /**
     * The type is not checked, so a negative value also encodes Booleans.
     */
    public ScalarValueEncoder(int type) {
        this.type = type;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object valueEncoderContext) throws IOException {
        // Type 0 expects a String and every other type a Boolean, so BOOLEAN encodes Booleans and
        // STRING encodes Strings. Passing the wrong object fails the cast with ClassCastException.
        switch (this.type) {
            case 0:
                ((ValueEncoderContext) valueEncoderContext).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) valueEncoderContext).add(((Boolean) obj).booleanValue());
                return;
        }
    }
}
