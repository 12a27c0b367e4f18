/*
 * Carries a single string as protobuf nano field 1 and treats the empty string as absent: it is
 * neither counted nor written, and decoding leaves text empty when field 1 is missing.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class NameMessage extends ParcelableMessageNano {

    public static final Parcelable.Creator<NameMessage> CREATOR =
            new ParcelableMessageNanoCreator<>(NameMessage.class);

    public String text;

    public NameMessage() {
        clear();
    }

    public NameMessage clear() {
        text = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public NameMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a later occurrence overwrites the earlier
                // text.
                case 10:
                    text = input.readString();
                    continue;
                default:
                    // Unknown fields are skipped; a false result, which parseUnknownField gives
                    // for an end-group tag, ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must use the same condition as writeTo; text "hi" adds 1 tag byte + 1 length byte + 2 =
        // 4.
        if (!text.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, text);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!text.equals("")) {
            output.writeString(1, text);
        }
        super.writeTo(output);
    }
}
