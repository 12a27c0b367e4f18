/*
 * Pairs a string with a kind code as protobuf nano fields 1 and 2. mergeFrom accepts kind codes 0
 * to 13 only, and both fields are counted and written on every call, including empty text and kind
 * 0.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class TextMessage extends ParcelableMessageNano {

    public static final Parcelable.Creator<TextMessage> CREATOR =
            new ParcelableMessageNanoCreator<>(TextMessage.class);

    public String text;
    public int kind;

    /**
     * Delegates to clear() so a new instance starts with empty text, kind 0 and no cached size.
     */
    public TextMessage() {
        clear();
    }

    public TextMessage clear() {
        text = "";
        kind = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public TextMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    text = input.readString();
                    continue;
                // Tag 16 is field 2 encoded as a varint; a code outside the accepted range leaves
                // kind unchanged, so the previous or default value survives.
                case 16:
                    int enumValue = input.readInt32();
                    // Values outside the known range are ignored
                    switch (enumValue) {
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
                            kind = enumValue;
                            break;
                    }
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Always counted: empty text adds 2 bytes (a tag and a zero length), and kind 0 adds
        // another 2.
        size += CodedOutputByteBufferNano.computeStringSize(1, text);
        // No range check happens on this side: whatever int kind holds is counted, and a negative
        // value costs a ten-byte varint plus its tag.
        size += CodedOutputByteBufferNano.computeInt32Size(2, kind);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, text);
        output.writeInt32(2, kind);
        super.writeTo(output);
    }
}
