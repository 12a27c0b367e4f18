/*
 * Encodes a message of two optional nested parts, a Catalog (field 1) and a Block (field 2).
 * mergeFrom creates each part only when its field arrives and merges repeats into it. writeTo and
 * computeSerializedSize emit a part only when it is non-null.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Snapshot extends ParcelableMessageNano {
    public static final Parcelable.Creator<Snapshot> CREATOR = new ParcelableMessageNanoCreator<>(Snapshot.class);
    public Catalog catalog;
    public Block extra;

    public Snapshot() {
        reset();
    }

    public Snapshot reset() {
        // Both parts start null, so an empty Snapshot writes no field bytes.
        catalog = null;
        extra = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public Snapshot mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A second field-1 entry merges into the held Catalog. For its repeated items,
                    // this appends to the items array rather than replacing it.
                    if (catalog == null) {
                        catalog = new Catalog();
                    }
                    input.readMessage(catalog);
                    break;
                case 18:
                    if (extra == null) {
                        extra = new Block();
                    }
                    input.readMessage(extra);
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
        if (catalog != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, catalog);
        }
        // Each nested part costs its tag, a length prefix and its own serialized size, which
        // computeMessageSize obtains from the nested message.
        if (extra != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(2, extra);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (catalog != null) {
            output.writeMessage(1, catalog);
        }
        if (extra != null) {
            output.writeMessage(2, extra);
        }
        super.writeTo(output);
    }
}
