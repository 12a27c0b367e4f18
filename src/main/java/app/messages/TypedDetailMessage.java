/*
 * Pairs an integer type code with an optional nested TimedFlag message in protocol buffer fields 1
 * and 2. mergeFrom accepts only type codes 0 to 3. It creates the nested message the first time
 * field 2 appears and merges into it on later occurrences. The size and write methods omit a zero
 * type and a null detail, so the defaults set by reset round-trip as absent fields.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class TypedDetailMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<TypedDetailMessage> CREATOR = new ParcelableMessageNanoCreator<>(TypedDetailMessage.class);
    public int type;
    public TimedFlag detail;

    public TypedDetailMessage() {
        reset();
    }

    public TypedDetailMessage reset() {
        this.type = 0;
        this.detail = null;
        this.cachedSize = -1;
        return this;
    }

    public TypedDetailMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                // Values outside 0 to 3 are read and dropped, leaving the current type unchanged;
                // a 7 in the input has no effect.
                int readInt32 = codedInputByteBufferNano.readInt32();
                switch (readInt32) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        this.type = readInt32;
                        break;
                    default:
                        break;
                }
            } else if (readTag != 18) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                // Reuses an existing detail, so repeated field-2 entries merge into one nested
                // message rather than replacing it.
                if (this.detail == null) {
                    this.detail = new TimedFlag();
                }
                // Reads the length prefix and parses that many bytes into detail.
                codedInputByteBufferNano.readMessage(this.detail);
            }
        }
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        }
        // Adds the tag, the length prefix and the nested message's own size.
        return this.detail != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, this.detail) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.type != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.type);
        }
        if (this.detail != null) {
            codedOutputByteBufferNano.writeMessage(2, this.detail);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
