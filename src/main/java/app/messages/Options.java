/*
 * Encodes three scalar fields as varint fields 1 to 3: the visible and enabled booleans and an
 * integer count. Each is written only when it differs from its default of false or 0.
 * computeSerializedSize applies the same tests as writeTo.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Options extends ParcelableMessageNano {
    public static final Parcelable.Creator<Options> CREATOR = new ParcelableMessageNanoCreator<>(Options.class);
    public boolean visible;
    public boolean enabled;
    public int count;

    public Options() {
        reset();
    }

    public Options reset() {
        // With every field at its default, the message encodes to no field bytes.
        visible = false;
        enabled = false;
        count = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public Options mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type.
                case 8:
                    visible = input.readBool();
                    break;
                case 16:
                    enabled = input.readBool();
                    break;
                case 24:
                    count = input.readInt32();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (visible) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, visible);
        }
        if (enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, enabled);
        }
        // Worked size: visible true and count 5 give 2 bytes for field 1 (tag plus bool) and 2
        // bytes for field 3 (tag plus varint), 4 in all. A negative count takes a 10-byte varint
        // plus its tag.
        if (count != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(3, count);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (visible) {
            output.writeBool(1, visible);
        }
        if (enabled) {
            output.writeBool(2, enabled);
        }
        if (count != 0) {
            output.writeInt32(3, count);
        }
        super.writeTo(output);
    }
}
