/*
 * Holds two strings, read from protobuf wire bytes as fields 1 and 2, written back and passed
 * through Android Parcels. first is always written, while second is written only when it is not
 * empty.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class StringPair extends ParcelableMessageNano {

    // string first = 1;
    public String first;

    // optional string second = 2;
    public String second;

    public StringPair() {
        super();
        reset();
    }

    public StringPair reset() {
        // Both start empty so the size and write methods can use them directly after construction.
        first = "";
        second = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public StringPair mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) break;
            switch (tag) {
                case 10: first = input.readString(); break;
                case 18: second = input.readString(); break;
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
        // Always counted, so an empty first still costs two bytes, a tag and a zero length.
        size += CodedOutputByteBufferNano.computeStringSize(1, first);
        // This test must match the one in writeTo, or the computed size would disagree with the
        // bytes written.
        if (!second.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, second);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, first);
        if (!second.equals("")) output.writeString(2, second);
        super.writeTo(output);
    }

    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelableMessageNanoCreator<>(StringPair.class);
}
