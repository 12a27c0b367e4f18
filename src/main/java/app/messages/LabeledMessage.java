/*
 * Holds a number and two strings as protocol buffer fields 1 to 3, which are written on every call
 * whatever their values. It also offers a shared empty array for code that needs a zero-length
 * LabeledMessage[]. reset sets the number to -1 and both strings to empty, and mergeFrom replaces
 * each field it finds by tag. Because -1 is always written, a default message still spends eleven
 * bytes on the number alone.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class LabeledMessage extends ParcelableMessageNano {
    /**
     * Lazily created zero-length array, declared volatile so the unlocked first check sees a fully
     * published value.
     */
    public static volatile LabeledMessage[] _emptyArray;
    public static final Parcelable.Creator<LabeledMessage> CREATOR = new ParcelableMessageNanoCreator<>(LabeledMessage.class);
    public int number;
    public String label;
    public String note;

    public LabeledMessage() {
        reset();
    }

    /**
     * Double-checked locking on the library's shared lock builds the array at most once, and every
     * caller then receives that same instance.
     */
    public static LabeledMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LabeledMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public LabeledMessage reset() {
        this.number = -1;
        this.label = "";
        this.note = "";
        this.cachedSize = -1;
        return this;
    }

    public LabeledMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; tags 18 and 26 are fields 2 and 3 as
                // length-delimited strings.
                case 8:
                    this.number = codedInputByteBufferNano.readInt32();
                    break;
                case 18:
                    this.label = codedInputByteBufferNano.readString();
                    break;
                case 26:
                    this.note = codedInputByteBufferNano.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public int computeSerializedSize() {
        // With number -1 and empty strings the fields take 15 bytes: 11 for the tag and the
        // sign-extended varint, plus 2 for each empty string's tag and zero length.
        return ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.number)) + CodedOutputByteBufferNano.computeStringSize(2, this.label)) + CodedOutputByteBufferNano.computeStringSize(3, this.note);
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt32(1, this.number);
        codedOutputByteBufferNano.writeString(2, this.label);
        codedOutputByteBufferNano.writeString(3, this.note);
        super.writeTo(codedOutputByteBufferNano);
    }
}
