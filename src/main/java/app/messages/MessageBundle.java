/*
 * Gathers fourteen fields, twelve nested messages and two booleans, into one message that is read
 * from protobuf wire bytes, written back and passed through Android Parcels. mergeFrom walks the
 * input tag by tag and builds each nested message only when its tag first arrives.
 * computeSerializedSize and writeTo then visit the fields in field-number order. Nested messages
 * are skipped while null, but enabled and active are always written, so the two methods must keep
 * matching tests or a length prefix taken from the size would be wrong.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class MessageBundle extends ParcelableMessageNano {

    // optional RecordMessage header = 1;
    public RecordMessage header;

    // optional RangeMessage payload = 2;
    public RangeMessage payload;

    // bool enabled = 3;
    public boolean enabled;

    // optional SwitchFlag meta = 4;
    public SwitchFlag meta;

    // optional BoolIntMessage extra = 5;
    public BoolIntMessage extra;

    // bool active = 6;
    public boolean active;

    // optional DefaultOn options = 7;
    public DefaultOn options;

    // optional NoFieldsMessage limits = 8;
    public NoFieldsMessage limits;

    // optional Shadow status = 9;
    public Shadow status;

    // optional FlagsMessage details = 10;
    public FlagsMessage details;

    // optional ConfigEnvelope routing = 11;
    public ConfigEnvelope routing;

    // optional Gesture session = 12;
    public Gesture session;

    // optional ItemConfig device = 13;
    public ItemConfig device;

    // optional Trailer trailer = 14;
    public Trailer trailer;

    public MessageBundle() {
        super();
        reset();
    }

    /**
     * Sets every nested message to null and both booleans to false, then sets cachedSize to -1 so
     * a byte count from before the reset is not reused.
     */
    public MessageBundle reset() {
        header = null;
        payload = null;
        enabled = false;
        meta = null;
        extra = null;
        active = false;
        options = null;
        limits = null;
        status = null;
        details = null;
        routing = null;
        session = null;
        device = null;
        trailer = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Nothing is cleared before reading, so merging into a used bundle keeps any field the input
     * lacks; call reset first to get only what the input holds.
     */
    @Override
    public MessageBundle mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) break;
            // Tags encode field number times eight plus wire type: header is 1*8+2 = 10, the
            // boolean enabled is 3*8+0 = 24, and trailer is 14*8+2 = 114.
            switch (tag) {
                case 10: {
                    // Creating the header only when absent lets several field-1 records merge into
                    // one RecordMessage; each message case below works the same way.
                    if (header == null) header = new RecordMessage();
                    input.readMessage(header);
                    break;
                }
                case 18: {
                    if (payload == null) payload = new RangeMessage();
                    input.readMessage(payload);
                    break;
                }
                // A later occurrence of field 3 replaces the earlier value, so the last one in the
                // input wins; the same holds for active at tag 48.
                case 24: enabled = input.readBool(); break;
                case 34: {
                    if (meta == null) meta = new SwitchFlag();
                    input.readMessage(meta);
                    break;
                }
                case 42: {
                    if (extra == null) extra = new BoolIntMessage();
                    input.readMessage(extra);
                    break;
                }
                case 48: active = input.readBool(); break;
                case 58: {
                    if (options == null) options = new DefaultOn();
                    input.readMessage(options);
                    break;
                }
                case 66: {
                    if (limits == null) limits = new NoFieldsMessage();
                    input.readMessage(limits);
                    break;
                }
                case 74: {
                    if (status == null) status = new Shadow();
                    input.readMessage(status);
                    break;
                }
                case 82: {
                    if (details == null) details = new FlagsMessage();
                    input.readMessage(details);
                    break;
                }
                case 90: {
                    if (routing == null) routing = new ConfigEnvelope();
                    input.readMessage(routing);
                    break;
                }
                case 98: {
                    if (session == null) session = new Gesture();
                    input.readMessage(session);
                    break;
                }
                case 106: {
                    if (device == null) device = new ItemConfig();
                    input.readMessage(device);
                    break;
                }
                case 114: {
                    if (trailer == null) trailer = new Trailer();
                    input.readMessage(trailer);
                    break;
                }
                // Unknown fields are skipped and reading goes on; a false result marks an
                // end-group tag and stops this message where it is.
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
        if (header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        if (payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, payload);
        }
        // Counted with no default test: a bool field takes one tag byte and one value byte, so
        // enabled and active add four bytes and an empty bundle serializes to four bytes.
        size += CodedOutputByteBufferNano.computeBoolSize(3, enabled);
        if (meta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, meta);
        }
        if (extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, extra);
        }
        size += CodedOutputByteBufferNano.computeBoolSize(6, active);
        if (options != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, options);
        }
        if (limits != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, limits);
        }
        if (status != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, status);
        }
        if (details != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, details);
        }
        if (routing != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, routing);
        }
        if (session != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, session);
        }
        if (device != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, device);
        }
        if (trailer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, trailer);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (header != null) output.writeMessage(1, header);
        if (payload != null) output.writeMessage(2, payload);
        // Written even when false, so every serialized bundle contains fields 3 and 6; this must
        // stay in step with the unconditional counts in computeSerializedSize.
        output.writeBool(3, enabled);
        if (meta != null) output.writeMessage(4, meta);
        if (extra != null) output.writeMessage(5, extra);
        output.writeBool(6, active);
        if (options != null) output.writeMessage(7, options);
        if (limits != null) output.writeMessage(8, limits);
        if (status != null) output.writeMessage(9, status);
        if (details != null) output.writeMessage(10, details);
        if (routing != null) output.writeMessage(11, routing);
        if (session != null) output.writeMessage(12, session);
        if (device != null) output.writeMessage(13, device);
        if (trailer != null) output.writeMessage(14, trailer);
        // The base class writes last, after all known fields in ascending field order.
        super.writeTo(output);
    }

    /**
     * Lets Android rebuild a MessageBundle from a Parcel using the class given here.
     */
    public static final Parcelable.Creator<MessageBundle> CREATOR = new ParcelableMessageNanoCreator<>(MessageBundle.class);
}
