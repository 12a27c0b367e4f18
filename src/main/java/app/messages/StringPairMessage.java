/*
 * Holds a key string and a value string as protocol buffer fields 1 and 2, both defaulting to
 * empty. Both strings are written on every call, in field order. mergeFrom assigns whichever of
 * them appears by tag, and a later occurrence replaces an earlier one. The size and write methods
 * must keep listing the same fields, or the cached size will not match the output.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class StringPairMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<StringPairMessage> CREATOR = new ParcelableMessageNanoCreator<>(StringPairMessage.class);
    public String key;
    public String value;

    public StringPairMessage() {
        reset();
    }

    public StringPairMessage reset() {
        this.key = "";
        this.value = "";
        this.cachedSize = -1;
        return this;
    }

    public StringPairMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited strings.
            if (readTag == 10) {
                this.key = codedInputByteBufferNano.readString();
            } else if (readTag != 18) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.value = codedInputByteBufferNano.readString();
            }
        }
    }

    public int computeSerializedSize() {
        // Two empty strings cost 4 bytes, a tag byte and a zero length for each.
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.key)) + CodedOutputByteBufferNano.computeStringSize(2, this.value);
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.key);
        codedOutputByteBufferNano.writeString(2, this.value);
        super.writeTo(codedOutputByteBufferNano);
    }
}
