/*
 * Holds a single two-valued mode as field 1 of a Parcelable protobuf-nano message. mergeFrom
 * accepts only 0 or 1 for that field and skips any other fields. computeSerializedSize and writeTo
 * encode mode only when it differs from its default of 0, so a reset message adds no field bytes
 * of its own.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class SwitchFlag extends ParcelableMessageNano {
    public static final Parcelable.Creator<SwitchFlag> CREATOR = new ParcelableMessageNanoCreator<>(SwitchFlag.class);
    public int mode;

    public SwitchFlag() {
        reset();
    }

    public SwitchFlag reset() {
        this.mode = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public SwitchFlag mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    int value = input.readInt32();
                    // Values other than 0 and 1, for example 2, are read and discarded, and mode
                    // keeps what it held before.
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
        // The default 0 is omitted, and a reader's reset restores it. When mode is 1, the size is
        // one tag byte plus one value byte.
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
