/*
 * Stores a flag, a count and a level whose default is 5, read from protobuf wire bytes, written
 * back and passed through Android Parcels. Each field is written only when it differs from its
 * default. A fresh instance therefore serializes to zero bytes, and reading that back yields the
 * same defaults, since the constructor runs reset.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Settings2 extends ParcelableMessageNano {

    // optional bool flag = 1;
    public boolean flag;

    // optional int32 count = 2;
    public int count;

    // optional int32 level = 4 [default = 5];
    public int level;

    public Settings2() {
        super();
        reset();
    }

    public Settings2 reset() {
        flag = false;
        count = 0;
        // Level starts at 5, not 0, matching the default that the size and write methods compare
        // against.
        level = 5;
        cachedSize = -1;
        return this;
    }

    @Override
    public Settings2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) break;
            switch (tag) {
                case 8: flag = input.readBool(); break;
                case 16: count = input.readInt32(); break;
                // Tag 32 is field 4 as a varint; there is no case for field 3, so tag 24 takes the
                // unknown-field path. Only 1 through 5 are stored, so an input of 0 or 9 is
                // dropped and level keeps its value.
                case 32: {
                    int value = input.readInt32();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5: level = value; break;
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
        if (flag != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, flag);
        }
        if (count != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, count);
        }
        // A level of 5 is not written; a level of 3 adds tag 32 and one value byte, two bytes in
        // all.
        if (level != 5) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, level);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (flag != false) output.writeBool(1, flag);
        if (count != 0) output.writeInt32(2, count);
        if (level != 5) output.writeInt32(4, level);
        super.writeTo(output);
    }

    public static final Parcelable.Creator<Settings2> CREATOR = new ParcelableMessageNanoCreator<>(Settings2.class);
}
