/*
 * Holds an optional SensorReading header, three strings and two ints as protobuf nano fields 1 to
 * 6, readable from the wire format and from an Android Parcel. mergeFrom fills fields tag by tag,
 * and computeSerializedSize and writeTo must agree field by field. Apart from the header, every
 * field is written even when it holds its default.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Envelope2 extends ParcelableMessageNano {

    public static final Parcelable.Creator<Envelope2> CREATOR =
            new ParcelableMessageNanoCreator<>(Envelope2.class);

    public SensorReading header;
    public String title;
    public String summary;
    public String url;
    public int page;
    public int total;

    public Envelope2() {
        clear();
    }

    public Envelope2 clear() {
        header = null;
        // Strings default to empty rather than null, so the write path can pass them to
        // writeString without a check.
        title = "";
        summary = "";
        url = "";
        page = 0;
        total = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public Envelope2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A second header occurrence merges into the existing object, while the string and
                // int fields below simply keep the last value read.
                case 10:
                    if (header == null) {
                        header = new SensorReading();
                    }
                    input.readMessage(header);
                    continue;
                case 18:
                    title = input.readString();
                    continue;
                case 26:
                    summary = input.readString();
                    continue;
                case 34:
                    url = input.readString();
                    continue;
                // Tags 40 and 48 are fields 5 and 6 encoded as varints (5 << 3 = 40, 6 << 3 = 48).
                case 40:
                    page = input.readInt32();
                    continue;
                case 48:
                    total = input.readInt32();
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
        if (header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        // Each string costs a tag, a length and its UTF-8 bytes: title "ab" adds 1 + 1 + 2 = 4,
        // and an empty title still adds 2.
        size += CodedOutputByteBufferNano.computeStringSize(2, title);
        size += CodedOutputByteBufferNano.computeStringSize(3, summary);
        size += CodedOutputByteBufferNano.computeStringSize(4, url);
        // A negative int32 is sign-extended to a ten-byte varint, so page -1 adds 1 tag byte + 10
        // = 11 bytes.
        size += CodedOutputByteBufferNano.computeInt32Size(5, page);
        size += CodedOutputByteBufferNano.computeInt32Size(6, total);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        output.writeString(2, title);
        output.writeString(3, summary);
        output.writeString(4, url);
        output.writeInt32(5, page);
        output.writeInt32(6, total);
        super.writeTo(output);
    }
}
