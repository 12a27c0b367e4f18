/*
 * Holds a major and a minor number, each defaulting to 1, as protobuf nano varint fields 1 and 2.
 * The size and write paths both leave out a field equal to 1, and decoding leaves an absent field
 * at 1, so the value 1 round-trips through zero bytes.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class VersionInfo extends ParcelableMessageNano {

    public static final Parcelable.Creator<VersionInfo> CREATOR =
            new ParcelableMessageNanoCreator<>(VersionInfo.class);

    public int major;
    public int minor;

    public VersionInfo() {
        clear();
    }

    public VersionInfo clear() {
        major = 1;
        minor = 1;
        cachedSize = -1;
        return this;
    }

    @Override
    public VersionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A later occurrence of the same field replaces the earlier value.
                    major = input.readInt32();
                    continue;
                case 16:
                    minor = input.readInt32();
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: major 2 with minor 1 gives 2 bytes, tag 8 and the value 2, with minor omitted;
        // major 0 differs from the default, so it is written.
        if (major != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, major);
        }
        if (minor != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, minor);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Uses the same conditions as computeSerializedSize, which keeps the predicted size equal
        // to the bytes emitted.
        if (major != 1) {
            output.writeInt32(1, major);
        }
        if (minor != 1) {
            output.writeInt32(2, minor);
        }
        super.writeTo(output);
    }
}
