/*
 * Carries four flags as protocol buffer fields 1 to 4, and reset gives them the defaults true,
 * true, true and false. The write and size methods encode only flags that differ from those
 * defaults, so the first three reach the wire when false and the fourth when true. mergeFrom
 * dispatches on the tag, assigns each flag it finds and keeps the current values for the rest. If
 * a default in reset changes without a matching change to both emit conditions, a round trip will
 * lose that flag's value.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class FourFlagsMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<FourFlagsMessage> CREATOR = new ParcelableMessageNanoCreator<>(FourFlagsMessage.class);
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;

    public FourFlagsMessage() {
        reset();
    }

    public FourFlagsMessage reset() {
        this.firstFlag = true;
        this.secondFlag = true;
        this.thirdFlag = true;
        this.fourthFlag = false;
        this.cachedSize = -1;
        return this;
    }

    public FourFlagsMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint encoding, each computed as field
            // number times 8 plus wire type 0.
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.firstFlag = codedInputByteBufferNano.readBool();
                    break;
                case 16:
                    this.secondFlag = codedInputByteBufferNano.readBool();
                    break;
                case 24:
                    this.thirdFlag = codedInputByteBufferNano.readBool();
                    break;
                case 32:
                    this.fourthFlag = codedInputByteBufferNano.readBool();
                    break;
                default:
                    // Skips unrecognised fields; if the library refuses a tag, parsing ends and
                    // the flags read so far are kept.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.firstFlag) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, this.firstFlag);
        }
        if (!this.secondFlag) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(2, this.secondFlag);
        }
        if (!this.thirdFlag) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, this.thirdFlag);
        }
        // Each emitted flag costs 2 bytes, so firstFlag false and fourthFlag true together add 4
        // bytes.
        return this.fourthFlag ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(4, this.fourthFlag) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.firstFlag) {
            codedOutputByteBufferNano.writeBool(1, this.firstFlag);
        }
        if (!this.secondFlag) {
            codedOutputByteBufferNano.writeBool(2, this.secondFlag);
        }
        if (!this.thirdFlag) {
            codedOutputByteBufferNano.writeBool(3, this.thirdFlag);
        }
        if (this.fourthFlag) {
            codedOutputByteBufferNano.writeBool(4, this.fourthFlag);
        }
        // Called last, so anything the base class writes follows the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }
}
