/*
 * Carries a single enum-like mode, read and written as protobuf field 2 and passable through
 * Android Parcels. Reading keeps only the values 0 and 1, and writing always emits the field, even
 * at 0.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class FlagMessage extends ParcelableMessageNano {

    // enum mode = 2; accepts 0 and 1
    public int mode;

    public FlagMessage() {
        super();
        reset();
    }

    public FlagMessage reset() {
        mode = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public FlagMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) break;
            switch (tag) {
                // Tag 16 is field 2 as a varint; a value other than 0 or 1, such as 7, is read and
                // dropped, leaving mode as it was.
                case 16: {
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1: mode = value; break;
                    }
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Always counted: with mode 0 or 1 this is one tag byte plus one value byte, so an empty
        // message takes two bytes.
        size += CodedOutputByteBufferNano.computeInt32Size(2, mode);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(2, mode);
        super.writeTo(output);
    }

    public static final Parcelable.Creator<FlagMessage> CREATOR = new ParcelableMessageNanoCreator<>(FlagMessage.class);
}
