package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

// Type 0 encodes strings, any other type encodes booleans.
public final class b implements ValueEncoder {
    public static final b c = new b(1);
    public static final b b = new b(0);
    public final int a;

    public b(int type) {
        this.a = type;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object valueEncoderContext) throws IOException {
        // Type 0 expects a String and every other type a Boolean, so c encodes Booleans and b
        // encodes Strings. Passing the wrong object fails the cast with ClassCastException.
        switch (this.a) {
            case 0:
                ((ValueEncoderContext) valueEncoderContext).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) valueEncoderContext).add(((Boolean) obj).booleanValue());
                return;
        }
    }
}
