/*
 * Holds a flag and an integer and converts them to and from the protocol buffer wire format, with
 * Parcel support inherited from the base class. reset sets the defaults of false and 1, and the
 * constructor applies them. mergeFrom then overwrites only the fields it finds in the input.
 * computeSerializedSize and writeTo both skip any field still at its default, so they must keep
 * the same conditions or the cached size will not match the written bytes.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class BoolIntMessage extends ParcelableMessageNano {
    /**
     * Creator that Android uses to rebuild this message from a Parcel.
     */
    public static final Parcelable.Creator<BoolIntMessage> CREATOR = new ParcelableMessageNanoCreator<>(BoolIntMessage.class);
    public boolean active;
    public int count;

    public BoolIntMessage() {
        reset();
    }

    public BoolIntMessage reset() {
        this.active = false;
        this.count = 1;
        // -1 marks the serialized size as not yet computed, so the next size request recalculates
        // it.
        this.cachedSize = -1;
        return this;
    }

    public BoolIntMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint encoding and tag 16 is field 2 with varint encoding;
            // any other tag goes to the skip path.
            if (readTag == 8) {
                this.active = codedInputByteBufferNano.readBool();
            } else if (readTag != 16) {
                // Stops on a tag the library declines to skip, such as an end-group tag, and
                // returns what was parsed so far.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.count = codedInputByteBufferNano.readInt32();
            }
        }
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.active) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, this.active);
        }
        // A count of 5 adds 2 bytes, one for the tag and one for the varint; a negative count adds
        // 11, because int32 negatives are sign-extended to a ten-byte varint.
        return this.count != 1 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.count) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.active) {
            codedOutputByteBufferNano.writeBool(1, this.active);
        }
        if (this.count != 1) {
            codedOutputByteBufferNano.writeInt32(2, this.count);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
