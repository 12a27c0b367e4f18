/*
 * Holds two integers, both defaulting to 1, as protocol buffer varint fields 1 and 2. The size and
 * write methods include a field only when it is not 1. A message of two ones therefore writes
 * nothing of its own and parses back to two ones through reset's defaults. mergeFrom overwrites
 * only the fields present in the input.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class RangeMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<RangeMessage> CREATOR = new ParcelableMessageNanoCreator<>(RangeMessage.class);
    public int first;
    public int second;

    public RangeMessage() {
        reset();
    }

    public RangeMessage reset() {
        this.first = 1;
        this.second = 1;
        this.cachedSize = -1;
        return this;
    }

    public RangeMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varint; other tags go to the skip path.
            if (readTag == 8) {
                this.first = codedInputByteBufferNano.readInt32();
            } else if (readTag != 16) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.second = codedInputByteBufferNano.readInt32();
            }
        }
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // This condition must match the one in writeTo, or the cached size would differ from the
        // bytes written.
        if (this.first != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.first);
        }
        // For first = 300 and second = 1 the size grows by 3: one tag byte and a two-byte varint
        // for 300, with second omitted.
        return this.second != 1 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.second) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.first != 1) {
            codedOutputByteBufferNano.writeInt32(1, this.first);
        }
        if (this.second != 1) {
            codedOutputByteBufferNano.writeInt32(2, this.second);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
