/*
 * Holds a single string as protocol buffer field 1, defaulting to empty. The string is written on
 * every call, even when empty. mergeFrom replaces it each time tag 10 appears, so the last
 * occurrence in the input wins.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class StringMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<StringMessage> CREATOR = new ParcelableMessageNanoCreator<>(StringMessage.class);
    public String text;

    public StringMessage() {
        reset();
    }

    public StringMessage reset() {
        this.text = "";
        this.cachedSize = -1;
        return this;
    }

    public StringMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // Tag 10 is field 1 with length-delimited encoding.
                this.text = codedInputByteBufferNano.readString();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public int computeSerializedSize() {
        // Counts the tag, the length prefix and the UTF-8 bytes: "abc" takes 5 bytes, and the
        // empty default still takes 2.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.text);
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.text);
        super.writeTo(codedOutputByteBufferNano);
    }
}
