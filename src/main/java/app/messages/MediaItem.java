/*
 * Represents a media entry as a parcelable protobuf message with text fields, two enum-like ints,
 * a weight, a tag and a payload that is at most one of two nested message types. payloadCase and
 * payload together record which payload is held, and reset, clearPayload, setPayload and mergeFrom
 * each set both. computeSerializedSize and writeTo apply the same condition to each field.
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

public final class MediaItem extends ParcelableMessageNano {
    public static final Parcelable.Creator<MediaItem> CREATOR =
            new ParcelableMessageNanoCreator<MediaItem>(MediaItem.class);

    public String name;

    public String description;

    public int kind;

    public int status;

    public float weight;

    public String tag;

    /**
     * Gives the kind of payload held: 0 means none, 7 means an Envelope2 and 8 means an
     * ImageContent, matching the field numbers on the wire. Code that casts payload must check
     * this value first.
     */
    public int payloadCase = 0;
    public Object payload;

    public MediaItem() {
        this.reset();
    }

    public MediaItem reset() {
        this.name = "";
        this.description = "";
        this.kind = 0;
        this.status = 0;
        this.weight = 0.0F;
        this.tag = "";
        this.clearPayload();
        this.cachedSize = -1;
        return this;
    }

    public MediaItem clearPayload() {
        this.payloadCase = 0;
        this.payload = null;
        return this;
    }

    public MediaItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.description = input.readString();
                    break;
                case 24:
                    // The decoded value is stored back into tag only so the switch can test it,
                    // and the continue re-enters the outer loop, which reads a fresh tag. Values
                    // other than 0 to 13 are dropped and kind keeps its previous value; for
                    // example, 20 leaves kind unchanged.
                    switch (tag = input.readInt32()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            this.kind = tag;
                            continue;
                        default:
                            continue;
                    }
                case 32:
                    // Status accepts only 0 to 4 and 10001; any other value, such as 5, is
                    // discarded without changing status.
                    switch (tag = input.readInt32()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 10001:
                            this.status = tag;
                            continue;
                        default:
                            continue;
                    }
                case 45:
                    this.weight = input.readFloat();
                    break;
                case 50:
                    this.tag = input.readString();
                    break;
                case 58:
                    // A second field 7 merges into the Envelope2 already held, while switching
                    // from an ImageContent replaces the object. So the last payload field on the
                    // wire decides which case is set.
                    if (this.payloadCase != 7) {
                        this.payload = new Envelope2();
                    }

                    input.readMessage((MessageNano) this.payload);
                    this.payloadCase = 7;
                    break;
                case 66:
                    if (this.payloadCase != 8) {
                        this.payload = new ImageContent();
                    }

                    input.readMessage((MessageNano) this.payload);
                    this.payloadCase = 8;
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }

                    return this;
            }
        }

        return this;
    }

    /**
     * Rejects null so that a non-zero payloadCase always has an object behind it, which the casts
     * in serialization rely on.
     */
    public MediaItem setPayload(Envelope2 value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.payloadCase = 7;
        this.payload = value;
        return this;
    }

    public MediaItem setPayload(ImageContent value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.payloadCase = 8;
        this.payload = value;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Unlike the later fields, name, description, kind and status are counted even at their
        // defaults, so an empty MediaItem still encodes four fields; writeTo does the same.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.description);
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.kind);
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.status);
        if (Float.floatToIntBits(this.weight) != Float.floatToIntBits(0.0F)) {
            size += CodedOutputByteBufferNano.computeFloatSize(5, this.weight);
        }

        if (!this.tag.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.tag);
        }

        if (this.payloadCase == 7) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.payload);
        }

        if (this.payloadCase == 8) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, (MessageNano) this.payload);
        }

        return size;
    }

    /**
     * Fields go out in field-number order, with the payload last before whatever the base class
     * writes. Any change to a condition here must also be made in computeSerializedSize, or the
     * length prefix written for this message when it is nested will disagree with its bytes.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.name);
        output.writeString(2, this.description);
        output.writeInt32(3, this.kind);
        output.writeInt32(4, this.status);
        if (Float.floatToIntBits(this.weight) != Float.floatToIntBits(0.0F)) {
            output.writeFloat(5, this.weight);
        }

        if (!this.tag.equals("")) {
            output.writeString(6, this.tag);
        }

        if (this.payloadCase == 7) {
            output.writeMessage(7, (MessageNano) this.payload);
        }

        if (this.payloadCase == 8) {
            output.writeMessage(8, (MessageNano) this.payload);
        }

        super.writeTo(output);
    }

}
