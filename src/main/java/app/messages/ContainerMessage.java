/*
 * Holds a three-field message, a boolean and two nested messages, and converts it to and from the
 * nano wire format, with CREATOR for Android parcels. reset sets the defaults the constructor
 * relies on. mergeFrom fills fields from tagged input. computeSerializedSize and writeTo must test
 * the same conditions, so the size matches the written bytes.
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
public final class ContainerMessage extends ParcelableMessageNano {
    public boolean active;      // field 1
    public Flags2 first;  // field 2
    public Badge second; // field 3

    public static final Parcelable.Creator<ContainerMessage> CREATOR = new ParcelableMessageNanoCreator<>(ContainerMessage.class);

    public ContainerMessage() {
        reset();
    }

    public ContainerMessage reset() {
        active = false;
        first = null;
        second = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Stops at tag 0, the end of input. Tag 8 is field 1 as a varint; tags 18 and 26 are fields 2
     * and 3 as length-delimited messages. A nested message that is already present is merged into,
     * not replaced.
     */
    @Override
    public ContainerMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 8: {
                    active = input.readBool();
                    break;
                }
                case 18: {
                    if (first == null) {
                        first = new Flags2();
                    }
                    input.readMessage(first);
                    break;
                }
                case 26: {
                    if (second == null) {
                        second = new Badge();
                    }
                    input.readMessage(second);
                    break;
                }
                // Skips an unknown field. A false return, seen at an end-group tag, ends the
                // parse.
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
     * A false active and null messages contribute nothing, so a default instance sizes to only
     * what the base class adds.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (active) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, active);
        }
        if (first != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, first);
        }
        if (second != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, second);
        }
        return size;
    }

    /**
     * Writes fields 1 to 3 in order, under the same checks used for sizing.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (active) {
            output.writeBool(1, active);
        }
        if (first != null) {
            output.writeMessage(2, first);
        }
        if (second != null) {
            output.writeMessage(3, second);
        }
        super.writeTo(output);
    }
}
