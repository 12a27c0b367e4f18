/*
 * Encodes an optional TextMessage meta (field 1) plus a one-of-style value. The value sits in an
 * untyped field, and kind says what it holds: 0 for none, 2 for an ImageContent message (field 2)
 * and 3 for an int (field 3). The accessors check kind before casting. mergeFrom switches kind to
 * whichever alternative was read last, so only one alternative survives.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Payload extends ParcelableMessageNano {
    public static final Parcelable.Creator<Payload> CREATOR = new ParcelableMessageNanoCreator<>(Payload.class);
    public TextMessage meta;
    public int kind = 0;
    /**
     * Holds an ImageContent when kind is 2 and a boxed Integer when kind is 3. kind must be set
     * alongside value, since the writers cast value according to kind.
     */
    public Object value;

    public Payload() {
        reset();
    }

    public Payload reset() {
        meta = null;
        clearPayload();
        cachedSize = -1;
        return this;
    }

    public Payload clearPayload() {
        kind = 0;
        value = null;
        return this;
    }

    public int getIntValue() {
        // Returns 0 for any other kind rather than casting, so the unboxing never sees a
        // non-Integer.
        if (kind == 3) {
            return (Integer) value;
        }
        return 0;
    }

    public ImageContent getMessage() {
        if (kind == 2) {
            return (ImageContent) value;
        }
        return null;
    }

    public boolean hasMessage() {
        return kind == 2;
    }

    @Override
    public Payload mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (meta == null) {
                        meta = new TextMessage();
                    }
                    input.readMessage(meta);
                    break;
                case 18:
                    // A second field-2 entry merges into the existing ImageContent. If an int was
                    // held, a fresh message replaces it.
                    if (kind != 2) {
                        value = new ImageContent();
                    }
                    input.readMessage((MessageNano) value);
                    kind = 2;
                    break;
                case 24:
                    // Reading an int discards any held ImageContent. For example, field 2 followed
                    // by field 3 on the wire leaves kind 3.
                    value = input.readInt32();
                    kind = 3;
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
        if (meta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, meta);
        }
        if (kind == 2) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) value);
        }
        // At most one of these two branches applies, since kind has a single value.
        if (kind == 3) {
            return size + CodedOutputByteBufferNano.computeInt32Size(3, ((Integer) value).intValue());
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (meta != null) {
            output.writeMessage(1, meta);
        }
        if (kind == 2) {
            output.writeMessage(2, (MessageNano) value);
        }
        if (kind == 3) {
            output.writeInt32(3, ((Integer) value).intValue());
        }
        super.writeTo(output);
    }
}
