/*
 * Holds nine optional fields, reads them from protobuf wire bytes, writes them back, and lets the
 * message travel in Android Parcels. mergeFrom reads tags until the input ends and creates a
 * nested message only when its tag first appears. computeSerializedSize and writeTo both skip null
 * messages, a false enabled and a zero size, so the two must apply the same tests or a nested
 * length prefix would not match the bytes written. The constructor runs reset, which sets every
 * field back to its default.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ExtendedConfig extends ParcelableMessageNano {

    // optional DefaultOn head = 1;
    public DefaultOn head;

    // optional Flags2 body = 2;
    public Flags2 body;

    // optional SwitchFlag meta = 3;
    public SwitchFlag meta;

    // optional BoolIntMessage extra = 4;
    public BoolIntMessage extra;

    // optional bool enabled = 5;
    public boolean enabled;

    // optional Range range = 6;
    public Range range;

    // optional int32 size = 7;
    public int size;

    // optional ItemConfig device = 8;
    public ItemConfig device;

    // optional Gesture session = 9;
    public Gesture session;

    public ExtendedConfig() {
        super();
        reset();
    }

    /**
     * Clears all fields to null, false or zero and sets cachedSize to -1 so the next size query
     * recomputes it, then returns this for chaining.
     */
    public ExtendedConfig reset() {
        head = null;
        body = null;
        meta = null;
        extra = null;
        enabled = false;
        range = null;
        size = 0;
        device = null;
        session = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Fields already set are not cleared first, so reading into a used instance overwrites scalars
     * and merges into existing nested messages; call reset before reuse to get only what the input
     * holds.
     */
    @Override
    public ExtendedConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) break;
            // Each tag is the field number times eight plus the wire type: field 1 as a
            // length-delimited message is 1*8+2 = 10, and field 5 as a varint is 5*8+0 = 40.
            switch (tag) {
                case 10: {
                    // Reusing an existing head means a second field-1 record merges into the first
                    // rather than replacing it; every message case below works the same way.
                    if (head == null) head = new DefaultOn();
                    input.readMessage(head);
                    break;
                }
                case 18: {
                    if (body == null) body = new Flags2();
                    input.readMessage(body);
                    break;
                }
                case 26: {
                    if (meta == null) meta = new SwitchFlag();
                    input.readMessage(meta);
                    break;
                }
                case 34: {
                    if (extra == null) extra = new BoolIntMessage();
                    input.readMessage(extra);
                    break;
                }
                case 40: enabled = input.readBool(); break;
                case 50: {
                    if (range == null) range = new Range();
                    input.readMessage(range);
                    break;
                }
                case 56: size = input.readInt32(); break;
                case 66: {
                    if (device == null) device = new ItemConfig();
                    input.readMessage(device);
                    break;
                }
                case 74: {
                    if (session == null) session = new Gesture();
                    input.readMessage(session);
                    break;
                }
                // Unknown tags are skipped and reading continues; a false result means an
                // end-group tag was met, which ends this message.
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
        if (head != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, head);
        }
        if (body != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, body);
        }
        if (meta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, meta);
        }
        if (extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, extra);
        }
        if (enabled != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, enabled);
        }
        if (range != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, range);
        }
        // this.size is the int32 field, while the bare size on the other side of the statement is
        // the running byte total declared above.
        if (this.size != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.size);
        }
        if (device != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, device);
        }
        if (session != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, session);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (head != null) output.writeMessage(1, head);
        if (body != null) output.writeMessage(2, body);
        if (meta != null) output.writeMessage(3, meta);
        if (extra != null) output.writeMessage(4, extra);
        if (enabled != false) output.writeBool(5, enabled);
        if (range != null) output.writeMessage(6, range);
        // Here size is the field: a value of 7 writes tag 56 and one varint byte, two bytes in
        // all, while 0 writes nothing and reads back as 0 after reset.
        if (size != 0) output.writeInt32(7, size);
        if (device != null) output.writeMessage(8, device);
        if (session != null) output.writeMessage(9, session);
        super.writeTo(output);
    }

    /**
     * Lets Android rebuild an ExtendedConfig from a Parcel using the class given here.
     */
    public static final Parcelable.Creator<ExtendedConfig> CREATOR = new ParcelableMessageNanoCreator<>(ExtendedConfig.class);
}
