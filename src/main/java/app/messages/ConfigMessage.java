/*
 * Holds a ten-field protocol buffer message, mostly nested messages and booleans, and converts it
 * to and from the nano binary wire format, with CREATOR for Android parcels. The constructor calls
 * reset to set the defaults. mergeFrom reads tagged fields into the current instance.
 * computeSerializedSize and writeTo walk the same fields in field order and must skip exactly the
 * same ones, so the computed size matches the bytes written.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

// Contains nested messages.
public final class ConfigMessage extends ParcelableMessageNano {
    /**
     * The field number in each trailing comment fixes the wire tag: the field number shifted left
     * three bits, plus the wire type. Field 1, a nested message with wire type 2, therefore reads
     * as tag 10.
     */
    public RecordMessage header;   // field 1
    public boolean flag;                // field 2
    public OptionsMessage body; // field 3
    public Shadow footer;     // field 4
    public boolean verified;            // field 5
    public Preferences meta;   // field 6
    /**
     * Starts at 1 rather than 0. mergeFrom accepts only 0, 1 or 2 for it, and it is written even
     * when it holds this default.
     */
    public int priority = 1;            // field 7
    public boolean archived;            // field 8
    public ExtraInfo extra;   // field 9
    public Wrapper trailer; // field 10

    public static final Parcelable.Creator<ConfigMessage> CREATOR = new ParcelableMessageNanoCreator<>(ConfigMessage.class);

    public ConfigMessage() {
        reset();
    }

    /**
     * Restores every field to its declared initial value, so keep it in step with the
     * initialisers. Setting cachedSize to -1 marks the cached serialized size as not yet computed.
     */
    public ConfigMessage reset() {
        header = null;
        flag = false;
        body = null;
        footer = null;
        verified = false;
        meta = null;
        priority = 1;
        archived = false;
        extra = null;
        trailer = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Reads tags until tag 0, the end of input. A nested message that is already set is merged
     * into rather than replaced, so two occurrences of field 1 combine. A later scalar value
     * overwrites an earlier one.
     */
    @Override
    public ConfigMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (header == null) {
                        header = new RecordMessage();
                    }
                    input.readMessage(header);
                    break;
                }
                case 16: {
                    flag = input.readBool();
                    break;
                }
                case 26: {
                    if (body == null) {
                        body = new OptionsMessage();
                    }
                    input.readMessage(body);
                    break;
                }
                case 34: {
                    if (footer == null) {
                        footer = new Shadow();
                    }
                    input.readMessage(footer);
                    break;
                }
                case 40: {
                    verified = input.readBool();
                    break;
                }
                case 50: {
                    if (meta == null) {
                        meta = new Preferences();
                    }
                    input.readMessage(meta);
                    break;
                }
                case 56: {
                    // Field 7 as a varint has tag 7<<3|0 = 56. The value is always consumed, but
                    // one outside 0..2, say 5, is dropped and priority keeps what it had.
                    int v = input.readInt32();
                    if (v == 0 || v == 1 || v == 2) {
                        priority = v;
                    }
                    break;
                }
                case 64: {
                    archived = input.readBool();
                    break;
                }
                case 74: {
                    if (extra == null) {
                        extra = new ExtraInfo();
                    }
                    input.readMessage(extra);
                    break;
                }
                case 82: {
                    if (trailer == null) {
                        trailer = new Wrapper();
                    }
                    input.readMessage(trailer);
                    break;
                }
                // parseUnknownField skips an unrecognised field. It returns false at an end-group
                // tag, which ends this message's parse.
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
     * Sums the encoded length of each field that writeTo emits, under the same conditions.
     * Priority 1, for example, costs 2 bytes: tag byte 56 and one varint byte. A nested message
     * adds a tag, a length prefix and its own size.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        if (flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, flag);
        }
        if (body != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, body);
        }
        if (footer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, footer);
        }
        if (verified) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, verified);
        }
        if (meta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, meta);
        }
        // Priority has no condition here or in writeTo, so it is present in every serialized
        // ConfigMessage.
        size += CodedOutputByteBufferNano.computeInt32Size(7, priority);
        if (archived) {
            size += CodedOutputByteBufferNano.computeBoolSize(8, archived);
        }
        if (extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, extra);
        }
        if (trailer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, trailer);
        }
        return size;
    }

    /**
     * Emits fields in ascending order, skipping null messages and false booleans, then appends the
     * base class's part.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        if (flag) {
            output.writeBool(2, flag);
        }
        if (body != null) {
            output.writeMessage(3, body);
        }
        if (footer != null) {
            output.writeMessage(4, footer);
        }
        if (verified) {
            output.writeBool(5, verified);
        }
        if (meta != null) {
            output.writeMessage(6, meta);
        }
        output.writeInt32(7, priority);
        if (archived) {
            output.writeBool(8, archived);
        }
        if (extra != null) {
            output.writeMessage(9, extra);
        }
        if (trailer != null) {
            output.writeMessage(10, trailer);
        }
        super.writeTo(output);
    }
}
