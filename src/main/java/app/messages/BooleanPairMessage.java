/*
 * Carries two flags that both default to true and encodes them as protocol buffer fields 1 and 2.
 * Because the defaults are true, computeSerializedSize and writeTo emit a field only when it is
 * false. A message with both flags set therefore writes no bytes of its own, and parsing that
 * empty input leaves both flags true. mergeFrom assigns only the fields present in the input and
 * keeps the current values for the rest.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class BooleanPairMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<BooleanPairMessage> CREATOR = new ParcelableMessageNanoCreator<>(BooleanPairMessage.class);
    public boolean enabled;
    public boolean visible;

    public BooleanPairMessage() {
        reset();
    }

    public BooleanPairMessage reset() {
        this.enabled = true;
        this.visible = true;
        // Clears the cached size so a later size query recomputes it instead of reusing a stale
        // value.
        this.cachedSize = -1;
        return this;
    }

    public BooleanPairMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 reads field 1 into enabled and tag 16 reads field 2 into visible, both as
            // varint booleans.
            if (readTag == 8) {
                this.enabled = codedInputByteBufferNano.readBool();
            } else if (readTag != 16) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.visible = codedInputByteBufferNano.readBool();
            }
        }
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.enabled) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
        }
        // With visible false this adds 2 bytes, one for the tag and one for the encoded value.
        return !this.visible ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, this.visible) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.enabled) {
            codedOutputByteBufferNano.writeBool(1, this.enabled);
        }
        if (!this.visible) {
            codedOutputByteBufferNano.writeBool(2, this.visible);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
