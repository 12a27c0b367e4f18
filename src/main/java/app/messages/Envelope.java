/*
 * Encodes a message made of an optional nested DisplaySettings header (field 1) and a message
 * string (field 2). mergeFrom fills the fields from wire tags. computeSerializedSize and writeTo
 * apply the same presence tests, so the precomputed size matches what is written.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Envelope extends ParcelableMessageNano {

    public static final Parcelable.Creator<Envelope> CREATOR = new ParcelableMessageNanoCreator<>(Envelope.class);

    public DisplaySettings header;
    public String message;

    public Envelope() {
        reset();
    }

    public Envelope reset() {
        // A null header means the header is absent. A header object is created only when field 1
        // appears on the wire.
        header = null;
        message = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public Envelope mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field-1 entry merges into the existing header rather than
                    // replacing it.
                    if (header == null) {
                        header = new DisplaySettings();
                    }
                    input.readMessage(header);
                    break;
                case 18:
                    message = input.readString();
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
        if (header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        // The empty string is the default and is omitted. An Envelope with message "" and no
        // header therefore writes no field bytes.
        if (!message.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, message);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        if (!message.equals("")) {
            output.writeString(2, message);
        }
        super.writeTo(output);
    }
}
