/*
 * Holds a record of two nested messages, two enum-like ints and two booleans, and converts it to
 * and from the nano wire format, with CREATOR for Android parcels. reset sets the defaults the
 * constructor relies on, including visible set to true. mergeFrom fills or merges fields from
 * tagged input. computeSerializedSize and writeTo use identical conditions, so the size equals the
 * written bytes.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class RecordMessage extends ParcelableMessageNano {
    public DefaultOn primary;     // field 1
    public Flags2 secondary;        // field 2
    /**
     * Only 0, 1 or 2 are accepted from input.
     */
    public int kind;          // field 3
    /**
     * Only 0 or 2 are accepted from input; a 1 on the wire is dropped.
     */
    public int mode;        // field 4
    /**
     * Defaults to true, so it is written only when false.
     */
    public boolean visible = true;    // field 5
    public boolean locked;                  // field 6

    public static final Parcelable.Creator<RecordMessage> CREATOR = new ParcelableMessageNanoCreator<>(RecordMessage.class);

    public RecordMessage() {
        reset();
    }

    public RecordMessage reset() {
        primary = null;
        secondary = null;
        kind = 0;
        mode = 0;
        visible = true;
        locked = false;
        cachedSize = -1;
        return this;
    }

    /**
     * Reads until tag 0. Nested messages already present in fields 1 and 2 are merged into rather
     * than replaced.
     */
    @Override
    public RecordMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (primary == null) {
                        primary = new DefaultOn();
                    }
                    input.readMessage(primary);
                    break;
                }
                case 18: {
                    if (secondary == null) {
                        secondary = new Flags2();
                    }
                    input.readMessage(secondary);
                    break;
                }
                case 24: {
                    // Field 3 has tag 24. The value is always consumed, and one outside 0 to 2
                    // leaves kind unchanged.
                    int v = input.readInt32();
                    if (v == 0 || v == 1 || v == 2) {
                        kind = v;
                    }
                    break;
                }
                case 32: {
                    int v = input.readInt32();
                    // Tag 32 is field 4. A value of 1 is skipped like any other value outside the
                    // set, so mode stays as it was.
                    if (v == 0 || v == 2) {
                        mode = v;
                    }
                    break;
                }
                case 40: {
                    visible = input.readBool();
                    break;
                }
                case 48: {
                    locked = input.readBool();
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
     * kind and mode are counted unconditionally, so even a default record spends 4 bytes on them:
     * tags 24 and 32, each with a one-byte zero. visible adds 2 bytes only when false.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (primary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, primary);
        }
        if (secondary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, secondary);
        }
        size += CodedOutputByteBufferNano.computeInt32Size(3, kind);
        size += CodedOutputByteBufferNano.computeInt32Size(4, mode);
        if (!visible) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, visible);
        }
        if (locked) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, locked);
        }
        return size;
    }

    /**
     * Writes in field order under the same tests as sizing. Changing a condition in one method but
     * not the other makes the cached size disagree with the output.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (primary != null) {
            output.writeMessage(1, primary);
        }
        if (secondary != null) {
            output.writeMessage(2, secondary);
        }
        output.writeInt32(3, kind);
        output.writeInt32(4, mode);
        if (!visible) {
            output.writeBool(5, visible);
        }
        if (locked) {
            output.writeBool(6, locked);
        }
        super.writeTo(output);
    }
}
