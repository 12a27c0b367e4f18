/*
 * Wraps a single int32, selection, as a protobuf nano message whose default is -1. reset sets that
 * value, and both computeSerializedSize and writeTo leave the field out while it holds -1.
 * mergeFrom sets it from field 1 (tag 8, a varint) and keeps the last occurrence.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class SelectionIndex extends ParcelableMessageNano {
    public static final Parcelable.Creator<SelectionIndex> CREATOR = new ParcelableMessageNanoCreator<SelectionIndex>(SelectionIndex.class);
    public int selection;

    public SelectionIndex() {
        this.reset();
    }

    public SelectionIndex reset() {
        // A selection set to -1 on purpose looks the same on the wire as one never set, since
        // neither is written.
        this.selection = -1;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public SelectionIndex mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.selection = input.readInt32();
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Any other negative value is sign-extended to a 10-byte varint, so selection -2 costs 11
        // bytes with its tag, while 5 costs 2.
        if (this.selection != -1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.selection);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.selection != -1) {
            output.writeInt32(1, this.selection);
        }
        super.writeTo(output);
    }
}
