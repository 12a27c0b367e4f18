/*
 * Carries two flags that default to false and encodes them as protocol buffer fields 1 and 2.
 * computeSerializedSize and writeTo emit a flag only when it is true, so an all-false message
 * writes nothing of its own. Parsing reads varint booleans by tag and leaves absent fields at
 * their current values. reset, which the constructor runs, restores both flags to false.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class DebugFlagsMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<DebugFlagsMessage> CREATOR = new ParcelableMessageNanoCreator<>(DebugFlagsMessage.class);
    public boolean verbose;
    public boolean debug;

    public DebugFlagsMessage() {
        reset();
    }

    public DebugFlagsMessage reset() {
        this.verbose = false;
        this.debug = false;
        this.cachedSize = -1;
        return this;
    }

    public DebugFlagsMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.verbose = codedInputByteBufferNano.readBool();
            } else if (readTag != 16) {
                // Unknown tags are skipped; a tag that cannot be skipped ends parsing early and
                // keeps the fields read so far.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.debug = codedInputByteBufferNano.readBool();
            }
        }
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.verbose) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, this.verbose);
        }
        // With both flags true the message adds 4 bytes, two for each flag's tag and value.
        return this.debug ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, this.debug) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.verbose) {
            codedOutputByteBufferNano.writeBool(1, this.verbose);
        }
        if (this.debug) {
            codedOutputByteBufferNano.writeBool(2, this.debug);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
