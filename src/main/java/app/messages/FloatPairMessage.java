/*
 * Holds a width and a height as 32-bit floats in protocol buffer fields 1 and 2. Unlike the flag
 * messages, it writes both fields on every call, even at 0.0, so each serialized message carries
 * two five-byte entries. mergeFrom reads the fixed-width floats by tag and leaves absent fields
 * untouched.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class FloatPairMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<FloatPairMessage> CREATOR = new ParcelableMessageNanoCreator<>(FloatPairMessage.class);
    /**
     * Declared before width, but on the wire width is field 1 and height is field 2.
     */
    public float height;
    public float width;

    public FloatPairMessage() {
        reset();
    }

    public FloatPairMessage reset() {
        this.width = 0.0f;
        this.height = 0.0f;
        this.cachedSize = -1;
        return this;
    }

    public FloatPairMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 13 is field 1 with 32-bit fixed encoding and tag 21 is field 2; a float sent
            // under any other wire type falls to the skip path.
            if (readTag == 13) {
                this.width = codedInputByteBufferNano.readFloat();
            } else if (readTag != 21) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.height = codedInputByteBufferNano.readFloat();
            }
        }
    }

    public int computeSerializedSize() {
        // Each float costs one tag byte plus four data bytes, so this adds 10 bytes to the base
        // size.
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeFloatSize(1, this.width)) + CodedOutputByteBufferNano.computeFloatSize(2, this.height);
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeFloat(1, this.width);
        codedOutputByteBufferNano.writeFloat(2, this.height);
        super.writeTo(codedOutputByteBufferNano);
    }
}
