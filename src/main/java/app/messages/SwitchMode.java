/*
 * Wraps one mode field, field 1, in a Parcelable protobuf-nano message. Decoding keeps only the
 * values 0 and 1, and it skips unrecognized fields until input ends or an end-group tag appears.
 * Encoding writes mode only when it is non-zero, and the size and write methods test the same
 * condition so their results agree.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class SwitchMode extends ParcelableMessageNano {
    public static final Parcelable.Creator<SwitchMode> CREATOR = new ParcelableMessageNanoCreator<>(SwitchMode.class);
    public int mode;

    public SwitchMode() {
        reset();
    }

    public SwitchMode reset() {
        this.mode = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public SwitchMode mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    int value = input.readInt32();
                    // Only 0 and 1 are stored. Any other number is consumed from the stream but
                    // leaves mode unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                            this.mode = value;
                            break;
                        default:
                            break;
                    }
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int i = this.mode;
        // When mode is 1, the encoded size adds two bytes: tag 8 and the varint 1. The default 0
        // adds nothing.
        if (i != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, i);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = this.mode;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        super.writeTo(output);
    }
}
