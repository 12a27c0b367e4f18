/*
 * Holds five option values (an enum-like int, three booleans and an int limit) and converts them
 * to and from the nano wire format, with CREATOR for Android parcels. The defaults are type 3 and
 * writing true; reset restores them, and the constructor depends on it. Fields 1 to 3 are always
 * written, while pinned and limit are written only when set. computeSerializedSize mirrors
 * writeTo's tests, so sizes match the output.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class OptionsMessage extends ParcelableMessageNano {
    /**
     * Only 1 to 4 are taken from input.
     */
    public int type = 3; // field 1
    public boolean reading;     // field 2
    public boolean writing = true;    // field 3
    public boolean pinned;          // field 4
    public int limit;    // field 5

    public static final Parcelable.Creator<OptionsMessage> CREATOR = new ParcelableMessageNanoCreator<>(OptionsMessage.class);

    public OptionsMessage() {
        reset();
    }

    public OptionsMessage reset() {
        type = 3;
        reading = false;
        writing = true;
        pinned = false;
        limit = 0;
        cachedSize = -1;
        return this;
    }

    /**
     * Reads until tag 0. Tag 8 is field 1, and tags 16 through 40 are fields 2 to 5, all varints.
     */
    @Override
    public OptionsMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 8: {
                    int v = input.readInt32();
                    // An out-of-range type such as 0 or 7 is consumed but ignored, leaving the
                    // previous value.
                    if (v == 1 || v == 2 || v == 3 || v == 4) {
                        type = v;
                    }
                    break;
                }
                case 16: {
                    reading = input.readBool();
                    break;
                }
                case 24: {
                    writing = input.readBool();
                    break;
                }
                case 32: {
                    pinned = input.readBool();
                    break;
                }
                case 40: {
                    limit = input.readInt32();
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
     * type, reading and writing always count, even at their defaults. A fresh instance therefore
     * sizes to 6 bytes plus the base class's part: a tag byte and a one-byte value for each of the
     * three.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        size += CodedOutputByteBufferNano.computeBoolSize(2, reading);
        size += CodedOutputByteBufferNano.computeBoolSize(3, writing);
        if (pinned) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, pinned);
        }
        if (limit != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, limit);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, type);
        output.writeBool(2, reading);
        output.writeBool(3, writing);
        if (pinned) {
            output.writeBool(4, pinned);
        }
        if (limit != 0) {
            output.writeInt32(5, limit);
        }
        super.writeTo(output);
    }
}
