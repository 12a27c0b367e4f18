/*
 * Holds three scalar values, two booleans and an int count, and converts them to and from the nano
 * wire format, with CREATOR for Android parcels. Each field is left out of the output when it
 * equals its default of false or 0. computeSerializedSize and writeTo apply the same tests, so the
 * size matches the bytes.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class FlagsMessage extends ParcelableMessageNano {
    public boolean enabled; // field 1
    public boolean debug;   // field 2
    public int retries;     // field 3

    public static final Parcelable.Creator<FlagsMessage> CREATOR = new ParcelableMessageNanoCreator<>(FlagsMessage.class);

    public FlagsMessage() {
        reset();
    }

    public FlagsMessage reset() {
        enabled = false;
        debug = false;
        retries = 0;
        cachedSize = -1;
        return this;
    }

    /**
     * Reads until tag 0. Tags 8, 16 and 24 are fields 1 to 3 as varints, and a field seen twice
     * keeps the last value read.
     */
    @Override
    public FlagsMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 8: {
                    enabled = input.readBool();
                    break;
                }
                case 16: {
                    debug = input.readBool();
                    break;
                }
                case 24: {
                    // Any int32 is accepted, including negatives.
                    retries = input.readInt32();
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * A nonzero retries such as 3 costs 2 bytes: tag 24 plus one varint byte. A negative value
     * takes a 10-byte varint.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, enabled);
        }
        if (debug) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, debug);
        }
        if (retries != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, retries);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (enabled) {
            output.writeBool(1, enabled);
        }
        if (debug) {
            output.writeBool(2, debug);
        }
        if (retries != 0) {
            output.writeInt32(3, retries);
        }
        super.writeTo(output);
    }
}
